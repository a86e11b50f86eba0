// Stands for Gson's JsonSyntaxException, renamed; a real JsonParseException.
package s5;

import com.google.gson.JsonParseException;

public class t_2 extends JsonParseException {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}

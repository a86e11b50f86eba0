// Stands for Gson's JsonWriter, renamed; it is the real JsonWriter.
package z5;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class c extends JsonWriter {
    public c(Writer out) {
        super(out);
    }

    public c m() throws IOException {
        nullValue();
        return this;
    }

    public c y(String value) throws IOException {
        value(value);
        return this;
    }
}

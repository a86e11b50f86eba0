// Stands for Gson's JsonReader, renamed; it is the real JsonReader.
package z5;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public b_2 F() throws IOException {
        return b_2.valueOf(peek().name());
    }

    public void A() throws IOException {
        nextNull();
    }

    public String D() throws IOException {
        return nextString();
    }
}

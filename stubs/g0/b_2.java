// Stands for transport-api's Encoding under a second renamed name (g0.b_2); format.PayloadFormat is the first.
package g0;

import format.PayloadFormat;

public class b_2 extends PayloadFormat {
    public b_2(String name) {
        super(name);
    }
}

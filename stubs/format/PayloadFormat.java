// Stands for transport-api's Encoding (renamed into package format): the name of a payload's encoding.
package format;

public class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}

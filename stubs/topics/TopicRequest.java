// Stands for firebase-messaging's TopicOperation (renamed into package topics): op "S" subscribes, "U" unsubscribes.
package topics;

public class TopicRequest {
    public final String op;
    public final String topic;

    public TopicRequest(String op, String topic) {
        this.op = op;
        this.topic = topic;
    }
}

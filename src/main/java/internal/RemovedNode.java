package internal;

public final class RemovedNode {
    public final Node node;

    public RemovedNode(Node node) {
        this.node = node;
    }

    @Override
    public String toString() {
        // Prints as Removed[<node>].
        return "Removed[" + this.node + ']';
    }
}

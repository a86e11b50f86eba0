/*
 * Lets ProcessingNode and SingleBundlingNode be passed where a Consumer is wanted. accept forwards
 * the value to a static method of the node's class, with the node as first argument. The node
 * type, and so the expected value type, is fixed at construction.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

/**
 * A {@link Consumer} that hands an input packet or an {@link ImageProxy} to the node selected
 * by {@link #kind}.
 */
public final class InputConsumer implements Consumer {

    /**
     * Final, so each consumer forwards to one node for its whole life.
     */
    public final Object target;
    /**
     * 0 when target is a ProcessingNode and 1 when it is a SingleBundlingNode. It is fixed at
     * construction, so the casts in accept match target.
     */
    public final int kind;

    public InputConsumer(ProcessingNode node) {
        this.kind = 0;
        this.target = node;
    }

    public InputConsumer(SingleBundlingNode node) {
        this.kind = 1;
        this.target = node;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be an ImageProxy for case 1 and an InputPacket otherwise, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 1:
                SingleBundlingNode.b((SingleBundlingNode) this.target, (ImageProxy) obj);
                return;
            default:
                ProcessingNode.b((ProcessingNode) this.target, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}

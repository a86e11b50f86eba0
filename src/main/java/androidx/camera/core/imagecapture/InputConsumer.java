package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

/**
 * A {@link Consumer} that hands an input packet or an {@link ImageProxy} to the node selected
 * by {@link #c}.
 */
public final class InputConsumer implements Consumer {

    public final Object d;
    /**
     * 0 when d is a ProcessingNode and 1 when it is a SingleBundlingNode. It is fixed at
     * construction, so the casts in accept match d.
     */
    public final int c;

    public InputConsumer(ProcessingNode node) {
        this.c = 0;
        this.d = node;
    }

    public InputConsumer(SingleBundlingNode node) {
        this.c = 1;
        this.d = node;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be an ImageProxy for case 1 and an InputPacket otherwise, or the cast throws
        // ClassCastException.
        switch (this.c) {
            case 1:
                SingleBundlingNode.b((SingleBundlingNode) this.d, (ImageProxy) obj);
                return;
            default:
                ProcessingNode.b((ProcessingNode) this.d, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}

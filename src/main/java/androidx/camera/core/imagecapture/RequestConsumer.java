/*
 * Adapts a CaptureNode or SingleBundlingNode to a Consumer of ProcessingRequest. CaptureNode gets
 * onRequestAvailable directly, while SingleBundlingNode goes through its static a with itself as
 * first argument.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

/**
 * A {@link Consumer} that hands a {@link ProcessingRequest} to the node selected by {@link #kind}.
 */
public final class RequestConsumer implements Consumer {

    public final Object target;
    /**
     * Set only by the constructor: 0 means target is a CaptureNode and 1 a SingleBundlingNode.
     * accept relies on this pairing for its casts.
     */
    public final int kind;

    public RequestConsumer(CaptureNode node) {
        this.kind = 0;
        this.target = node;
    }

    public RequestConsumer(SingleBundlingNode node) {
        this.kind = 1;
        this.target = node;
    }

    @Override
    public final void accept(Object obj) {
        // A null obj passes both casts, because casting null never throws, so the node receives
        // null.
        switch (this.kind) {
            case 1:
                SingleBundlingNode.a((SingleBundlingNode) this.target, (ProcessingRequest) obj);
                return;
            default:
                ((CaptureNode) this.target).onRequestAvailable((ProcessingRequest) obj);
                return;
        }
    }
}

package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

/**
 * A {@link Consumer} that hands a {@link ProcessingRequest} to the node selected by {@link #c}.
 */
public final class RequestConsumer implements Consumer {

    public final Object d;
    /**
     * Set only by the constructor: 0 means d is a CaptureNode and 1 a SingleBundlingNode. accept
     * relies on this pairing for its casts.
     */
    public final int c;

    public RequestConsumer(CaptureNode node) {
        this.c = 0;
        this.d = node;
    }

    public RequestConsumer(SingleBundlingNode node) {
        this.c = 1;
        this.d = node;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 1:
                SingleBundlingNode.a((SingleBundlingNode) this.d, (ProcessingRequest) obj);
                return;
            default:
                ((CaptureNode) this.d).onRequestAvailable((ProcessingRequest) obj);
                return;
        }
    }
}

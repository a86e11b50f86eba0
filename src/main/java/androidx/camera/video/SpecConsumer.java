package androidx.camera.video;

import androidx.core.util.Consumer;

public final class SpecConsumer implements Consumer {

    public final int c;
    public final int d;

    /**
     * Kind 0 applies the value to an AudioSpec.Builder, and any other kind to a VideoSpec.Builder.
     * The object passed to accept must match.
     */
    public SpecConsumer(final int value, final int kind) {
        c = kind;
        this.d = value;
    }

    @Override
    public final void accept(final Object obj) {
        final int kind = this.c;
        final int n = this.d;
        switch (kind) {
            case 0:
                Recorder.Builder.c(n, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.b(n, (VideoSpec.Builder) obj);
                return;
        }
    }

}

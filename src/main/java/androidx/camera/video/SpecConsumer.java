/*
 * Captures one int and, on accept, applies it to whichever spec builder it receives by passing
 * both to a static helper on Recorder.Builder; kind picks the audio or video helper.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class SpecConsumer implements Consumer {

    public final int kind;
    /**
     * Passed to the helper unchanged, with no range check here.
     */
    public final int value;

    /**
     * Kind 0 applies the value to an AudioSpec.Builder, and any other kind to a VideoSpec.Builder.
     * The object passed to accept must match.
     */
    public SpecConsumer(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                Recorder.Builder.c(value, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.b(value, (VideoSpec.Builder) obj);
                return;
        }
    }

}

// Stand-in for CameraX camera-video's EncoderImpl with the R8-synthetic static l the first commit calls; the device
// has no media codec, so the encoder keeps its config and executor only.
package androidx.camera.video.internal.encoder;

import java.util.concurrent.Executor;

public final class EncoderImpl implements Encoder {
    final Executor executor;
    final EncoderConfig config;

    public EncoderImpl(Executor executor, EncoderConfig config) throws InvalidConfigException {
        if (config == null) {
            throw new InvalidConfigException("Encoder config is null");
        }
        this.executor = executor;
        this.config = config;
    }

    public static void l(EncoderImpl encoder) {
    }
}

// Stand-in for CameraX camera-video's EncoderImpl with the R8-synthetic static l the first commit calls; the device
// has no media codec, so the encoder only checks that it was given a config.
package androidx.camera.video.internal.encoder;

import java.util.concurrent.Executor;

public final class EncoderImpl implements Encoder {
    public EncoderImpl(Executor executor, EncoderConfig config) throws InvalidConfigException {
        if (config == null) {
            throw new InvalidConfigException("no encoder config given");
        }
    }

    public static void l(EncoderImpl encoder) {
    }
}

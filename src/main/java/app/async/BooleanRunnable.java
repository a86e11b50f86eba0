/*
 * Pairs one of three targets with a boolean so the call can run later as a Runnable. Each
 * constructor sets kind, and run() uses it to pick which static method gets the stored target and
 * flag.
 */
package app.async;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

import com.applovin.exoplayer2.b.g_2;

public final class BooleanRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public BooleanRunnable(final boolean flag, final MediaCodec target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    public BooleanRunnable(final Camera2CameraControl target, final boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public BooleanRunnable(final g_2.a_2 target, final boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only kind 2 reaches default, since the constructors set only 0, 1 or 2. The target
            // is then cast to g_2.a_2.
            default: {
                g_2.a_2.a((g_2.a_2) target, flag);
                return;
            }
            case 0: {
                Camera2CameraControl.g((Camera2CameraControl) target, flag);
                return;
            }
            case 1: {
                VideoCapture.c(flag,(MediaCodec) target);
                return;
            }
        }
    }
}

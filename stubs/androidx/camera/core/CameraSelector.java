// Stand-in for CameraX camera-core's CameraSelector: the device has only its back camera to select.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static final class Builder {
        /**
         * The argument is ignored in this stub, unlike CameraX, which filters cameras by lens
         * facing.
         */
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}

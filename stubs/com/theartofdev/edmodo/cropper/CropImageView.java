// Stand-in for android-image-cropper's CropImageView; only its CropResult is used: the cropped image's uri or the error.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public final class CropImageView {
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}

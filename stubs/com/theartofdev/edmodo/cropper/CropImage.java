// Stand-in for android-image-cropper's CropImage: starts CropImageActivity for request 203 and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    static final int REQUEST_CODE = 203;
    static final int RESULT_ERROR = 204;
    static final String SOURCE_KEY = "cropper.source";
    static final String RESULT_URI_KEY = "cropper.result";
    static final String ERROR_KEY = "cropper.error";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Unlike the library, which returns null when the intent carries no result extra, this
        // always builds a result, whose uri and error may be null.
        return new CropImageView.CropResult(data.getParcelableExtra(RESULT_URI_KEY),
                (Exception) data.getSerializableExtra(ERROR_KEY));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(SOURCE_KEY, source);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}

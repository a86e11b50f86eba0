// Stand-in for android-image-cropper's CropImageActivity: it returns the given image uncropped as RESULT_OK, or result
// 204 with the error when the image cannot be opened.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.SOURCE_KEY);
        Intent result = new Intent();
        try {
            if (source == null) {
                throw new FileNotFoundException("No image to crop");
            }
            // The stream is only opened and closed, never decoded, so any readable file comes back
            // uncropped as RESULT_OK, where the library would decode and crop it.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                if (in == null) {
                    throw new FileNotFoundException("Cannot open " + source);
                }
            }
            result.putExtra(CropImage.RESULT_URI_KEY, source);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.RESULT_URI_KEY, source);
            result.putExtra(CropImage.ERROR_KEY, e);
            setResult(CropImage.RESULT_ERROR, result);
        }
        finish();
    }
}

/*
 * Handles CameraX capture results for the Camerax screen: errors become a toast, and a saved image
 * goes straight to cropping without any preview.
 */
package app.listeners2;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.example.translatorcamera.Modules.Camerax;
import com.theartofdev.edmodo.cropper.CropImage;

public class CamerxSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final Camerax activity;

    public CamerxSaveCallback(Camerax activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        activity.savedImageUri = outputFileResults.getSavedUri();
        // The crop screen is started from the activity, so its result returns to that activity,
        // which also holds the saved URI set just above.
        CropImage.activity(activity.savedImageUri).start(activity);
    }
}

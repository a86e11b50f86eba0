/*
 * Receives the CameraX image-capture result for Camera_Translate_Activity: a failure shows its
 * message in a toast, while a saved image is shown in the activity's preview and then opened in
 * the crop screen.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.example.translatorcamera.Modules.Camera_Translate_Activity;
import com.theartofdev.edmodo.cropper.CropImage;

// Callback for image captures in Camera_Translate_Activity
public class CameraTranslateSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final Camera_Translate_Activity activity;

    public CameraTranslateSaveCallback(Camera_Translate_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        // The URI is stored on the activity first, since the preview and the crop request both
        // read it from there.
        activity.savedImageUri = outputFileResults.getSavedUri();
        activity.imageView.setImageURI(activity.savedImageUri);
        activity.imageView.setVisibility(View.VISIBLE);
        CropImage.activity(activity.savedImageUri).start(activity);
    }
}

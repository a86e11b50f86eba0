/*
 * Handles the choice made in an image-source dialog for ImageToTextActivity. It launches either
 * the camera screen or the system image picker from that activity.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.example.translatorcamera.Modules.Camerax;
import com.example.translatorcamera.Modules.ImageToTextActivity;

/**
 * Image source of the image-to-text screen: "Camera" opens the scan camera, whose result comes back
 * as a new image-to-text screen; "Gallery" picks an image, returned under request code 1.
 */
public class ImageSourceClickListener implements DialogInterface.OnClickListener {
    public final ImageToTextActivity activity;
    public final AlertDialog.Builder builder;

    public ImageSourceClickListener(ImageToTextActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the chosen item index: 0 is the first option and 1 the second; any other index
        // only dismisses.
        if (which == 0) {
            activity.startActivity(new Intent(activity, Camerax.class));
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 1);
        }
        // Runs for every choice, so the dialog closes before the launched screen appears.
        dialog.dismiss();
    }
}

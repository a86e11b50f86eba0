/*
 * Opens a full-screen share dialog from MainActivity that offers six targets, each sharing the
 * app's Play Store link built from the package name. Each target handler dismisses the dialog once
 * it has acted, including when WhatsApp, Twitter or the Facebook dialog is unavailable, and the
 * cancel icon only dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class ShareDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, the back key and taps outside do not close the dialog, so a target
        // or the sh_cancle icon is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.share_ui);
        // The window size and background are set after setContentView. The transparent background
        // drops the default dialog frame, so only the layout's own drawing shows across the full
        // screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView sh_cancle = dialog.findViewById(R.id.sh_cancle);

        ConstraintLayout fb = dialog.findViewById(R.id.fb);
        ConstraintLayout insta = dialog.findViewById(R.id.insta);
        ConstraintLayout whats = dialog.findViewById(R.id.whats);
        ConstraintLayout email = dialog.findViewById(R.id.email);
        ConstraintLayout twiter = dialog.findViewById(R.id.twiter);
        ConstraintLayout other = dialog.findViewById(R.id.other);


        fb.setOnClickListener(v -> {
            // The link is the Play Store details prefix followed by the package name, so for
            // package p it ends in id=p; every target below builds the same string.
            String shareUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            com.facebook.share.model.ShareLinkContent content = new com.facebook.share.model.ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();
            com.facebook.share.widget.ShareDialog fbShareDialog =
                    new com.facebook.share.widget.ShareDialog(activity);

            // canShow checks whether the Facebook share dialog can present link content; when it
            // cannot, nothing is shown, but the dialog is still dismissed.
            if (com.facebook.share.widget.ShareDialog.canShow(
                    com.facebook.share.model.ShareLinkContent.class)) {
                fbShareDialog.show(content);
            }
            dialog.dismiss();
        });

        // This target is not tied to any one app: it opens the system chooser for plain text,
        // exactly as the last target does.
        insta.setOnClickListener(v -> {
            String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");

            // A null chooser title leaves the title to the system.
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            activity.startActivity(shareIntent);
            dialog.dismiss();
        });

        whats.setOnClickListener(v -> {
            String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");
            // setPackage limits the intent to WhatsApp. resolveActivity returns null when no
            // activity in that package handles it, and that case shows the toast instead of
            // starting an activity.
            sendIntent.setPackage("com.whatsapp");
            if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(sendIntent);
            } else {
                Toast.makeText(activity, "Please install whatsapp first.", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });

        twiter.setOnClickListener(v -> {
            try {
                String tweetUrl = "https://play.google.com/store/apps/details?id=" +
                        activity.getPackageName();
                // The link is appended to the tweet URL's text parameter as it stands, and the
                // view intent goes to whatever app handles that URL.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://twitter.com/intent/tweet?text=" + tweetUrl
                        )
                );
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Please install Twitter", Toast.LENGTH_LONG).show();
            }
            dialog.dismiss();
        });

        email.setOnClickListener(v -> {
            String text = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            String extraSubject = "Subject";

            // appendQueryParameter encodes the values, so the result is
            // mailto:?subject=Subject&body= followed by the encoded link, with its colon and
            // slashes escaped.
            Uri uri = Uri.parse("mailto:")
                    .buildUpon()
                    .appendQueryParameter("subject", extraSubject)
                    .appendQueryParameter("body", text)
                    .build();

            // SENDTO with a mailto URI offers only apps that handle mail addresses, unlike the
            // SEND intents above.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            dialog.dismiss();
        });

        other.setOnClickListener(v -> {
            String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, null);
            activity.startActivity(shareIntent);
            dialog.dismiss();
        });

        sh_cancle.setOnClickListener(v -> {
            dialog.dismiss();

        });

        // The dialog is shown only after every click handler is attached.
        dialog.show();
    }

}

/*
 * Runs the image-to-text screen end to end in native graphics mode. A picture of words comes in
 * through the gallery path, is cropped, recognised, translated into the language picked, and
 * stored. The copy, speak and share buttons are then checked against the translated text.
 * Pictures.setUp supplies the captured file, the camera grant and a two-item language list, so
 * adapter position 1 is Italian. The second test denies every permission asked for and checks that
 * the rationale dialog's positive button repeats the same request.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.conversation.TranslationDatabase;
import app.conversation.TranslationRecord;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToTextActivityTest {
    @Test
    public void galleryPictureIsRecognisedTranslatedIntoThePickedLanguageAndStored() throws Exception {
        File picture = Pictures.setUp("good night friend");
        ImageToTextActivity screen = Robolectric.buildActivity(ImageToTextActivity.class).setup().get();
        // The camera button opens a chooser dialog, and its item at position 1 leads to the pick
        // request found below by request code 1.
        screen.cameraButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Chosen by request code, so the match does not depend on the order in which the screen
        // started activities.
        ShadowActivity.IntentForResult pick = AppTesting.resultRequest(screen, r -> r.requestCode == 1);
        // The picked file comes back as a file Uri with RESULT_OK, in the same form a gallery
        // result carries.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Pictures.crop(screen);
        assertEquals("good night friend", Pictures.read(screen.imageText.getText()));

        screen.selectLanguageLayout.performClick();
        // 100 ms of looper time lets the language list open and lay out first; before layout,
        // findViewHolderForAdapterPosition has no holder to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.languagesRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTesting.idle();
        screen.translateButton.performClick();
        AppTesting.idleUntil(() -> screen.translatedText.length() > 0);

        assertEquals("buono notte amico", screen.translatedText.getText().toString());
        assertEquals("Italian", screen.languagesText.getText().toString());
        // Robolectric gives each test fresh app data, so the first row returned is the one this
        // translation stored.
        TranslationRecord row = new TranslationDatabase(screen).getAllTranslations().get(0);
        assertEquals("good night friend", Pictures.read(row.text));
        assertEquals("buono notte amico", row.translated);
        // The stored name joins the source code "en" and the target's display name "Italian",
        // while translateTo keeps the code "it".
        assertEquals("en-Italian", row.translationName);
        assertEquals("it", row.translateTo);

        screen.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("buono notte amico", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.speakButton.performClick();
        // Reading the shadow of the screen's textToSpeech field shows what the speak button passed
        // to the engine.
        assertEquals("buono notte amico", shadowOf(screen.textToSpeech).getLastSpokenText());
        screen.shareButton.performClick();
        assertEquals("buono notte amico", shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void refusedPermissionShowsTheRationaleWhichAsksAgain() {
        // With a rationale reported for CAMERA, a denial takes the branch that shows the
        // explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ImageToTextActivity screen = Robolectric.buildActivity(ImageToTextActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        assertArrayEquals(asked, request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        // Robolectric does not answer permission requests itself, so the callback is invoked
        // directly with all three permissions denied.
        screen.onRequestPermissionsResult(7, asked, new int[]{denied, denied, denied});

        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Camera and Storage Permission required for this app",
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTesting.idle();
        ShadowActivity.PermissionsRequest again = shadowOf(screen).getLastRequestedPermission();
        // assertNotSame shows a new request was made rather than the first one read twice. It must
        // still carry code 7 and the same permissions in the same order.
        assertNotSame(request, again);
        assertEquals(7, again.requestCode);
        assertArrayEquals(asked, again.requestedPermissions);
    }
}

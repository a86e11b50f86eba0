/*
 * Runs the camera translation screen with native graphics. Pictures.setUp fixes the words a
 * capture should yield, Pictures.crop completes the crop step, and Pictures.read is how recognized
 * text is compared. The main path is capture, crop, recognition, translation into the picked
 * language and one stored record. The failure paths are a deleted capture file and a refused
 * camera permission.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.conversation.TranslationDatabase;
import app.conversation.TranslationRecord;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Camera_Translate_ActivityTest {
    /**
     * Idles after setup so work posted during creation, such as the permission request, has run.
     */
    private static Camera_Translate_Activity start() {
        Camera_Translate_Activity screen = Robolectric.buildActivity(Camera_Translate_Activity.class).setup().get();
        AppTesting.idle();
        return screen;
    }

    @Test
    public void capturedWordsAreTranslatedIntoThePickedLanguageAndStored() throws Exception {
        Pictures.setUp("good night friend");
        Camera_Translate_Activity screen = start();
        // The target picker's item at position 1 sets Italian, as the "English - Italian" label
        // below shows.
        screen.targetLanguageButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        screen.captureButton.performClick();
        Pictures.crop(screen);
        // Recognition and translation finish later, so the test waits until translated text
        // appears.
        AppTesting.idleUntil(() -> screen.translatedTextView.length() > 0);

        assertEquals("good night friend", Pictures.read(screen.recognizedTextView.getText()));
        assertEquals("English - Italian", screen.languagePairText.getText().toString());
        assertEquals("buono notte amico", screen.translatedTextView.getText().toString());
        // The first stored row holds the recognized text, the translation and the pair name in
        // lower case joined by a hyphen.
        TranslationRecord row = new TranslationDatabase(screen).getAllTranslations().get(0);
        assertEquals("good night friend", Pictures.read(row.text));
        assertEquals("buono notte amico", row.translated);
        assertEquals("english-italian", row.translationName);
    }

    @Test
    public void cropperErrorIsShownAndNothingTranslated() throws Exception {
        Pictures.setUp("good night");
        Camera_Translate_Activity screen = start();
        screen.captureButton.performClick();
        AppTesting.idle();
        // The saved capture is deleted before the crop, so the cropper fails. The screen then
        // shows a "Crop failed: " toast, leaves recognized text empty and stores nothing.
        assertTrue(new File(screen.savedImageUri.getPath()).delete());
        Pictures.crop(screen);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Crop failed: "));
        assertEquals("", screen.recognizedTextView.getText().toString());
        assertEquals(0, new TranslationDatabase(screen).getAllTranslations().size());
    }

    @Test
    public void refusedCameraIsExplainedAndNothingCaptured() {
        Camera_Translate_Activity screen = start();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Denying the single CAMERA request shows the explanation toast. A capture tap afterwards
        // only reports that the camera is not ready.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission is required to take pictures", ShadowToast.getTextOfLatestToast());
        screen.captureButton.performClick();
        assertEquals("Camera is not ready!", ShadowToast.getTextOfLatestToast());
    }
}

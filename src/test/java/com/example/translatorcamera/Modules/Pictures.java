/*
 * Helpers for the camera and image screen tests, used in a fixed order. setUp runs before the
 * screen is built, and crop runs after the screen has started its cropper request. read is applied
 * to any recognised text before it is compared. All three helpers are static and share no state of
 * their own.
 */
package com.example.translatorcamera.Modules;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.example.translatorcamera.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Locale;

import ads.LanguageItem;
import testing.AppTesting;

/** What the camera and image screen tests share (they run in native graphics mode, so pixels are real). */
final class Pictures {
    /**
     * Private so the class is only used through its static methods.
     */
    private Pictures() {
    }

    /** Stand-in servers, CAMERA granted, a short language list, and the camera capturing a picture of words. */
    static File setUp(String words) throws Exception {
        AppTesting.useStandInServers();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Cleared first so the static list holds exactly English at 0 and Italian at 1, whatever
        // MainActivity or an earlier test put there; tests pick rows by these positions.
        MainActivity.languages.clear();
        MainActivity.languages.add(new LanguageItem("English", "en", R.drawable.ic_united_kingdom));
        MainActivity.languages.add(new LanguageItem("Italian", "it", R.drawable.ic_italy));
        File picture = AppTesting.picture(words);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("camera_capture_source", picture.getPath()).commit();
        return picture;
    }

    /** Text as read off a picture: tesseract's case and spacing vary between machines. */
    static String read(CharSequence text) {
        // For example, "  Good\n night  Friend " becomes "good night friend".
        return text.toString().trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    /** Runs the cropper that the screen asked for and hands its result back to the screen. */
    static void crop(Activity screen) {
        AppTesting.idle();
        // The screen's cropper request is found by its request code, 203.
        ShadowActivity.IntentForResult request = AppTesting.resultRequest(screen, r -> r.requestCode == 203);
        // The cropper is only created, not resumed; its result code and intent are then read from
        // its shadow and handed to the screen as a finished result.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).create().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Lets the screen work through the cropped image before the caller checks the recognised
        // text.
        AppTesting.idle();
    }
}

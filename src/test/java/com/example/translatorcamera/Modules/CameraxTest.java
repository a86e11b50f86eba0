/*
 * Checks that the scan screen hands a capture to ImageToTextActivity. After capture and crop it
 * starts that screen with a "bundlee" bundle carrying the recognized text and the saved image URI,
 * then finishes itself. The same intent then builds ImageToTextActivity, which must show the text.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraxTest {
    @Test
    public void scannedWordsAreHandedToImageToText() throws Exception {
        Pictures.setUp("hello friend");
        Camerax scan = Robolectric.buildActivity(Camerax.class).setup().get();
        AppTesting.idle();
        scan.captureButton.performClick();
        Pictures.crop(scan);

        // peek leaves the intent queued, so nextScreen can still check it and the intent can build
        // the next screen.
        Intent next = shadowOf(scan).peekNextStartedActivity();
        assertEquals(ImageToTextActivity.class.getName(), AppTesting.nextScreen(scan));
        Bundle bundle = next.getBundleExtra("bundlee");
        assertEquals("hello friend", Pictures.read(bundle.getString("ocr")));
        assertEquals(scan.savedImageUri.toString(), bundle.getString("ocr_img"));
        assertTrue(scan.isFinishing());

        // Built from the captured intent, so it reads exactly the bundle the scan screen wrote.
        ImageToTextActivity screen = Robolectric.buildActivity(ImageToTextActivity.class, next).setup().get();
        assertEquals("hello friend", Pictures.read(screen.imageText.getText()));
    }
}

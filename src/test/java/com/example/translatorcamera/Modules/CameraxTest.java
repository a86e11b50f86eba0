package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.conversation.TranslationDatabase;
import app.conversation.TranslationRecord;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraxTest {
    @Test
    public void scannedWordsOpenImageToTextWhichTranslatesAndStoresThem() throws Exception {
        Pictures.setUp("hello friend");
        Camerax scan = Robolectric.buildActivity(Camerax.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        scan.captureButton.performClick();
        Pictures.crop(scan);

        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ImageToTextActivity.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("bundlee");
        assertEquals("hello friend", bundle.getString("ocr"));
        assertEquals(scan.savedImageUri.toString(), bundle.getString("ocr_img"));
        assertTrue(scan.isFinishing());

        ImageToTextActivity screen = Robolectric.buildActivity(ImageToTextActivity.class, next).setup().get();
        assertEquals("hello friend", screen.imageText.getText().toString());
        screen.translateButton.performClick();
        AppTesting.idleUntil(() -> screen.translatedText.length() > 0);
        assertEquals("hola amigo", screen.translatedText.getText().toString());
        TranslationRecord row = new TranslationDatabase(screen).getAllTranslations().get(0);
        assertEquals("hello friend", row.text);
        assertEquals("hola amigo", row.translated);
        assertEquals("english-spanish", row.translationName);
    }
}

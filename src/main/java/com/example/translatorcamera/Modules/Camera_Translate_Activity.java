/*
 * Reuses Camerax's camera setup and recognizeText, replacing its layout, save callback and
 * onPictureCropped. The user picks a target language from MainActivity.languages in a dialog.
 * After a crop, the detected language becomes the source, the static pair fields are updated for
 * TranslationSaveCallback, the result views are reset and the loading view shown, and a
 * TranslationTask is built with that callback. The source language stays in the instance between
 * captures.
 */
package com.example.translatorcamera.Modules;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ImageCapture;

import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;
import java.util.Locale;

import ads.LanguageItem;
import app.conversation.TranslationDatabase;
import app.listeners2.CameraTranslateSaveCallback;
import app.listeners2.TranslationSaveCallback;
import translation.TranslationTask;

/**
 * Camera translation: the scan screen's preview and capture (CameraTranslateSaveCallback opens the cropper), then
 * the cropped picture's text is recognised and translated into the chosen language (TranslationSaveCallback stores
 * the row).
 */
public class Camera_Translate_Activity extends Camerax {
    // Read by TranslationSaveCallback when it stores the row; set before each translation starts.
    public static String translationName = "english-spanish", translateFrom = "English", translateTo = "Spanish";
    public ImageView imageView;
    public TextView targetLanguageButton, languagePairText, recognizedTextView, translatedTextView;
    // The label over the translation; TranslationSaveCallback sets it to the target language.
    public TextView sourceLanguageLabel;
    public LinearLayout loadingContainer;
    public TranslationDatabase databaseHelper = new TranslationDatabase(this);
    /**
     * Starts as "en"; a picture whose blocks report no language keeps the previous code, so one
     * detection carries over to later captures.
     */
    public String sourceLanguageCode = "en";
    /**
     * These defaults stay until the dialog picks another language; the code goes to
     * TranslationTask, and the name goes to the labels and static fields.
     */
    public String targetLanguageName = "Spanish", targetLanguageCode = "es";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the overridden layout() and wires the camera first, so the
        // lookups below find views in the translate layout.
        super.onCreate(savedInstanceState);
        imageView = findViewById(R.id.captured_image);
        targetLanguageButton = findViewById(R.id.target_language);
        languagePairText = findViewById(R.id.language_pair);
        recognizedTextView = findViewById(R.id.recognized_text);
        sourceLanguageLabel = findViewById(R.id.language_label);
        translatedTextView = findViewById(R.id.translated_text);
        loadingContainer = findViewById(R.id.loading_container);

        targetLanguageButton.setText(targetLanguageName);
        targetLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTargetLanguage();
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_camera_translate;
    }

    @Override
    public void takePicture() {
        // The preview shows again until the new picture is saved.
        imageView.setVisibility(View.GONE);
        super.takePicture();
    }

    @Override
    public ImageCapture.OnImageSavedCallback savedCallback() {
        return new CameraTranslateSaveCallback(this);
    }

    public void pickTargetLanguage() {
        // The list is copied, so the dialog's indexes keep matching the entries read in the click
        // handler even if the shared list changes.
        final ArrayList<LanguageItem> languages = new ArrayList<>(MainActivity.languages);
        CharSequence[] names = new CharSequence[languages.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = languages.get(i).name;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Translate to");
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row, and it indexes the same copy the names were built from.
                targetLanguageName = languages.get(which).name;
                targetLanguageCode = languages.get(which).code;
                // Only the instance fields change here; the static translateTo is set when the
                // next picture is translated.
                targetLanguageButton.setText(targetLanguageName);
            }
        });
        builder.create().show();
    }

    // Shows the cropped picture, recognises its text and translates it from its language into the chosen one.
    @Override
    public void onPictureCropped(Uri uri) {
        imageView.setImageURI(uri);
        imageView.setVisibility(View.VISIBLE);
        // A one-element array lets recognizeText hand back the detected language; seeding it with
        // the current code keeps that code when nothing is detected.
        String[] sourceCode = {sourceLanguageCode};
        String text = recognizeText(uri, sourceCode);
        // recognizeText has already shown a toast for empty text, and no field or view changes.
        if (text.isEmpty()) {
            return;
        }
        sourceLanguageCode = sourceCode[0];
        // Example: code "fr" gives "French", so with Spanish chosen, translationName becomes
        // "french-spanish".
        String sourceLanguageName = Locale.forLanguageTag(sourceLanguageCode).getDisplayLanguage(Locale.ENGLISH);
        translateFrom = sourceLanguageName;
        translateTo = targetLanguageName;
        translationName = (sourceLanguageName + "-" + targetLanguageName).toLowerCase(Locale.ROOT);
        recognizedTextView.setText(text);
        languagePairText.setText(String.format("%s - %s", sourceLanguageName, targetLanguageName));
        // The earlier translation is cleared and the loading view shown, so no old result is
        // displayed while this one is pending.
        sourceLanguageLabel.setText("");
        translatedTextView.setText("");
        loadingContainer.setVisibility(View.VISIBLE);
        // The task gets the instance language codes and the text, and the callback is also handed
        // the recognised text.
        TranslationTask translationTask = new TranslationTask(sourceLanguageCode, targetLanguageCode, text);
        translationTask.setTranslationCallback(new TranslationSaveCallback(this, text));
    }
}

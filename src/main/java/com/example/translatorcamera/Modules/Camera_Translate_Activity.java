package com.example.translatorcamera.Modules;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.translatorcamera.MainActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import ads.LanguageItem;
import app.conversation.TranslationDatabase;
import app.listeners2.CameraTranslateSaveCallback;
import app.listeners2.TranslationSaveCallback;
import engine.RecognizerEngine;
import engine.RecognizerOptions;
import recognition.TextBlock;
import recognition.TextRecognizer;
import translation.TranslationTask;
import vision.InputImage;

/**
 * Camera translation: preview, capture (CameraTranslateSaveCallback opens the cropper), then the cropped
 * picture's text is recognised and translated into the chosen language (TranslationSaveCallback stores the row).
 */
public class Camera_Translate_Activity extends AppCompatActivity {
    public static final int CAMERA_PERMISSION_CODE = 10;
    // Read by TranslationSaveCallback when it stores the row; set before each translation starts.
    public static String translationName = "english-spanish", translateFrom = "English", translateTo = "Spanish";
    public PreviewView previewView;
    public ImageView imageView, backButton;
    public TextView captureButton, targetLanguageButton, languagePairText, recognizedTextView, translatedTextView;
    // The label over the translation; TranslationSaveCallback sets it to the target language.
    public TextView sourceLanguageLabel;
    public LinearLayout loadingContainer;
    public TranslationDatabase databaseHelper = new TranslationDatabase(this);
    public Uri savedImageUri;
    public String sourceLanguageCode = "en";
    public String targetLanguageName = "Spanish", targetLanguageCode = "es";
    public ImageCapture imageCapture;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public TextRecognizer textRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_translate);
        previewView = findViewById(R.id.preview_view);
        imageView = findViewById(R.id.captured_image);
        backButton = findViewById(R.id.back);
        captureButton = findViewById(R.id.capture);
        targetLanguageButton = findViewById(R.id.target_language);
        languagePairText = findViewById(R.id.language_pair);
        recognizedTextView = findViewById(R.id.recognized_text);
        sourceLanguageLabel = findViewById(R.id.language_label);
        translatedTextView = findViewById(R.id.translated_text);
        loadingContainer = findViewById(R.id.loading_container);

        // The same recognizer as ImageToTextActivity, on the application context.
        textRecognizer = new TextRecognizer(new RecognizerEngine(getApplicationContext(), new RecognizerOptions()), null);
        targetLanguageButton.setText(targetLanguageName);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        targetLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTargetLanguage();
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    // Binds a preview and an image capture to the back camera once the provider is ready.
    public void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(Camera_Translate_Activity.this, cameraSelector, preview, imageCapture);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public void takePicture() {
        if (imageCapture == null) {
            Toast.makeText(this, "Camera is not ready!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The preview shows again until the new picture is saved.
        imageView.setVisibility(View.GONE);
        File photo = new File(getCacheDir(), "camera_translate_" + System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                ContextCompat.getMainExecutor(this), new CameraTranslateSaveCallback(this));
    }

    public void pickTargetLanguage() {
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
                targetLanguageName = languages.get(which).name;
                targetLanguageCode = languages.get(which).code;
                targetLanguageButton.setText(targetLanguageName);
            }
        });
        builder.create().show();
    }

    /**
     * The text of the picture at uri, blocks joined by a space and line breaks made spaces; empty when none
     * is found. sourceCodeOut[0], when given, receives the language of the last block.
     */
    public static String recognizeText(Activity activity, TextRecognizer recognizer, Uri uri, String[] sourceCodeOut) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        SparseArray<TextBlock> textBlocks = recognizer.detect(new InputImage(bitmap));
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < textBlocks.size(); i++) {
            TextBlock textBlock = textBlocks.valueAt(i);
            if (sourceCodeOut != null && textBlock.getLanguage() != null) {
                sourceCodeOut[0] = textBlock.getLanguage();
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(textBlock.getText());
        }
        return stringBuilder.toString().replace("\n", " ");
    }

    // Recognises the cropped picture's text and translates it from its language into the chosen one.
    public void translatePicture(Uri uri) {
        String[] sourceCode = {sourceLanguageCode};
        String text = recognizeText(this, textRecognizer, uri, sourceCode);
        if (text.isEmpty()) {
            Toast.makeText(this, "couldn't convert image-to-text! please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        sourceLanguageCode = sourceCode[0];
        String sourceLanguageName = Locale.forLanguageTag(sourceLanguageCode).getDisplayLanguage(Locale.ENGLISH);
        translateFrom = sourceLanguageName;
        translateTo = targetLanguageName;
        translationName = (sourceLanguageName + "-" + targetLanguageName).toLowerCase(Locale.ROOT);
        recognizedTextView.setText(text);
        languagePairText.setText(String.format("%s - %s", sourceLanguageName, targetLanguageName));
        sourceLanguageLabel.setText("");
        translatedTextView.setText("");
        loadingContainer.setVisibility(View.VISIBLE);
        TranslationTask translationTask = new TranslationTask(sourceLanguageCode, targetLanguageCode, text);
        translationTask.setTranslationCallback(new TranslationSaveCallback(this, text));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request and error codes of the crop screen
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                imageView.setImageURI(result.getUri());
                imageView.setVisibility(View.VISIBLE);
                translatePicture(result.getUri());
            } else if (resultCode == 204) {
                Toast.makeText(this, "Crop failed: " + result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "Camera permission is required to translate pictures", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

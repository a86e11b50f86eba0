/*
 * Runs the capture-and-read flow. onCreate inflates layout() and builds a TextRecognizer, then
 * starts the camera if permission is granted or asks for it otherwise. The capture button saves a
 * JPEG to the cache directory through savedCallback(), and the crop screen's result arrives in
 * onActivityResult. onPictureCropped then reads the text and passes it on. Subclasses change the
 * flow by overriding layout, takePicture, savedCallback and onPictureCropped, which onCreate and
 * the callbacks call.
 */
package com.example.translatorcamera.Modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.imagecapture.ActionRunnable;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.io.File;

import app.listeners2.CamerxSaveCallback;
import engine.RecognizerEngine;
import engine.RecognizerOptions;
import recognition.TextBlock;
import recognition.TextRecognizer;
import vision.InputImage;

/**
 * Scan screen: capture (CamerxSaveCallback opens the cropper), then the cropped picture's text and the picture
 * go to ImageToTextActivity through its "bundlee" extra. Camera_Translate_Activity is this screen with its own
 * layout, save callback and use of the cropped picture.
 */
public class Camerax extends AppCompatActivity {
    // Request code of the camera permission.
    public static int DEFAULT_CODE = 11;
    public Preview preview;
    public PreviewView previewView;
    /**
     * Never assigned in this class; takePicture treats null as a camera that is not yet ready.
     */
    public ImageCapture imageCapture;
    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public CameraSelector cameraSelector;
    public Uri savedImageUri;
    public ImageView backButton;
    public TextView captureButton;
    /**
     * Built once per onCreate and reused for every recognizeText call.
     */
    public TextRecognizer textRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the overridable layout(), so a subclass's layout is inflated before the views
        // below are looked up by id.
        setContentView(layout());
        previewView = findViewById(R.id.preview_view);
        backButton = findViewById(R.id.back);
        captureButton = findViewById(R.id.capture);

        textRecognizer = new TextRecognizer(new RecognizerEngine(getApplicationContext(), new RecognizerOptions()), null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });

        // With permission already granted, the camera starts at once; otherwise startCamera waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, DEFAULT_CODE);
        }
    }

    // The screen's layout, holding the preview_view, back and capture views.
    public int layout() {
        return R.layout.activity_camerax;
    }

    // h_2 binds the preview and the image capture to the back camera once the provider is ready.
    public void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding happens on the UI thread once the
        // provider future completes.
        cameraProviderFuture.addListener(new ActionRunnable(this), ContextCompat.getMainExecutor(this));
    }

    public void takePicture() {
        // A tap before the camera is bound gets a toast instead of a capture.
        if (imageCapture == null) {
            Toast.makeText(this, "Camera is not ready!", Toast.LENGTH_SHORT).show();
            return;
        }
        // A millisecond timestamp names each file, so successive captures get separate files in
        // the cache directory.
        File photo = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        // The save callback runs on the main executor and comes from savedCallback(), so
        // subclasses decide what happens with the saved file.
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                ContextCompat.getMainExecutor(this), savedCallback());
    }

    // Gets the saved picture and opens the cropper on it.
    public ImageCapture.OnImageSavedCallback savedCallback() {
        return new CamerxSaveCallback(this);
    }

    /**
     * The text of the picture at uri, blocks joined by a space and line breaks made spaces; empty, after a toast
     * saying so, when none is found. sourceCodeOut[0], when given, receives the language of the last block.
     */
    public String recognizeText(Uri uri, String[] sourceCodeOut) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        SparseArray<TextBlock> textBlocks = textRecognizer.detect(new InputImage(bitmap));
        StringBuilder stringBuilder = new StringBuilder();
        // Blocks are visited in the SparseArray's key order; for blocks "A", "B\nC" and "D", the
        // joined text "A B\nC D" is returned as "A B C D".
        for (int i = 0; i < textBlocks.size(); i++) {
            TextBlock textBlock = textBlocks.valueAt(i);
            // Each block that reports a language overwrites the slot, while blocks with none leave
            // the earlier value or the caller's seed.
            if (sourceCodeOut != null && textBlock.getLanguage() != null) {
                sourceCodeOut[0] = textBlock.getLanguage();
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(textBlock.getText());
        }
        if (stringBuilder.length() == 0) {
            Toast.makeText(this, "couldn't convert image-to-text! please try again.", Toast.LENGTH_SHORT).show();
        }
        return stringBuilder.toString().replace("\n", " ");
    }

    // The cropped picture's text and the picture go to ImageToTextActivity.
    public void onPictureCropped(Uri uri) {
        // Passes null, so this screen does not collect the detected language.
        String text = recognizeText(uri, null);
        // Callers must check for the empty return themselves; nothing is opened, and the toast has
        // already been shown.
        if (text.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The picture travels as its URI string under "ocr_img", beside the text under "ocr".
        bundle.putString("ocr", text);
        bundle.putString("ocr_img", uri.toString());
        Intent intent = new Intent(this, ImageToTextActivity.class);
        intent.putExtra("bundlee", bundle);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the result skips
        // the camera.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request and error codes of the crop screen
        if (requestCode == 203) {
            // The result is read before resultCode is checked, because both branches use it.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                onPictureCropped(result.getUri());
            } else if (resultCode == 204) {
                Toast.makeText(this, "Crop failed: " + result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; an empty grantResults, as after an interrupted
        // request, counts as refused.
        if (requestCode == DEFAULT_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // The screen stays open without a preview, and permission is not asked again until
                // onCreate runs again.
                Toast.makeText(this, "Camera permission is required to take pictures", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

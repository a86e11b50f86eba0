package com.example.translatorcamera.Modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.imagecapture.h_2;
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
import recognition.TextRecognizer;

/**
 * Scan screen: capture (CamerxSaveCallback opens the cropper), then the cropped picture's text and the picture
 * go to ImageToTextActivity through its "bundlee" extra.
 */
public class Camerax extends AppCompatActivity {
    // Request code of the camera permission.
    public static int DEFAULT_CODE = 11;
    public Preview preview;
    public PreviewView previewView;
    public ImageCapture imageCapture;
    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public CameraSelector cameraSelector;
    public Uri savedImageUri;
    public ImageView backButton;
    public TextView captureButton;
    public TextRecognizer textRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camerax);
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

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, DEFAULT_CODE);
        }
    }

    // h_2 binds the preview and the image capture to the back camera once the provider is ready.
    public void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new h_2(this), ContextCompat.getMainExecutor(this));
    }

    public void takePicture() {
        if (imageCapture == null) {
            Toast.makeText(this, "Camera is not ready!", Toast.LENGTH_SHORT).show();
            return;
        }
        File photo = new File(getCacheDir(), "camerax_" + System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                ContextCompat.getMainExecutor(this), new CamerxSaveCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request and error codes of the crop screen
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = result.getUri();
                String text = Camera_Translate_Activity.recognizeText(this, textRecognizer, uri, null);
                if (text.isEmpty()) {
                    Toast.makeText(this, "couldn't convert image-to-text! please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ocr", text);
                bundle.putString("ocr_img", uri.toString());
                Intent intent = new Intent(this, ImageToTextActivity.class);
                intent.putExtra("bundlee", bundle);
                startActivity(intent);
                finish();
            } else if (resultCode == 204) {
                Toast.makeText(this, "Crop failed: " + result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DEFAULT_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "Camera permission is required to scan pictures", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

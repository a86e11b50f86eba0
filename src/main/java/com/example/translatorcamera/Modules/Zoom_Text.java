/*
 * Displays the text passed in by the opening screen at full size, with a back button that returns
 * to that screen.
 */
package com.example.translatorcamera.Modules;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.voice.translator.alllanguages.translator.voice.free.R;

/**
 * Shows the translation handed over in the "bundles" extra ("text") in large type.
 */
public class Zoom_Text extends AppCompatActivity {
    public ImageView backButton;
    public TextView zoomText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_text);
        backButton = findViewById(R.id.back);
        zoomText = findViewById(R.id.zoom_text);
        backButton.setOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getBundleExtra("bundles");
        // Without the bundle the view keeps its layout text; a bundle lacking "text" gives null,
        // which a TextView shows as empty.
        if (bundle != null) {
            zoomText.setText(bundle.getString("text"));
        }
    }
}

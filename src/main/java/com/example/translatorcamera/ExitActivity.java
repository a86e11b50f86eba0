/*
 * Exit screen built on a plain Activity: it inflates activity_exit, finds its views and gives each
 * of the three buttons its own listener object that receives this activity. The rating bar and
 * native ad container are looked up too, but get no listener here.
 */
package com.example.translatorcamera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.voice.translator.alllanguages.translator.voice.free.R;

import app.listeners.ExitAppListener;
import app.listeners.ExitBackListener;
import app.listeners.ExitBackPressListener;

public class ExitActivity extends Activity {
    public ImageView closeButton;
    public FrameLayout nativeAdContainer;
    public TextView rateUsButton;
    public TextView exitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        exitButton = findViewById(R.id.exit);
        rateUsButton = findViewById(R.id.rate_us);
        closeButton = findViewById(R.id.close_drawer_btn);
        // Kept in a public field, so code holding this activity can reach the container.
        nativeAdContainer = findViewById(R.id.lovin_native);
        exitButton.setOnClickListener(new ExitAppListener(this));
        rateUsButton.setOnClickListener(new ExitBackListener(this));
        closeButton.setOnClickListener(new ExitBackPressListener(this));
    }
}

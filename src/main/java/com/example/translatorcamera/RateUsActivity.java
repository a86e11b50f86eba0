/*
 * Rating screen whose bar and buttons are wired to separate listener objects, which call back into
 * applyRating with either a fresh rating or the stored one. The outcome depends only on the
 * number: none, below 4, or 4 and above.
 */
package com.example.translatorcamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.voice.translator.alllanguages.translator.voice.free.R;

import app.listeners.RateUsBackListener;
import app.listeners.RateUsCloseListener;
import app.listeners.RateUsRatingListener;
import app.listeners.RateUsSubmitListener;

/**
 * Rating screen. The rating bar stores the chosen rating and applies it; rate us applies the
 * stored one again; exit and close go back.
 */
public class RateUsActivity extends AppCompatActivity {
    /**
     * Starts at 0, so pressing rate us before touching the bar takes the no-rating branch.
     */
    public float rating = 0;
    public RatingBar ratingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        ratingBar = findViewById(R.id.rating_bar);
        TextView rateUsButton = findViewById(R.id.rate_us);
        TextView exitButton = findViewById(R.id.exit);
        ImageView closeButton = findViewById(R.id.close_drawer_btn);
        ratingBar.setOnRatingBarChangeListener(new RateUsRatingListener(this));
        rateUsButton.setOnClickListener(new RateUsSubmitListener(this));
        exitButton.setOnClickListener(new RateUsBackListener(this));
        closeButton.setOnClickListener(new RateUsCloseListener(this));
    }

    /**
     * No rating asks for one; 4 stars and up open the app's store page to rate it there; a lower
     * rating is thanked.
     */
    public void applyRating(float rating) {
        // Covers 0 and any negative value.
        if (rating <= 0) {
            Toast.makeText(this, "Please select a rating!", Toast.LENGTH_SHORT).show();
        } else if (rating >= 4) {
            // startActivity throws when no app can open the page; the exception is only printed,
            // so the user sees no feedback.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        }
    }
}

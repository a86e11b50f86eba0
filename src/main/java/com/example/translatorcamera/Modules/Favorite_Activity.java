/*
 * Shows the stored favourite translations in a vertical list, with a back button and an optional
 * banner. onCreate opens the translation store, reads the favourites once and hands them to the
 * adapter, with the activity as the row listener. Nothing in this screen reloads the list
 * afterwards.
 */
package com.example.translatorcamera.Modules;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.voice.translator.alllanguages.translator.voice.free.R;

import app.conversation.TranslationDatabase;
import app.history.FavoriteAdapter;

import config.AppConfig;

import ads.AdConfig;
import ads.BannerAds;

/**
 * Lists the translations marked favourite. The store and adapter are static so the row listeners
 * can reload the list.
 */
public class Favorite_Activity extends AppCompatActivity implements FavoriteAdapter.FavoriteListener {

    public static TranslationDatabase translationDb;
    public static FavoriteAdapter adapter;

    public ImageView backButton;
    public RecyclerView recyclerView;
    public FrameLayout bannerAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.list_fav);
        bannerAdContainer = findViewById(R.id.id_bannerad_main);

        backButton.setOnClickListener(view -> onBackPressed());

        // Both conditions must hold; since static booleans start false, no banner appears until
        // favoriteBanner has been set true.
        if (!AdConfig.adsDisabled && AppConfig.favoriteBanner) {
            BannerAds.showBanner(this, bannerAdContainer);
        }

        // Each creation replaces the static store and adapter, so they always refer to the latest
        // screen.
        translationDb = new TranslationDatabase(this);
        adapter = new FavoriteAdapter(translationDb.getFavorites(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}

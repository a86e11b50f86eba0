/*
 * Runs the home screen of a translator app. onCreate binds the layout's views, gives every tile
 * and drawer entry a listener object built with this activity, refills the static languages list,
 * and restores the drawer from the static isDrawerOpen flag. When ads are on, it also adds a 300
 * by 250 dp MREC view to the banner container. onResume asks for a native ad on every return to
 * the screen. A back press goes through an optional interstitial to a full-screen exit dialog.
 * Every ad step reads the static AdConfig.adsDisabled flag and AppConfig switches when it runs, so
 * a change made elsewhere takes effect at the next check.
 */
package com.example.translatorcamera;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdUtils;
import ads.LanguageItem;

import app.listeners.ArchiveClickListener;
import app.listeners.ArchiveDrawerClickListener;
import app.listeners.CameraButtonListener;
import app.listeners.CamScanClickListener;
import app.listeners.ConversationClickListener;
import app.listeners.ConversationDrawerClickListener;
import app.listeners.DictionaryClickListener;
import app.listeners.DictionaryDrawerClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.FavoriteDrawerClickListener;
import app.listeners.FeedbackClickListener;
import app.listeners.HistoryClickListener;
import app.listeners.ListItemHelper;
import app.listeners.PrivacyPolicyDrawerClickListener;
import app.listeners.RateUsClickListener;
import app.listeners.RateUsDrawerClickListener;
import app.listeners.ShareDialogListener;
import app.listeners.TransitionClickListener;
import app.listeners.TranslatorDrawerClickListener;
import app.listeners.AdGateClickListener;

import config.AppConfig;

/**
 * The views are public, and this activity is handed to each listener in onCreate. They stay null
 * until onCreate has called setContentView and findViewById, so no listener or callback should
 * touch them before then.
 */
public class MainActivity extends AppCompatActivity {
    public ImageView menuButton;
    public DrawerLayout drawerLayout;
    public ImageView closeDrawerButton;
    public ImageView premiumButton;
    public TextView translatorDrawerText;
    public TextView conversationDrawerText;
    public TextView dictionaryDrawerText;
    /**
     * Static, so it outlives this activity and is shared across the process. onCreate clears it
     * before adding the 58 entries again, so recreating the activity rebuilds the list from empty
     * rather than appending to it.
     */
    public static ArrayList<LanguageItem> languages = new ArrayList<>();
    public TextView archiveDrawerText;
    public TextView favoriteDrawerText;
    public TextView historyText;
    public TextView shareAppText;
    public TextView rateUsDrawerText;
    public TextView privacyPolicyDrawerText;
    public TextView feedbackText;
    /**
     * Share text made of a sentence, a newline, and then the store listing link for the app's
     * package id.
     */
    public String installMessage = "Install this Translator Application.\n https://play.google.com/store/apps/details?id=com.voice.translator.alllanguages.translator.voice.free";
    /**
     * Static, so its value survives activity recreation within the process; onCreate opens or
     * closes the drawer from it. No code in this class sets it to true.
     */
    public static boolean isDrawerOpen = false;

    public FrameLayout nativeAdContainer;
    public LinearLayout bannerContainer;
    public LinearLayout transitionLayout;
    public LinearLayout conversationLayout;
    public LinearLayout cameraLayout;
    public LinearLayout archiveLayout;
    public LinearLayout favoriteLayout;
    public LinearLayout dictionaryLayout;
    public LinearLayout rateUsLayout;

    public TextView camScanText;
    public TextView exitText;
    public MainActivity() {
        final Handler handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a fresh Dialog from the activity_exit layout on every call.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back presses and outside taps do nothing. It
        // closes only through the close, exit or rate-us views wired below.
        dialog.setCancelable(false); // false = user have to click a button. true = user can dismiss dialog by tapping outside of the dialog
        dialog.setContentView(R.layout.activity_exit);

        // Sized after setContentView to fill the screen, with a transparent window background so
        // that only what the layout itself draws is visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeButton = dialog.findViewById(R.id.close_drawer_btn);
        TextView exit = dialog.findViewById(R.id.exit);
        TextView rateUs = dialog.findViewById(R.id.rate_us);
        FrameLayout nativeExit = dialog.findViewById(R.id.lovin_native_two);
        ConstraintLayout fCon = dialog.findViewById(R.id.f_con);
        // Decides which ad areas stay. If ads are disabled, both the native slot and fCon are
        // hidden. If ads are on but no native ad is held in AdUtils.nativeAdView, the slot is
        // hidden, and because the second test also fails, fCon is hidden too. If a native ad is
        // held but AppConfig.exitNativeEnabled is false, only fCon is hidden. If a native ad is
        // held and exit native is enabled, the ad is shown in the slot and both areas stay
        // visible.
        if (!AdConfig.adsDisabled) {
            if (AdUtils.nativeAdView == null) {
                nativeExit.setVisibility(View.GONE);
            }
            if (AppConfig.exitNativeEnabled && AdUtils.nativeAdView != null) {
                AdUtils.showNativeAd(nativeExit, null, MainActivity.this, "YOUR_AD_UNIT_ID", false);
            } else {
                fCon.setVisibility(View.GONE);
            }
        } else {
            nativeExit.setVisibility(View.GONE);
            fCon.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismisses before finishAffinity so that the dialog window is not left attached while
        // this activity and the ones below it in the same task finish.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishAffinity();
            }
        });
        // Only closes the dialog; this method starts nothing else.
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Does not call super, so a back press alone never finishes the activity; it opens the exit
     * dialog instead. On the interstitial path both callbacks open the dialog, so it follows
     * whether the ad loaded or failed.
     */
    @Override
    public void onBackPressed() {
        if (!AdConfig.adsDisabled) {
            if (AppConfig.interstitialEnabled) {
                AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        showExitDialog();
                    }

                    @Override
                    public void onAdFailed() {
                        showExitDialog();
                    }
                }, MainActivity.this, AppConfig.interstitialAdUnitId, false);
            } else {
                showExitDialog();
            }
        } else {
            showExitDialog();
        }
    }

    /**
     * Marked for API 23 because getColor(int) on the activity, used below for the MREC background,
     * exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only obtains the shared Remote Config instance; the returned object is not stored here.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        // Each id must exist in activity_main. A missing id makes findViewById return null, and
        // the later call on that field throws a NullPointerException during onCreate.
        menuButton = findViewById(R.id.menu);
        drawerLayout = findViewById(R.id.drawer_layout);
        closeDrawerButton = findViewById(R.id.close_drawer_btn);
        premiumButton = findViewById(R.id.premium);
        transitionLayout = findViewById(R.id.transition);
        translatorDrawerText = findViewById(R.id.translator_drawer);
        conversationDrawerText = findViewById(R.id.conversation_drawer);
        dictionaryDrawerText = findViewById(R.id.dictionary_drawer);
        archiveDrawerText = findViewById(R.id.archive_drawer);
        favoriteDrawerText = findViewById(R.id.favorite_drawer);
        historyText = findViewById(R.id.history_t);
        shareAppText = findViewById(R.id.share_app_drawer);
        exitText = findViewById(R.id.exits);
        rateUsDrawerText = findViewById(R.id.rate_us_drawer);
        privacyPolicyDrawerText = findViewById(R.id.privacy_policy_drawer);
        feedbackText = findViewById(R.id.feed_back_drawer);
        camScanText = findViewById(R.id.cam_scan);
        TextView historyView = findViewById(R.id.history_t);
        LinearLayout loadingContainer = findViewById(R.id.loading_container);
        conversationLayout = findViewById(R.id.converstion);
        cameraLayout = findViewById(R.id.camera);
        archiveLayout = findViewById(R.id.archive);
        favoriteLayout = findViewById(R.id.favorite);
        dictionaryLayout = findViewById(R.id.dictionary);
        rateUsLayout = findViewById(R.id.rate_us);
        nativeAdContainer = findViewById(R.id.lovin_native);
        bannerContainer = findViewById(R.id.rectangles_banner);

        transitionLayout.setOnClickListener(new TransitionClickListener(MainActivity.this));
        conversationLayout.setOnClickListener(new ConversationClickListener(MainActivity.this));
        cameraLayout.setOnClickListener(new CameraButtonListener(MainActivity.this));
        archiveLayout.setOnClickListener(new ArchiveClickListener(MainActivity.this));
        favoriteLayout.setOnClickListener(new FavoriteClickListener(MainActivity.this));
        dictionaryLayout.setOnClickListener(new DictionaryClickListener(MainActivity.this));
        rateUsLayout.setOnClickListener(new RateUsClickListener(MainActivity.this));
        translatorDrawerText.setOnClickListener(new TranslatorDrawerClickListener(MainActivity.this));
        conversationDrawerText.setOnClickListener(new ConversationDrawerClickListener(MainActivity.this));
        dictionaryDrawerText.setOnClickListener(new DictionaryDrawerClickListener(MainActivity.this));
        archiveDrawerText.setOnClickListener(new ArchiveDrawerClickListener(MainActivity.this));
        favoriteDrawerText.setOnClickListener(new FavoriteDrawerClickListener(MainActivity.this));
        historyText.setOnClickListener(new HistoryClickListener(MainActivity.this));
        shareAppText.setOnClickListener(new ShareDialogListener(MainActivity.this));
        rateUsDrawerText.setOnClickListener(new RateUsDrawerClickListener(MainActivity.this));
        camScanText.setOnClickListener(new CamScanClickListener(MainActivity.this));
        exitText.setOnClickListener(new AdGateClickListener(MainActivity.this));
        privacyPolicyDrawerText.setOnClickListener(new PrivacyPolicyDrawerClickListener(MainActivity.this));
        feedbackText.setOnClickListener(new FeedbackClickListener(MainActivity.this));
        
        
        // Clearing first keeps the list from growing by another 58 entries on every onCreate, for
        // example after a rotation.
        languages.clear();
        // Each call takes a display name, a language code and a flag drawable. Codes are bare
        // language tags except Chinese, which uses the region-qualified zh-CN. Flags can repeat:
        // ic_india serves Gujarati, Hindi, Marathi, Tamil and Telugu, ic_pakistan serves Pashto,
        // Punjabi, Sindhi and Urdu, and ic_south_africa serves Afrikaans, Xhosa and Zulu.
        ListItemHelper.addItem("Afrikaans", "af", R.drawable.ic_south_africa, languages);
        ListItemHelper.addItem("Albanian", "sq", R.drawable.ic_albania, languages);
        ListItemHelper.addItem("Amharic", "am", R.drawable.ic_ethiopia, languages);
        ListItemHelper.addItem("Arabic", "ar", R.drawable.ic_saudi_arabia, languages);
        ListItemHelper.addItem("Armenian", "hy", R.drawable.ic_armenia, languages);
        ListItemHelper.addItem("Azerbaijan", "az", R.drawable.ic_azerbaijan, languages);
        ListItemHelper.addItem("Basque", "eu", R.drawable.ic_basque, languages);
        ListItemHelper.addItem("Belarusian", "be", R.drawable.ic_belarus, languages);
        ListItemHelper.addItem("Bengali", "bn", R.drawable.ic_bangladesh, languages);
        ListItemHelper.addItem("Bosnian", "bs", R.drawable.ic_bosnia_and_herzegovina, languages);
        ListItemHelper.addItem("Bulgarian", "bg", R.drawable.ic_bulgaria, languages);
        ListItemHelper.addItem("Chinese", "zh-CN", R.drawable.ic_china, languages);
        ListItemHelper.addItem("Croatian", "hr", R.drawable.ic_croatia, languages);
        ListItemHelper.addItem("Czech", "cs", R.drawable.ic_czech, languages);
        ListItemHelper.addItem("English", "en", R.drawable.ic_united_kingdom, languages);
        ListItemHelper.addItem("Filipino", "tl", R.drawable.ic_philippines, languages);
        ListItemHelper.addItem("French", "fr", R.drawable.ic_france, languages);
        ListItemHelper.addItem("German", "de", R.drawable.ic_germany, languages);
        ListItemHelper.addItem("Greek", "el", R.drawable.ic_greece, languages);
        ListItemHelper.addItem("Gujarati", "gu", R.drawable.ic_india, languages);
        ListItemHelper.addItem("Hebrew", "he", R.drawable.ic_israel, languages);
        ListItemHelper.addItem("Hindi", "hi", R.drawable.ic_india, languages);
        ListItemHelper.addItem("Hungarian", "hu", R.drawable.ic_hungary, languages);
        ListItemHelper.addItem("Icelandic", "is", R.drawable.ic_iceland, languages);
        ListItemHelper.addItem("Indonesian", "id", R.drawable.ic_indonesia, languages);
        ListItemHelper.addItem("Italian", "it", R.drawable.ic_italy, languages);
        ListItemHelper.addItem("Japanese", "ja", R.drawable.ic_japan, languages);
        ListItemHelper.addItem("Kazakh", "kk", R.drawable.ic_kazakhstan, languages);
        ListItemHelper.addItem("Korean", "ko", R.drawable.ic_south_korea, languages);
        ListItemHelper.addItem("Macedonian", "mk", R.drawable.ic_macedonia, languages);
        ListItemHelper.addItem("Malay", "ms", R.drawable.ic_malaysia, languages);
        ListItemHelper.addItem("Madagascar", "mg", R.drawable.ic_madagascar, languages);
        ListItemHelper.addItem("Maltese", "mt", R.drawable.ic_malta, languages);
        ListItemHelper.addItem("Marathi", "mr", R.drawable.ic_india, languages);
        ListItemHelper.addItem("Mongolian", "mn", R.drawable.ic_mongolia, languages);
        ListItemHelper.addItem("Myanmar", "my", R.drawable.ic_myanmar, languages);
        ListItemHelper.addItem("Nepali", "ne", R.drawable.ic_nepal, languages);
        ListItemHelper.addItem("Norwegian", "no", R.drawable.ic_norway, languages);
        ListItemHelper.addItem("Pashto", "ps", R.drawable.ic_pakistan, languages);
        ListItemHelper.addItem("Persian", "fa", R.drawable.ic_iran, languages);
        ListItemHelper.addItem("Polish", "pl", R.drawable.ic_poland, languages);
        ListItemHelper.addItem("Portuguese", "pt", R.drawable.ic_portugal, languages);
        ListItemHelper.addItem("Punjabi", "pa", R.drawable.ic_pakistan, languages);
        ListItemHelper.addItem("Romanian", "ro", R.drawable.ic_romania, languages);
        ListItemHelper.addItem("Russian", "ru", R.drawable.ic_russia, languages);
        ListItemHelper.addItem("Serbian", "sr", R.drawable.ic_serbia, languages);
        ListItemHelper.addItem("Sindhi", "sd", R.drawable.ic_pakistan, languages);
        ListItemHelper.addItem("Sinhala", "si", R.drawable.ic_sri_lanka, languages);
        ListItemHelper.addItem("Spanish", "es", R.drawable.ic_spain, languages);
        ListItemHelper.addItem("Swedish", "sv", R.drawable.ic_sweden, languages);
        ListItemHelper.addItem("Tamil", "ta", R.drawable.ic_india, languages);
        ListItemHelper.addItem("Telugu", "te", R.drawable.ic_india, languages);
        ListItemHelper.addItem("Turkish", "tr", R.drawable.ic_turkey, languages);
        ListItemHelper.addItem("Ukranian", "uk", R.drawable.ic_ukraine, languages);
        ListItemHelper.addItem("Urdu", "ur", R.drawable.ic_pakistan, languages);
        ListItemHelper.addItem("Vietnamese", "vi", R.drawable.ic_vietnam, languages);
        ListItemHelper.addItem("Xhosa", "xh", R.drawable.ic_south_africa, languages);
        ListItemHelper.addItem("Zulu", "zu", R.drawable.ic_south_africa, languages);

        // Applies the static flag before the menu listeners are attached. With its default of
        // false, the drawer starts closed.
        if (isDrawerOpen) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        closeDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        // Passes cancel=true, which makes PremiumActivity show its close button and end with
        // finish(). The user then returns to this screen instead of a new MainActivity being
        // started.
        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, PremiumActivity.class).putExtra("cancel", true));
            }
        });


        // When ads are on and AppConfig.mrecEnabled is set, the container is made visible and
        // filled with a new MREC view. Otherwise the container keeps the visibility given by the
        // layout.
        if (!AdConfig.adsDisabled) {
            if (AppConfig.mrecEnabled) {
                bannerContainer.setVisibility(View.VISIBLE);
                // Built with no listener, so load success or failure is not observed here. loadAd
                // is called before the view is attached to the container.
                MaxAdView mrecView = new MaxAdView(AppConfig.mrecAdUnitId, MaxAdFormat.MREC, this);
                mrecView.setListener(null);

                // dpToPx scales by screen density; for example, 300 by 250 dp becomes 600 by 500
                // px at density 2.0 and 900 by 750 px at density 3.0.
                int width = AppLovinSdkUtils.dpToPx(this, 300); // 300dp width
                int height = AppLovinSdkUtils.dpToPx(this, 250); // 250dp height (Standard MREC height)

                // The container is a LinearLayout, so addView converts these FrameLayout params
                // into its own type while keeping the width and height.
                mrecView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                mrecView.setBackgroundColor(getColor(android.R.color.transparent));
                mrecView.loadAd();
                try {
                    // addView throws IllegalStateException for a view that already has a parent,
                    // so any parent is detached first. If an exception occurs here it is printed,
                    // and the container is left without the ad.
                    if (mrecView.getParent() != null) {
                        ((ViewGroup) mrecView.getParent()).removeView(mrecView);
                    }
                    bannerContainer.addView(mrecView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // repeat(-1) loops the swing without end, each cycle lasting 2000 ms, for as long as the
        // premium button exists.
        YoYo.with(Techniques.Swing)
                .duration(2000)
                .repeat(-1)
                .playOn(premiumButton);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so a native ad is
        // requested each time the screen returns. Once adsDisabled becomes true, these requests
        // stop.
        if (!AdConfig.adsDisabled) {
            if (AppConfig.nativeEnabled)
                AdUtils.showNativeAd(nativeAdContainer, null, MainActivity.this, "YOUR_AD_UNIT_ID", true);
        }
    }
}

/*
 * Shows a word lookup screen. The typed word is appended, encoded, to a base URL, which is read
 * from default shared preferences under "dictionary_base_url" and falls back to a string resource.
 * The URL is then sent as an HTTP GET through a Volley queue. The reply goes to a
 * DictionaryResponseListener and errors go to a DispatchAdapter; both receive this activity. Ads
 * and the animated premium button depend on the AdConfig and AppConfig flags. Back navigation
 * returns to MainActivity and clears its static languages list, except when the back interstitial
 * is shown instead.
 */
package com.example.translatorcamera.Modules;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.PremiumActivity;
import com.safedk.android.utils.Logger;
import com.voice.translator.alllanguages.translator.voice.free.R;

import app.async.DispatchAdapter;

import app.listeners2.DictionaryResponseListener;

import config.AppConfig;

import ads.AdConfig;
import ads.AdUtils;
import ads.BannerAds;

/**
 * The view fields are public, and the activity itself is handed to the response and error
 * listeners, so code outside this class can reach these views.
 */
public class DictioneryActivity extends AppCompatActivity {

    public TextView titleText, wordText, meaningText, meaningTitleText, defText, defTitleText, partText;
    public ImageView backButton, searchButton, premiumButton;
    public ProgressBar progressBar;
    public EditText searchInput;
    public FrameLayout bannerAdContainer, nativeAdContainer;
    /**
     * Stays null until the first search creates it; onDestroy stops it only if it was created.
     */
    public RequestQueue queue;

    @Override
    public void onBackPressed() {
        // When ads are on and the back interstitial flag is set, only the interstitial call runs;
        // this branch neither starts MainActivity nor calls finish itself.
        if (!AdConfig.adsDisabled) {
            if (AppConfig.showBackInterstitial) {
                AdUtils.showInterstitial(true, null, null, this, AppConfig.backInterstitialAd, true);
            } else {
                // MainActivity is started, its static languages list is cleared, and then this
                // screen finishes; the ads-disabled branch repeats the same three steps.
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, new Intent(this, MainActivity.class));
                MainActivity.languages.clear();
                finish();
            }
        } else {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, new Intent(this, MainActivity.class));
            MainActivity.languages.clear();
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_dictionery);
        titleText=findViewById(R.id.title);
        premiumButton=findViewById(R.id.premium);
        searchButton=findViewById(R.id.search);
        searchInput=findViewById(R.id.edt_search);
        wordText=findViewById(R.id.word);
        progressBar=findViewById(R.id.progress);
        meaningText=findViewById(R.id.meaning);
        LinearLayout bannerLayout = findViewById(R.id.banner_container);
        bannerAdContainer = findViewById(R.id.id_bannerad_main);
        backButton=findViewById(R.id.back);
        progressBar=findViewById(R.id.progres);
        partText=findViewById(R.id.part);
        meaningTitleText=findViewById(R.id.meaning_t);
        defText=findViewById(R.id.def);
        defTitleText=findViewById(R.id.def_t);
        nativeAdContainer=findViewById(R.id.lovin_native);

        titleText.setText(getString(R.string.dictionary));

        // INVISIBLE hides the premium button but keeps its space in the layout; with ads off,
        // neither the banner nor the native ad is requested.
        if (AdConfig.adsDisabled) {
            premiumButton.setVisibility(View.INVISIBLE);
        } else {
            if (AppConfig.showDictionaryBanner) {
                BannerAds.showBanner(this, bannerAdContainer);
            }
            if (AppConfig.showDictionaryNative) {
                AdUtils.showNativeAd(nativeAdContainer, null, this, "YOUR_NATIVE_AD_UNIT_ID", true);
            }
            // repeat(-1) makes the 2000 ms swing loop without end.
            YoYo.with(Techniques.Swing).duration(2000).repeat(-1).playOn(premiumButton);
        }
        premiumButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, PremiumActivity.class);
            // The extra "cancel" is set to true for PremiumActivity to read.
            intent.putExtra("cancel", true);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent);
        });
        backButton.setOnClickListener(view -> onBackPressed());
        searchButton.setOnClickListener(view -> {
            // The text is used as typed, and only an empty string is rejected, so input that is
            // only spaces, such as "  ", still triggers a query.
            String word=searchInput.getText().toString();
            if (!word.isEmpty()){
                // The searched word is shown before any reply arrives.
                wordText.setText(word);
                queryApi(word);
                hideKeyboard();
            }else {
                Toast.makeText(this,"please enter word and try again!",Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the lookup URL and queues one request. For example, "ice cream" is encoded as
     * "ice%20cream" and added directly after the base URL, so the base must end where the word
     * belongs.
     */
    private void queryApi(String word) {
        // The word is encoded so it stays a single path segment
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("dictionary_base_url", getString(R.string.dictionary_base_url)) + Uri.encode(word);
        // One request queue serves every search of this screen, and stops with it.
        if (queue == null) queue = Volley.newRequestQueue(this);
        Uri uri =Uri.parse(url);
        uri=uri.buildUpon().build();
        url=uri.toString();
        StringRequest request=new StringRequest(Request.Method.GET,url,
                new DictionaryResponseListener(this),
                new DispatchAdapter(this));
        queue.add(request);
        // The progress bar appears once the request is queued; nothing in this method hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatcher threads once the screen is destroyed.
        if (queue != null) queue.stop();
    }

    /**
     * Does nothing when the intent is null; otherwise it logs the call and then starts the
     * activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}

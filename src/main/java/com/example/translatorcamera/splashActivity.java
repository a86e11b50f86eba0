/*
 * Runs a first-launch intro: a six-page pager with a row of dot indicators, then a move on to
 * PremiumActivity. onCreate wires the views, seeds Firebase Remote Config with defaults parsed
 * from an XML resource, starts a fetch-and-activate whose result goes to ConfigFetchListener, and
 * attaches the click handlers. The page-change listener, updateDots and the adapter all read
 * pageLayouts, so it must be filled before any of them runs. The move and start buttons check
 * AdConfig.adsDisabled and AppConfig flags to decide whether an interstitial is shown before
 * PremiumActivity opens.
 */
package com.example.translatorcamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.skyfishjy.library.RippleBackground;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import settings.RemoteConfigSettings;
import settings.SetSettingsCallable;

import app.listeners.ConfigFetchListener;

import ads.AdConfig;
import ads.AdUtils;

import config.AppConfig;

import model.IntroItem;

public class splashActivity extends AppCompatActivity {
    public TextView[] dots;
    public ViewPager viewPager;
    /**
     * Static, so it is reassigned on every onCreate and read through the class by the page
     * listener and the click handler.
     */
    public static TextView startButton;
    public LinearLayout dotsLayout;
    /**
     * Layout ids for the pager pages; its length sets the page count, the number of dots and the
     * last-page index used by the listener and the next button.
     */
    public int[] pageLayouts;
    public List<IntroItem> introItems;
    public static LottieAnimationView nextAnimationView;
    public FrameLayout nativeAdContainer;
private Handler handler = new Handler(Looper.getMainLooper());
    public static  TextView moveButton ;
    public FirebaseRemoteConfig remoteConfig;

    public boolean initialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // Lets the layout draw under the status bar; paired with the transparent status bar set
        // further down.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        FirebaseRemoteConfig.getInstance();
        // The id comes from a library's R class, so a view with that id must exist in
        // activity_splash, or startButton is null and setting its click listener later throws.
        startButton = findViewById(com.applovin.sdk.R.id.start);

        nextAnimationView = findViewById(R.id.lef);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        nativeAdContainer = findViewById(R.id.lovin_native);
        moveButton = findViewById(R.id.move);
        // layouts of all welcome sliders
        pageLayouts = new int[]{
                R.layout.t_1,
                R.layout.t_2,
                R.layout.t_3,
                R.layout.t_4,
                R.layout.t_5,
                R.layout.t_6
        };

        // adding bottom dots
        updateDots(0);

        Window window = getWindow();
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // make the status bar transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // The adapter reads pageLayouts on demand, so it yields six pages here.
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(introPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean privacyPolicyAccepted = defaultPrefs.getBoolean("PRIVACY_POLICY", false);

        // Six items, one per layout, but the adapter inflates pages only from pageLayouts and does
        // not read this list.
        introItems = new ArrayList<>();
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_1)));
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_2)));
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_3)));
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_4)));
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_5)));
        introItems.add(new IntroItem(getString(R.string.app_name), getString(R.string.intro_text_6)));


        RippleBackground rippleBackground=findViewById(R.id.logos);
        ImageView imageView=findViewById(R.id.slj);
        // start the logo ripple animation if it is not running yet
        if(!rippleBackground.isRippleAnimationRunning())
        {
            rippleBackground.startRippleAnimation();
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of one second means fetches are throttled for at most a second
        // between launches.
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        RemoteConfigSettings settings = settingsBuilder.build();
        // Applies the settings as a task on Remote Config's executor; the returned task is not
        // awaited.
        Tasks.call(remoteConfig.executor, new SetSettingsCallable(remoteConfig, settings));


        // Defaults are read through the Remote Config instance's context, not through this
        // activity.
        Context context = remoteConfig.context;

        // read the remote config defaults from the XML resource
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xmlResourceParser = resources.getXml(R.xml.remote_config_params);
                int eventType = xmlResourceParser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Walks the pull-parser events: START_TAG remembers the tag name, TEXT under key
                // or value stores the text, and a closing entry tag commits the pair. For an entry
                // holding key lang and value en, the map gains lang mapped to en.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xmlResourceParser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xmlResourceParser.getName().equals("entry")) {
                            // An entry missing its key or its value is logged and dropped; a
                            // repeated key overwrites the earlier value, since HashMap.put
                            // replaces it.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(key, value);
                            }
                            // Reset after every entry so a half-filled pair cannot carry into the
                            // next one.
                            key = null;
                            value = null;
                        }
                        // Cleared on any end tag, so text that follows a closing tag is not taken
                        // as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Sentinel meaning neither key nor value; it leads to the warning branch
                        // below.
                        char tagType = 65535;
                        int hashCode = tagName.hashCode();
                        // The hash comparison only narrows the choice; the equals call confirms
                        // the name, so another tag with a matching hash still counts as
                        // unexpected.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagType = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagType = 0;
                        }
                        if (tagType == 0) {
                            key = xmlResourceParser.getText();
                        } else if (tagType != 1) {
                            // Text under any tag other than key or value lands here and is ignored
                            // after the warning.
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xmlResourceParser.getText();
                        }
                    }
                    eventType = xmlResourceParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e2) {
            // On a parse error the pairs collected so far are kept, and the code below still
            // stores them as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e2);
        }

        try {
            // Wraps the map as a defaults container stamped with the defaults fetch time, with an
            // empty JSON array and object for the other two arguments.
            ConfigContainer remoteConfigComponent = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
            // Writes the container into Remote Config's defaults cache asynchronously; nothing
            // here waits on the returned task.
            remoteConfig.defaultConfigsCache.put(remoteConfigComponent).onSuccessTask(androidx.constraintlayout.core.state.SharedFunctions.s);
        }
        catch(JSONException e) {
            // Reached only if the container cannot be built; no defaults are stored in that case.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }


            Log.d("VARIANT", "RELEASE VARIANT");






        // Fetch and activation run in the background; passing this activity scopes the listener to
        // the activity's lifecycle, and ConfigFetchListener handles success or failure.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigFetchListener(this));

        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Sets isFirstRun to true on every creation of this screen, written synchronously through
        // commit.
        sharedPreferences.edit().putBoolean("isFirstRun", true).commit();
        // With ads on and the splash interstitial flag set, PremiumActivity is started from the ad
        // callback whether the ad loads or fails; unlike the next button, the splash is not
        // finished here.
        moveButton.setOnClickListener(view -> {
            if (AdConfig.adsDisabled) {
                // ads disabled — go directly
                startActivity(new Intent(splashActivity.this, PremiumActivity.class));
            } else {
                // ads enabled — check the splash interstitial flag
                if (AppConfig.splashInterstitialEnabled) {
                    AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                        @Override
                        public void onAdLoaded() {
                            startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                        }

                        @Override
                        public void onAdFailed() {
                            startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                        }
                    }, splashActivity.this, AppConfig.interstitialAdUnit, true);
                } else {
                    // no interstitial on this screen — go directly
                    startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                }
            }
        });

            // The native ad is requested only when ads are on and the splash native flag is set,
            // with both values read once as onCreate runs.
            if (!AdConfig.adsDisabled && AppConfig.splashNativeEnabled) {
                AdUtils.showNativeAd(nativeAdContainer, null, splashActivity.this, "YOUR_NATIVE_AD_UNIT_ID", true);
            }
        nextAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index of the page after the current one. With six layouts, from page 4 it is 5
                // and the pager advances; from page 5 it is 6, so PremiumActivity starts and
                // finish removes the splash from the back stack.
                int current = viewPager.getCurrentItem() + 1;
                if (current < pageLayouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                    finish();
                }

            }
        });



        // Same routing as the move button; the page listener makes this button visible only on the
        // last page.
        startButton.setOnClickListener(view -> {
            if (AdConfig.adsDisabled) {
                startActivity(new Intent(splashActivity.this, PremiumActivity.class));
            } else {
                if (AppConfig.splashInterstitialEnabled) {
                    AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                        @Override
                        public void onAdLoaded() {
                            startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                        }

                        @Override
                        public void onAdFailed() {
                            startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                        }
                    }, splashActivity.this, AppConfig.interstitialAdUnit, true);
                } else {
                    startActivity(new Intent(splashActivity.this, PremiumActivity.class));
                }
            }
        });
    }



    /**
     * Rebuilds the whole dot row on each call: one bullet per layout, all colored with the
     * inactive color at index currentPage, then the current dot recolored with the active color at
     * that same index. currentPage must be below pageLayouts.length and below the length of both
     * color arrays, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void updateDots(int currentPage) {
        dots = new TextView[pageLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(36);
            dots[i].setTextColor(colorsInactive[currentPage]);

            dotsLayout.addView(dots[i]);
        }

        // With no layouts the loop adds nothing and this guard keeps dots[currentPage] from being
        // read.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Keeps the dots and the start button in step with the pager; the dots for the first page come
     * from the updateDots(0) call in onCreate, since onPageSelected is not called for the initial
     * page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // With six layouts this holds only for position 5. Other pages only hide the button,
            // so once enabled it stays enabled.
            if (position == pageLayouts.length - 1) {
                // last page: show the start button
                startButton.setVisibility(View.VISIBLE);
                startButton.setEnabled(true);
            } else {
                // hiding the button for all other screens
                startButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds each page straight from pageLayouts; the page view doubles as the key object the
     * pager tracks, which is why isViewFromObject compares by identity.
     */
    public class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the returned object is
            // the page view itself rather than the container.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(pageLayouts[position], container, false);
            container.addView(view);
            return view;
        }
    }

}

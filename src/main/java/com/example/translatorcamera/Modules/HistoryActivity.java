/*
 * Shows history in a two-page ViewPager, with translations on page 0 and conversations on page 1,
 * linked to a TabLayout. A separate indicator view is sized to one tab's width and moved with the
 * pager's scroll offset. The starting page comes from the "fragmentPos" intent extra. Selecting a
 * page reloads static adapter lists from static data sources in TranslationsFragment,
 * ConversationsFragment and Favorite_Activity, and then notifies their adapters. Back navigation
 * and ad handling follow the same flags as the other screens: MainActivity is started and its
 * languages list cleared, unless the back interstitial is shown.
 */
package com.example.translatorcamera.Modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.history.ConversationAdapter;
import app.history.ConversationsFragment;
import app.history.FavoriteAdapter;
import app.history.TranslationAdapter;
import app.history.TranslationsFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.PremiumActivity;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;
import com.voice.translator.alllanguages.translator.voice.free.R;

import config.AppConfig;

import ads.AdConfig;
import ads.AdUtils;
import ads.BannerAds;

public class HistoryActivity extends AppCompatActivity {

    public TextView titleText;
    public ImageView backButton, premiumButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FrameLayout bannerAdContainer;
    public View indicatorView;
    /**
     * Width of one tab in pixels; it stays 0 until the posted runnable has measured the tab strip.
     */
    public int indicatorWidth;
    /**
     * Index of the page to open, taken from the "fragmentPos" extra and defaulting to 0.
     */
    public int selectedPosition = 0;

    @Override
    public void onBackPressed() {
        if (!AdConfig.adsDisabled) {
            if (AppConfig.showBackInterstitial) {
                AdUtils.showInterstitial(true, null, null, this, AppConfig.backInterstitialAd, true);
            } else {
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, new Intent(this, MainActivity.class));
                MainActivity.languages.clear();
                finish();
            }
        } else {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, new Intent(getApplicationContext(), MainActivity.class));
            MainActivity.languages.clear();
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        titleText=findViewById(R.id.title);
        premiumButton=findViewById(R.id.premium);
        LinearLayout bannerLayout = findViewById(R.id.banner_container);
        backButton=findViewById(R.id.back);
        viewPager=findViewById(R.id.view_pager);
        tabLayout=findViewById(R.id.tabs);
        indicatorView=findViewById(R.id.indicator);
        bannerAdContainer = findViewById(R.id.id_bannerad_main);

        titleText.setText(getString(R.string.history));

        selectedPosition = getIntent().getIntExtra("fragmentPos", 0);

        // Posted so it runs after layout, when the tab strip has a real width; before that
        // indicatorWidth stays 0, so the starting tab's margin is set here too.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // With a 1080 px strip and 2 tabs this gives 540; integer division drops any
                // remainder, so 1081 px also gives 540.
                indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                params.width = indicatorWidth;
                // Because the runnable runs after onCreate, the current item already reflects the
                // setCurrentItem call below; for page 1 and width 540, the margin is 540.
                params.leftMargin = viewPager.getCurrentItem() * indicatorWidth;
                indicatorView.setLayoutParams(params);
            }
        });

        // With ads off, the premium button is hidden and no banner is requested; otherwise the
        // banner depends on its own flag.
        if (AdConfig.adsDisabled) {
            premiumButton.setVisibility(View.INVISIBLE);
        } else {
            if (AppConfig.showHistoryBanner) {
                BannerAds.showBanner(this, bannerAdContainer);
            }

            YoYo.with(Techniques.Swing).duration(2000).repeat(-1).playOn(premiumButton);
        }
        premiumButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("cancel", true);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent);
        });
        backButton.setOnClickListener(view -> onBackPressed());
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs take their labels from getPageTitle of the adapter attached just above.
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after this call, so the starting page does not trigger
        // onPageSelected.
        viewPager.setCurrentItem(selectedPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                // The indicator follows the finger: halfway from page 0 to page 1 with a width of
                // 540, the margin is (0 + 0.5) * 540 = 270.
                params.leftMargin = (int) ((position + positionOffset) * indicatorWidth);
                indicatorView.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Each reload is skipped while its static source is still null; page 0 refreshes
                // both translations and Favorite_Activity's favorites, and any position other than
                // 0 or 1 does nothing.
                switch (position) {
                    case 0:
                        if (TranslationsFragment.repository != null) {
                            TranslationAdapter.items = TranslationsFragment.repository.getAllTranslations();
                            TranslationsFragment.adapter.notifyDataSetChanged();
                        }
                        if (Favorite_Activity.translationDb != null) {
                            FavoriteAdapter.favorites = Favorite_Activity.translationDb.getFavorites();
                            Favorite_Activity.adapter.notifyDataSetChanged();
                        }
                        break;

                    case 1:
                        if (ConversationsFragment.conversationDb != null) {
                            ConversationAdapter.conversations = ConversationsFragment.conversationDb.getAllConversations();
                            ConversationsFragment.adapter.notifyDataSetChanged();
                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Serves a fixed set of two pages. FragmentPagerAdapter calls getItem only when the fragment
     * for a position is not already held by the manager, so each call builds a new fragment.
     */
    public class HistoryPagerAdapter extends FragmentPagerAdapter {
        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return new TranslationsFragment();
                case 1: return new ConversationsFragment();
            }
            // Any position outside 0 and 1 yields null.
            return null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Defers to the base class, whose default reports that positions never change, so
            // pages are not recreated when data changes.
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                // Titles used as the tab labels.
                case 0: return "TRANSLATION";
                case 1: return "CONVERSATION";
            }
            return null;
        }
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

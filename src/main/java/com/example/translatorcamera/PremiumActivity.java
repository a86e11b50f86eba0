/*
 * Shows the premium offer screen in one of two modes, chosen by the boolean intent extra "cancel".
 * Without the extra, a countdown task is posted, and the continue and close buttons lead to
 * MainActivity, through an interstitial when ads and AppConfig.interstitialOnPremium allow it.
 * With the extra, as sent by MainActivity's premium button, both buttons simply finish. onCreate
 * opens a BillingManager connection that the buy button uses to query the app's own package name
 * as an in-app product, and onDestroy closes it. When billing reports an owned product,
 * onProductPurchased records premium in two preference stores and turns ads off.
 */
package com.example.translatorcamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;
import java.util.UUID;

import ads.AdConfig;
import ads.AdUtils;

import app.listeners.PremiumCountdownTask;

import analytics.Analytics;

import config.AppConfig;

import billing.BillingManager;
import billing.PurchaseResponseHandler;

import prefs.PremiumPrefs;

public class PremiumActivity extends AppCompatActivity implements BillingManager.BillingListener {

    public TextView continueAdsButton;
    public ImageView closeButton;
    /**
     * Static; onCreate sets it to the application's package name, which also serves as the in-app
     * product id.
     */
    public static String packageName = "";
    public TextView buyPremiumButton;
    public TextView countText;
    public TextView privacyPolicyLink;
    public RelativeLayout containerLayout;
    public View firstDivider, secondDivider;

    /**
     * Bound to the main looper, so the countdown task posted in onCreate runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starting value of the countdown; this class does not change it.
     */
    public int countdownSeconds = 3;
    public BillingManager billingManager;
    /**
     * Read from the intent in onCreate. Both exit buttons check it at tap time to choose between
     * finish() and navigating to MainActivity.
     */
    public boolean isCancelMode = false;

    public PremiumActivity() {
        final Handler handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        FirebaseRemoteConfig.getInstance();

        containerLayout = findViewById(R.id.cintainer);
        firstDivider = findViewById(R.id.view1);
        secondDivider = findViewById(R.id.view2);
        continueAdsButton = findViewById(R.id.continue_ads);
        closeButton = findViewById(R.id.close);
        countText = findViewById(R.id.count);
        buyPremiumButton = findViewById(R.id.buy_premium);
        privacyPolicyLink = findViewById(R.id.privacy_policy);
        LinearLayout loadingContainer = findViewById(R.id.loading_container);
        packageName = getApplicationContext().getPackageName();

        // Defaults to false, so an intent without the extra opens the normal mode with the
        // countdown.
        isCancelMode = getIntent().getBooleanExtra("cancel", false);

        // Cancel mode hides the container and shows both dividers and the close button. The
        // continue button keeps its listener, its enabled state and its new EXIT label while
        // invisible.
        if (isCancelMode) {
            containerLayout.setVisibility(View.GONE);
            firstDivider.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.VISIBLE);
            continueAdsButton.setVisibility(View.INVISIBLE);
            continueAdsButton.setEnabled(true);
            continueAdsButton.setText("EXIT");
            closeButton.setVisibility(View.VISIBLE);
        } else {
            countText.setVisibility(View.VISIBLE);
            // The countdown task receives this activity and first runs one second after onCreate;
            // the count view is made visible just before that.
            handler.postDelayed(new PremiumCountdownTask(this), 1000);
        }

        // Initialize BillingManager
        billingManager = new BillingManager(this, getString(R.string.billing_key), this);
        // The connection is opened here. A buy tap that finds it not yet connected takes the
        // reconnect branch and starts no purchase.
        billingManager.connect();

        buyPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillingManager billingManager = PremiumActivity.this.billingManager;
                // A null manager is treated the same as an owned product: the toast is shown and
                // nothing is bought.
                if (billingManager == null || billingManager.isPurchased(packageName)) {
                    Toast.makeText(PremiumActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
                } else {
                    BillingManager billingManager2 = PremiumActivity.this.billingManager;
                    PremiumActivity premiumActivity = PremiumActivity.this;
                    String productId = packageName;
                    // A request starts only when billing is connected and packageName is
                    // non-empty. If billing is disconnected, it reconnects and sends no request on
                    // this tap. If billing is connected but packageName is empty, neither branch
                    // runs and nothing is requested.
                    if (billingManager2.isConnected() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
                        if (TextUtils.isEmpty(productId)) {
                            billingManager2.reportBillingError(106, null);
                        } else {
                            try {
                                // Payload is "<type>:<product id>:<random UUID>"
                                String purchasePayload = "inapp:" + productId;
                                // The random UUID gives each tap's saved payload a different
                                // value, even for the same product.
                                billingManager2.savePurchasePayload(purchasePayload + ":" + UUID.randomUUID().toString());
                                ArrayList<String> skuList = new ArrayList<>();
                                skuList.add(productId);
                                // Details for the single product id are fetched asynchronously.
                                // The handler receives the manager and this activity and continues
                                // once the query returns, so this click only starts the query.
                                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                                builder.setSkusList(skuList);
                                builder.setType("inapp");
                                SkuDetailsParams params = builder.build();
                                billingManager2.billingClient.querySkuDetailsAsync(params,
                                        new PurchaseResponseHandler(billingManager2, premiumActivity, null));
                            } catch (Exception e) {
                                // A failure while saving the payload or starting the query is
                                // logged and reported with code 110, together with the exception.
                                Log.e("iabv3", "Error in purchase", e);
                                billingManager2.reportBillingError(110, e);
                            }
                        }
                    } else if (!billingManager2.isConnected()) {
                        billingManager2.reconnect();
                    }
                    // Logged for every tap that reaches this point, whether the query started, a
                    // reconnect began, or nothing was sent.
                    Analytics.logEvent("BuyPremium_Button", premiumActivity);
                }
            }
        });

        continueAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In cancel mode the button just finishes, returning to the screen that started
                // this one.
                if (isCancelMode) {
                    finish();
                } else {
                    if (!AdConfig.adsDisabled) {
                        if (AppConfig.interstitialOnPremium) {
                            // Both callbacks start MainActivity, so the user moves on whether the
                            // ad showed or failed. finish() is not called on this path, so this
                            // activity stays on the back stack.
                            AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                                @Override
                                public void onAdLoaded() {
                                    startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                                }

                                @Override
                                public void onAdFailed() {
                                    startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                                }
                            }, PremiumActivity.this, AppConfig.interstitialAdUnitId, true);
                        } else {
                            startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                        }
                    } else {
                        startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                    }
                }
                // Logged in both modes, under the same event name used by the close button.
                Analytics.logEvent("Premium_Cross_Button", PremiumActivity.this);
            }
        });

        // Same flow and analytics event as the continue button, so a change to one should be
        // mirrored in the other.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelMode) {
                    finish();
                } else {
                    if (!AdConfig.adsDisabled) {
                        if (AppConfig.interstitialOnPremium) {
                            AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                                @Override
                                public void onAdLoaded() {
                                    startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                                }

                                @Override
                                public void onAdFailed() {
                                    startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                                }
                            }, PremiumActivity.this, AppConfig.interstitialAdUnitId, true);
                        } else {
                            startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                        }
                    } else {
                        startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                    }
                }
                Analytics.logEvent("Premium_Cross_Button", PremiumActivity.this);
            }
        });

        privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the page is wrapped so that, on a device with no app for ACTION_VIEW,
                // the exception is printed instead of crashing the activity.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // An owned product, bought now or restored, makes the user premium: ads off from here on.
    @Override
    public void onProductPurchased(String productId) {
        // Premium is written both to the default preferences and to PremiumPrefs, whose shared
        // instance is created here on first use.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("IS_PURCHASED", true).apply();
        if (PremiumPrefs.instance == null) PremiumPrefs.instance = new PremiumPrefs(this);
        PremiumPrefs.instance.preferences.edit().putBoolean("is_premium", true).apply();
        // This is a static flag, so later ad checks in this process skip ads; for example, the
        // next MainActivity.onResume requests no native ad.
        AdConfig.adsDisabled = true;
    }

    @Override
    public void onDestroy() {
        // Only a connected client is ended, and this happens before super.onDestroy.
        if (billingManager != null && billingManager.isConnected()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingManager.billingClient.endConnection();
        }
        super.onDestroy();
    }

}

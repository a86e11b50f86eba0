/*
 * Folds many unrelated callback roles into one object. Each constructor stores a single target and
 * a kind from 0 to 14, and each interface method casts that target to the one type it expects
 * before acting on it or forwarding it. Methods that serve several kinds switch on kind, with the
 * last kind taken by the default branch. The largest path, onComplete, turns a fetched remote
 * config JSON string into activity fields, saved preferences and static AppConfig values, then
 * starts ad loading. Calling a method that does not match the constructor's kind fails with
 * ClassCastException.
 */
package app.async;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.i.k_2;
import com.example.translatorcamera.LoadingActivity;
import com.example.translatorcamera.Modules.DictioneryActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import ads.AdUtils;
import ads.BannerAds;

import config.AppConfig;

import deferred.DeferredEventProxy;

import events.EventHandler;
import events.EventSource;
import events.IdleEventSource;

import logging.DroppedEvent;

import org.json.JSONException;
import org.json.JSONObject;

import persistence.EventStore;
import persistence.StoreOperation;

import sync.Guard;

import topics.TopicRequest;

/**
 * Shared callback adapter; {@code kind} selects which wrapped target is used and how.
 */
public final class DispatchAdapter implements CallbackToFutureAdapter.Resolver, Predicate, s_2.a_2, i_2.a_2,
        OnCompleteListener, Response.ErrorListener, Guard.CriticalSection, EventStore.Function, EventSource,
        Continuation, SuccessContinuation {
    /**
     * This is the only reference kept. Its real type is set by whichever constructor ran, and
     * every method's cast relies on that pairing.
     */
    public final Object target;
    /**
     * Each constructor sets this once. Switches read it to choose a branch, and methods that serve
     * a single kind ignore it.
     */
    public final int kind;

    /**
     * Kind 0 is case 0 of attachCompleter, which passes this control and the completer to a static
     * helper.
     */
    public DispatchAdapter(final Camera2CameraControl target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchAdapter(final DeferrableSurface target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 2 has no case label of its own; attachCompleter reaches it through its default branch.
     */
    public DispatchAdapter(final ListenableFuture target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchAdapter(final java.util.function.Predicate target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchAdapter(final com.applovin.exoplayer2.e.l_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchAdapter(final com.applovin.exoplayer2.i.d_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchAdapter(final LoadingActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchAdapter(final DictioneryActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchAdapter(final StoreOperation target) {
        this.kind = 8;
        this.target = target;
    }

    public DispatchAdapter(final EventStore target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 10 is served by the default branch of apply, which groups cursor rows into this map.
     */
    public DispatchAdapter(final Map target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchAdapter(final DeferredEventProxy target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchAdapter(final CountDownLatch target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * The string is used as a topic name in the kind 13 branch of then(Object).
     */
    public DispatchAdapter(final String target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 14 is served by the default branch of then(Object).
     */
    public DispatchAdapter(final FirebaseRemoteConfig target) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        // Kind 4 only: the stored target goes straight to the static factory, and its result is
        // returned unchanged.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2)target);
    }

    @Override
    public final void register(final EventHandler handler) {
        final DeferredEventProxy proxy = (DeferredEventProxy)target;
        // Locking on the proxy makes the idle check, the pending add and the registration one
        // step. Another thread holding the same lock cannot change proxy.source between them.
        synchronized (proxy) {
            // Handlers registered while the source is idle are kept for later re-registration.
            if (proxy.source instanceof IdleEventSource) {
                proxy.pendingHandlers.add(handler);
            }
            // This runs whether or not the handler was queued, so an idle source also receives it
            // now.
            proxy.source.register(handler);
        }
    }

    @Override
    public final boolean test(Object o) {
        // Kind 3: the raw argument is cast to ClipData.Item before the wrapped
        // java.util.function.Predicate sees it. Any other argument type throws ClassCastException.
        return ((java.util.function.Predicate)target).test((ClipData.Item) o);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 and 1 have their own cases. Kind 2 and every other kind fall to default and are
        // treated as a ListenableFuture, which throws ClassCastException unless the target is one.
        // Each branch returns its helper's result unchanged.
        switch (this.kind) {
            default: {
                return Futures.a((ListenableFuture)target, completer);
            }
            case 0: {
                return Camera2CameraControl.f((Camera2CameraControl)target, completer);
            }
            case 1: {
                return DeferrableSurface.b((DeferrableSurface)target, completer);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Kind 9 reads column 0 as an int count and column 1 as a name, and reports each row
            // as dropped with reason MESSAGE_TOO_OLD. For example, rows (3, "a") and (1, "b") make
            // two recordDropped calls, with counts 3 and 1.
            case 9: {
                final EventStore store = (EventStore)target;
                final Cursor cursor = (Cursor)o;
                // A null store throws NullPointerException before any row is read.
                Objects.requireNonNull(store);
                // moveToNext returns false on an empty cursor, so zero rows mean no calls. The
                // result is null in every case.
                while (cursor.moveToNext()) {
                    final int count = cursor.getInt(0);
                    final String name = cursor.getString(1);
                    store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, name);
                }
                return null;
            }
            default: {
                // The default branch serves kind 10. Rows are grouped under the long id in column
                // 0, and columns 1 and 2 become one Metadata entry.
                final Map map = (Map)target;
                final Cursor cursor = (Cursor)o;
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(0);
                    Set<EventStore.Metadata> set;
                    // The set is created the first time an id is seen. For example, rows
                    // (7,"x","y") and (7,"p","q") leave key 7 holding both entries, while id 9
                    // would get its own set. The id is boxed to Long for both get and put, so the
                    // keys match.
                    if ((set = (Set<EventStore.Metadata>)map.get(id)) == null) {
                        map.put(id, set = (Set<EventStore.Metadata>)new HashSet());
                    }
                    set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        // Kind 12: the count goes down without looking at the task's outcome, so a waiting thread
        // is released after failure as well as success. The continuation yields null.
        final CountDownLatch latch = (CountDownLatch)target;
        latch.countDown();
        return null;
    }

    @Override
    public final Task then(Object o) {
        // Kind 13 has its own case. Kind 14, and any other kind, takes default and casts the
        // target to FirebaseRemoteConfig.
        switch (this.kind) {
            default: {
                // The incoming object is ignored here; the config's own task is returned as the
                // continuation's result.
                final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
                return remoteConfig.a();
            }
            case 13: {
                final String topic = (String) target;
                // The continuation input must be a TopicsSubscriber. A null one throws
                // NullPointerException before any request is built.
                final TopicsSubscriber subscriber = (TopicsSubscriber) o;
                Objects.requireNonNull(subscriber);
                // The task is captured before g() runs and returned after it, so the caller gets
                // the request's task and g()'s result is unused.
                final Task<Void> task = subscriber.e(new TopicRequest("S", topic));
                subscriber.g();
                return task;
            }
        }
    }

    @Override
    public final Object execute() {
        // Kind 8: the call forwards to the stored operation and returns its result as the critical
        // section's value.
        return ((StoreOperation)target).perform();
    }

    @Override
    public final void onComplete(final Task task) {
        // Kind 6: a null activity throws at once, before the task is inspected.
        final LoadingActivity target = (LoadingActivity)this.target;
        Objects.requireNonNull(target);
        // On success the config is parsed into fields and preferences; on failure most fields and
        // AppConfig values are blanked. Both paths then reach the publish step below.
        if (task.isSuccessful()) {
            target.remoteConfig.a();
            try {
                // The raw string is stored before parsing. After a JSONException it still holds
                // the unparsed value, and the check below tests it.
                com.example.translatorcamera.LoadingActivity.lastMessage = target.remoteConfig.getString("Camera_Translator");
                // Keys are read in order. A missing key or wrong type throws JSONException, which
                // leaves the fields already read holding new values and the rest their old ones,
                // with nothing written to preferences.
                final JSONObject jsonObject = new JSONObject(com.example.translatorcamera.LoadingActivity.lastMessage);
                target.sourceLanguage = jsonObject.getString("admob_intersitial_ad_id");
                target.targetLanguage = jsonObject.getString("lovin_banner_ad_id");
                target.inputText = jsonObject.getString("lovin_intersitial_id");
                target.outputText = jsonObject.getString("lovin_native_ad_id");
                target.lastTranslation = jsonObject.getString("lovin_merc_banner_ad_id");
                target.configReady = jsonObject.getBoolean("Splash_native_status");
                target.fetchDone = jsonObject.getBoolean("Splash_intersitial_status");
                target.adClicked = jsonObject.getBoolean("Intro_native_status");
                target.tutorialSeen = jsonObject.getBoolean("Intro_intersitial_status");
                target.permissionGranted = jsonObject.getBoolean("Dashboard_MERC_banner_status");
                target.termsAccepted = jsonObject.getBoolean("Premium_Cross_intersitial_status");
                target.voiceEnabled = jsonObject.getBoolean("Dashboard_Translation_intersitial_status");
                target.languageChosen = jsonObject.getBoolean("Dashboard_native_status");
                target.historySaved = jsonObject.getBoolean("Dashboard_Conversation_intersitial_status");
                target.offlineReady = jsonObject.getBoolean("Dashboard_Camera_intersitial_status");
                target.cameraReady = jsonObject.getBoolean("Dashboard_Dictionary_intersitial_status");
                target.premiumChecked = jsonObject.getBoolean("Dashboard_Archive_intersitial_status");
                target.premiumChecked = jsonObject.getBoolean("Dashboard_Archive_intersitial_status");
                target.exitShown = jsonObject.getBoolean("Dashboard_Favorite_intersitial_status");
                target.rateShown = jsonObject.getBoolean("Translation_button_intersitial_status");
                target.adReady = jsonObject.getBoolean("Translation_native_status");
                target.consentGiven = jsonObject.getBoolean("Translation_banner_status");
                target.privacyAccepted = jsonObject.getBoolean("Conversation_banner_status");
                target.dialogShown = jsonObject.getBoolean("Camera_banner_status");
                target.nativeAdLoaded = jsonObject.getBoolean("Camera_button_intersitial_status");
                target.rewardReady = jsonObject.getBoolean("Dictionary_banner_status");
                target.interstitialShown = jsonObject.getBoolean("Dictionary_native_status");
                target.bannerShown = jsonObject.getBoolean("Archive_banner_status");
                target.ratingPrompted = jsonObject.getBoolean("Favorite_banner_status");
                target.networkChecked = jsonObject.getBoolean("Exit_intersitial_status");
                target.fcmRegistered = jsonObject.getBoolean("Exit_native_status");
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the saved values.
                final SharedPreferences.Editor edit = target.getSharedPreferences("save_camera_translator_data", 0).edit();
                edit.putString("admob_intersitial_ad_id", target.sourceLanguage);
                edit.putString("lovin_banner_ad_id", target.targetLanguage);
                edit.putString("lovin_intersitial_id", target.inputText);
                edit.putString("lovin_native_ad_id", target.outputText);
                edit.putString("lovin_merc_banner_ad_id", target.lastTranslation);
                edit.putBoolean("Splash_native_status", target.configReady);
                edit.putBoolean("Splash_intersitial_status", target.fetchDone);
                edit.putBoolean("Intro_native_status", target.adClicked);
                edit.putBoolean("Intro_intersitial_status", target.tutorialSeen);
                edit.putBoolean("Dashboard_MERC_banner_status", target.permissionGranted);
                edit.putBoolean("Premium_Cross_intersitial_status", target.termsAccepted);
                edit.putBoolean("Dashboard_native_status", target.languageChosen);
                edit.putBoolean("Dashboard_Translation_intersitial_status", target.voiceEnabled);
                edit.putBoolean("Dashboard_Conversation_intersitial_status", target.historySaved);
                edit.putBoolean("Dashboard_Camera_intersitial_status", target.offlineReady);
                edit.putBoolean("Dashboard_Dictionary_intersitial_status", target.cameraReady);
                edit.putBoolean("Dashboard_Archive_intersitial_status", target.premiumChecked);
                edit.putBoolean("Dashboard_Favorite_intersitial_status", target.exitShown);
                edit.putBoolean("Translation_button_intersitial_status", target.rateShown);
                edit.putBoolean("Translation_native_status", target.adReady);
                edit.putBoolean("Translation_banner_status", target.consentGiven);
                edit.putBoolean("Conversation_banner_status", target.privacyAccepted);
                edit.putBoolean("Camera_banner_status", target.dialogShown);
                edit.putBoolean("Camera_button_intersitial_status", target.nativeAdLoaded);
                edit.putBoolean("Dictionary_banner_status", target.rewardReady);
                edit.putBoolean("Dictionary_native_status", target.interstitialShown);
                edit.putBoolean("Archive_banner_status", target.bannerShown);
                edit.putBoolean("Favorite_banner_status", target.ratingPrompted);
                edit.putBoolean("Exit_intersitial_status", target.networkChecked);
                edit.putBoolean("Exit_native_status", target.fcmRegistered);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // read-back below already sees these values.
                edit.apply();
                // Reading back with empty and false defaults returns the values just stored, so
                // each field ends as parsed.
                final SharedPreferences sharedPreferences = target.getSharedPreferences("save_camera_translator_data", 0);
                target.sourceLanguage = sharedPreferences.getString("admob_intersitial_ad_id", "");
                target.targetLanguage = sharedPreferences.getString("lovin_banner_ad_id", "");
                target.inputText = sharedPreferences.getString("lovin_intersitial_id", "");
                target.outputText = sharedPreferences.getString("lovin_native_ad_id", "");
                target.lastTranslation = sharedPreferences.getString("lovin_merc_banner_ad_id", "");
                target.configReady = sharedPreferences.getBoolean("Splash_native_status", false);
                target.fetchDone = sharedPreferences.getBoolean("Splash_intersitial_status", false);
                target.adClicked = sharedPreferences.getBoolean("Intro_native_status", false);
                target.tutorialSeen = sharedPreferences.getBoolean("Intro_intersitial_status", false);
                target.permissionGranted = sharedPreferences.getBoolean("Dashboard_MERC_banner_status", false);
                target.termsAccepted = sharedPreferences.getBoolean("Premium_Cross_intersitial_status", false);
                target.languageChosen = sharedPreferences.getBoolean("Dashboard_native_status", false);
                target.voiceEnabled = sharedPreferences.getBoolean("Dashboard_Translation_intersitial_status", false);
                target.historySaved = sharedPreferences.getBoolean("Dashboard_Conversation_intersitial_status", false);
                target.offlineReady = sharedPreferences.getBoolean("Dashboard_Camera_intersitial_status", false);
                target.cameraReady = sharedPreferences.getBoolean("Dashboard_Dictionary_intersitial_status", false);
                target.premiumChecked = sharedPreferences.getBoolean("Dashboard_Archive_intersitial_status", false);
                target.exitShown = sharedPreferences.getBoolean("Dashboard_Favorite_intersitial_status", false);
                target.rateShown = sharedPreferences.getBoolean("Translation_button_intersitial_status", false);
                target.adReady = sharedPreferences.getBoolean("Translation_native_status", false);
                target.consentGiven = sharedPreferences.getBoolean("Translation_banner_status", false);
                target.privacyAccepted = sharedPreferences.getBoolean("Conversation_banner_status", false);
                target.dialogShown = sharedPreferences.getBoolean("Camera_banner_status", false);
                target.nativeAdLoaded = sharedPreferences.getBoolean("Camera_button_intersitial_status", false);
                target.rewardReady = sharedPreferences.getBoolean("Dictionary_banner_status", false);
                target.interstitialShown = sharedPreferences.getBoolean("Dictionary_native_status", false);
                target.bannerShown = sharedPreferences.getBoolean("Archive_banner_status", false);
                target.ratingPrompted = sharedPreferences.getBoolean("Favorite_banner_status", false);
                target.networkChecked = sharedPreferences.getBoolean("Exit_intersitial_status", false);
                target.fcmRegistered = sharedPreferences.getBoolean("Exit_native_status", false);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            // Failure leaves lastMessage and sourceLanguage untouched and clears the other fields,
            // most together with a matching AppConfig value.
            target.targetLanguage = "";
            AppConfig.lovinBannerAdId = "";
            target.inputText = "";
            AppConfig.lovinInterstitialId = "";
            target.lastTranslation = "";
            AppConfig.lovinMercBannerAdId = "";
            target.fetchDone = false;
            target.configReady = false;
            target.adClicked = false;
            AppConfig.introNative = false;
            target.tutorialSeen = false;
            AppConfig.introInterstitial = false;
            target.permissionGranted = false;
            AppConfig.dashboardMercBanner = false;
            target.termsAccepted = false;
            AppConfig.premiumCrossInterstitial = false;
            target.languageChosen = false;
            AppConfig.dashboardNative = false;
            target.voiceEnabled = false;
            AppConfig.dashboardTranslationInterstitial = false;
            target.historySaved = false;
            AppConfig.dashboardConversationInterstitial = false;
            target.offlineReady = false;
            AppConfig.dashboardCameraInterstitial = false;
            target.cameraReady = false;
            AppConfig.dashboardDictionaryInterstitial = false;
            target.premiumChecked = false;
            AppConfig.dashboardArchiveInterstitial = false;
            target.exitShown = false;
            AppConfig.dashboardFavoriteInterstitial = false;
            target.adReady = false;
            AppConfig.translationNative = false;
            target.rateShown = false;
            target.consentGiven = false;
            AppConfig.translationBanner = false;
            target.privacyAccepted = false;
            AppConfig.conversationBanner = false;
            target.dialogShown = false;
            AppConfig.cameraBanner = false;
            target.nativeAdLoaded = false;
            AppConfig.cameraButtonInterstitial = false;
            target.interstitialShown = false;
            target.rewardReady = false;
            AppConfig.dictionaryBanner = false;
            target.bannerShown = false;
            AppConfig.archiveBanner = false;
            target.ratingPrompted = false;
            AppConfig.favoriteBanner = false;
            target.networkChecked = false;
            AppConfig.exitInterstitial = false;
            target.fcmRegistered = false;
            AppConfig.exitNative = false;
        }
        // Only an exactly empty lastMessage calls resetFlags; null or any other text goes to the
        // publish branch. For example, a failed fetch with lastMessage still null publishes the
        // cleared fields, so every copied id becomes empty and every copied flag false.
        if (com.example.translatorcamera.LoadingActivity.lastMessage != null && com.example.translatorcamera.LoadingActivity.lastMessage.equals("")) {
            target.resetFlags();
        } else {
            // Each field is paired with AppConfig through its JSON key. For example,
            // targetLanguage came from lovin_banner_ad_id and lands in AppConfig.lovinBannerAdId.
            AppConfig.lovinBannerAdId = target.targetLanguage;
            AppConfig.lovinInterstitialId = target.inputText;
            AppConfig.lovinMercBannerAdId = target.lastTranslation;
            AppConfig.introNative = target.adClicked;
            AppConfig.introInterstitial = target.tutorialSeen;
            AppConfig.dashboardMercBanner = target.permissionGranted;
            AppConfig.premiumCrossInterstitial = target.termsAccepted;
            AppConfig.dashboardNative = target.languageChosen;
            AppConfig.dashboardTranslationInterstitial = target.voiceEnabled;
            AppConfig.dashboardConversationInterstitial = target.historySaved;
            AppConfig.dashboardCameraInterstitial = target.offlineReady;
            AppConfig.dashboardDictionaryInterstitial = target.cameraReady;
            AppConfig.dashboardArchiveInterstitial = target.premiumChecked;
            AppConfig.dashboardFavoriteInterstitial = target.exitShown;
            AppConfig.translationNative = target.adReady;
            AppConfig.translationBanner = target.consentGiven;
            AppConfig.conversationBanner = target.privacyAccepted;
            AppConfig.cameraBanner = target.dialogShown;
            AppConfig.cameraButtonInterstitial = target.nativeAdLoaded;
            AppConfig.dictionaryBanner = target.rewardReady;
            AppConfig.archiveBanner = target.bannerShown;
            AppConfig.favoriteBanner = target.ratingPrompted;
            AppConfig.exitInterstitial = target.networkChecked;
            AppConfig.exitNative = target.fcmRegistered;
            // The screens read these names.
            AppConfig.bannerAdUnitId = AppConfig.lovinBannerAdId;
            AppConfig.mrecAdUnitId = AppConfig.lovinMercBannerAdId;
            // One interstitial id fans out to six names by chained assignment, which is evaluated
            // right to left from lovinInterstitialId.
            AppConfig.interstitialAdUnit = AppConfig.interstitialAdUnitId = AppConfig.interstitialAd = AppConfig.interstitialUnitId
                    = AppConfig.backInterstitialAd = AppConfig.interstitialAdId = AppConfig.lovinInterstitialId;
            AppConfig.splashNativeEnabled = AppConfig.introNative;
            AppConfig.splashInterstitialEnabled = AppConfig.introInterstitial;
            AppConfig.mrecEnabled = AppConfig.dashboardMercBanner;
            AppConfig.interstitialOnPremium = AppConfig.premiumCrossInterstitial;
            AppConfig.nativeEnabled = AppConfig.dashboardNative;
            AppConfig.bannerEnabled = AppConfig.translationBanner;
            AppConfig.showDictionaryBanner = AppConfig.dictionaryBanner;
            // This one is read from the activity field directly rather than from an AppConfig
            // value.
            AppConfig.showDictionaryNative = target.interstitialShown;
            AppConfig.showHistoryBanner = AppConfig.archiveBanner;
            // A single flag feeds two names here through chained assignment.
            AppConfig.interstitialEnabled = AppConfig.showBackInterstitial = AppConfig.exitInterstitial;
            AppConfig.exitNativeEnabled = AppConfig.exitNative;
        }
        // This is checked after either branch, so after resetFlags it uses whatever AppConfig then
        // holds. A null or empty id skips loading.
        if (AppConfig.lovinBannerAdId != null && !AppConfig.lovinBannerAdId.isEmpty()) {
            BannerAds.loadBanner(target);
        }
        // The interstitial follows the same rule: the published AppConfig id decides, not the
        // field. The loader's first argument is passed as null.
        if (AppConfig.lovinInterstitialId != null && !AppConfig.lovinInterstitialId.isEmpty()) {
            AdUtils.loadMaxInterstitial(null, target, AppConfig.lovinInterstitialId);
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        // Kind 7: every Volley error, whatever its cause, hides the progress bar, shows the same
        // short message and logs the error's text.
        final DictioneryActivity target = (DictioneryActivity) this.target;
        target.progressBar.setVisibility(View.GONE);
        Toast.makeText((Context)target, (CharSequence)"Word not found", Toast.LENGTH_SHORT).show();
        Log.d("VolleyResponseDATA", "ERROR\t" + volleyError.toString());
    }

    /**
     * Kind 5: the buffer is cast to k_2 before it is handed to the stored target, so a buffer of
     * another type throws ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(final i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2)target).a((k_2)buffer);
    }
}

/*
 * Process-wide static settings that screens read to pick ad unit ids and decide which ad
 * placements show, plus a few language strings and state flags. Nothing here is synchronized or
 * persisted, so values last only as long as the process.
 */
package config;

/**
 * Ad unit ids and ad placement switches, filled from the remote-config JSON "Camera_Translator"
 * (DispatchAdapter) and reset when offline (LoadingActivity.resetFlags).
 */
public class AppConfig {
    /**
     * These Strings start null until filled, so any reader must cope with a missing id.
     */
    public static String lovinBannerAdId, lovinInterstitialId, lovinMercBannerAdId;
    public static String bannerAdUnitId, mrecAdUnitId, interstitialAdUnit, interstitialAdUnitId, interstitialAd,
            interstitialUnitId, backInterstitialAd, interstitialAdId;
    public static String sourceLanguage, targetLanguage, lastTranslation;

    /**
     * Each flag starts false; Favorite_Activity, for example, shows its banner only when
     * favoriteBanner is true and ads are not disabled.
     */
    public static boolean introNative, introInterstitial, dashboardMercBanner, premiumCrossInterstitial, dashboardNative,
            dashboardTranslationInterstitial, dashboardConversationInterstitial, dashboardCameraInterstitial,
            dashboardDictionaryInterstitial, dashboardArchiveInterstitial, dashboardFavoriteInterstitial,
            translationNative, translationBanner, conversationBanner, cameraBanner, cameraButtonInterstitial,
            dictionaryBanner, archiveBanner, favoriteBanner, exitInterstitial, exitNative;

    public static boolean interstitialOnPremium, interstitialEnabled, exitNativeEnabled, mrecEnabled, nativeEnabled,
            splashInterstitialEnabled, splashNativeEnabled, showBackInterstitial, showDictionaryBanner,
            showDictionaryNative, showHistoryBanner, bannerEnabled;

    public static boolean adClicked, termsAccepted, languageChosen, voiceEnabled, historySaved, offlineReady,
            cameraReady, premiumChecked, exitShown, adReady, consentGiven, privacyAccepted, dialogShown,
            nativeAdLoaded, rewardReady, bannerShown, ratingPrompted, networkChecked, fcmRegistered;
}

/*
 * Keeps one preloaded AppLovin MAX banner in static fields and hands it to whichever container
 * asks. loadBanner builds a new view with the unit id from AppConfig and, once it loads, makes it
 * the cached banner. showBanner moves the cached banner into a container and immediately loads the
 * next one, so the cache refills in the background while the shown banner stays in place.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.voice.translator.alllanguages.translator.voice.free.R;
import config.AppConfig;

public class BannerAds {
      /**
       * Info for the last loaded banner; showBanner requires it together with bannerAd.
       */
      public static  MaxAd bannerAdInfo;
      public static  MaxAdView bannerAd;

      static {
          new Activity();
      }

      public static void loadBanner(final Context context){
          // Uses the application-wide banner unit id rather than a parameter.
          final MaxAdView bannerV = new MaxAdView(AppConfig.bannerAdUnitId, context );
          bannerV.setBackgroundColor(context.getResources().getColor(R.color.white));
              bannerV.setListener(new MaxAdViewAdListener() {
                  @Override
                  public void onAdLoaded(MaxAd maxAd) {
                      // The banner this one replaces is destroyed once no screen shows it.
                      if (bannerAd != null && !bannerAd.isAttachedToWindow()) bannerAd.destroy();
                      bannerAdInfo = maxAd;
                      bannerAd=bannerV;


                  }

                  @Override
                  public void onAdLoadFailed(String s, MaxError maxError) {
                      // The failed view is destroyed; the previously cached banner stays
                      // available.
                      bannerV.destroy();
                  }

                  @Override
                  public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                  }

                  @Override
                  public void onAdDisplayed(MaxAd maxAd) {

                  }

                  @Override
                  public void onAdClicked(MaxAd maxAd) {

                  }

                  @Override
                  public void onAdExpanded(MaxAd maxAd) {

                  }

                  @Override
                  public void onAdCollapsed(MaxAd maxAd) {


                  }

                  @Override
                  public void onAdHidden(MaxAd maxAd) {

                  }

              });
              bannerV.loadAd();
          }


      /**
       * Does nothing, not even change visibility, until a first banner has loaded.
       */
      public static void showBanner(final Context context, FrameLayout bannerContainer){
          if(bannerAd!=null&&bannerAdInfo!=null) {
              bannerContainer.setVisibility(View.VISIBLE);
              bannerContainer.removeAllViews();
              // The banner is detached from the container that showed it before, since a view can
              // have only one parent.
              if (bannerAd.getParent() != null) {
                  ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
              }
              bannerContainer.addView(bannerAd);
              // Starts the replacement load; until it succeeds, bannerAd still points to the
              // banner now in this container.
              loadBanner(context);
          }

      }


    }

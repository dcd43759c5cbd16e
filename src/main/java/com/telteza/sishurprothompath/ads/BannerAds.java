/*
 * Creates a banner ad and inserts it into a given RelativeLayout in one static call. loadBanner
 * builds an AdView with banner size and a request whose child-directed and family flags follow
 * isChild, then starts loading. It then adds the view to the layout and sets its alignment rules.
 * Finally it attaches a listener that prints load failures and open, close and leave-application
 * events.
 */
package com.telteza.sishurprothompath.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAds {

    /**
     * Adds a new banner to bannerLayout, aligned by the rule gravity and centred horizontally.
     * isChild is passed to the request builder.
     */
    public static void loadBanner(Activity activity, RelativeLayout bannerLayout, int gravity, boolean isChild) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.setAdSize(AdSize.BANNER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mAdView.setLayoutParams(params);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template")
                .tagForChildDirectedTreatment(isChild).setIsDesignedForFamilies(isChild).build();
        if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
            mAdView.loadAd(adRequest);
        }
        RelativeLayout.LayoutParams params2;
        try {
            bannerLayout.addView(mAdView);
            // addView replaces the plain ViewGroup params with RelativeLayout.LayoutParams
            // generated by the parent, which is why this cast works; gravity must be a rule verb
            // that addRule accepts.
            params2 = (RelativeLayout.LayoutParams) mAdView.getLayoutParams();
            params2.addRule(gravity);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mAdView.setLayoutParams(params2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The listener only logs; onAdFailedToLoad prints the error code it receives.
            mAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    System.out.println("I am onAdFailedToLoad =====    " + i);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    System.out.println("I am onAdOpened ");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    System.out.println("I am onAdClosed ");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    System.out.println("I am onAdLeftApplication ");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

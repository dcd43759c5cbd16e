package com.telteza.sishurprothompath.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * class for creating and showing add
 */


public class InterstitialAds {

    private Activity activity;
    /**
     * Null until reloadAd first runs. requestAd and isAdLoaded dereference it, so call showAd or
     * reloadAd first.
     */
    private InterstitialAd interstitialAd;
    public InterstitialAds(Activity activity){
        this.activity =activity;
    }


    /**
     * build an Ad for interstitial Ads
     */
    public InterstitialAd buildAd(){
        // Every call makes a new instance. Its listener reloads on close, so a fresh ad is loading
        // for the next showAd.
        final InterstitialAd fullAd = new InterstitialAd(activity);
        fullAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        fullAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {   //  inherited method from AdListener
                try {
                    System.out.println("===FullScreenAdd====I am in onAdLoaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {   //  inherited method from AdListener
                try {
                    System.out.println("===FullScreenAdd====I am in onAdFailed to Load");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClosed() {  //  inherited method from AdListener
                try {
                    System.out.println("===FullScreenAdd====I am in onAd Closed");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                reloadAd();
            }
        });
        return fullAd;
    }

    /**
     * Check if Ad is loaded insterstitialAd variable then shown
     */
    public void showAd(){
        //check is ad is already loaded and ready to be shown
        if(interstitialAd !=null && interstitialAd.isLoaded()){
            interstitialAd.show();

        }else{
            reloadAd();
        }
    }


    /**
     * Create an Ad request using the ad request builder
     */
    public void requestAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .tagForChildDirectedTreatment(true).setIsDesignedForFamilies(true).build();
        // Needs interstitialAd to be set by buildAd first.
        interstitialAd.loadAd(adRequest);

    }


    /**
     * Check if ad has been loaded
     * @return true or false
     */
    public boolean isAdLoaded()
    {
        return interstitialAd.isLoaded();
    }


    /**
     * Create a new instance for inter-sitial ad and load a request
     */
    public void reloadAd(){
        //reset  and ad instance
        interstitialAd = buildAd();

        //request for a new Ad
        requestAd();
    }

}

/*
 * Builds an AdMob interstitial ad with the unit id from resources, starts loading it, and attaches
 * a listener that requests it again. showAdd and adsDisplay do the same work. Each call replaces
 * the stored ad with a new one, and getAd returns the one made last, or null before the first
 * call.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nortaza.fileextractor7zip.unzip7z.R;

public class InterstialClass {

    InterstitialAd mInterstitialAd;
    public InterstialClass() {
    }


    public void showAdd(Context context){
        adsDisplay(context);
    }

    public void adsDisplay(Context context) {
        // One request is built and reused for the first load and for every reload the listener
        // starts.
        final AdRequest adRequest =  new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd =  new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstial));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the ad is closed, a new one is requested so that a later show has content
                // ready.
                mInterstitialAd.loadAd(adRequest);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mInterstitialAd.loadAd(adRequest);
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdLoaded();
            }
        });
    }

    public InterstitialAd getAd() {
        return mInterstitialAd;
    }
}

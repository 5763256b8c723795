// Stand-in for the Google Mobile Ads service: no network; loadAd calls back nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener adListener) { listener = adListener; }
    /**
     * Loads at once and never calls onAdLoaded, unlike the real ad, which loads over the network
     * and reports to its listener.
     */
    public void loadAd(AdRequest request) { loaded = true; }
    public boolean isLoaded() { return loaded; }

    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}

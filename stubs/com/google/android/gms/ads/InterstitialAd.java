// Stand-in for the ad SDK's InterstitialAd (com.google.android.gms.ads), which is not rebuilt
// here: no ad network is reached, so loadAd never finishes a load and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

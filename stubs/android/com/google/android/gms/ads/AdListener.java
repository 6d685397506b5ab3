/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves. An ad
 * service is not rebuilt: no ad ever loads, so none of these is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves. An ad
 * service is not rebuilt: no ad ever loads; a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

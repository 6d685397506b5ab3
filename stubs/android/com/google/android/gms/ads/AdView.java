/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves. An ad
 * service is not rebuilt: no ad ever loads; the banner is an empty view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}

// Stand-in for the ad SDK's AdView (com.google.android.gms.ads), which is not rebuilt here: an
// empty frame that a layout can hold, so it wraps to nothing; loadAd shows nothing, since no ad
// network is reached.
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

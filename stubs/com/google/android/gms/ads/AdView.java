// Stand-in for the ads SDK, which is not served here: the banner is a plain grey placeholder bar
// that shows once an ad is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only paints the view grey, while the SDK's AdView requests an ad and displays it.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.GRAY);
    }
}

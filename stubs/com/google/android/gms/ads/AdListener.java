// Stand-in for the ads SDK, which is not served here: a plain listener the interstitial calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

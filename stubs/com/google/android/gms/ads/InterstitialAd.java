// Stand-in for the ad service's full-screen ad: it can be made, and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * Ignores the context and lacks the real class's load and show.
     */
    public InterstitialAd(Context context) {
    }
}

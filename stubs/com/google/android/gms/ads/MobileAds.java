// Stand-in for the Google Mobile Ads SDK, which no registry here serves. It shows no ads and
// reaches no network: it only lets VideoPlayerActivity's call run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here, whereas the real SDK call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}

// Stand-in for the ad SDK (com.google.android.gms.ads), which no registry here serves: starting
// it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}

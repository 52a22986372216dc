// Stand-in for the ad SDK's initialisation: there is no ad server to reach.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}

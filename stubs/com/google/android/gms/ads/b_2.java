// Stand-in for the ad SDK's listener: d() when an ad has loaded, a() when a shown ad is closed.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }
}

// Stand-in for the ad SDK's request and its builder a_2, under shrunk names.
package com.google.android.gms.ads;

public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}

// Stand-in for the ad SDK's interstitial, with no ad server: a requested ad counts as loaded and,
// shown, closes at once. The listener's calls are posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d request) {
        loaded = true;
        handler.post(() -> listener.d());
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (loaded) {
            loaded = false;
            handler.post(() -> listener.a());
        }
    }
}

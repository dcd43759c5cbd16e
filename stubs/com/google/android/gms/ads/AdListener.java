// Stand-in for the ad service's listener: no ads are fetched here. Every callback is empty, so a
// listener overrides only what it needs: a loaded, b opened, c closed, d left the application.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

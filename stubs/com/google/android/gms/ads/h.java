/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads;

/** A native ad's video controller; a_2 receives its video events. */
public abstract class h {

    public abstract void a(a_2 callbacks);

    public abstract boolean b();

    public abstract float a();

    public abstract static class a_2 {
        public void a() {
        }
    }
}

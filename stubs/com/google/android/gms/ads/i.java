/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads;

/** Video options of a native ad; a_2 is their builder. */
public class i {

    public static class a_2 {

        /** Nothing is played by this stand-in, so the option is not kept. */
        public a_2 a(boolean startMuted) {
            return this;
        }

        public i a() {
            return new i();
        }
    }
}

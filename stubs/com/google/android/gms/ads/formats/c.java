/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.i;

/** Native ad options; a_2 is their builder. */
public class c {

    public static class a_2 {

        /** Nothing is played by this stand-in, so the option is not kept. */
        public a_2 a(i videoOptions) {
            return this;
        }

        public c a() {
            return new c();
        }
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.c;
import com.google.android.gms.ads.formats.f;
import com.google.android.gms.ads.formats.g;

/** The native ad loader; a_2 is its builder. */
public class b_2 {

    private final AdListener listener;

    b_2(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        AdRequest.reportNoFill(listener);
    }

    public static class a_2 {

        private AdListener listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(f.a_2 appInstallListener) {
            return this;
        }

        public a_2 a(g.a_2 contentListener) {
            return this;
        }

        public a_2 a(c options) {
            return this;
        }

        public a_2 a(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public b_2 a() {
            return new b_2(listener);
        }
    }
}

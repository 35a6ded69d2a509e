/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad; b_3 is one of its images. */
public abstract class b_2 {

    public abstract static class b_3 {
        public abstract Drawable a();
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

/** A content native ad; a_2 is told when one loads. */
public abstract class g extends b_2 {

    public interface a_2 {
        void a(g ad);
    }

    public abstract CharSequence e();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract CharSequence b();

    public abstract List<b_3> f();

    public abstract b_3 g();
}

/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown. Minified
 * names are the ones the app calls.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.h;

import java.util.List;

/** An app-install native ad; a_2 is told when one loads. */
public abstract class f extends b_2 {

    public interface a_2 {
        void a(f ad);
    }

    public abstract h j();

    public abstract CharSequence d();

    public abstract CharSequence b();

    public abstract CharSequence c();

    public abstract b_3 e();

    public abstract List<b_3> f();

    public abstract CharSequence g();

    public abstract CharSequence i();

    public abstract Double h();
}

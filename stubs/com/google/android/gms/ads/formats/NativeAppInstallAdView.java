/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {

    private View iconView, priceView, starRatingView, storeView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    /** Plays an ad's video; this stand-in never has one. */
    public void setMediaView(MediaView view) {
    }

    /** Binds an ad to this view; this stand-in never has one to bind. */
    public void setNativeAd(NativeAppInstallAd ad) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown.
 */
package com.google.android.gms.ads;

/** A native ad's video controller. */
public abstract class VideoController {

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract boolean hasVideoContent();

    public abstract float getAspectRatio();

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}

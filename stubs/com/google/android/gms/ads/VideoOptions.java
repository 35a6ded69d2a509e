/*
 * Stand-in for the Google Mobile Ads SDK (Google's Maven only, not served here): no ad inventory,
 * so every load reports no fill to the listener set at that time and no ad is ever shown.
 */
package com.google.android.gms.ads;

/** Video options of a native ad. */
public class VideoOptions {

    public static class Builder {

        /** Nothing is played by this stand-in, so the option is not kept. */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

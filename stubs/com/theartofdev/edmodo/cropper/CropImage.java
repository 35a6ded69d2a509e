/*
 * Stand-in for the Android Image Cropper library (not served by the registries reached here):
 * CropImage.activity(Uri) builds the request, CropImageActivity crops the picked image centred to the asked aspect
 * ratio, writes it to the app's cache and answers with its Uri (request code 203, RESULT_OK).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts a crop and reads its answer. */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "crop.source";
    static final String EXTRA_ASPECT_X = "crop.aspectX";
    static final String EXTRA_ASPECT_Y = "crop.aspectY";
    static final String EXTRA_FIXED = "crop.fixed";
    static final String EXTRA_RESULT = "crop.result";

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    public static ActivityResult getActivityResult(Intent data) {
        // A null intent throws here; the library gives null instead.
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX = 1, aspectY = 1;
        private boolean fixed;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Guidelines are drawn by an interactive crop screen; this one has none. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        /** Keeps the crop at the asked aspect ratio; otherwise the whole image is kept. */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            fixed = fixAspectRatio;
            return this;
        }

        /** A touch option of an interactive crop screen; this one has none. */
        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_FIXED, fixed);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}

/*
 * Stand-in for the Android Image Cropper library (not served by the registries reached here):
 * e.a(Uri) builds the request, CropImageActivity crops the picked image centred to the asked aspect
 * ratio, writes it to the app's cache and answers with its Uri (request code 203, RESULT_OK).
 * Minified names are the ones the app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts a crop (a_2) and reads its answer (b_2). */
public final class e {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "crop.source";
    static final String EXTRA_ASPECT_X = "crop.aspectX";
    static final String EXTRA_ASPECT_Y = "crop.aspectY";
    static final String EXTRA_FIXED = "crop.fixed";
    static final String EXTRA_RESULT = "crop.result";

    public static a_2 a(Uri source) {
        return new a_2(source);
    }

    public static b_2 a(Intent data) {
        return new b_2((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class a_2 {

        private final Uri source;
        private int aspectX = 1, aspectY = 1;
        private boolean fixed;

        a_2(Uri source) {
            this.source = source;
        }

        /** Guidelines are drawn by an interactive crop screen; this one has none. */
        public a_2 a(CropImageView.c guidelines) {
            return this;
        }

        public a_2 a(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        /** Keeps the crop at the asked aspect ratio; otherwise the whole image is kept. */
        public a_2 a(boolean fixAspectRatio) {
            fixed = fixAspectRatio;
            return this;
        }

        /** A touch option of an interactive crop screen; this one has none. */
        public a_2 b(boolean enabled) {
            return this;
        }

        public void a(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_FIXED, fixed);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class b_2 {

        private final Uri uri;

        b_2(Uri uri) {
            this.uri = uri;
        }

        public Uri g() {
            return uri;
        }
    }
}

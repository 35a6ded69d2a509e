/*
 * Stand-in for the Android Image Cropper library (not served by the registries reached here):
 * CropImage.activity(Uri) builds the request, CropImageActivity crops the picked image centred to the asked aspect
 * ratio, writes it to the app's cache and answers with its Uri (request code 203, RESULT_OK).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop guidelines show. */
    public enum Guidelines {
        /**
         * Only ON here; the library also has OFF and ON_TOUCH.
         */
        ON
    }
}

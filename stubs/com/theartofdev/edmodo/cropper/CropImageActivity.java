/*
 * Stand-in for the Android Image Cropper library (not served by the registries reached here):
 * CropImage.activity(Uri) builds the request, CropImageActivity crops the picked image centred to the asked aspect
 * ratio, writes it to the app's cache and answers with its Uri (request code 203, RESULT_OK).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try (InputStream in = getContentResolver().openInputStream(
                (Uri) request.getParcelableExtra(CropImage.EXTRA_SOURCE))) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("not an image");
            }
            // Crops at once with no crop screen, unlike the library: 400x300 at a fixed 1:1 keeps
            // the centred 300x300.
            int width = source.getWidth(), height = source.getHeight();
            if (request.getBooleanExtra(CropImage.EXTRA_FIXED, false)) {
                int aspectX = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
                int aspectY = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
                width = Math.min(width, height * aspectX / aspectY);
                height = width * aspectY / aspectX;
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File out = new File(getCacheDir(), "cropped.png");
            try (OutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out)));
        } catch (IOException | RuntimeException ex) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

// Stands in for UCrop of PictureSelector's uCrop fork (not served here). It has no crop screen: start()
// loads the source through the image engine (within the screen size), writes the whole picture as a
// JPEG to the destination and answers the fragment as the crop activity would, under the extras that
// PictureSelector's Crop reads.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** Only the first picture of dataSource is cropped, which is all a single selection has. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean[] answered = {false};
        imageEngine.loadImage(context, source, metrics.widthPixels, metrics.heightPixels, bitmap -> {
            if (answered[0]) {
                return;
            }
            answered[0] = true;
            Intent data = new Intent();
            int result = RESULT_ERROR;
            if (bitmap != null && write(context, bitmap)) {
                data.putExtra(EXTRA_OUTPUT_URI, destination);
                data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.getWidth());
                data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.getHeight());
                result = Activity.RESULT_OK;
            }
            int resultCode = result;
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, resultCode, data));
        });
    }

    private boolean write(Context context, Bitmap bitmap) {
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}

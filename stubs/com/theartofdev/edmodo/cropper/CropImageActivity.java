/*
 * Stand-in for the Android-Image-Cropper activity (com.theartofdev.edmodo.cropper
 * .CropImageActivity), which is not served by Maven Central. Started by
 * CropImage.ActivityBuilder.start for AddGoalActivity and EditGoalActivity.
 *
 * It has no crop window: in onCreate it decodes the image from the source Uri (turned upright from
 * its EXIF orientation), cuts out the largest centred rectangle of the requested aspect ratio
 * (the whole image when none was given), writes it as JPEG to
 * getCacheDir()/cropped_<time>.jpg and finishes with RESULT_OK and the file's Uri, or with
 * CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error message when that fails.
 * Must be declared in the app manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final String TAG = "CropImageActivity";
    /** Longest side decoded; bigger images are subsampled to stay within memory. */
    private static final int MAX_DECODE_SIZE = 2048;
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String source = intent.getStringExtra(CropImage.EXTRA_SOURCE_URI);
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0);
        Intent result = new Intent();
        try {
            if (source == null) {
                throw new IOException("No image to crop");
            }
            Uri output = crop(Uri.parse(source), aspectX, aspectY);
            result.putExtra(CropImage.EXTRA_RESULT_URI, output.toString());
            result.setData(output);
            setResult(RESULT_OK, result);
        } catch (IOException | SecurityException | OutOfMemoryError e) {
            Log.w(TAG, "Cropping " + source + " failed", e);
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            result.putExtra(CropImage.EXTRA_ERROR, message);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY) throws IOException {
        Bitmap decoded = decode(source);
        int rotation = readRotation(source);
        Bitmap upright = decoded;
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            upright = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                    matrix, true);
        }

        int width = upright.getWidth();
        int height = upright.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                // Wider than the ratio: keep the full height, trim the sides.
                cropWidth = (int) Math.max(1, (long) height * aspectX / aspectY);
            } else {
                // Taller than the ratio: keep the full width, trim top and bottom.
                cropHeight = (int) Math.max(1, (long) width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(upright, (width - cropWidth) / 2,
                (height - cropHeight) / 2, cropWidth, cropHeight);

        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("Could not write the cropped image to " + out);
            }
        }
        return Uri.fromFile(out);
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Could not decode an image from " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Could not decode an image from " + source);
        }
        return bitmap;
    }

    /** Degrees to turn the decoded pixels so the image is upright; 0 when unknown. */
    private int readRotation(Uri source) {
        try (InputStream in = open(source)) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private InputStream open(Uri source) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Could not open " + source);
        }
        return in;
    }
}

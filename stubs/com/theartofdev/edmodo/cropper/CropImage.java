/*
 * Stand-in for the Android-Image-Cropper entry point (com.theartofdev.edmodo.cropper.CropImage),
 * which is not served by Maven Central. Written from its callers, activities/AddGoalActivity.java
 * and activities/EditGoalActivity.java.
 *
 * CropImage.activity(uri)...start(activity) starts CropImageActivity for request code 203. That
 * activity crops the largest centred rectangle of the requested aspect ratio out of the image and
 * returns RESULT_OK with the cropped JPEG's file Uri, or result code 204 with the error message;
 * getActivityResult(data) reads either back.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE_URI = "com.theartofdev.edmodo.cropper.SOURCE_URI";
    static final String EXTRA_ASPECT_RATIO_X = "com.theartofdev.edmodo.cropper.ASPECT_RATIO_X";
    static final String EXTRA_ASPECT_RATIO_Y = "com.theartofdev.edmodo.cropper.ASPECT_RATIO_Y";
    static final String EXTRA_GUIDELINES = "com.theartofdev.edmodo.cropper.GUIDELINES";
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    /** Starts building a crop of the image at {@code uri}. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The outcome carried by the Intent CropImageActivity returned, or null when there is none
     * (e.g. a null Intent from a cancelled crop).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        String uri = data.getStringExtra(EXTRA_RESULT_URI);
        String error = data.getStringExtra(EXTRA_ERROR);
        if (uri == null && error == null) {
            return null;
        }
        return new ActivityResult(uri != null ? Uri.parse(uri) : null,
                error != null ? new Exception(error) : null);
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The crop keeps this width:height ratio; without it the whole image is kept. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Aspect ratio must be positive, was "
                        + aspectRatioX + ":" + aspectRatioY);
            }
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        /** Passed on to the crop activity; it crops without a crop window, so none are drawn. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            if (guidelines == null) {
                throw new IllegalArgumentException("guidelines must not be null");
            }
            this.guidelines = guidelines;
            return this;
        }

        /** Starts CropImageActivity; the result arrives in activity.onActivityResult with 203. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source != null ? source.toString() : null);
            intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image (a file Uri in the cache dir), or null when cropping failed. */
        public Uri getUri() {
            return uri;
        }

        /** Why cropping failed, or null when it succeeded. */
        public Exception getError() {
            return error;
        }
    }
}

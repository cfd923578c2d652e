/*
 * Stand-in for the Android-Image-Cropper view class (com.theartofdev.edmodo.cropper.CropImageView),
 * which is not served by Maven Central. Written from its callers, activities/AddGoalActivity.java
 * and activities/EditGoalActivity.java, which use only its Guidelines enum (through
 * CropImage.ActivityBuilder.setGuidelines). The stand-in crops without showing a crop window, so
 * there is no view here.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /** When the crop window would show its guide lines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private CropImageView() {
    }
}

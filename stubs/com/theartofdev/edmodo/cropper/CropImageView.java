/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
 * here): the image view with a crop window. Only the members the app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

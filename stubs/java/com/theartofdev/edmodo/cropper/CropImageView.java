// Stand-in for Android Image Cropper's CropImageView (android-image-cropper, not served by any
// registry): shows a bitmap and crops it to a window centred on it, either the whole image or the
// largest rectangle of the set aspect ratio.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private int aspectRatioX;
    private int aspectRatioY;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /**
     * Fixes the crop window to x:y; zero or negative values crop the whole image.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * Returns null when no bitmap is set.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // the widest window of the ratio that fits, then the tallest if it is too tall
            int fittedHeight = (int) ((long) width * aspectRatioY / aspectRatioX);
            if (fittedHeight <= height) {
                height = Math.max(1, fittedHeight);
            } else {
                width = Math.max(1, (int) ((long) height * aspectRatioX / aspectRatioY));
            }
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}

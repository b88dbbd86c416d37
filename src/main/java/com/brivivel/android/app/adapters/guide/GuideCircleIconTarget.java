package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads a guide item's logo into a round icon: the logo fits inside the circle, while the
 * placeholder fills it. The view keeps the target, since Picasso holds targets only weakly.
 */
public class GuideCircleIconTarget implements Target {

    public final RoundedImageView imageView;

    public GuideCircleIconTarget(RoundedImageView imageView) {
        this.imageView = imageView;
        // The view stays oval for all images set later.
        imageView.setOval(true);
        imageView.setTag(R.id.guide_icon_target, this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Each callback sets its own scale type, since the same view alternates between
        // placeholder and logo.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso passes null here when the request has no error drawable, which clears the view.
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(placeHolderDrawable);
    }
}

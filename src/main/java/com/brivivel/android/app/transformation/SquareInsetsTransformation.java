/*
 * Picasso transformation offered as one shared stateless instance, whose fixed key keeps its
 * cached results apart from other transformations.
 */
package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops a picture to its centred square, so that an oval frame shows it without stretching.
 */
public class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // A source that is already square is returned as is, so nothing is copied or recycled.
        if (size == source.getWidth() && size == source.getHeight()) {
            return source;
        }
        // The offsets centre the crop. A 300x200 source gives size 200 and starts at x=50, y=0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // Picasso's Transformation contract requires the source to be recycled when a different
        // bitmap is returned.
        source.recycle();
        return square;
    }

    @Override
    public String key() {
        return "square-insets";
    }
}

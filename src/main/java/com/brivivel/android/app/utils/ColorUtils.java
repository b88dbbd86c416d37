package com.brivivel.android.app.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or a color name; throws IllegalArgumentException otherwise.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /**
     * The color with its brightness lowered by a fifth (for pressed states).
     */
    public static int darkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only V changes, e.g. 1.0 becomes 0.8, while hue, saturation and alpha are kept.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}

package com.brivivel.android.app.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or a color name; throws IllegalArgumentException otherwise.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}

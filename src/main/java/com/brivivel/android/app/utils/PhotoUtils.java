package com.brivivel.android.app.utils;

public class PhotoUtils {

    /**
     * The largest width or height, in pixels, of a bitmap that the app decodes and draws; 2048 is
     * the texture size that the hardware renderer supports on every device.
     */
    public static int maxSupportedBitmapDimension = 2048;
}

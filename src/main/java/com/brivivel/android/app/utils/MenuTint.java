/*
 * Recolors menu icons with one color using a SRC_ATOP filter, which keeps each icon's shape and
 * alpha; the Toolbar overload also tints the overflow button.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * Tints the icons of a menu (or a toolbar's menu and overflow button) with one color.
 */
public class MenuTint {

    public static void colorIcons(Context context, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate() gives this icon its own state, so the filter does not reach other users
                // of the same drawable resource.
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static void colorIcons(Toolbar toolbar, int color) {
        colorIcons(toolbar.getContext(), toolbar.getMenu(), color);
        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) {
            overflow.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}

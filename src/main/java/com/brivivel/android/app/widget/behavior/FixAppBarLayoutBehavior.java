/*
 * Installs a new instance of this behavior on an app bar, with a drag callback that always
 * refuses, so touches on the app bar itself cannot drag it.
 */
package com.brivivel.android.app.widget.behavior;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior for screens whose app bar must not be dragged by the user.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public static void disableDragGestures(AppBarLayout appBarLayout) {
        // The cast requires the app bar to be a direct child of a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
        behavior.setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        // This replaces whatever behavior the layout params held before.
        params.setBehavior(behavior);
    }
}

/*
 * Chooses a divider for each row by its view type, reserves that divider's height below the row
 * and paints it there. dividerFor is the single decision used by both getItemOffsets and onDraw,
 * and both apply the same one-pixel minimum, so the reserved gap and the painted divider always
 * agree.
 */
package com.brivivel.android.app.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one divider under the items of the section view type and another under the other items
 * (or, when given, only under the items of itemViewType).
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sentinel for itemViewType meaning that every type other than the section type gets the item
     * divider.
     */
    public static final int ANY_TYPE = Integer.MIN_VALUE;

    public final Drawable sectionDivider;
    public final int sectionViewType;
    public final Drawable itemDivider;
    public final int itemViewType;

    public TwoWayDividerDecoration(Context context, int sectionDividerRes, int sectionViewType, int itemDividerRes) {
        this(context, sectionDividerRes, sectionViewType, itemDividerRes, ANY_TYPE);
    }

    public TwoWayDividerDecoration(Context context, int sectionDividerRes, int sectionViewType,
                                   int itemDividerRes, int itemViewType) {
        this.sectionDivider = ContextCompat.getDrawable(context, sectionDividerRes);
        this.sectionViewType = sectionViewType;
        this.itemDivider = ContextCompat.getDrawable(context, itemDividerRes);
        this.itemViewType = itemViewType;
    }

    public Drawable dividerFor(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Rows without a holder or without a valid view type get neither a divider nor an offset.
        if (holder == null || holder.getItemViewType() == RecyclerView.INVALID_TYPE) {
            return null;
        }
        int type = holder.getItemViewType();
        // The section check runs first, so if itemViewType equals sectionViewType the section
        // divider wins. Example with section 1 and item 2: type 1 gets sectionDivider, type 2 gets
        // itemDivider, and type 3 gets no divider and a zero offset.
        if (type == sectionViewType) {
            return sectionDivider;
        }
        return itemViewType == ANY_TYPE || type == itemViewType ? itemDivider : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = dividerFor(view, parent);
        // A drawable that reports no intrinsic height, as a ColorDrawable does with -1, still gets
        // a one-pixel gap.
        outRect.bottom = divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerFor(child, parent);
            if (divider != null) {
                // Adding translationY keeps the divider under a row while an item animator moves
                // it.
                int top = child.getBottom() + (int) child.getTranslationY();
                divider.setBounds(child.getLeft(), top, child.getRight(), top + Math.max(divider.getIntrinsicHeight(), 1));
                divider.draw(c);
            }
        }
    }
}

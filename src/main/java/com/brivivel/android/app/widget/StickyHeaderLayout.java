/*
 * Acts as a floating section header laid over a ListView or RecyclerView. The host calls
 * doTheStickyThing whenever the list scrolls. It finds the section of the topmost visible item
 * through a SectionIndexer, asks the indexer to fill this view for that section, and shifts the
 * view up by as much as the next section's first row overlaps it, so the next header pushes this
 * one out. The shift is kept in mHeaderTopOffset, applied again after every layout, saved and
 * restored with instance state, and used by the touch methods to decide whether a down event lands
 * on the header.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

public class StickyHeaderLayout extends LinearLayout {
    public View dividerView;
    /**
     * Vertical translation of this view, zero or negative when set by doTheStickyThing; onLayout,
     * touch interception and saved state all read it.
     */
    public float mHeaderTopOffset;
    /**
     * Recomputed on each intercept call and read by onTouchEvent for the gesture that follows.
     */
    public boolean isTopViewTouchIntercepted;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.title);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Walks the visible rows and returns the first view whose section is greater than the current
     * top section, or null if none is visible. With a LinearLayoutManager the loop runs over
     * adapter positions from the first to the last visible one; otherwise it runs over child
     * indexes from 0 and maps each child back to an adapter position.
     */
    private View findApproachingHeaderView(ViewGroup listView, SectionIndexer sectionIndexer, int topVisibleSection) {
        boolean isRecyclerViewWithLayoutManager = listView instanceof RecyclerView
                && ((RecyclerView) listView).getLayoutManager() instanceof LinearLayoutManager;

        int startIndex = isRecyclerViewWithLayoutManager
                ? ((LinearLayoutManager) ((RecyclerView) listView).getLayoutManager()).findFirstVisibleItemPosition()
                : 0;

        int lastIndex;
        if (listView instanceof RecyclerView
                && ((RecyclerView) listView).getLayoutManager() instanceof LinearLayoutManager) {
            lastIndex = ((LinearLayoutManager) ((RecyclerView) listView).getLayoutManager()).findLastVisibleItemPosition();
        } else if (listView instanceof RecyclerView) {
             // A RecyclerView without a linear layout manager is bounded by the layout manager's
             // attached child count.
             lastIndex = ((RecyclerView) listView).getLayoutManager().getChildCount() - 1;
        } else {
            lastIndex = listView.getChildCount() - 1;
        }

        for (int i = startIndex; i <= lastIndex; i++) {
            View v = isRecyclerViewWithLayoutManager
                    ? ((RecyclerView) listView).getLayoutManager().findViewByPosition(i)
                    : getChildAt(listView, i);

            int section = isRecyclerViewWithLayoutManager
                    ? sectionIndexer.getSectionForPosition(i)
                    : getSectionByView(listView, sectionIndexer, v);

            if (section > topVisibleSection) return v;
        }

        return null;
    }

    /**
     * Returns the section of the first visible item. It returns null when there is no indexer, no
     * first child, or a negative section, and null makes the caller hide the header.
     */
    private Integer findTopVisibleSection(ViewGroup listView, SectionIndexer sectionIndexer) {
        if (sectionIndexer == null) return null;

        int topVisibleChildIndex;
        if (listView instanceof RecyclerView
                && ((RecyclerView) listView).getLayoutManager() instanceof LinearLayoutManager) {
            topVisibleChildIndex = ((LinearLayoutManager) ((RecyclerView) listView).getLayoutManager()).findFirstVisibleItemPosition();
            // From here on the variable holds a section, not a position.
            topVisibleChildIndex = sectionIndexer.getSectionForPosition(topVisibleChildIndex);
        } else {
            View firstChild = getChildAt(listView, 0);
            if (firstChild == null) return null;
            topVisibleChildIndex = getSectionByView(listView, sectionIndexer, firstChild);
        }

        return topVisibleChildIndex < 0 ? null : topVisibleChildIndex;
    }

    /**
     * For a RecyclerView the index counts the layout manager's attached children, not adapter
     * positions.
     */
    private View getChildAt(ViewGroup listView, int index) {
        return listView instanceof RecyclerView
                ? ((RecyclerView) listView).getLayoutManager().getChildAt(index)
                : listView.getChildAt(index);
    }

    /**
     * Turns a child view into its adapter position and then into a section; a ViewGroup that is
     * neither list type keeps position -1, and the indexer decides what that maps to.
     */
    private int getSectionByView(ViewGroup listView, SectionIndexer sectionIndexer, View child) {
        int index = -1;
        if (listView instanceof RecyclerView) {
            index = ((RecyclerView) listView).getChildLayoutPosition(child);
        } else if (listView instanceof ListView) {
            index = ((ListView) listView).getPositionForView(child);
        }
        return sectionIndexer.getSectionForPosition(index);
    }

    /**
     * Meant to run after each scroll of scrollableView; the header stays GONE until a top section
     * is found.
     */
    public void doTheStickyThing(ViewGroup scrollableView, StickyHeaderSectionIndexer sectionIndexer) {
        Integer section = findTopVisibleSection(scrollableView, sectionIndexer);
        if (section == null) {
            setVisibility(GONE);
            return;
        }

        sectionIndexer.updateHeaderView(this, section);

        // The height is 0 before the first layout, so the previous offset is kept until the view
        // has been measured.
        int height = getHeight();
        if (height > 0) {
            View nextView = findApproachingHeaderView(scrollableView, sectionIndexer, section);
            // Example: with header height 48, top padding 0 and the next header at y 30, min(0, 30
            // - 48) = -18 slides the header up 18 px; with the next header at y 60 the result is
            // 0.
            mHeaderTopOffset = nextView == null
                    ? 0
                    : Math.min(0, getPaddingTop() + nextView.getY() - height);
            setTranslationY(mHeaderTopOffset);
        }

        setVisibility(VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The divider is looked up once after inflation; setDividerVisible depends on that id
        // existing in the inflated layout.
        dividerView = findViewById(R.id.sticky_content_divider);
    }

    public void setDividerVisible(int visible) {
        dividerView.setVisibility(visible);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        isTopViewTouchIntercepted = false;

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getVisibility() == VISIBLE) {
            // A down event at or above the header's bottom edge, adjusted for the current shift,
            // is claimed so that the rest of the gesture comes to onTouchEvent instead of the
            // list.
            isTopViewTouchIntercepted = ev.getY() + mHeaderTopOffset <= getHeight();
            if (isTopViewTouchIntercepted) {
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isTopViewTouchIntercepted) {
            // The claimed gesture goes to the first child, and it is reported as consumed even
            // when there is no child.
            if (getChildCount() > 0) getChildAt(0).dispatchTouchEvent(ev);
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Applies the stored offset again after each layout pass, which also puts a restored
        // offset into effect.
        setTranslationY(mHeaderTopOffset);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable parcelable) {
        // Expects the SavedState written by onSaveInstanceState; the superclass gets back the
        // state wrapped inside it.
        final SavedState ss = (SavedState) parcelable;
        mHeaderTopOffset = ss.headerTopOffset;
        super.onRestoreInstanceState(ss.superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.headerTopOffset = mHeaderTopOffset;

        return ss;
    }

    public static class SavedState implements Parcelable {
        public Parcelable superState;
        public float headerTopOffset;

        /**
         * Sentinel for a parcel that held no superclass state; the public constructor turns it
         * back into null.
         */
        public static final SavedState EMPTY_STATE = new SavedState() {
        };

        private SavedState() {
            superState = null;
        }

        public SavedState(Parcelable superState) {
            this.superState = (superState == EMPTY_STATE) ? null : superState;
        }

        private SavedState(Parcel in) {
            // Reads in the same order that writeToParcel writes: superclass state first, then the
            // offset float.
            Parcelable superState = in.readParcelable(LinearLayout.class.getClassLoader());
            this.superState = superState != null ? superState : EMPTY_STATE;
            this.headerTopOffset = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.superState, flags);
            out.writeFloat(this.headerTopOffset);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

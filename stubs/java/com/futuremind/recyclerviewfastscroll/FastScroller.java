// Stand-in for RecyclerView Fast Scroll's FastScroller (recyclerview-fastscroll, not served by any
// registry): a strip beside a RecyclerView with a handle that follows the list's scroll; touching
// the handle's lane scrolls the list to the position for that fraction of the strip.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

public class FastScroller extends LinearLayout {

    private final boolean vertical;
    private RecyclerView recyclerView;
    private ScrollerViewProvider viewProvider;
    private View handle;
    private View bubble;
    private boolean handleHeld;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!handleHeld) {
                moveTo(scrollFraction());
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (viewProvider == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewProvider.onScrollFinished();
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                viewProvider.onScrollStarted();
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    /**
     * android:orientation names the scroll axis (vertical when absent); the bubble and the handle
     * are laid out side by side across it, the handle last.
     */
    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:orientation is read here. The library also reads its own attributes for the
        // handle colour, the bubble colour and the bubble's text appearance, and this stub ignores
        // them.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation});
        vertical = a.getInt(0, VERTICAL) == VERTICAL;
        a.recycle();
        setOrientation(vertical ? HORIZONTAL : VERTICAL);
        setClipChildren(false);
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        requestLayout();
    }

    /**
     * Replaces the handle and bubble with the provider's. The bubble starts hidden; its behaviour
     * shows it.
     */
    public void setViewProvider(ScrollerViewProvider viewProvider) {
        removeAllViews();
        this.viewProvider = viewProvider;
        viewProvider.setFastScroller(this);
        bubble = viewProvider.provideBubbleView(this);
        handle = viewProvider.provideHandleView(this);
        addView(bubble);
        addView(handle);
        bubble.setVisibility(INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!handleHeld) {
            moveTo(scrollFraction());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || handle == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // only the handle's lane takes touches, not the space beside it where the bubble is
            boolean onLane = vertical ? event.getX() >= handle.getLeft() : event.getY() >= handle.getTop();
            if (!onLane) {
                return false;
            }
            handleHeld = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            viewProvider.onHandleGrabbed();
            scrollTo(touchFraction(event));
            return true;
        } else if (action == MotionEvent.ACTION_MOVE && handleHeld) {
            scrollTo(touchFraction(event));
            return true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && handleHeld) {
            handleHeld = false;
            viewProvider.onHandleReleased();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The handle's centre follows the finger, so 0 is the handle at the start of the strip and 1
     * at its end.
     */
    private float touchFraction(MotionEvent event) {
        float touch = vertical ? event.getY() : event.getX();
        float handleLength = handleLength();
        float travel = stripLength() - handleLength;
        if (travel <= 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (touch - handleLength / 2f) / travel));
    }

    /**
     * When the list scrolls, the library sets the bubble's text from the adapter's section title.
     * This stub never asks the provider for the bubble text view and never writes any text to the
     * bubble.
     */
    private void scrollTo(float fraction) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount > 0) {
            recyclerView.scrollToPosition(Math.round(fraction * (itemCount - 1)));
        }
        moveTo(fraction);
    }

    private float scrollFraction() {
        if (recyclerView == null) {
            return 0f;
        }
        int offset = vertical ? recyclerView.computeVerticalScrollOffset() : recyclerView.computeHorizontalScrollOffset();
        int range = vertical
                ? recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                : recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        return range > 0 ? Math.max(0f, Math.min(1f, (float) offset / range)) : 0f;
    }

    private void moveTo(float fraction) {
        if (handle == null) {
            return;
        }
        float handlePosition = fraction * (stripLength() - handleLength());
        float bubbleLength = vertical ? bubble.getHeight() : bubble.getWidth();
        float bubblePosition = Math.max(0f, Math.min(stripLength() - bubbleLength,
                handlePosition + viewProvider.getBubbleOffset()));
        if (vertical) {
            handle.setY(handlePosition);
            bubble.setY(bubblePosition);
        } else {
            handle.setX(handlePosition);
            bubble.setX(bubblePosition);
        }
    }

    private float stripLength() {
        return vertical ? getHeight() : getWidth();
    }

    private float handleLength() {
        return vertical ? handle.getHeight() : handle.getWidth();
    }
}

/*
 * Keeps tagged content pinned in an ObservableScrollView from the ObservableScrollView library.
 * Views whose tag string contains "sticky" are collected; the one scrolled past the top edge by
 * the least is painted at the top of the viewport, and, when footers are enabled, sticky views
 * reaching below the viewport are stacked at its bottom. findStickyViews fills the list on each
 * addView and on every layout. doTheStickyThing recomputes the pinned view, its offsets and the
 * first footer index on layout and on every scroll change; dispatchDraw paints them over the
 * content; the touch methods route down events that hit a painted header or footer to that view,
 * with coordinates moved into the view's own space.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import java.util.ArrayList;

public class StickyObservableScrollView extends ObservableScrollView {

    public static final String STICKY_TAG = "sticky";

    // Behavior variables
    public boolean clippingToPadding;
    /**
     * Once setClipToPadding has been called, onLayout no longer forces clippingToPadding to true.
     */
    public boolean clipToPaddingHasBeenSet;
    public boolean drawStickyFooters;

    // Sticky observing views
    public ArrayList<View> stickyViews;
    /**
     * The view painted at the top, or null; chosen in doTheStickyThing.
     */
    public View currentlyTopStickingView;
    /**
     * Zero or negative shift that pushes the pinned header up as the next sticky view approaches.
     */
    public float stickyViewTopOffset;
    /**
     * Left position of the pinned view inside the only child, so that it is drawn in its own
     * column.
     */
    public int stickyViewLeftOffset;

    // Footer views
    public int topFooter = -1;
    public boolean topViewTouchIntercepted = false;
    /**
     * Index into stickyViews of the footer hit by the current gesture, or -1.
     */
    public int touchedFooterIndex = -1;
    /**
     * Total height of the footers stacked below the touched one, carried from interception to
     * onTouchEvent.
     */
    public int footerStackOffset = 0;

    // Styles
    public Drawable mShadowDrawable;
    public int mShadowHeight;
    /**
     * Converted to pixels in the constructor using the display density.
     */
    public static final int DEFAULT_SHADOW_HEIGHT = 10; // dp.
    public int mTopHeaderPadding;
    public Drawable mHeadersDivider;

    public StickyObservableScrollView(Context context) {
        this(context, null);
    }

    public StickyObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public StickyObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyObservableScrollView, defStyle, 0);

        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; at density 2.0, 10 * 2 + 0.5 =
        // 20.5 becomes 20.
        int defaultShadowHeightInPix = (int) (DEFAULT_SHADOW_HEIGHT * density + 0.5f);
        mShadowHeight = a.getDimensionPixelSize(R.styleable.StickyObservableScrollView_stickyShadowHeight, defaultShadowHeightInPix);

        // Marks the resource id as unset, so a shadow drawable is loaded only when the attribute
        // gives one.
        int defResId = -1;

        int shadowDrawableResId = a.getResourceId(R.styleable.StickyObservableScrollView_stickyShadowDrawable, defResId);
        if (shadowDrawableResId != defResId) {
            mShadowDrawable = context.getResources().getDrawable(shadowDrawableResId);
        }

        mTopHeaderPadding = a.getDimensionPixelSize(R.styleable.StickyObservableScrollView_stickyTopHeaderPadding, 0);

        mHeadersDivider = a.getDrawable(R.styleable.StickyObservableScrollView_stickyHeadersDivider);

        a.recycle();
    }

    public void setup() {
        // The addView overrides add to this list, so it is created right after the superclass
        // constructor.
        stickyViews = new ArrayList<>();
    }

    public void setTopHeaderPadding(int padding) {
        mTopHeaderPadding = padding;
        // Rescans and redraws, because the padding moves the point at which every view starts to
        // stick.
        notifyStickyAttributeChanged();
    }

    public void setDrawStickyFooters(boolean draw) {
        drawStickyFooters = draw;
    }

    public void setShadowHeight(int height) {
        mShadowHeight = height;
    }

    public void notifyStickyAttributeChanged() {
        notifyHierarchyChanged();
    }

    /**
     * Rebuilds the list from scratch by scanning the only child, then recomputes the pinned view
     * and repaints; clearing first drops entries already added by addView.
     */
    private void notifyHierarchyChanged() {
        if (currentlyTopStickingView != null) {
            stopStickingCurrentlyStickingView();
        }

        stickyViews.clear();

        findStickyViews(getChildAt(0));

        doTheStickyThing();

        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!clipToPaddingHasBeenSet) {
            clippingToPadding = true;
        }

        // Runs on every layout, so the sticky list and positions follow any change in the content.
        notifyHierarchyChanged();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The content is drawn first so that the pinned header and the footers paint over it.
        super.dispatchDraw(canvas);

        if (currentlyTopStickingView != null) {

            // Draw the sticking on top header with the shadow
            canvas.save();
            // Moves the origin to where the header appears on screen: getScrollY puts it at the
            // visible top, plus the configured padding, the push-up shift and, when clipping, the
            // top padding.
            canvas.translate(getPaddingLeft() + stickyViewLeftOffset,
                    getScrollY() + mTopHeaderPadding
                            + stickyViewTopOffset + (clippingToPadding ? getPaddingTop() : 0));

            // Clipping the header content
            canvas.clipRect(
                    0,
                    (clippingToPadding ? -stickyViewTopOffset : 0),
                    getWidth() - stickyViewLeftOffset,
                    currentlyTopStickingView.getHeight()
                            + mShadowHeight + 1
                            + (mHeadersDivider == null ? 0 : mHeadersDivider.getIntrinsicHeight()));

            // Draw shadow below the header
            if (mShadowDrawable != null) {
                // The shadow lies directly below the header and spans its width.
                int left = 0;
                int top = currentlyTopStickingView.getHeight();
                int right = currentlyTopStickingView.getWidth();
                int bottom = currentlyTopStickingView.getHeight() + mShadowHeight;

                mShadowDrawable.setBounds(left, top, right, bottom);
                mShadowDrawable.draw(canvas);
            }

            // Clipping the shadow
            canvas.clipRect(
                    0,
                    (clippingToPadding ? -stickyViewTopOffset : 0),
                    getWidth(),
                    currentlyTopStickingView.getHeight() + (mHeadersDivider == null ? 0 : mHeadersDivider.getIntrinsicHeight()));

            // Draw header itself
            currentlyTopStickingView.draw(canvas);

            // Draw a separating line if it is set.
            if (mHeadersDivider != null) {
                // The divider is drawn directly under the header's bottom edge.
                canvas.translate(0, (currentlyTopStickingView.getHeight()));
                mHeadersDivider.setBounds(0, 0, getWidth(), mHeadersDivider.getIntrinsicHeight());
                mHeadersDivider.draw(canvas);
            }

            canvas.restore();
        }

        // Footers are drawn from the last sticky view up to topFooter, each stacked above the one
        // before at the bottom of the viewport.
        if (topFooter != -1) {
            int dividerHeight = (mHeadersDivider == null ? 0 : mHeadersDivider.getIntrinsicHeight());

            int offset = getScrollY();
            int canvasOffsetFromBottom = getHeight() + offset;

            for (int i = stickyViews.size() - 1; i >= topFooter; i--) {
                View v = stickyViews.get(i);
                if (v.getVisibility() != VISIBLE) {
                    continue;
                }
                int height = v.getHeight();
                canvas.save();

                // Example: viewport height 800, scroll 0, divider 2 and a 50 px footer put the
                // divider at 748 and the footer at 750 to 800; the next footer then ends at 748.
                canvas.translate(0, canvasOffsetFromBottom - height - dividerHeight);

                if (mHeadersDivider != null) {
                    mHeadersDivider.setBounds(0, 0, getWidth(), dividerHeight);
                    mHeadersDivider.draw(canvas);
                }

                canvas.translate(0, dividerHeight);
                canvas.clipRect(0, 0, v.getWidth(), height);
                v.draw(canvas);
                canvas.restore();

                canvasOffsetFromBottom -= height + dividerHeight;
            }
        }
    }

    /**
     * Among visible sticky views, the one with the largest viewTop at or below 0 becomes the
     * pinned header, and the one with the smallest positive viewTop is the approaching view that
     * pushes it.
     */
    private void doTheStickyThing() {

        View viewThatShouldStick = null;
        View approachingView = null;
        for (View v : stickyViews) {
            if (v.getVisibility() != VISIBLE) {
                continue;
            }

            // Distance of the view's top below the sticking line; 0 or less means it has been
            // scrolled past.
            int viewTop = getTopForViewRelativeOnlyChild(v) - getScrollY()
                    - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop());
            if (viewTop <= 0) {
                if (viewThatShouldStick == null
                        || viewTop > (getTopForViewRelativeOnlyChild(viewThatShouldStick)
                        - getScrollY() - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop()))) {
                    viewThatShouldStick = v;
                }
            } else {
                if (approachingView == null
                        || viewTop < (getTopForViewRelativeOnlyChild(approachingView)
                        - getScrollY() - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop()))) {
                    approachingView = v;
                }
            }
        }

        if (viewThatShouldStick != null) {
            // Example: an approaching view 30 px below the line and a 48 px pinned view give
            // min(0, 30 - 48) = -18, pushing the header up 18 px; at 48 px or more the offset is
            // 0.
            stickyViewTopOffset = approachingView == null ? 0
                    : Math.min(0, getTopForViewRelativeOnlyChild(approachingView) - getScrollY()
                    - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop())
                    - viewThatShouldStick.getHeight());
            if (viewThatShouldStick != currentlyTopStickingView) {
                if (currentlyTopStickingView != null) {
                    stopStickingCurrentlyStickingView();
                }
                // The left offset is recomputed only when a different view takes over.
                stickyViewLeftOffset = getLeftForViewRelativeOnlyChild(viewThatShouldStick);
                currentlyTopStickingView = viewThatShouldStick;
            }
        } else if (currentlyTopStickingView != null) {
            stopStickingCurrentlyStickingView();
        }

        // Reset on every pass; it stays -1 unless footers are enabled and at least one sticky view
        // reaches the bottom edge.
        topFooter = -1;

        if (drawStickyFooters) {
            int dividerHeight = 0;
            if (mHeadersDivider != null) {
                dividerHeight = mHeadersDivider.getIntrinsicHeight();
            }

            int offset = getScrollY();
            int canvasOffsetFromBottom = getHeight() + offset;

            // From the last sticky view upward, each view whose bottom is at or below the current
            // bottom line becomes a footer and raises the line by its height plus the divider; the
            // first view that fits above the line ends the scan, so topFooter holds the smallest
            // such index.
            for (int i = stickyViews.size() - 1; i >= 0; i--) {
                View v = stickyViews.get(i);
                if (v.getVisibility() != VISIBLE) {
                    continue;
                }

                int viewBottom = getBottomForViewRelativeOnlyChild(v);
                if (viewBottom < canvasOffsetFromBottom) {
                    break;
                } else {
                    int height = v.getHeight();
                    topFooter = i;
                    canvasOffsetFromBottom -= (height + dividerHeight);
                }
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        doTheStickyThing();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (topViewTouchIntercepted) {
            // Shifts the event by the same translation dispatchDraw used, so the header sees
            // coordinates in its own space.
            ev.offsetLocation(-(getPaddingLeft() + stickyViewLeftOffset),
                    -(mTopHeaderPadding + stickyViewTopOffset + (clippingToPadding ? getPaddingTop() : 0)));
            // Calls onTouchEvent directly, so the event goes to the header view itself rather than
            // being dispatched to its children.
            return currentlyTopStickingView.onTouchEvent(ev);
        } else if (touchedFooterIndex != -1) {
            View footerView = stickyViews.get(touchedFooterIndex);

            // Reverse calculation taken from OnInterceptStuff
            float totalViewOffset = getHeight() - footerStackOffset;
            float distanceFromOriginalLocationOfView = totalViewOffset
                    - ev.getY();
            // The touched footer's bottom edge is getHeight minus the stack below it; example:
            // height 800, stack 0, a 50 px footer and touch y 780 give distance 20 and a new y of
            // 30.
            ev.setLocation(ev.getX(), footerView.getHeight() - distanceFromOriginalLocationOfView);
            return footerView.onTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both markers are cleared on each call, and only a down event can set them.
        topViewTouchIntercepted = false;
        touchedFooterIndex = -1;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (currentlyTopStickingView != null) {
                // Example: padding 0, offset -18 and a 48 px header leave 30 px visible; a down at
                // y 30 is claimed, one at y 31 is not.
                topViewTouchIntercepted = ev.getY() - mTopHeaderPadding
                        <= stickyViewTopOffset + currentlyTopStickingView.getHeight();
                if (topViewTouchIntercepted) {
                    return true;
                }
            }

            if (topFooter != -1) {
                footerStackOffset = 0;
                int dividerHeight = 0;
                if (mHeadersDivider != null) {
                    dividerHeight = mHeadersDivider.getIntrinsicHeight();
                }

                for (int i = stickyViews.size() - 1; i >= topFooter; i--) {
                    if (stickyViews.get(i).getVisibility() != VISIBLE) {
                        continue;
                    }
                    int viewHeight = stickyViews.get(i).getHeight();
                    // Footers are checked bottom-up with the same stacking as dispatchDraw, so the
                    // first footer whose top lies at or above the touch point is the one hit.
                    if (ev.getY() >= getHeight() - viewHeight - footerStackOffset) {
                        touchedFooterIndex = i;
                        return true;
                    }
                    footerStackOffset += viewHeight + dividerHeight;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A leaf view is added if its tag matches. For a group, each direct child with a matching tag
     * is added whole without searching inside it, and other child groups are searched recursively;
     * a group passed in directly is never added itself.
     */
    private void findStickyViews(View v) {
        if (!(v instanceof ViewGroup)) {
            String tag = getStringTagForView(v);
            if (tag != null && tag.contains(STICKY_TAG)) {
                stickyViews.add(v);
            }
        } else {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                String stringTag = getStringTagForView(vg.getChildAt(i));
                if (stringTag != null && stringTag.contains(STICKY_TAG)) {
                    stickyViews.add(vg.getChildAt(i));
                } else if (vg.getChildAt(i) instanceof ViewGroup) {
                    findStickyViews(vg.getChildAt(i));
                }
            }
        }
    }

    private String getStringTagForView(View v) {
        Object tagObject = v.getTag();
        // String.valueOf turns a null tag into the text "null", so callers never see null and
        // untagged views fail the "sticky" match.
        return String.valueOf(tagObject);
    }

    private void hideView(View v) {
        v.setAlpha(0f);
    }

    private void showView(View v) {
        v.setAlpha(1f);
    }

    private void stopStickingCurrentlyStickingView() {
        // Only drops the reference; the view itself is left as it is.
        currentlyTopStickingView = null;
    }


    @Override
    public void addView(View child) {
        super.addView(child);

        // Each added child is scanned at once; the next layout rebuilds the whole list anyway.
        findStickyViews(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);

        findStickyViews(child);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        findStickyViews(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);

        findStickyViews(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);

        findStickyViews(child);
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);

        // Kept here because dispatchDraw, doTheStickyThing and onTouchEvent all branch on it.
        this.clippingToPadding = clipToPadding;

        clipToPaddingHasBeenSet = true;
    }

    /**
     * Sums the tops of every ancestor between v and the only child, which gives v's vertical
     * offset inside that child; the walk stops at a null parent if v is not inside it.
     */
    private int getAllParentsYGap(View v) {
        int gap = 0;

        while (v.getParent() != getChildAt(0)) {
            v = (View) v.getParent();
            if (v == null) {
                break;
            }
            gap += v.getTop();
        }

        return gap;
    }

    private int getAllParentsXGap(View v) {
        int gap = 0;

        while (v.getParent() != getChildAt(0)) {
            v = (View) v.getParent();
            if (v == null) {
                break;
            }
            gap += v.getLeft();
        }

        return gap;
    }

    private int getLeftForViewRelativeOnlyChild(View v) {
        return v.getLeft() + getAllParentsXGap(v);
    }

    private int getTopForViewRelativeOnlyChild(View v) {
        // Top of v in the only child's coordinates; a view at top 10 inside a group at top 200
        // gives 210.
        return v.getTop() + getAllParentsYGap(v);
    }

    private int getBottomForViewRelativeOnlyChild(View v) {
        return v.getBottom() + getAllParentsYGap(v);
    }

    private int getRightForViewRelativeOnlyChild(View v) {
        return v.getRight() + getAllParentsXGap(v);
    }

}

/*
 * Draws a horizontally scrollable strip of date tabs that follows a ViewPager, with one tab per
 * page showing an upper-cased weekday above the day of the month. When the pager has a single
 * page, it instead shows one full date title inside a rounded pill. setViewPager attaches a page
 * listener and an adapter observer; each adapter change goes through notifyDataSetChanged, which
 * rebuilds the label arrays from the DateTitleAdapter and re-measures the tabs. Page scroll
 * callbacks move the selection and start OverScroller animations through scrollToChild. onDraw
 * advances the scroller, draws only the visible tabs shifted by currentScrollX, and keeps
 * requesting frames until the scroll finishes.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

import com.brivivel.android.app.viewsupport.SavedStateCreator;
import com.brivivel.android.app.viewsupport.TabGestureListener;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class SchedulePagerTabStripView extends View {

    /**
     * Built with the resource configuration's locale, so weekday and month names follow the device
     * language.
     */
    public DateTimeFormatter mWeekDayFormatter;
    public DateTimeFormatter mFullWeekDayFormatter;
    public DateTimeFormatter mMonthFormatter;

    public Paint dayIndicatorPaint;

    public Paint weekDayPaint;
    public Paint monthDayPaint;
    public Paint selectedDateBgPaint;

    public int normalColor;
    public int selectionColor;
    public int selectionWeekDayColor;
    public int selectionMonthDayColor;

    public int tabTopPadding;
    public int weekDayBottomPadding;
    public int monthDayBottomPadding;

    public int dayIndicatorWidth;
    public int dayIndicatorHeight;

    public float selectedDateBgPadding;
    public float selectedDateBgSize;

    public int backgroundColor;
    public int foregroundColor;

    /**
     * Parallel arrays indexed by page, filled in notifyDataSetChanged. In single-page mode only
     * monthDays[0] is filled, with the full title, and weekDays stays all null.
     */
    public String[] weekDays;
    public String[] monthDays;

    public final PagerAdapterObserver adapterObserver = new PagerAdapterObserver();
    public final PageListener pageListener = new PageListener();

    public ViewPager pager;
    public DateTitleAdapter dateTitleAdapter;

    public interface DateTitleAdapter {

        LocalDate getPageDate(int position);
    }

    /**
     * Width of one tab in pixels, set by measureTabSize.
     */
    public int tabCount;
    public int mTabSize;
    /**
     * Width of the whole strip, at least the view's width, so mTotalWidth minus the measured width
     * is never negative when used as the maximum scroll.
     */
    public int mTotalWidth;

    /**
     * Index of the highlighted tab, taken from the pager's current item or its selected page.
     */
    public int mSelected;

    /**
     * Page index and its 0 to 1 fraction from the latest onPageScrolled call; together they place
     * the optional day indicator.
     */
    public int currentPosition = 0;
    public float currentPositionOffset = 0f;

    /**
     * Target of the last scroll that was started. It lets scrollToChild skip restarting an
     * animation toward the same place.
     */
    public int lastScrollX = 0;

    public boolean drawDayIndicator = false;

    public OverScroller mScroller;
    public final GestureDetectorCompat mGestureDetector;
    public final GestureDetector.OnGestureListener mGestureListener = new TabGestureListener(this);

    /**
     * Scroll position actually drawn, read from mScroller on each frame in onDraw.
     */
    public int currentScrollX = 0;

    /**
     * Scratch objects reused on every draw so that onDraw allocates nothing.
     */
    public Rect textBounds = new Rect();
    public RectF textRect = new RectF();
    public Path dayIndicatorPath = new Path();

    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final DisplayMetrics dm = getResources().getDisplayMetrics();

        mMonthFormatter = DateTimeFormatter.ofPattern("MMM", getResources().getConfiguration().locale);
        mFullWeekDayFormatter = DateTimeFormatter.ofPattern("EEEE", getResources().getConfiguration().locale);
        mWeekDayFormatter = DateTimeFormatter.ofPattern("EEE", getResources().getConfiguration().locale);

        mGestureDetector = new GestureDetectorCompat(context, mGestureListener);
        mScroller = new OverScroller(context);

        backgroundColor = Color.RED;
        foregroundColor = Color.GREEN;

        dayIndicatorPaint = new Paint();
        dayIndicatorPaint.setAntiAlias(true);
        dayIndicatorPaint.setStyle(Paint.Style.FILL);
        // The day indicator's color comes from a resource; every other color is later overwritten
        // by calculateColors.
        dayIndicatorPaint.setColor(getResources().getColor(R.color.ghost));

        final Typeface currentTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        weekDayPaint = new Paint();
        weekDayPaint.setAntiAlias(true);
        weekDayPaint.setColor(0x48000000);
        weekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, dm));
        weekDayPaint.setTypeface(currentTypeFace);

        monthDayPaint = new Paint();
        monthDayPaint.setAntiAlias(true);
        monthDayPaint.setColor(0x48000000);
        monthDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        monthDayPaint.setTypeface(currentTypeFace);

        selectedDateBgPaint = new Paint();
        selectedDateBgPaint.setAntiAlias(true);
        selectedDateBgPaint.setColor(Color.WHITE);

        tabTopPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        dayIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, dm);
        dayIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);

        // Diameter of the circle behind the selected day number, and the height of the pill in
        // single-page mode.
        selectedDateBgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, dm);

        weekDayBottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        monthDayBottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        selectedDateBgPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);

        calculateColors();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        backgroundColor = color;
        calculateColors();
    }

    public void setDateTitleAdapter(DateTitleAdapter dateTitleAdapter) {
        this.dateTitleAdapter = dateTitleAdapter;
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
        calculateColors();
    }

    /**
     * Unselected text uses the foreground color at 64% alpha, and the selected weekday uses the
     * full foreground color. The selected day number takes the background color because it is
     * drawn on top of a circle filled with the foreground color.
     */
    private void calculateColors() {
        normalColor = Utils.applyAlphaToColor(foregroundColor, 0.64f);
        selectionMonthDayColor = selectionWeekDayColor = selectionColor = foregroundColor;
        selectionMonthDayColor = backgroundColor;
        selectedDateBgPaint.setColor(selectionColor);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registers the observer again when the view returns to a window after it was unregistered
        // on detach. The registered flag stops a second registration.
        if (pager != null && !adapterObserver.isRegistered()) {
            pager.getAdapter().registerDataSetObserver(adapterObserver);
            adapterObserver.setRegistered(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (pager != null && adapterObserver.isRegistered()) {
            pager.getAdapter().unregisterDataSetObserver(adapterObserver);
            adapterObserver.setRegistered(false);
        }
    }

    private class PagerAdapterObserver extends DataSetObserver {

        public boolean registered = false;

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        public boolean isRegistered() {
            return this.registered;
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(final int position) {
            mSelected = position;
            invalidate();
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;

            // positionOffset is a 0 to 1 fraction of the swipe, so it is turned into pixels of one
            // tab width. For example, 0.5 with 192-px tabs gives 96.
            final int selectedTabLeft = tabCount > 0 ? (int) (positionOffset * mTabSize) : 0;
            scrollToChild(position, selectedTabLeft);

            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Once the swipe settles, the strip snaps to the current item with no partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }

            mSelected = pager.getCurrentItem();
            invalidate();
        }
    }

    /**
     * Scrolls so that the given tab, moved right by positionOffset pixels, sits in the middle of
     * the view, clamped to the strip's ends. For example, with 192-px tabs, a 1080-px view and tab
     * 3 at offset 0: 3*192 = 576, minus (540 - 96) gives 132. Tab 0 at offset 0 skips the
     * centering and stays at 0.
     */
    private void scrollToChild(final int tabIndex, final int positionOffset) {
        if (tabCount == 0) {
            return;
        }

        int newScrollX = tabIndex * mTabSize + positionOffset;

        if (tabIndex > 0 || positionOffset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - mTabSize / 2;
        }

        if (newScrollX < 0) {
            newScrollX = 0;
        }

        if (newScrollX > mTotalWidth - getMeasuredWidth()) {
            newScrollX = mTotalWidth - getMeasuredWidth();
        }

        // A new animation starts from the position currently drawn, so a scroll that is
        // interrupted carries on from where it was.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            mScroller.startScroll(currentScrollX, 0, newScrollX - currentScrollX, 0);
            invalidate();
        }
    }

    /**
     * Throws if the pager has no adapter. Because notifyDataSetChanged reads page dates right
     * away, the DateTitleAdapter must be set before this call whenever the pager has pages.
     */
    public void setViewPager(final ViewPager viewPager) {
        pager = viewPager;

        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager.addOnPageChangeListener(pageListener);

        viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        adapterObserver.setRegistered(true);

        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabCount = pager.getAdapter().getCount();

        measureTabSize();

        weekDays = new String[tabCount];
        monthDays = new String[tabCount];
        // A single page gets one combined title, for example a full weekday name, a comma, the
        // upper-cased short month and the day number. Locale.ENGLISH in String.format only affects
        // how the day number is written.
        if (tabCount == 1) {
            LocalDate currentDate = dateTitleAdapter.getPageDate(0);
            String weekDay = currentDate.format(mFullWeekDayFormatter);
            String month = currentDate.format(mMonthFormatter).toUpperCase();
            int date = currentDate.getDayOfMonth();
            monthDays[0] = String.format(Locale.ENGLISH, "%s, %s %d", weekDay, month, date);
        } else {
            for (int i = 0; i < tabCount; ++i) {
                LocalDate currentDate = dateTitleAdapter.getPageDate(i);
                weekDays[i] = currentDate.format(mWeekDayFormatter).toUpperCase();
                monthDays[i] = Integer.toString(currentDate.getDayOfMonth());
            }
        }

        // A layout request is needed because the measured height depends on whether tabCount is
        // above 1.
        requestLayout();
        invalidate();
    }

    /**
     * Tabs are at least the width Utils.dipToPixels gives for 64 and are widened to share the
     * view's width evenly. For example, with a 1080-px view, 7 tabs and a 192-px minimum: 1080/7 =
     * 154, so tabs are 192 wide and the strip is 1344 wide. With no tabs, a tab is the whole view
     * width.
     */
    public void measureTabSize() {
        mTabSize = Utils.dipToPixels(getContext(), 64);
        if (tabCount > 0) {
            mTabSize = Math.max(mTabSize, getMeasuredWidth() / tabCount);
        } else {
            mTabSize = getMeasuredWidth();
        }

        mTotalWidth = Math.max(mTabSize * tabCount, getMeasuredWidth());
    }

    /**
     * Draws a triangle that points upward, with its base on top, which is the view's bottom edge
     * when called from onDraw. The base is centered between left and right, and alpha fades it in
     * or out.
     */
    private void drawDayIndicator(Canvas canvas, float top, float left, float right, float alpha) {
        dayIndicatorPaint.setAlpha((int) (alpha * 255));

        // This is the base's left corner: the tab's center minus half the indicator width.
        final float triangleCenterX = ((right - left) / 2.0f) + left - (dayIndicatorWidth / 2.0f);

        dayIndicatorPath.reset();
        dayIndicatorPath.moveTo(triangleCenterX, top);
        dayIndicatorPath.rLineTo(dayIndicatorWidth / 2.0f, -dayIndicatorHeight);
        dayIndicatorPath.rLineTo(dayIndicatorWidth / 2.0f, dayIndicatorHeight);
        dayIndicatorPath.close();

        canvas.drawPath(dayIndicatorPath, dayIndicatorPaint);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Advances the running scroll animation, if any, to the current frame before anything is
        // drawn.
        if (mScroller.computeScrollOffset()) {
            currentScrollX = mScroller.getCurrX();
        }

        if (tabCount == 0) {
            return;
        }

        canvas.save();
        canvas.translate(-currentScrollX, 0);

        if (tabCount > 1) {
            final int count = tabCount;

            final int w = getMeasuredWidth();
            String day;
            String date;
            float fDate;
            float fDay;
            float x;

            for (int i = 0; i < count; i++) {
                final int left = i * mTabSize;

                // Tabs lying entirely outside the visible window from currentScrollX to
                // currentScrollX plus the width are skipped.
                if (left > currentScrollX + w || left + mTabSize < currentScrollX) {
                    continue;
                }

                final float div = mTabSize / 2.0f;
                x = left + div;

                date = monthDays[i];
                day = weekDays[i];

                weekDayPaint.setColor(mSelected == i ? selectionWeekDayColor : normalColor);
                weekDayPaint.getTextBounds(day, 0, day.length(), textBounds);
                fDay = weekDayPaint.measureText(day);
                float textHeight = textBounds.height();
                canvas.drawText(day, x - fDay / 2.0f, tabTopPadding + textHeight, weekDayPaint);

                monthDayPaint.setColor(mSelected == i ? selectionMonthDayColor : normalColor);
                monthDayPaint.getTextBounds(date, 0, date.length(), textBounds);
                fDate = monthDayPaint.measureText(date);
                float dateHeight = textBounds.height();

                if (mSelected == i) {
                    // The circle sits under the weekday text, with its top at weekDayBottomPadding
                    // below that text. The day number is then centered on it vertically.
                    canvas.drawCircle(x,
                            tabTopPadding + textHeight + weekDayBottomPadding + selectedDateBgSize / 2.0f,
                            selectedDateBgSize / 2.0f, selectedDateBgPaint);
                }

                canvas.drawText(date, x - fDate / 2.0f,
                        tabTopPadding + textHeight + weekDayBottomPadding + selectedDateBgSize / 2.0f + dateHeight / 2.0f, monthDayPaint);
            }
        } else {
            final float x = getMeasuredWidth() / 2.0f;
            final float y = getMeasuredHeight() / 2.0f;

            final String day = monthDays[0];

            monthDayPaint.setColor(selectionMonthDayColor);
            // Only the first character's bounds are measured, so the vertical centering uses that
            // one glyph's height.
            monthDayPaint.getTextBounds(day, 0, 1, textBounds);
            float fDate = monthDayPaint.measureText(day);

            final float textHeight = textBounds.height();

            textRect.set(x - fDate / 2.0f - selectedDateBgPadding, y - selectedDateBgSize / 2.0f,
                    x + fDate / 2.0f + selectedDateBgPadding, y + selectedDateBgSize / 2.0f);
            canvas.drawRoundRect(textRect, textRect.height() / 2.0f, textRect.height() / 2.0f, selectedDateBgPaint);
            canvas.drawText(day, textRect.centerX() - fDate / 2.0f, textHeight / 2.0f + textRect.centerY(),
                    monthDayPaint);
        }

        if (drawDayIndicator) {
            // The current and next tabs cross-fade their indicators as the swipe fraction moves
            // from 0 to 1, so their alphas always add up to 1.
            drawDayIndicator(canvas, getMeasuredHeight(), currentPosition * mTabSize,
                    currentPosition * mTabSize + mTabSize, 1 - currentPositionOffset);
            drawDayIndicator(canvas, getMeasuredHeight(), (currentPosition + 1) * mTabSize,
                    (currentPosition + 1) * mTabSize + mTabSize, currentPositionOffset);
        }

        canvas.restore();

        // Requests another frame while the scroller is still moving. This drives the animation,
        // since onDraw is what reads the scroller.
        if (!mScroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onMeasure(final int widthSpec, final int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // Height is the top padding plus the weekday row (only when there are several tabs) plus
        // the circle and bottom padding. It is raised to at least what Utils.dipToPixels gives for
        // 64, and the width is left as the parent measured it.
        float height = tabTopPadding;

        if (tabCount > 1) {
            height += weekDayPaint.getTextSize() + weekDayBottomPadding;
        }

        height += selectedDateBgSize + monthDayBottomPadding;

        height = Math.max(height, Utils.dipToPixels(getContext(), 64));
        final int baseHeightSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);

        // Runs after super.onMeasure so that measureTabSize sees the new measured width.
        measureTabSize();

        setMeasuredDimension(getMeasuredWidth(), baseHeightSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restores the saved page position and asks for layout again so that the tab size is
        // recomputed.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;

        if (currentPosition != 0) {
            invalidate();
        }
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        savedState.scrollX = currentScrollX;
        return savedState;
    }

    /**
     * Holds the page position and scroll offset that are written to and read from a Parcel in the
     * same order.
     */
    public static class SavedState extends BaseSavedState {
        public int position;
        public int scrollX;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        // The second argument is not used.
        public SavedState(Parcel in, TabGestureListener unused) {
            super(in);
            position = in.readInt();
            scrollX = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
            dest.writeInt(scrollX);
        }

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    /**
     * The gesture detector sees the event only when the base View did not handle it, because of
     * the short-circuit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        result = result || mGestureDetector.onTouchEvent(event);
        return result;
    }
}

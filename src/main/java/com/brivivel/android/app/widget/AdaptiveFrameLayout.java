package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * {@link AdaptiveFrameLayout} is a {@link FrameLayout} extension
 * with {@link SizeTuner} to customize measuring logic
 */
public class AdaptiveFrameLayout extends FrameLayout {

    /**
     * Simple interface to customize measuring of the layout
     */
    public interface SizeTuner {
        /**
         * Tell if any logic specific needed
         */
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

        /**
         * Return measured width after onMeasure
         */
        int getMeasuredWidth();

        /**
         * Return measured height after onMeasure
         */
        int getMeasuredHeight();

        /**
         * Init with parent ViewGroup
         * Called in constructor
         */
        void init(AdaptiveFrameLayout layout);
    }

    /**
     * The default tuner keeps FrameLayout's own measurement. It is created at field
     * initialisation, so it exists before the constructor calls init.
     */
    public SizeTuner sizeTuner = new DefaultSizeTuner();

    public AdaptiveFrameLayout(Context context) {
        this(context, null);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so a tuner is always bound to this layout before the first
        // measure.
        sizeTuner.init(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call comes first so the children and the default size are measured before the
        // tuner reads or changes them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        sizeTuner.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Whatever the tuner reports replaces the size FrameLayout just set.
        setMeasuredDimension(
                sizeTuner.getMeasuredWidth(),
                sizeTuner.getMeasuredHeight()
        );
    }

    /**
     * Customize measuring with {@link SizeTuner}
     * @see AdaptiveFrameLayout.SizeTuner
     */
    public void setSizeTuner(SizeTuner sizeTuner) {
        this.sizeTuner = sizeTuner;
        // A replacement tuner is bound before the relayout, because it may read the layout during
        // measure.
        this.sizeTuner.init(this);

        requestLayout();
    }

    private static class DefaultSizeTuner implements SizeTuner {
        public AdaptiveFrameLayout l;

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        }

        @Override
        public int getMeasuredWidth() {
            return l.getMeasuredWidth();
        }

        @Override
        public int getMeasuredHeight() {
            return l.getMeasuredHeight();
        }

        public void init(AdaptiveFrameLayout layout) {
            l = layout;
        }
    }
}

/*
 * A button built as a FrameLayout around an inflated AppCompatTextView, styled from XML attributes
 * with R.style.BrivivelButton as the default style. A background color list tints the background
 * drawable in place, for gradient, state-list and layer drawables, or replaces a ripple without a
 * background layer. setEnabled, setBackgroundColor and setBackgroundRadius all re-run
 * updateBackground, so the tint follows state and radius changes.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.Utils;

import timber.log.Timber;

public class BrivivelButton extends FrameLayout {

    public float mBackgroundRadius;
    public Drawable mBackgroundDrawable;
    public ColorStateList mBackgroundColor;
    public float elevation;
    public AppCompatTextView textView;

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrivivelButton(Context context) {
        this(context, null, 0);
    }

    /**
     * The layout must be inflated before findViewById below, since the text view comes from
     * getLayoutResource.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(getLayoutResource(), this);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BrivivelButton, defStyleAttr, R.style.BrivivelButton);

        // getDimension gives pixels, so the fallback of 8 is 8 px, not dp. Each side falls back to
        // the shared android:padding.
        final float padding = a.getDimension(R.styleable.BrivivelButton_android_padding, 8);
        final float paddingLeft = a.getDimension(R.styleable.BrivivelButton_android_paddingLeft, padding);
        final float paddingRight = a.getDimension(R.styleable.BrivivelButton_android_paddingRight, padding);
        final float paddingTop = a.getDimension(R.styleable.BrivivelButton_android_paddingTop, padding);
        final float paddingBottom = a.getDimension(R.styleable.BrivivelButton_android_paddingBottom, padding);

        mBackgroundDrawable = a.getDrawable(R.styleable.BrivivelButton_android_background);

        Timber.d("can safety mutate background = " + DrawableUtils.canSafelyMutateDrawable(mBackgroundDrawable));
        Timber.d("this = " + this + ", backgroundDrawable = " + mBackgroundDrawable +
                ", constantState = " + mBackgroundDrawable.getConstantState());

        // The radius falls back to 2 dp converted to pixels.
        mBackgroundRadius = a.getDimension(R.styleable.BrivivelButton_bbBackgroundRadius,
                Utils.dipToPixels(context, 2));
        mBackgroundColor = a.getColorStateList(R.styleable.BrivivelButton_bbBackgroundColor);

        setBackground(mBackgroundDrawable);
        // This calls the ColorStateList overload, which tints the drawable just set instead of
        // replacing it.
        if (mBackgroundColor != null) {
            setBackgroundColor(mBackgroundColor);
        }

        setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);

        CharSequence text = a.getText(R.styleable.BrivivelButton_android_text);
        ColorStateList textColor = a.getColorStateList(R.styleable.BrivivelButton_android_textColor);

        // Dividing a pixel size by density gives the value in density-independent units, which is
        // then used as SP below. For example, 32 px at density 2 gives 16.
        float scaledDensity = getResources().getDisplayMetrics().density;

        float mediumTextSize = a.getDimension(R.styleable.BrivivelButton_android_textSize,
                getResources().getDimensionPixelSize(R.dimen.text_medium)) / scaledDensity;
        float smallTextSize = a.getDimension(R.styleable.BrivivelButton_bbSmallTextSize,
                getResources().getDimensionPixelSize(R.dimen.text_extra_small)) / scaledDensity;

        textView = (AppCompatTextView) findViewById(R.id.text);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        // With a positive small size, the text auto-sizes between the small and medium sizes in
        // steps of 1 sp, both cut to whole numbers. Otherwise a fixed size is set, which
        // setTextSize(float) treats as SP.
        if (smallTextSize > 0) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                    (int) smallTextSize, (int) mediumTextSize,
                    1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            textView.setTextSize(mediumTextSize);
        }

        textView.setTextColor(textColor);

        Drawable left = a.getDrawable(R.styleable.BrivivelButton_bbDrawableLeft);
        Drawable right = a.getDrawable(R.styleable.BrivivelButton_bbDrawableRight);
        // Only one icon is applied: a left drawable wins, and the right one is used only when
        // there is no left one.
        if (left != null) {
            setImageDrawable(left);
        } else if (right != null) {
            setImageDrawableRight(right);
        }
        a.recycle();
    }

    /**
     * A plain color is wrapped in a single-color list. That way it passes through updateBackground
     * and tints the existing drawable, instead of FrameLayout replacing the background.
     */
    @Override
    public void setBackgroundColor(int color){
        setBackgroundColor(ColorStateList.valueOf(color));
    }

    /**
     * Re-applies the current color so the new radius is drawn. When no color list is set, the
     * radius is only stored.
     */
    public void setBackgroundRadius(float radius) {
        this.mBackgroundRadius = radius;
        setBackgroundColor(mBackgroundColor);
    }

    public void setBackgroundColor(ColorStateList colors) {
        mBackgroundColor = colors;
        updateBackground();
    }

    /**
     * This is called from the constructor, so an override runs before the subclass's own fields
     * are initialized. The layout must contain an AppCompatTextView with id text.
     */
    public int getLayoutResource() {
        return R.layout.widget_brivivel_button;
    }

    /**
     * The color is picked for the current drawable state, such as pressed or disabled, falling
     * back to the list's default color. With no color list set, nothing changes.
     */
    private void updateBackground() {
        if (mBackgroundColor == null) return;

        int color = mBackgroundColor.getColorForState(getDrawableState(), mBackgroundColor.getDefaultColor());

        if (mBackgroundDrawable instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) mBackgroundDrawable;

            // A new ripple is built only when the existing ripple has no background layer. It uses
            // a darker ripple color, and the same rounded, colored drawable serves as both content
            // and mask.
            if(rippleDrawable.findDrawableByLayerId(android.R.id.background) == null) {
                RippleDrawable ripple = new RippleDrawable(
                        ColorStateList.valueOf(ColorUtils.darkerColor(color)),
                        Utils.getRoundedColoredDrawable(color, mBackgroundRadius),
                        Utils.getRoundedColoredDrawable(color, mBackgroundRadius));
                setBackground(ripple);
            }
        } else if(mBackgroundDrawable instanceof StateListDrawable) {
            // Children are reached through the shared constant state. mutate() is called before
            // each change so that other users of the same resource keep their colors.
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) mBackgroundDrawable.getConstantState();
            Drawable[] children = state.getChildren();

            for (int i = 0; i < state.getChildCount(); i++) {
                Drawable outerDrawable = children[i];
                Timber.d("can safety mutate outerDrawable = " + DrawableUtils.canSafelyMutateDrawable(outerDrawable));

                if (outerDrawable instanceof GradientDrawable) {
                    // The last child gets the base color and every earlier child gets the darker
                    // one. With three children, indices 0 and 1 are darker and index 2 is the base
                    // color.
                    if (i == state.getChildCount() - 1) {
                        ((GradientDrawable) outerDrawable.mutate()).setColor(color);
                        ((GradientDrawable) outerDrawable.mutate()).setCornerRadius(mBackgroundRadius);
                    } else {
                        ((GradientDrawable) outerDrawable.mutate()).setColor(ColorUtils.darkerColor(color));
                        ((GradientDrawable) outerDrawable.mutate()).setCornerRadius(mBackgroundRadius);
                    }
                } else if(outerDrawable instanceof LayerDrawable) {
                    // For a layer child, only its first layer is tinted, and that layer must be a
                    // GradientDrawable.
                    GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) outerDrawable.mutate()).getDrawable(0);
                    Timber.d("can safety mutate drawable = " + DrawableUtils.canSafelyMutateDrawable(drawable));
                    if (i == state.getChildCount() - 1) {
                        ((GradientDrawable) drawable.mutate()).setColor(color);
                        ((GradientDrawable) drawable.mutate()).setCornerRadius(mBackgroundRadius);
                    } else {
                        ((GradientDrawable) drawable.mutate()).setColor(ColorUtils.darkerColor(color));
                        ((GradientDrawable) drawable.mutate()).setCornerRadius(mBackgroundRadius);
                    }
                }
            }
        } else if(mBackgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable) mBackgroundDrawable.mutate()).setColor(color);
            ((GradientDrawable) mBackgroundDrawable.mutate()).setCornerRadius(mBackgroundRadius);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The elevation is saved only while the button is still enabled. Disabling twice therefore
        // keeps the real value instead of 0. For example, elevation 4, then disable, sets 0, and
        // enabling again restores 4.
        if(isEnabled()){
            elevation = ViewCompat.getElevation(this);
        }
        super.setEnabled(enabled);
        // The inner text view is enabled or disabled along with the button, and the background is
        // re-tinted for the new state.
        textView.setEnabled(enabled);
        updateBackground();
        ViewCompat.setElevation(this, enabled ? elevation : 0);
    }

    public void setImageDrawable(Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setImageDrawableRight(Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setText(String s) {
        // The text view is measured against this layout's last measured size, exact width and at
        // most the height, before the text is set. Before the first layout pass both sizes are 0.
        textView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        textView.setText(s);
    }
}

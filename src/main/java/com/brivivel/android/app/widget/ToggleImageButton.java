/*
 * An image button that holds its own checked flag, shows it to drawable selectors as
 * state_checked, and flips it on every click before the normal click handling runs. Changes go
 * through setChecked, which refreshes the drawable state and tells the one optional listener, but
 * only when the value really changes. show and hide fade the button in or out over 300 ms, each
 * with an animator listener attached before the animation starts.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageButton;

import com.brivivel.android.app.utils.AnimationUtils;

public class ToggleImageButton extends AppCompatImageButton implements Checkable {

    public interface OnCheckedStateChanged {
        void onCheckedStateChanged(boolean checked);
    }

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public OnCheckedStateChanged checkStateListener;
    public boolean checked;

    public ToggleImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.imageButtonStyle);
    }

    public ToggleImageButton(final Context context) {
        super(context, null, R.attr.imageButtonStyle);
    }

    public ToggleImageButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for one extra slot so the checked state can be merged into the array
        // without overflowing it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any click listener already sees the new checked
        // value.
        toggle();
        return super.performClick();
    }

    public void setCheckStateListener(final OnCheckedStateChanged checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Equal values return early, so repeated setChecked(true) calls neither refresh the
        // drawable nor notify the listener.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            notifyCheckedStateChanged();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void notifyCheckedStateChanged() {
        if (checkStateListener != null) {
            checkStateListener.onCheckedStateChanged(this.checked);
        }
    }

    public void show() {
        // The fade is skipped when the button is already visible, and hide below likewise skips a
        // button that is not visible.
        if (getVisibility() != View.VISIBLE) {
            final ObjectAnimator fadeIn = AnimationUtils.fadeIn(ToggleImageButton.this).setDuration(300L);
            fadeIn.addListener(new ShowAnimatorListener(ToggleImageButton.this));
            fadeIn.start();
        }
    }

    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            final ObjectAnimator fadeOut = AnimationUtils.fadeOut(ToggleImageButton.this).setDuration(300L);
            fadeOut.addListener(new HideAnimatorListener(ToggleImageButton.this));
            fadeOut.start();
        }
    }
}

package com.brivivel.android.app.widget.recyclerview.swipe;

/**
 * A list row with a menu behind its content that a horizontal swipe reveals.
 */
public interface SwipeMenuContainer {

    float getCurrentTranslation();

    /**
     * Width of the menu behind the row, the distance a swipe can reveal.
     */
    float getMenuWidth();

    /**
     * Moves the row's content by the swipe offset and shows the menu under it.
     */
    void onDrawMenu(float translationX);
}

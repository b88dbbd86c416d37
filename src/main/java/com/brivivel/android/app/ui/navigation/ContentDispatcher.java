package com.brivivel.android.app.ui.navigation;

/**
 * Opens the content of the app's screens; one per app stage.
 */
public class ContentDispatcher {
}

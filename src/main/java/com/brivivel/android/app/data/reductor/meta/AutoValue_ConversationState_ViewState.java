/*
 * Concrete ViewState value; loading and loadingPrevious go unchanged to its superclass.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_ConversationState_ViewState extends $AutoValue_ConversationState_ViewState {
  public AutoValue_ConversationState_ViewState(boolean loading, boolean loadingPrevious) {
    super(loading, loadingPrevious);
  }
}

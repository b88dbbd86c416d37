/*
 * A value class for a conversation's view flags: whether the view is loading and whether it is
 * loading earlier messages. It compares and hashes by those two booleans only.
 */
package com.brivivel.android.app.data.reductor.meta;

@SuppressWarnings("all")
public abstract class $$AutoValue_ConversationState_ViewState extends ConversationState.ViewState {

  public final boolean loading;
  public final boolean loadingPrevious;

  public $$AutoValue_ConversationState_ViewState(
      boolean loading,
      boolean loadingPrevious) {
    this.loading = loading;
    this.loadingPrevious = loadingPrevious;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean loadingPrevious() {
    return loadingPrevious;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "loadingPrevious=" + loadingPrevious
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConversationState.ViewState counts as equal when both flags match, because the other
    // object is read through its accessors.
    if (o instanceof ConversationState.ViewState) {
      ConversationState.ViewState that = (ConversationState.ViewState) o;
      return (this.loading == that.loading())
           && (this.loadingPrevious == that.loadingPrevious());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded in field by
    // field with the same multiplier.
    int h = 1;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingPrevious ? 1231 : 1237;
    return h;
  }

}

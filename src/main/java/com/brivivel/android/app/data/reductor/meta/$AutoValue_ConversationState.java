/*
 * A value class for one conversation: its messages, an optional cursor for fetching earlier
 * messages, whether earlier messages exist, and the view flags. The constructor rejects a null
 * messages list or viewState, so equals and hashCode call methods on them without checks.
 * previousCursor may be null, and equals and hashCode test for that case.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.chat.Message;

import java.util.List;

@SuppressWarnings("all")
public abstract class $AutoValue_ConversationState extends ConversationState {

  public final List<Message> messages;
  public final String previousCursor;
  public final boolean hasPrevious;
  public final ConversationState.ViewState viewState;

  public $AutoValue_ConversationState(
      List<Message> messages,
      @Nullable String previousCursor,
      boolean hasPrevious,
      ConversationState.ViewState viewState) {
    // Fails at construction, with the field named in the message, rather than later inside equals
    // or hashCode.
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    // A null previousCursor is allowed.
    this.previousCursor = previousCursor;
    this.hasPrevious = hasPrevious;
    if (viewState == null) {
      throw new NullPointerException("Null viewState");
    }
    this.viewState = viewState;
  }

  @Override
  public List<Message> messages() {
    return messages;
  }

  @Nullable
  @Override
  public String previousCursor() {
    return previousCursor;
  }

  @Override
  public boolean hasPrevious() {
    return hasPrevious;
  }

  @Override
  public ConversationState.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "ConversationState{"
        + "messages=" + messages + ", "
        + "previousCursor=" + previousCursor + ", "
        + "hasPrevious=" + hasPrevious + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationState) {
      ConversationState that = (ConversationState) o;
      // messages is compared with List.equals, element by element in order, and the other object
      // is read through its accessors, so any ConversationState with the same values is equal.
      return (this.messages.equals(that.messages()))
           && ((this.previousCursor == null) ? (that.previousCursor() == null) : this.previousCursor.equals(that.previousCursor()))
           && (this.hasPrevious == that.hasPrevious())
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= messages.hashCode();
    h *= 1000003;
    // A null cursor hashes to 0; this matches equals, where two null cursors are equal.
    h ^= (previousCursor == null) ? 0 : previousCursor.hashCode();
    h *= 1000003;
    h ^= hasPrevious ? 1231 : 1237;
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

}

/*
 * Concrete ConversationParty whose constructor passes the groups, include and exclude lists
 * unchanged to its superclass.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

public final class AutoValue_ConversationParty extends $AutoValue_ConversationParty {
  public AutoValue_ConversationParty(List<String> groups, List<String> include, List<String> exclude) {
    super(groups, include, exclude);
  }
}

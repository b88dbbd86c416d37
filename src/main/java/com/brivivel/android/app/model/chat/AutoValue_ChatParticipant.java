/*
 * Final participant type that forwards all eleven constructor values, in the same order, to its
 * parent class and adds nothing of its own.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;

public final class AutoValue_ChatParticipant extends $AutoValue_ChatParticipant {
  public AutoValue_ChatParticipant(String id, String name, String firstName, String lastName, String icon, String position, String company, Date joinedAt, String lastSeen, boolean blocked, boolean left) {
    super(id, name, firstName, lastName, icon, position, company, joinedAt, lastSeen, blocked, left);
  }
}

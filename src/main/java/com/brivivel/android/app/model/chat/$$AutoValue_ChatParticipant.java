/*
 * Holds an immutable chat participant in which only id is required and every other reference field
 * may be null. toString, equals and hashCode all walk the same eleven fields in the same order.
 * The optional fields are compared null-aware, so two nulls count as equal.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $$AutoValue_ChatParticipant extends ChatParticipant {

  public final String id;
  public final String name;
  public final String firstName;
  public final String lastName;
  public final String icon;
  public final String position;
  public final String company;
  public final Date joinedAt;
  /**
   * Held as a String rather than a Date like joinedAt, so equality is plain text equality.
   */
  public final String lastSeen;
  public final boolean blocked;
  public final boolean left;

  public $$AutoValue_ChatParticipant(
      String id,
      String name,
      String firstName,
      String lastName,
      String icon,
      String position,
      String company,
      Date joinedAt,
      String lastSeen,
      boolean blocked,
      boolean left) {
    // id is the only field checked; every other argument is stored as given, including null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.firstName = firstName;
    this.lastName = lastName;
    this.icon = icon;
    this.position = position;
    this.company = company;
    this.joinedAt = joinedAt;
    this.lastSeen = lastSeen;
    this.blocked = blocked;
    this.left = left;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public Date joinedAt() {
    return joinedAt;
  }

  @Override
  public String lastSeen() {
    return lastSeen;
  }

  @Override
  public boolean blocked() {
    return blocked;
  }

  @Override
  public boolean left() {
    return left;
  }

  @Override
  public String toString() {
    // Null fields print as "null" through string concatenation, for example
    // "ChatParticipant{id=p1, name=null, ...}".
    return "ChatParticipant{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "icon=" + icon + ", "
         + "position=" + position + ", "
         + "company=" + company + ", "
         + "joinedAt=" + joinedAt + ", "
         + "lastSeen=" + lastSeen + ", "
         + "blocked=" + blocked + ", "
         + "left=" + left
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ChatParticipant implementation qualifies, because the comparison goes through its
    // accessors.
    if (o instanceof ChatParticipant) {
      ChatParticipant that = (ChatParticipant) o;
      // id needs no null guard, because the constructor rejected null.
      return (this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && ((this.joinedAt == null) ? (that.joinedAt() == null) : this.joinedAt.equals(that.joinedAt()))
           && ((this.lastSeen == null) ? (that.lastSeen() == null) : this.lastSeen.equals(that.lastSeen()))
           && (this.blocked == that.blocked())
           && (this.left == that.left());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as equals' field order, with 0 for null
    // fields, so equal participants always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : company.hashCode();
    h *= 1000003;
    h ^= (joinedAt == null) ? 0 : joinedAt.hashCode();
    h *= 1000003;
    h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
    h *= 1000003;
    // The Boolean.hashCode values for true and false are 1231 and 1237.
    h ^= blocked ? 1231 : 1237;
    h *= 1000003;
    h ^= left ? 1231 : 1237;
    return h;
  }

}

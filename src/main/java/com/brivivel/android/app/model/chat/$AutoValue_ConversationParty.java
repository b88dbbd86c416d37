/*
 * Immutable value holding three string lists named groups, include and exclude, each required to
 * be non-null but allowed to be empty. The constructor and Builder setters reject null, and
 * build() reports every unset list together. toBuilder copies the current lists into a new
 * Builder, and equality and hashing cover all three lists.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

@SuppressWarnings("all")
public abstract class $AutoValue_ConversationParty extends ConversationParty {

  public final List<String> groups;
  public final List<String> include;
  public final List<String> exclude;

  public $AutoValue_ConversationParty(
      List<String> groups,
      List<String> include,
      List<String> exclude) {
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    // The list reference is stored, not copied, so later changes the caller makes to it show
    // through this object and alter its hashCode.
    this.groups = groups;
    if (include == null) {
      throw new NullPointerException("Null include");
    }
    this.include = include;
    if (exclude == null) {
      throw new NullPointerException("Null exclude");
    }
    this.exclude = exclude;
  }

  @Override
  public List<String> groups() {
    return groups;
  }

  @Override
  public List<String> include() {
    return include;
  }

  @Override
  public List<String> exclude() {
    return exclude;
  }

  @Override
  public String toString() {
    return "ConversationParty{"
         + "groups=" + groups + ", "
         + "include=" + include + ", "
         + "exclude=" + exclude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationParty) {
      ConversationParty that = (ConversationParty) o;
      // List equality compares elements in order, so [a, b] and [b, a] make two parties unequal.
      return (this.groups.equals(that.groups()))
           && (this.include.equals(that.include()))
           && (this.exclude.equals(that.exclude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each list's hash in field order by multiplying by 1000003 and then XORing, consistent
    // with equals.
    int h = 1;
    h *= 1000003;
    h ^= groups.hashCode();
    h *= 1000003;
    h ^= include.hashCode();
    h *= 1000003;
    h ^= exclude.hashCode();
    return h;
  }

  @Override
  public ConversationParty.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ConversationParty.Builder {
    public List<String> groups;
    public List<String> include;
    public List<String> exclude;
    /**
     * Starts with all three lists null, so each must be set before build().
     */
    public Builder() {
    }
    /**
     * Shares the source's list references rather than copying them.
     */
    public Builder(ConversationParty source) {
      this.groups = source.groups();
      this.include = source.include();
      this.exclude = source.exclude();
    }
    @Override
    public ConversationParty.Builder groups(List<String> groups) {
      if (groups == null) {
        throw new NullPointerException("Null groups");
      }
      this.groups = groups;
      return this;
    }
    @Override
    public ConversationParty.Builder include(List<String> include) {
      if (include == null) {
        throw new NullPointerException("Null include");
      }
      this.include = include;
      return this;
    }
    @Override
    public ConversationParty.Builder exclude(List<String> exclude) {
      if (exclude == null) {
        throw new NullPointerException("Null exclude");
      }
      this.exclude = exclude;
      return this;
    }
    @Override
    public ConversationParty build() {
      // For example, a Builder with only groups set fails with "Missing required properties:
      // include exclude".
      String missing = "";
      if (this.groups == null) {
        missing += " groups";
      }
      if (this.include == null) {
        missing += " include";
      }
      if (this.exclude == null) {
        missing += " exclude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationParty(
          this.groups,
          this.include,
          this.exclude);
    }
  }

}

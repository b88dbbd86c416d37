/*
 * Holds one session's values in final fields, with equals, hashCode and toString built over the
 * same five fields in the same order. Only token is required: the constructor rejects a null
 * token, while name, platform and latestActivity may be null and go through null checks when
 * compared and hashed.
 */
package com.brivivel.android.app.model.profile;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $$AutoValue_ProfileSession extends ProfileSession {

  public final boolean current;
  public final String name;
  public final String token;
  public final String platform;
  public final Date latestActivity;

  public $$AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      Date latestActivity) {
    this.current = current;
    this.name = name;
    // token is the only field guaranteed non-null, which lets equals and hashCode call its methods
    // directly.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.platform = platform;
    this.latestActivity = latestActivity;
  }

  @Override
  public boolean current() {
    return current;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public Date latestActivity() {
    return latestActivity;
  }

  @Override
  public String toString() {
    return "ProfileSession{"
         + "current=" + current + ", "
         + "name=" + name + ", "
         + "token=" + token + ", "
         + "platform=" + platform + ", "
         + "latestActivity=" + latestActivity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProfileSession is accepted and read through its accessors, so equality does not depend
    // on the concrete class.
    if (o instanceof ProfileSession) {
      ProfileSession that = (ProfileSession) o;
      return (this.current == that.current())
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.token.equals(that.token()))
           && ((this.platform == null) ? (that.platform() == null) : this.platform.equals(that.platform()))
           && ((this.latestActivity == null) ? (that.latestActivity() == null) : this.latestActivity.equals(that.latestActivity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as Profile. With current true, the first
    // step gives 1000003 ^ 1231 = 1001100, and each null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= current ? 1231 : 1237;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : platform.hashCode();
    h *= 1000003;
    h ^= (latestActivity == null) ? 0 : latestActivity.hashCode();
    return h;
  }

}

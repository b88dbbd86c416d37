/*
 * Value base for DeviceInfo.Version: release must be non-null, while sdkInt may be any int.
 * Equality with any DeviceInfo.Version compares the release text and sdkInt.
 */
package com.brivivel.android.app.model;

@SuppressWarnings("all")
public abstract class $AutoValue_DeviceInfo_Version extends DeviceInfo.Version {

  public final String release;
  public final int sdkInt;

  public $AutoValue_DeviceInfo_Version(
      String release,
      int sdkInt) {
    if (release == null) {
      throw new NullPointerException("Null release");
    }
    this.release = release;
    this.sdkInt = sdkInt;
  }

  @Override
  public String release() {
    return release;
  }

  @Override
  public int sdkInt() {
    return sdkInt;
  }

  @Override
  public String toString() {
    return "Version{"
         + "release=" + release + ", "
         + "sdkInt=" + sdkInt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo.Version) {
      DeviceInfo.Version that = (DeviceInfo.Version) o;
      return (this.release.equals(that.release()))
           && (this.sdkInt == that.sdkInt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1000003 ^ release.hashCode()) * 1000003 ^ sdkInt in wrapping int arithmetic,
    // with sdkInt serving as its own hash.
    int h = 1;
    h *= 1000003;
    h ^= release.hashCode();
    h *= 1000003;
    h ^= sdkInt;
    return h;
  }

}

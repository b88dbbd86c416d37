/*
 * Holds an image's URL as a final field and builds toString, equals and hashCode on that one
 * value. The constructor rejects null, so every Image instance has a URL.
 */
package com.brivivel.android.app.model.image;

@SuppressWarnings("all")
public abstract class $$AutoValue_Image extends Image {

  public final String URL;

  public $$AutoValue_Image(
      String URL) {
    // With this check in place, getURL, equals and hashCode can use URL without null checks.
    if (URL == null) {
      throw new NullPointerException("Null URL");
    }
    this.URL = URL;
  }

  @Override
  public String getURL() {
    return URL;
  }

  @Override
  public String toString() {
    return "Image{"
         + "URL=" + URL
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      // Equality is tested against any Image through getURL, so instances of different Image
      // subclasses with the same URL are equal.
      return (this.URL.equals(that.getURL()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For the URL "a", whose hashCode is 97, the result is 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= URL.hashCode();
    return h;
  }

}

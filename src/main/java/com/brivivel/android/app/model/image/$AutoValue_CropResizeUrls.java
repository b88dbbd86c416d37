/*
 * Gives CropResizeUrls value semantics with no fields, so every instance prints the same, equals
 * any other CropResizeUrls and hashes to 1.
 */
package com.brivivel.android.app.model.image;

@SuppressWarnings("all")
public abstract class $AutoValue_CropResizeUrls extends CropResizeUrls {

  public $AutoValue_CropResizeUrls() {
  }

  @Override
  public String toString() {
    return "CropResizeUrls{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CropResizeUrls) {
      // With no properties to compare, being a CropResizeUrls at all is enough to be equal.
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is a constant 1, which matches equals treating all instances alike.
    int h = 1;
    return h;
  }

}

/*
 * Gives Origin, which holds no properties, value semantics: any two Origin instances are equal,
 * every instance hashes to the constant 1, and each prints as Origin{}.
 */
package com.brivivel.android.app.model.image;

@SuppressWarnings("all")
public abstract class $AutoValue_Origin extends Origin {

  public $AutoValue_Origin() {
  }

  @Override
  public String toString() {
    return "Origin{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Origin) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}

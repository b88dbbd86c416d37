/*
 * Holds the single status flag of a Hidden and gives it value equality with any Hidden, by
 * status() alone.
 */
package com.brivivel.android.app.model;

@SuppressWarnings("all")
public abstract class $$$AutoValue_Hidden extends Hidden {

  public final boolean status;

  public $$$AutoValue_Hidden(
      boolean status) {
    this.status = status;
  }

  @Override
  public boolean status() {
    return status;
  }

  @Override
  public String toString() {
    return "Hidden{"
         + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hidden) {
      Hidden that = (Hidden) o;
      return (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: 1 * 1000003 = 1000003, then XOR 1231 gives 1001100 for true and XOR 1237 gives
    // 1001110 for false.
    int h = 1;
    h *= 1000003;
    h ^= status ? 1231 : 1237;
    return h;
  }

}

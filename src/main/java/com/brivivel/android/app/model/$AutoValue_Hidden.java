/*
 * Adds withStatus, which returns a fresh AutoValue_Hidden and leaves this instance unchanged.
 */
package com.brivivel.android.app.model;

@SuppressWarnings("all")
public abstract class $AutoValue_Hidden extends $$AutoValue_Hidden {

  public $AutoValue_Hidden(
      boolean status) {
    super(status);
  }

  @Override
  public final Hidden withStatus(boolean status) {
    return new AutoValue_Hidden(status);
  }
}

/*
 * Value base for DeviceInfo with three required fields. The constructor rejects null in the order
 * manufacturer, model, version, so when several are null the message names the first. equals
 * accepts any DeviceInfo and compares through its accessors. hashCode mixes the three fields with
 * the multiplier 1000003.
 */
package com.brivivel.android.app.model;

@SuppressWarnings("all")
public abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  public final String manufacturer;
  public final String model;
  public final DeviceInfo.Version version;

  public $AutoValue_DeviceInfo(
      String manufacturer,
      String model,
      DeviceInfo.Version version) {
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public DeviceInfo.Version version() {
    return version;
  }

  @Override
  public String toString() {
    return "DeviceInfo{"
         + "manufacturer=" + manufacturer + ", "
         + "model=" + model + ", "
         + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      return (this.manufacturer.equals(that.manufacturer()))
           && (this.model.equals(that.model()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1000003 ^ manufacturer hash) * 1000003 ^ model hash) * 1000003 ^ version
    // hash, with the products wrapping as int arithmetic does; equal values therefore give equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

}

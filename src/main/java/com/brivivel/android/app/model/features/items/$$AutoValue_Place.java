/*
 * Holds one location: a required id, optional type, featureId, name, address and placeGroup, and
 * two primitive doubles for latitude and longitude. equals and hashCode compare the coordinates by
 * their exact bit patterns rather than with ==. This keeps the two methods consistent for every
 * double value.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Place extends Place {
    public final String id;
    public final String type;
    public final String featureId;
    public final String name;
    public final String address;
    /**
     * lat and lng are primitives, so there is no null case for them in any method.
     */
    public final double lat;
    public final double lng;
    public final String placeGroup;

    public $$AutoValue_Place(
            String id,
            String type,
            String featureId,
            String name,
            String address,
            double lat,
            double lng,
            String placeGroup)
    {
        // id must be non-null. The coordinates need no check.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.placeGroup = placeGroup;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof Place) {
            Place that = (Place) o;
            // Coordinates are compared with Double.doubleToLongBits, so NaN equals NaN while 0.0
            // and -0.0 differ, unlike with ==. The string fields match when both sides are null or
            // equal.
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()))
                    && (this.placeGroup == null ? that.placeGroup() == null : this.placeGroup.equals(that.placeGroup()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves. 0.0 has
        // all-zero bits and adds 0, while -0.0 has only the sign bit set, so its high half
        // 0x80000000 makes the term Integer.MIN_VALUE. This matches the bit-based equals, so 0.0
        // and -0.0 can hash apart just as they compare unequal.
        h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
        h *= 1000003;
        h ^= (placeGroup == null) ? 0 : placeGroup.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String address() {
        return address;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public double lng() {
        return lng;
    }

    @Override
    public String placeGroup() {
        return placeGroup;
    }

    @Override
    public String toString()
    {
        // The doubles print through string concatenation, e.g. 0.0 as "0.0".
        return "Place{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "lat=" + lat + ", "
                + "lng=" + lng + ", "
                + "placeGroup=" + placeGroup
                + "}";
    }

}

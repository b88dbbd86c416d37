/*
 * Stores the thirteen display settings of an Appearance in final fields, rejecting a null color,
 * homeType or header at construction, and implements value equality over every field. equals and
 * hashCode visit the same fields in the same order and treat the same ones as nullable, so two
 * instances that compare equal also hash alike. That pairing must be kept whenever a field is
 * added or removed.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.image.Image;

@SuppressWarnings("ALL")
public abstract class $AutoValue_Appearance extends Appearance {

    public final String color;
    public final String customFG;
    public final String customBG;
    public final String label;
    public final String dates;
    public final String headline;
    public final String subtitle;
    public final String location;
    public final Image icon;
    public final Image banner;
    public final HomeType homeType;
    public final HeaderType header;
    public final boolean framed;

    public $AutoValue_Appearance(
            String color,
            String customFG,
            String customBG,
            String label,
            String dates,
            String headline,
            String subtitle,
            String location,
            Image icon,
            Image banner,
            HomeType homeType,
            HeaderType header,
            boolean framed) {
        // color is required. A null here fails at once with a NullPointerException, because equals
        // and hashCode call methods on color with no null check.
        if (color == null) {
            throw new NullPointerException("Null color");
        }
        this.color = color;
        // The nine fields from customFG to banner accept null, and equals and hashCode handle that
        // case explicitly.
        this.customFG = customFG;
        this.customBG = customBG;
        this.label = label;
        this.dates = dates;
        this.headline = headline;
        this.subtitle = subtitle;
        this.location = location;
        this.icon = icon;
        this.banner = banner;
        // homeType and header are required for the same reason as color: both are dereferenced
        // unguarded in equals and hashCode.
        if (homeType == null) {
            throw new NullPointerException("Null homeType");
        }
        this.homeType = homeType;
        if (header == null) {
            throw new NullPointerException("Null header");
        }
        this.header = header;
        this.framed = framed;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String customFG() {
        return customFG;
    }

    @Override
    public String customBG() {
        return customBG;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String dates() {
        return dates;
    }

    @Override
    public String headline() {
        return headline;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public Image icon() {
        return icon;
    }

    @Override
    public Image banner() {
        return banner;
    }

    @Override
    public HomeType homeType() {
        return homeType;
    }

    @Override
    public HeaderType header() {
        return header;
    }

    @Override
    public boolean framed() {
        return framed;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, and string concatenation prints a null
        // field as "null".
        return "Appearance{"
                + "color=" + color
                + ", customFG=" + customFG
                + ", customBG=" + customBG
                + ", label=" + label
                + ", dates=" + dates
                + ", headline=" + headline
                + ", subtitle=" + subtitle
                + ", location=" + location
                + ", icon=" + icon
                + ", banner=" + banner
                + ", homeType=" + homeType
                + ", header=" + header
                + ", framed=" + framed
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Appearance) {
            Appearance that = (Appearance) o;
            // Only color, homeType and header use a direct equals call, relying on the
            // constructor's null checks. Every other reference field uses the null-tolerant form,
            // where null equals only null. The other side may be any Appearance and is read
            // through its accessors.
            return (this.color.equals(that.color()))
                    && ((this.customFG == null) ? (that.customFG() == null) : this.customFG.equals(that.customFG()))
                    && ((this.customBG == null) ? (that.customBG() == null) : this.customBG.equals(that.customBG()))
                    && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
                    && ((this.dates == null) ? (that.dates() == null) : this.dates.equals(that.dates()))
                    && ((this.headline == null) ? (that.headline() == null) : this.headline.equals(that.headline()))
                    && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
                    && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
                    && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
                    && ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
                    && (this.homeType.equals(that.homeType()))
                    && (this.header.equals(that.header()))
                    && (this.framed == that.framed());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for a null field. Multiplying before each XOR makes a
        // value's position in the sequence affect the result, not just the value itself.
        int h = 1;
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= (customFG == null) ? 0 : customFG.hashCode();
        h *= 1000003;
        h ^= (customBG == null) ? 0 : customBG.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (dates == null) ? 0 : dates.hashCode();
        h *= 1000003;
        h ^= (headline == null) ? 0 : headline.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        h *= 1000003;
        h ^= homeType.hashCode();
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode.
        h ^= framed ? 1231 : 1237;
        return h;
    }

}

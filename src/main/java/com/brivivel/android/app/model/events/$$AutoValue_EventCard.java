/*
 * Holds the eighteen values of an event card as immutable public final fields, set once by the
 * constructor and returned unchanged by the accessor overrides. equals, hashCode and toString are
 * all built from the same eighteen values, so two cards with equal values behave as the same key
 * in hash-based collections. Only header and featuredFeatures are required: the constructor
 * rejects null for them, and equals and hashCode rely on that by calling their methods with no
 * null check. Every other reference value may be null, and each place that compares, hashes or
 * prints it handles null explicitly.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.image.Image;

import java.util.List;

import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
public abstract class $$AutoValue_EventCard extends EventCard {
    public final String name;
    public final String venue;
    public final String address;
    public final Image banner;
    public final Image cover;
    public final Image icon;
    public final String about;
    /**
     * lat and lng are primitives, so an absent coordinate is 0.0 rather than null.
     */
    public final double lat;
    public final double lng;
    public final boolean isFeatured;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final Appearance.HeaderType header;
    /**
     * The list passed to the constructor is stored as is, with no copy. Later changes made through
     * another reference to it show through this card and change its hashCode.
     */
    public final List<Feature> featuredFeatures;
    public final String visibility;
    public final String buttonTitle;
    public final String buttonLink;
    public final boolean codeRequired;

    public $$AutoValue_EventCard(
            String name,
            String venue,
            String address,
            Image banner,
            Image cover,
            Image icon,
            String about,
            double lat,
            double lng,
            boolean isFeatured,
            LocalDate startDate,
            LocalDate endDate,
            Appearance.HeaderType header,
            List<Feature> featuredFeatures,
            String visibility,
            String buttonTitle,
            String buttonLink,
            boolean codeRequired)
    {
        this.name = name;
        this.venue = venue;
        this.address = address;
        this.banner = banner;
        this.cover = cover;
        this.icon = icon;
        this.about = about;
        this.lat = lat;
        this.lng = lng;
        this.isFeatured = isFeatured;
        this.startDate = startDate;
        this.endDate = endDate;
        // A null header fails here with a message naming the value. equals and hashCode below call
        // header.equals and header.hashCode directly and depend on this check.
        if (header == null) throw new NullPointerException("Null header");
        this.header = header;

        if (featuredFeatures == null) throw new NullPointerException("Null featuredFeatures");
        this.featuredFeatures = featuredFeatures;

        this.visibility = visibility;
        this.buttonTitle = buttonTitle;
        this.buttonLink = buttonLink;
        this.codeRequired = codeRequired;
    }

    /**
     * Accepts any EventCard, not only this class, and reads the other side through its accessors.
     * A different EventCard implementation therefore compares equal when all eighteen values
     * match.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof EventCard) {
            EventCard that = (EventCard) o;
            // Nullable values count as equal when both are null. The coordinates are compared by
            // bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals
            // consistent with hashCode.
            return (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.venue == null ? that.venue() == null : this.venue.equals(that.venue()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.banner == null ? that.banner() == null : this.banner.equals(that.banner()))
                    && (this.cover == null ? that.cover() == null : this.cover.equals(that.cover()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
                    && (this.about == null ? that.about() == null : this.about.equals(that.about()))
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()))
                    && (this.isFeatured == that.isFeatured())
                    && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()))
                    && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
                    && (this.header.equals(that.header()))
                    && (this.featuredFeatures.equals(that.featuredFeatures()))
                    && (this.visibility == null ? that.visibility() == null : this.visibility.equals(that.visibility()))
                    && (this.buttonTitle == null ? that.buttonTitle() == null : this.buttonTitle.equals(that.buttonTitle()))
                    && (this.buttonLink == null ? that.buttonLink() == null : this.buttonLink.equals(that.buttonLink()))
                    && (this.codeRequired == that.codeRequired());
        } else {
            return false;
        }
    }

    /**
     * Folds the values in the same order equals checks them. For each one it multiplies the
     * running value by 1000003 and then XORs in that value's hash, letting int overflow wrap.
     * Nulls contribute 0, and booleans contribute 1231 or 1237, the same numbers Boolean.hashCode
     * uses.
     */
    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (venue == null) ? 0 : venue.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        h *= 1000003;
        h ^= (cover == null) ? 0 : cover.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (about == null) ? 0 : about.hashCode();
        h *= 1000003;
        // The 64-bit pattern is folded by XORing its high and low halves, as Double.hashCode does.
        // For example, 0.0 contributes 0, while -0.0, with only the sign bit set, contributes
        // Integer.MIN_VALUE, matching equals treating the two as different.
        h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
        h *= 1000003;
        h ^= isFeatured ? 1231 : 1237;
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        h ^= featuredFeatures.hashCode();
        h *= 1000003;
        h ^= (visibility == null) ? 0 : visibility.hashCode();
        h *= 1000003;
        h ^= (buttonTitle == null) ? 0 : buttonTitle.hashCode();
        h *= 1000003;
        h ^= (buttonLink == null) ? 0 : buttonLink.hashCode();
        h *= 1000003;
        h ^= codeRequired ? 1231 : 1237;
        return h;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String venue() {
        return venue;
    }

    @Override
    public String address() {
        return address;
    }

    @Override
    public Image banner() {
        return banner;
    }

    @Override
    public Image cover() {
        return cover;
    }

    @Override
    public Image icon() {
        return icon;
    }

    @Override
    public String about() {
        return about;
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
    public boolean isFeatured() {
        return isFeatured;
    }

    @Override
    public LocalDate startDate() {
        return startDate;
    }

    @Override
    public LocalDate endDate() {
        return endDate;
    }

    @Override
    public Appearance.HeaderType header() {
        return header;
    }

    @Override
    public List<Feature> featuredFeatures() {
        return featuredFeatures;
    }

    @Override
    public String visibility() {
        return visibility;
    }

    @Override
    public String buttonTitle() {
        return buttonTitle;
    }

    @Override
    public String buttonLink() {
        return buttonLink;
    }

    @Override
    public boolean codeRequired() {
        return codeRequired;
    }

    /**
     * Prints every value, with nulls shown as the word null. Images, dates, header and the feature
     * list appear through their own toString.
     */
    @Override
    public String toString()
    {
        return "EventCard{"
                + "name=" + name + ", "
                + "venue=" + venue + ", "
                + "address=" + address + ", "
                + "banner=" + banner + ", "
                + "cover=" + cover + ", "
                + "icon=" + icon + ", "
                + "about=" + about + ", "
                + "lat=" + lat + ", "
                + "lng=" + lng + ", "
                + "isFeatured=" + isFeatured + ", "
                + "startDate=" + startDate + ", "
                + "endDate=" + endDate + ", "
                + "header=" + header + ", "
                + "featuredFeatures=" + featuredFeatures + ", "
                + "visibility=" + visibility + ", "
                + "buttonTitle=" + buttonTitle + ", "
                + "buttonLink=" + buttonLink + ", "
                + "codeRequired=" + codeRequired
                + "}";
    }

}

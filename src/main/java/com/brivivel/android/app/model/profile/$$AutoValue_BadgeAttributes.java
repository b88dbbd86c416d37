/*
 * Holds a badge's twelve profile values with value equality, and provides a builder for assembling
 * or copying them. Nine values are required and rejected when null, in three places: the
 * constructor, each matching builder setter, and build. firstName, icon and website may be null
 * throughout. toBuilder seeds a Builder from an existing instance, so a caller can change some
 * values and build a new instance. The original is left untouched because its fields are final.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

@SuppressWarnings("all")
public abstract class $$AutoValue_BadgeAttributes extends BadgeAttributes {

  public final String company;
  public final String position;
  public final String firstName;
  public final String lastName;
  public final String name;
  public final String icon;
  public final String phone;
  public final String email;
  public final String address;
  public final String website;
  public final String bio;
  public final List<BadgeTag> tags;

  /**
   * Checks run in field order, so the first null required argument names the exception: with both
   * company and phone null, the message is "Null company".
   */
  public $$AutoValue_BadgeAttributes(
      String company,
      String position,
      String firstName,
      String lastName,
      String name,
      String icon,
      String phone,
      String email,
      String address,
      String website,
      String bio,
      List<BadgeTag> tags) {
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    // firstName, icon and website have no default and stay null when absent.
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.icon = icon;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    this.website = website;
    if (bio == null) {
      throw new NullPointerException("Null bio");
    }
    this.bio = bio;
    // The tags list is stored as given, not copied. Later changes the caller makes to that list
    // show up in tags(), equals and hashCode.
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String website() {
    return website;
  }

  @Override
  public String bio() {
    return bio;
  }

  @Override
  public List<BadgeTag> tags() {
    return tags;
  }

  @Override
  public String toString() {
    // A null optional value prints as the text null.
    return "BadgeAttributes{"
         + "company=" + company + ", "
         + "position=" + position + ", "
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "name=" + name + ", "
         + "icon=" + icon + ", "
         + "phone=" + phone + ", "
         + "email=" + email + ", "
         + "address=" + address + ", "
         + "website=" + website + ", "
         + "bio=" + bio + ", "
         + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BadgeAttributes is compared through its accessors. Required fields are compared directly
    // because the constructor guarantees they are non-null, and optional ones null-safely. tags
    // uses List.equals, which needs the same elements in the same order.
    if (o instanceof BadgeAttributes) {
      BadgeAttributes that = (BadgeAttributes) o;
      return (this.company.equals(that.company()))
           && (this.position.equals(that.position()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && (this.phone.equals(that.phone()))
           && (this.email.equals(that.email()))
           && (this.address.equals(that.address()))
           && ((this.website == null) ? (that.website() == null) : this.website.equals(that.website()))
           && (this.bio.equals(that.bio()))
           && (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order, the running value is multiplied by 1000003 and the
    // field's hash is XORed in, with 0 for a null optional field; overflow wraps. The same twelve
    // fields feed equals and hashCode, so equal instances hash alike.
    int h = 1;
    h *= 1000003;
    h ^= company.hashCode();
    h *= 1000003;
    h ^= position.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= lastName.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : website.hashCode();
    h *= 1000003;
    h ^= bio.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    return h;
  }

  @Override
  public BadgeAttributes.Builder toBuilder() {
    // The returned builder starts with this instance's values, so its build() succeeds at once
    // unless a required value is cleared by direct field assignment.
    return new Builder(this);
  }

  /**
   * Mutable counterpart of BadgeAttributes. A new Builder() starts with every value null. Its
   * public fields can also be assigned directly, which bypasses the setter checks but not the
   * check in build().
   */
  static final class Builder extends BadgeAttributes.Builder {
    public String company;
    public String position;
    public String firstName;
    public String lastName;
    public String name;
    public String icon;
    public String phone;
    public String email;
    public String address;
    public String website;
    public String bio;
    public List<BadgeTag> tags;
    public Builder() {
    }
    /**
     * Copies each of the twelve values from source through its accessors; the tags list is shared,
     * not copied.
     */
    public Builder(BadgeAttributes source) {
      this.company = source.company();
      this.position = source.position();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.name = source.name();
      this.icon = source.icon();
      this.phone = source.phone();
      this.email = source.email();
      this.address = source.address();
      this.website = source.website();
      this.bio = source.bio();
      this.tags = source.tags();
    }
    @Override
    public BadgeAttributes.Builder company(String company) {
      // Required setters fail at once on null, so the error points at the call that supplied it
      // rather than at build().
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }
    @Override
    public BadgeAttributes.Builder position(String position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }
    @Override
    public BadgeAttributes.Builder firstName(String firstName) {
      // Optional setters accept null, which clears a value copied from a source instance.
      this.firstName = firstName;
      return this;
    }
    @Override
    public BadgeAttributes.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public BadgeAttributes.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public BadgeAttributes.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public BadgeAttributes.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public BadgeAttributes.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public BadgeAttributes.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public BadgeAttributes.Builder website(String website) {
      this.website = website;
      return this;
    }
    @Override
    public BadgeAttributes.Builder bio(String bio) {
      if (bio == null) {
        throw new NullPointerException("Null bio");
      }
      this.bio = bio;
      return this;
    }
    @Override
    public BadgeAttributes.Builder tags(List<BadgeTag> tags) {
      if (tags == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = tags;
      return this;
    }
    @Override
    public BadgeAttributes build() {
      // Collects the name of every missing required value before failing, so one exception reports
      // them all. With position and bio unset, the message is "Missing required properties:
      // position bio".
      String missing = "";
      if (this.company == null) {
        missing += " company";
      }
      if (this.position == null) {
        missing += " position";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.bio == null) {
        missing += " bio";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build(), so it can be changed and built again.
      return new AutoValue_BadgeAttributes(
          this.company,
          this.position,
          this.firstName,
          this.lastName,
          this.name,
          this.icon,
          this.phone,
          this.email,
          this.address,
          this.website,
          this.bio,
          this.tags);
    }
  }

}

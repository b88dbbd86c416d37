/*
 * An immutable value type for the attendee search presenter's state, built only through its
 * Builder because the constructor is private. error and cursor may be null; attendees, filter,
 * query and availableFilters are checked for null both in build and in the constructor. equals and
 * hashCode compare every property by value, so two instances with equal contents count as the same
 * state. toBuilder copies a state so that a few properties can change and a new instance can be
 * built.
 */
package support.app.generated.shared.inner.classes;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;

import java.util.List;

public final class AutoValue_AttendeeSearchPresenterImpl_State extends AttendeeSearchPresenterImpl.State {
  /**
   * error and cursor are the only reference properties without a null check, and equals, hashCode
   * and toString each allow for them being null.
   */
  private final Throwable error;
  private final boolean isRefreshing;
  private final String cursor;
  private final int totalCount;
  private final List<Attendee> attendees;
  private final AttendeeFilter filter;
  private final String query;
  private final boolean hasNext;
  private final boolean isLoadingMore;
  private final AttendeeAvailableFilters availableFilters;

  /**
   * The builder has already rejected unset properties. These checks still throw a
   * NullPointerException naming the field when a required reference is null.
   */
  private AutoValue_AttendeeSearchPresenterImpl_State(
      Throwable error,
      boolean isRefreshing,
      String cursor,
      int totalCount,
      List<Attendee> attendees,
      AttendeeFilter filter,
      String query,
      boolean hasNext,
      boolean isLoadingMore,
      AttendeeAvailableFilters availableFilters) {
    this.error = error;
    this.isRefreshing = isRefreshing;
    this.cursor = cursor;
    this.totalCount = totalCount;
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
    this.hasNext = hasNext;
    this.isLoadingMore = isLoadingMore;
    if (availableFilters == null) {
      throw new NullPointerException("Null availableFilters");
    }
    this.availableFilters = availableFilters;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public boolean isRefreshing() {
    return isRefreshing;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public List<Attendee> attendees() {
    return attendees;
  }

  @Override
  public AttendeeFilter filter() {
    return filter;
  }

  @Override
  public String query() {
    return query;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public boolean isLoadingMore() {
    return isLoadingMore;
  }

  @Override
  public AttendeeAvailableFilters availableFilters() {
    return availableFilters;
  }

  @Override
  public String toString() {
    return "State{"
        + "error=" + error
        + ", isRefreshing=" + isRefreshing
        + ", cursor=" + cursor
        + ", totalCount=" + totalCount
        + ", attendees=" + attendees
        + ", filter=" + filter
        + ", query=" + query
        + ", hasNext=" + hasNext
        + ", isLoadingMore=" + isLoadingMore
        + ", availableFilters=" + availableFilters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison is against the abstract State type, read through its accessors, so another
    // State implementation with equal properties also matches.
    if (o instanceof AttendeeSearchPresenterImpl.State) {
      AttendeeSearchPresenterImpl.State that = (AttendeeSearchPresenterImpl.State) o;
      // Nullable properties use the null-aware comparison. The others call equals directly,
      // because the constructor rejects null for them.
      return ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.isRefreshing == that.isRefreshing())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.totalCount == that.totalCount())
           && (this.attendees.equals(that.attendees()))
           && (this.filter.equals(that.filter()))
           && (this.query.equals(that.query()))
           && (this.hasNext == that.hasNext())
           && (this.isLoadingMore == that.isLoadingMore())
           && (this.availableFilters.equals(that.availableFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in declaration order, h is multiplied by 1000003 and then XORed with that
    // property's hash. Booleans add 1231 or 1237, and a null error or cursor adds 0. Example: with
    // error null, h = 1000003 ^ 0 = 1000003; the next step gives 1000003 * 1000003, which wraps in
    // int arithmetic to -721379959, and XORing in 1231 or 1237 then records isRefreshing. Equal
    // states give equal hashes because the same fields feed equals.
    int h = 1;
    h *= 1000003;
    h ^= ((error == null) ? 0 : error.hashCode());
    h *= 1000003;
    h ^= (isRefreshing ? 1231 : 1237);
    h *= 1000003;
    h ^= ((cursor == null) ? 0 : cursor.hashCode());
    h *= 1000003;
    h ^= totalCount;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= filter.hashCode();
    h *= 1000003;
    h ^= query.hashCode();
    h *= 1000003;
    h ^= (hasNext ? 1231 : 1237);
    h *= 1000003;
    h ^= (isLoadingMore ? 1231 : 1237);
    h *= 1000003;
    h ^= availableFilters.hashCode();
    return h;
  }

  /**
   * Starts a Builder with every property of this state. Setting some properties and building
   * yields a new State and leaves this one unchanged.
   */
  @Override
  public AttendeeSearchPresenterImpl.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AttendeeSearchPresenterImpl.State.Builder {
    private Throwable error;
    /**
     * Primitive properties are held boxed so that null means never set. build reports such
     * properties as missing, while false or 0 still count as set.
     */
    private Boolean isRefreshing;
    private String cursor;
    private Integer totalCount;
    private List<Attendee> attendees;
    private AttendeeFilter filter;
    private String query;
    private Boolean hasNext;
    private Boolean isLoadingMore;
    private AttendeeAvailableFilters availableFilters;

    public Builder() {
    }

    /**
     * Copying every property fills every required one, so build succeeds on an unchanged copy. The
     * attendees list reference is shared with the source rather than copied.
     */
    Builder(AttendeeSearchPresenterImpl.State source) {
      this.error = source.error();
      this.isRefreshing = source.isRefreshing();
      this.cursor = source.cursor();
      this.totalCount = source.totalCount();
      this.attendees = source.attendees();
      this.filter = source.filter();
      this.query = source.query();
      this.hasNext = source.hasNext();
      this.isLoadingMore = source.isLoadingMore();
      this.availableFilters = source.availableFilters();
    }

    /**
     * Each setter returns this for chaining. Reference setters accept null, and a null for a
     * required property is only reported by build.
     */
    @Override
    public AttendeeSearchPresenterImpl.State.Builder error(Throwable error) {
      this.error = error;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder isRefreshing(boolean isRefreshing) {
      this.isRefreshing = isRefreshing;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder attendees(List<Attendee> attendees) {
      this.attendees = attendees;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder filter(AttendeeFilter filter) {
      this.filter = filter;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder query(String query) {
      this.query = query;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder isLoadingMore(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State.Builder availableFilters(AttendeeAvailableFilters availableFilters) {
      this.availableFilters = availableFilters;
      return this;
    }

    @Override
    public AttendeeSearchPresenterImpl.State build() {
      // Collects the name of every unset required property, each preceded by a space, so one
      // exception lists all of them; error and cursor are optional and not checked. Example: a new
      // Builder given only attendees, filter and query fails with "Missing required properties:
      // isRefreshing totalCount hasNext isLoadingMore availableFilters".
      String missing = "";
      if (this.isRefreshing == null) {
        missing += " isRefreshing";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.filter == null) {
        missing += " filter";
      }
      if (this.query == null) {
        missing += " query";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.isLoadingMore == null) {
        missing += " isLoadingMore";
      }
      if (this.availableFilters == null) {
        missing += " availableFilters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean and Integer fields are unboxed here. The checks above rule out null, which
      // would otherwise throw a NullPointerException during unboxing.
      return new AutoValue_AttendeeSearchPresenterImpl_State(
          this.error,
          this.isRefreshing,
          this.cursor,
          this.totalCount,
          this.attendees,
          this.filter,
          this.query,
          this.hasNext,
          this.isLoadingMore,
          this.availableFilters);
    }
  }
}

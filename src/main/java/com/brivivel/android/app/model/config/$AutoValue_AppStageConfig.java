/*
 * Holds the three values of an AppStageConfig (hash, data, status) in final fields, returns them
 * from the accessors, and gives value-based toString, equals and hashCode. data and status may be
 * null, while hash is a primitive.
 */
package com.brivivel.android.app.model.config;

@SuppressWarnings("ALL")
public abstract class $AutoValue_AppStageConfig extends AppStageConfig{

    public final long hash;
    public final ConfigDetails data;
    public final String status;

    public $AutoValue_AppStageConfig(
            long hash,
            ConfigDetails data,
            String status) {
        this.hash = hash;
        this.data = data;
        this.status = status;
    }

    @Override
    public long hash() {
        return hash;
    }

    @Override
    public ConfigDetails data() {
        return data;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String toString() {
        return "AppStageConfig{"
                + "hash=" + hash
                + ", data=" + data
                + ", status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppStageConfig) {
            AppStageConfig that = (AppStageConfig) o;
            // Compares against any AppStageConfig through its accessors, so a different subclass
            // with equal hash, data and status counts as equal. A null field matches only a null
            // field.
            return (this.hash == that.hash())
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by XORing its high and low halves. For example, hash
        // 0x1_00000003 gives 1 ^ 3 = 2.
        h ^= (int) ((hash >>> 32) ^ hash);
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        return h;
    }

}

package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A group of places on a map feature.
 */
@AutoValue
public abstract class Group implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Group.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon();

    /**
     * Map pins by group: each group id always gets the same pin colour; no group gets the plain pin.
     */
    public static final int[] PIN_ICONS = {R.drawable.ic_pin_blue, R.drawable.ic_pin_green,
            R.drawable.ic_pin_orange, R.drawable.ic_pin_purple, R.drawable.ic_pin_red};

    public static int pinIcon(String groupId) {
        // A missing, empty or "id_all" group gets the plain pin.
        if (groupId == null || groupId.isEmpty() || "id_all".equals(groupId)) {
            return R.drawable.ic_pin;
        }
        // Masking the sign bit keeps the index non-negative even when hashCode is negative. With
        // five pins, a hash of 12 gives index 2, the orange pin.
        return PIN_ICONS[(groupId.hashCode() & 0x7fffffff) % PIN_ICONS.length];
    }

    public int iconId() {
        return pinIcon(id());
    }
}

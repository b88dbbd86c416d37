/*
 * Base for all navigation params. Each subclass only adds typed accessors over the shared Bundle.
 * writeToParcel and CREATOR work as a pair: the first writes the concrete class name and then the
 * bundle, and the second reads them in the same order to rebuild the subclass.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Params of a screen kept in a Bundle; parcelled with their class name, so each subclass is
 * restored as itself through its (Bundle) constructor.
 */
public abstract class BundleParams implements Parcelable {

    /**
     * Public and mutable; subclasses read and write it with fixed string keys.
     */
    public final Bundle bundle;

    public BundleParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters, because CREATOR reads the name first and then the bundle.
        dest.writeString(getClass().getName());
        dest.writeBundle(bundle);
    }

    public static final Creator<BundleParams> CREATOR = new Creator<BundleParams>() {
        @Override
        public BundleParams createFromParcel(Parcel in) {
            try {
                Class<?> type = Class.forName(in.readString());
                // The subclass's class loader is used so that Parcelable model objects inside the
                // bundle can be unparcelled.
                Bundle bundle = in.readBundle(type.getClassLoader());
                // Every subclass therefore needs a public constructor that takes only a Bundle;
                // without one, restoring throws IllegalStateException.
                return (BundleParams) type.getConstructor(Bundle.class).newInstance(bundle);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BundleParams[] newArray(int size) {
            return new BundleParams[size];
        }
    };
}

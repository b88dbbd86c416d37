package com.brivivel.android.app.model;

import android.os.Build;

import com.google.auto.value.AutoValue;

/**
 * Describes the device to the server: its maker and model and the Android version it runs.
 */
@AutoValue
public abstract class DeviceInfo {

    /**
     * Reads Build at call time, so the values describe the running device; SDK_INT is the API
     * level as an int.
     */
    public static DeviceInfo create() {
        return new AutoValue_DeviceInfo(Build.MANUFACTURER, Build.MODEL,
                new AutoValue_DeviceInfo_Version(Build.VERSION.RELEASE, Build.VERSION.SDK_INT));
    }

    public abstract String manufacturer();

    public abstract String model();

    public abstract Version version();

    @AutoValue
    public abstract static class Version {

        public abstract String release();

        public abstract int sdkInt();
    }
}

/*
 * Abstract value type pairing a long hash, a ConfigDetails payload and a status string, with
 * jacksonModule supplying its Jackson module.
 */
package com.brivivel.android.app.model.config;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppStageConfig {

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new AutoValue_AppStageConfig.JacksonModule();
    }

    public abstract long hash();

    public abstract ConfigDetails data();

    public abstract String status();
}

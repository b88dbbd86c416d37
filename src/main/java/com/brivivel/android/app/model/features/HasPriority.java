package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * Something ordered by the config's priority map (platform key to priority).
 */
public interface HasPriority {

    /**
     * Values are doubles, so a priority may lie between whole numbers, such as 1.5.
     */
    Map<String, Double> priority();
}

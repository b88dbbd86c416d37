// Stand-in for reductor's com.yheriatovych.reductor.Action (library not served here).
package com.yheriatovych.reductor;

import java.util.Arrays;

/**
 * An action: a type and the values it carries.
 */
public class Action {

    public final String type;
    public final Object[] values;

    public Action(String type, Object[] values) {
        this.type = type;
        this.values = values;
    }

    public static Action create(String type, Object... values) {
        return new Action(type, values);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(int index) {
        return (T) values[index];
    }

    @Override
    public String toString() {
        return "Action{" +
                "type='" + type + '\'' +
                ", values=" + Arrays.toString(values) +
                '}';
    }
}

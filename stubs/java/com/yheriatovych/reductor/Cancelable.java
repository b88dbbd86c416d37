// Stand-in for reductor's com.yheriatovych.reductor.Cancelable (library not served here).
package com.yheriatovych.reductor;

public interface Cancelable {

    void cancel();
}

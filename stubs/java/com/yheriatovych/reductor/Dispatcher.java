// Stand-in for reductor's com.yheriatovych.reductor.Dispatcher (library not served here).
package com.yheriatovych.reductor;

public interface Dispatcher {

    void dispatch(Object action);
}

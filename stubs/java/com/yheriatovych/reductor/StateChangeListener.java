// Stand-in for reductor's com.yheriatovych.reductor.StateChangeListener (library not served here).
package com.yheriatovych.reductor;

public interface StateChangeListener<State> {

    void onStateChanged(State state);
}

// Stand-in for reductor's com.yheriatovych.reductor.Reducer (library not served here).
package com.yheriatovych.reductor;

public interface Reducer<State> {

    State reduce(State state, Action action);
}

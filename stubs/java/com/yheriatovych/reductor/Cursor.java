// Stand-in for reductor's com.yheriatovych.reductor.Cursor (library not served here).
package com.yheriatovych.reductor;

/**
 * Read access to a state and its changes.
 */
public interface Cursor<State> {

    State getState();

    Cancelable subscribe(StateChangeListener<State> listener);
}

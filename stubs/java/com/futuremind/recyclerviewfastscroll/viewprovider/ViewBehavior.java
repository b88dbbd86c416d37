// Stand-in for RecyclerView Fast Scroll's ViewBehavior (recyclerview-fastscroll, not served by any
// registry): how the handle or the bubble reacts to the scroller's events.
package com.futuremind.recyclerviewfastscroll.viewprovider;

public interface ViewBehavior {

    void onHandleGrabbed();

    void onHandleReleased();

    void onScrollStarted();

    void onScrollFinished();
}

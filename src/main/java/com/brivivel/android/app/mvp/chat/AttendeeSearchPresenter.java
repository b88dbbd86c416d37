/*
 * Declares the attendee search contract. The screen sends a query with whether to leave out the
 * user, asks for more pages, and applies a filter or asks to pick one. It gets back attendee pages
 * with a total count and an unfiltered flag, loading states, errors and filter state.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import java.util.List;

/**
 * Searches the event's attendees page by page, with the query and filter that the view sets.
 */
public interface AttendeeSearchPresenter {

    void attachView(View view);

    void detachView();

    void search(String query, boolean excludeMe);

    void loadMore();

    void applyFilter(AttendeeFilter filter);

    void selectFilter();

    interface View {
        void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean unfiltered);

        void onAttendeesLoadingError(Throwable error);

        void onAttendeesLoading(boolean loading);

        void onAttendeesLoadingMore(boolean loading);

        void onFilteringEnabled(boolean enabled);

        void onFilterApplied(AttendeeFilter filter);

        void onSelectFilter(AttendeeAvailableFilters filters, AttendeeFilter current);
    }
}

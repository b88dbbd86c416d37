/*
 * Declares the attendee list contract. The screen reports the sort button, refresh, a sorting
 * choice, sign-up and reaching the list end. It receives the list with its sorting and two
 * profile-field flags, reload and load-more progress, an error flag, the sort dialog's choices and
 * a request to start the login flow.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.List;

/**
 * The attendee list: paging, sorting, refresh and the sign-up prompt.
 */
public interface AttendeesPresenter {

    void attachView(View view);

    void detachView();

    void sortByClicked();

    void refresh();

    void onAttendeeSortingChanged(AttendeeSorting sorting);

    void onSignupClicked();

    void onListEndReached();

    interface View {
        void showAttendeeList(List<Attendee> attendees, AttendeeSorting sorting,
                              boolean hideCompany, boolean hidePosition);

        void setReloading(boolean reloading, boolean hasData);

        void setLoadingMore(boolean loadingMore);

        void showError(boolean show);

        void showSortByDialog(List<AttendeeSorting> variants, AttendeeSorting selected);

        void startLoginFlow(FlowUtils.LoginAction action);
    }
}

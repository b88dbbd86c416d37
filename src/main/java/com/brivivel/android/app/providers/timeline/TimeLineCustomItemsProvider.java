/*
 * Builds the custom items shown in the timeline from two sources: the user profile stream and a
 * map of first-use dates kept as JSON in shared preferences. customItemUpdates combines the latest
 * profile with the latest decoded map. When there is no profile, or the email is unverified, it
 * emits one login item. That item's date is read from the map, or created and written back on
 * first need, so the date stays the same across emissions.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.custom.LoginTimelineItem;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TimeLineCustomItemsProvider {

    /**
     * Key inside the JSON date map, not a preferences key; it holds the date first used for the
     * login item.
     */
    public static final String LOGIN_CUSTOM_ITEM_DATE = "login_custom_item_date";
    /**
     * Preferences key under which the whole date map is stored as one JSON string.
     */
    public static final String CUSTOM_ITEMS_TIMESTAMPS = "custom_times_timestamps";

    @Inject
    public UserProfileProvider userProfileProvider;

    @Inject
    public SharedPreferences mSharedPreferences;

    @Inject
    public ObjectMapper mObjectMapper;

    @Inject
    public TimeLineCustomItemsProvider() {
    }

    /**
     * Emits the stored key once right away, so combineLatest gets a first map without waiting for
     * a change. After that it emits each key from the preference update stream. Every key is read
     * and parsed on the io scheduler. A missing value falls back to "{}", which gives an empty
     * map, and a parse failure also yields an empty map, so a map is always emitted.
     */
    private Observable<Map<String, Date>> getSavedDatesUpdates() {
        return Observable.concat(
                Observable.just(CUSTOM_ITEMS_TIMESTAMPS),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, CUSTOM_ITEMS_TIMESTAMPS)
        )
                .observeOn(Schedulers.io())
                .map(
                        key -> {
                            final String json = mSharedPreferences.getString(key, "{}");
                            try {
                                return mObjectMapper.readValue(json, mObjectMapper.getTypeFactory().constructMapType(
                                        HashMap.class,
                                        String.class,
                                        Date.class
                                ));
                            } catch (IOException e) {
                                return new HashMap<>();
                            }
                        }
                );
    }

    /**
     * combineLatest emits only after both the profile stream and the date stream have produced a
     * value. After that, a new value from either one rebuilds the list. The list holds at most one
     * item here, and an empty list means there is no custom item to show.
     */
    public Observable<List<TimeLineItem>> customItemUpdates() {
        return Observable.combineLatest(
                userProfileProvider.profileUpdates(),
                getSavedDatesUpdates(),
                (profile, dates) -> {
                    final List<TimeLineItem> result = new ArrayList<>(4);

                    // returns the saved date for the key, storing the current time on first use
                    final Func1<String, Date> savedDateFunc = key -> {
                        Date date = dates.get(key);
                        if (date == null) {
                            date = new Date();
                            // This changes the map object emitted by getSavedDatesUpdates. If the
                            // profile emits again before a new map arrives, the same map already
                            // holds the date, so it is not created or written a second time.
                            dates.put(
                                    key,
                                    date
                            );
                            // The whole updated map is written back under the preferences key that
                            // getSavedDatesUpdates reads. If serialisation fails, the date is
                            // still returned from the in-memory map but preferences are left
                            // unchanged.
                            try {
                                mSharedPreferences.edit()
                                                  .putString(
                                                          CUSTOM_ITEMS_TIMESTAMPS,
                                                          mObjectMapper.writeValueAsString(dates)
                                                  )
                                                  .apply();
                            } catch (JsonProcessingException e) {

                            }
                        }
                        return date;
                    };

                    // A null profile is treated the same as an unverified email. Both show the
                    // login item.
                    if (profile == null || profile.verified() == ProfileUtils.EmailVerified.unverified) {
                        final Date date = savedDateFunc.call(LOGIN_CUSTOM_ITEM_DATE);
                        result.add(new LoginTimelineItem(date));
                    }

                    return result;
                }
        );
    }
}

/*
 * Orders guide items for sectioned lists. groupSpeakers and sortExhibitors pick a text key from
 * the feature's sorting setting. group then sorts a copy of the items by that key, ignoring case,
 * and files each item under the upper-cased first letter of its key in a SortedData, whose groups
 * list keeps the order in which groups first appear. A manual setting skips sorting and keeps the
 * input order in one MANUAL group. PriorityComparator orders items by their smallest priority
 * value.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Func1;

/**
 * Sorting and grouping of guide lists.
 */
public class DataUtils {

    /**
     * This is the key of the single group used when items keep their given order.
     */
    public static final String MANUAL = "MANUAL";

    /**
     * Items in groups: the group keys in display order and each group's items.
     */
    public static class SortedData<K, T> {
        public final List<K> groups = new ArrayList<>();
        public final Map<K, List<T>> data = new LinkedHashMap<>();

        public void add(K group, T item) {
            List<T> items = data.get(group);
            if (items == null) {
                items = new ArrayList<>();
                data.put(group, items);
                // A key enters groups only the first time it is seen, so the list mirrors the
                // map's insertion order.
                groups.add(group);
            }
            items.add(item);
        }

        public int getTotalItemsCount() {
            int count = 0;
            for (List<T> items : data.values()) {
                count += items.size();
            }
            return count;
        }
    }

    /**
     * Lower priority first; an item without one goes last.
     */
    public static class PriorityComparator implements Comparator<HasPriority> {
        @Override
        public int compare(HasPriority lhs, HasPriority rhs) {
            return Double.compare(priorityOf(lhs), priorityOf(rhs));
        }

        private static double priorityOf(HasPriority item) {
            Map<String, Double> priority = item.priority();
            if (priority == null || priority.isEmpty()) {
                // MAX_VALUE puts items without priorities after all others, and two such items
                // compare equal.
                return Double.MAX_VALUE;
            }
            // With several values the smallest counts, so {a: 3.0, b: 1.5} sorts as 1.5.
            return Collections.min(priority.values());
        }
    }

    /**
     * Speakers by the feature's sorting (first name, company, else last name), in groups by the
     * first letter of that key; "manual" keeps the config's order in a single MANUAL group.
     */
    public static SortedData<String, Speaker> groupSpeakers(Context context, List<Speaker> speakers, SpeakersFeature feature) {
        String sorting = feature == null ? null : feature.sorting();
        Func1<Speaker, String> key;
        if ("manual".equalsIgnoreCase(sorting)) {
            key = null;
        } else if ("firstName".equalsIgnoreCase(sorting)) {
            key = s -> nz(s.firstName()) + " " + nz(s.lastName());
        } else if ("company".equalsIgnoreCase(sorting)) {
            // A missing company becomes empty in keyOf, which puts the speaker in the
            // uncategorized group.
            key = Speaker::company;
        } else {
            key = s -> nz(s.lastName()) + " " + nz(s.firstName());
        }
        return group(context, speakers, key);
    }

    /**
     * Exhibitors by company (or by booth when the feature sorts by booth), grouped by first letter;
     * "manual" keeps the config's order.
     */
    public static SortedData<String, Exhibitor> sortExhibitors(Context context, List<Exhibitor> exhibitors, ExhibitorsFeature feature) {
        String sorting = feature == null ? null : feature.sorting();
        Func1<Exhibitor, String> key;
        if ("manual".equalsIgnoreCase(sorting)) {
            key = null;
        } else if ("booth".equalsIgnoreCase(sorting)) {
            key = Exhibitor::booth;
        } else {
            key = Exhibitor::company;
        }
        return group(context, exhibitors, key);
    }

    private static <T> SortedData<String, T> group(Context context, List<T> items, Func1<T, String> key) {
        SortedData<String, T> sorted = new SortedData<>();
        if (key == null) {
            for (T item : items) {
                sorted.add(MANUAL, item);
            }
            return sorted;
        }
        List<T> list = new ArrayList<>(items);
        // Sorting a copy leaves the caller's list untouched, and Collections.sort is stable, so
        // equal keys keep their input order.
        Collections.sort(list, (a, b) -> keyOf(key, a).compareToIgnoreCase(keyOf(key, b)));
        for (T item : list) {
            String value = keyOf(key, item).trim();
            // Empty keys and keys starting with a digit or symbol, such as booth "12B", go to the
            // uncategorized group, while "zoe" goes to "Z". The uncategorized group's position
            // comes from where its first member sorts.
            String group = value.isEmpty() || !Character.isLetter(value.charAt(0))
                    ? context.getString(R.string.uncategorized)
                    : value.substring(0, 1).toUpperCase(Locale.getDefault());
            sorted.add(group, item);
        }
        return sorted;
    }

    private static <T> String keyOf(Func1<T, String> key, T item) {
        return nz(key.call(item)).trim();
    }

    private static String nz(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}

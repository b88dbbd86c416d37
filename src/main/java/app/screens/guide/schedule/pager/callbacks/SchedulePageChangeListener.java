package app.screens.guide.schedule.pager.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;

/**
 * Remembers the selected day and the day of year of the visit, so a visit on the same day
 * reopens it.
 */
public class SchedulePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final SchedulePagerFragment fragment;

    public SchedulePageChangeListener(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The day of year is stored with the position, so the position is only reused on the same
        // day. apply() writes in the background.
        fragment.sharedPrefs.edit()
                .putInt(fragment.lastDayOfVisitKey, fragment.todayDatOfYear)
                .putInt(fragment.lastVisitedDayKey, position)
                .apply();
    }
}

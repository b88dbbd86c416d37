/*
 * Shared base for the app's fragments: it gives subclasses a typed handle on the host
 * BaseActivity, a back-press shortcut, and a set of overridable presentation hooks with fixed
 * defaults. On attach it copies each listed fragment's argument values into its fields by calling
 * the matching builder's injectArguments, so those fields are set before onCreate and view
 * creation run. From onViewCreated until onDestroyView the fragment is registered as the host
 * activity's inset callback through ScrimInsetsFrameLayout, and the registration is replaced with
 * null when the view goes away.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragmentBuilder;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragmentBuilder;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragmentBuilder;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.PagerFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragmentBuilder;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragmentBuilder;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragmentBuilder;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;


/**
 * Fragment base class providing utility methods.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Closing is routed through the host activity's onBackPressed, so whatever back handling that
     * activity has decides the outcome; the fragment must be attached, because getBaseActivity
     * returns null otherwise and the call would throw a NullPointerException.
     */
    public void closeFragment() {
        getBaseActivity().onBackPressed();
    }

    /**
     * Casts the host to BaseActivity: the result is null while the fragment is detached, and the
     * cast throws ClassCastException if the fragment is hosted by any other activity type.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Injection happens in onAttach, before onCreate, so subclasses can rely on their argument
     * fields in onCreate and every later callback; it runs again on each attach, so a re-attached
     * fragment reads its arguments again.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The generated FragmentArgs injection (FragmentArgs.inject), written out for the fragments
        // with generated builders.
        {
            // The match uses the exact runtime class, so a subclass of one of the listed fragments
            // gets no injection here, and any class that is not listed falls through every branch
            // with its fields left untouched.
            final String className = getClass().getCanonicalName();

            // Inject the fragment arguments for the fragments with generated builders
            if (ScheduleFilteredListFragment.class.getName().equals(className)) {
                // Each branch casts this fragment to its concrete type and hands it to that type's
                // builder, which fills the fragment's fields from its arguments; the chain stops
                // at the first match, so at most one builder runs.
                ScheduleFilteredListFragmentBuilder.injectArguments((ScheduleFilteredListFragment) this);
            } else if (FavoritesFragment.class.getName().equals(className)) {
                FavoritesFragmentBuilder.injectArguments((FavoritesFragment) this);
            } else if (SchedulePagerFragment.class.getName().equals(className)) {
                SchedulePagerFragmentBuilder.injectArguments((SchedulePagerFragment) this);
            } else if (MapFiltersFragment.class.getName().equals(className)) {
                MapFiltersFragmentBuilder.injectArguments((MapFiltersFragment) this);
            } else if (SessionPollsFragment.class.getName().equals(className)) {
                SessionPollsFragmentBuilder.injectArguments((SessionPollsFragment) this);
            } else if (MapFragment.class.getName().equals(className)) {
                MapFragmentBuilder.injectArguments((MapFragment) this);
            } else if (MapsFilteredListFragment.class.getName().equals(className)) {
                MapsFilteredListFragmentBuilder.injectArguments((MapsFilteredListFragment) this);
            } else if (PagerFragment.class.getName().equals(className)) {
                PagerFragmentBuilder.injectArguments((PagerFragment) this);
            } else if (InteractiveMapFeatureFragment.class.getName().equals(className)) {
                InteractiveMapFeatureFragmentBuilder.injectArguments((InteractiveMapFeatureFragment) this);
            } else if (MapFeatureFragment.class.getName().equals(className)) {
                MapFeatureFragmentBuilder.injectArguments((MapFeatureFragment) this);
            } else if (NotesFragment.class.getName().equals(className)) {
                NotesFragmentBuilder.injectArguments((NotesFragment) this);
            } else if (ScheduleFiltersFragment.class.getName().equals(className)) {
                ScheduleFiltersFragmentBuilder.injectArguments((ScheduleFiltersFragment) this);
            } else if (LikesListFragment.class.getName().equals(className)) {
                LikesListFragmentBuilder.injectArguments((LikesListFragment) this);
            } else if (MapListFragment.class.getName().equals(className)) {
                MapListFragmentBuilder.injectArguments((MapListFragment) this);
            } else if (RatingFragment.class.getName().equals(className)) {
                RatingFragmentBuilder.injectArguments((RatingFragment) this);
            } else if (ViewNoteFragment.class.getName().equals(className)) {
                ViewNoteFragmentBuilder.injectArguments((ViewNoteFragment) this);
            } else if (PostDetailsFragment.class.getName().equals(className)) {
                PostDetailsFragmentBuilder.injectArguments((PostDetailsFragment) this);
            } else if (SponsoredPostsFragment.class.getName().equals(className)) {
                SponsoredPostsFragmentBuilder.injectArguments((SponsoredPostsFragment) this);
            } else if (FavoritesNotesPagerFragment.class.getName().equals(className)) {
                FavoritesNotesPagerFragmentBuilder.injectArguments((FavoritesNotesPagerFragment) this);
            } else if (AddTagFragment.class.getName().equals(className)) {
                AddTagFragmentBuilder.injectArguments((AddTagFragment) this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null undoes the registration made in onViewCreated, and doing it before super
        // stops the activity from calling back into a fragment whose view is being torn down.
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Registers this fragment with the host activity for inset callbacks once its view exists;
        // an override that replaces this method has to call super to keep the registration.
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), this);
    }

    /**
     * Overridable presentation hooks; the base gives no title, non-modal and non-fullscreen start,
     * content not below the toolbar, and the system toolbar kept.
     */
    public String getTitle(final Context context) {
        return null;
    }

    public boolean startInModalMode() {
        return false;
    }

    public boolean startInFullscreenMode() {
        return false;
    }

    public boolean isBelowToolbar() {
        return false;
    }

    public boolean hideSystemToolbar() {
        return false;
    }

    /**
     * Returns true by default; subclasses override it to change how up navigation is treated for
     * this fragment.
     */
    public boolean navigateUp() {
        return true;
    }

    /**
     * Returns false by default; subclasses override it to report that they handled a back press
     * themselves.
     */
    public boolean onBackPressed() {
        return false;
    }
}

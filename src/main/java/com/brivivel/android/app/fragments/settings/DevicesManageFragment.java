/*
 * Lists the account's signed-in devices and signs out a chosen one. load fetches the sessions,
 * keeps them in sessions, and puts one text per session into the adapter in the same order, so a
 * tapped row's position indexes straight into sessions. A successful sign-out calls load again.
 * Load and sign-out failures go to Utils.userError.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The devices signed in to the account; another device can be signed out from here.
 */
public class DevicesManageFragment extends BaseAppFragment implements AppStageInjectable {

    public RpcApi rpcApi;

    public ListView listView;

    /**
     * Runs parallel to the adapter's strings: entry i describes sessions.get(i), and load rewrites
     * both lists together.
     */
    public final List<ProfileSession> sessions = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devices_manage;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.devices);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists before load runs, so the response callback has somewhere to write. An
        // ArrayAdapter given only a layout id needs that layout to be a TextView.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.dialog_text_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> confirmRemove(sessions.get(position)));
        load();
    }

    public void load() {
        addSubscription(rpcApi.profileSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both lists are cleared before refilling, so reloading after a sign-out
                    // replaces the rows rather than duplicating them.
                    sessions.clear();
                    sessions.addAll(response.getItems());
                    adapter.clear();
                    for (ProfileSession session : sessions) {
                        adapter.add(describe(session));
                    }
                }, e -> Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "devices load error")));
    }

    public String describe(ProfileSession session) {
        // Example: name null, platform "Android" and current true give the this_device_s text
        // built around "Android". When there is a latest activity, a second line with its relative
        // time, such as "5 minutes ago", is appended.
        String name = session.name() != null ? session.name() : session.platform();
        String text = session.current() ? getString(R.string.this_device_s, name) : name;
        return session.latestActivity() == null ? text
                : text + "\n" + DateUtils.getRelativeTimeSpanString(session.latestActivity().getTime());
    }

    /**
     * The device in use is signed out by logging out, not from here.
     */
    public void confirmRemove(ProfileSession session) {
        if (session.current()) return;
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.sign_out_device_question, describe(session)))
                .setPositiveButton(R.string.sign_out, (dialog, which) -> addSubscription(rpcApi.profileSessionRemove(session.token())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> load(), e -> Utils.userError(getActivity(), e,
                                getString(R.string.could_not_proceed_at_the_moment_error), "device sign out error"))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

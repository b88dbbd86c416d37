/*
 * Carries one fragment across to a new activity as its class name and arguments, together with the
 * app and event ids, and rebuilds it in R.id.content_frame. BaseAppActivity.onCreate reads those
 * ids and injects the activity before this onCreate sets up the layout. Leaving the root fragment
 * with FINISH_PARENT set sends EXIT_ACTION to SplashActivity.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment, given by its class name and arguments in the intent. With finishParent,
 * backing out of it closes the splash screen that opened it as well.
 */
public class SingleActivity extends BaseAppActivity {

    public static final String FINISH_PARENT = "SingleActivity.FINISH_PARENT";

    public static Intent intent(Context context, String appId, String eventId, Fragment fragment) {
        return intent(context, appId, eventId, fragment, false);
    }

    public static Intent intent(Context context, String appId, String eventId, Fragment fragment,
            boolean finishParent) {
        // Only the class name and getArguments() are passed, not the instance. The fragment must
        // therefore be re-creatable through Fragment.instantiate, and any state kept outside its
        // arguments is lost.
        Intent intent = new Intent(context, SingleActivity.class);
        putArgs(intent, appId, eventId);
        return intent
                .putExtra(BaseMainActivity.FRAGMENT_NAME, fragment.getClass().getName())
                .putExtra(BaseMainActivity.FRAGMENT_ARGS, fragment.getArguments())
                .putExtra(FINISH_PARENT, finishParent);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Subclasses may override this. The layout must hold R.id.content_frame and may hold
     * R.id.toolbar.
     */
    public int getLayoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupActivityToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would show two copies.
        if (savedInstanceState == null && intent.hasExtra(BaseMainActivity.FRAGMENT_NAME)) {
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(BaseMainActivity.FRAGMENT_NAME),
                    intent.getBundleExtra(BaseMainActivity.FRAGMENT_ARGS));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, fragment.getClass().getName())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // This is read before super pops the back stack. With one entry, atRoot is false, super
        // pops it and the activity stays. With zero entries, BaseActivity calls finish() unless
        // the fragment consumed back.
        boolean atRoot = getSupportFragmentManager().getBackStackEntryCount() == 0;
        super.onBackPressed();
        if (atRoot && isFinishing() && getIntent().getBooleanExtra(FINISH_PARENT, false)) {
            // With CLEAR_TOP and SINGLE_TOP, a SplashActivity already in the task receives this
            // intent instead of a new instance being started.
            startActivity(new Intent(this, SplashActivity.class)
                    .setAction(BaseMainActivity.EXIT_ACTION)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}

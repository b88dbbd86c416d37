/*
 * Shows a confirmation screen after an email change request. The email passed in SignUpParams is
 * read once in onCreate, put into the instructions text and made bold there. The toolbar is tinted
 * from the current appearance colors, and its back arrow only closes the fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

public class ChangeEmailConfirmationFragment
        extends BaseAppFragment
        implements ParametrizedFragment<SignUpParams>,
        AppStageInjectable {

    /**
     * Read once with getState in onViewCreated, so later color changes do not repaint this screen.
     */
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar toolbar;

    public TextView titleTextView;
    public TextView messageTextView;
    public ImageView imageView;

    /**
     * Taken from the params in onCreate, which runs before onViewCreated uses it.
     */
    public String email;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_email_change;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        email = getParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before the message, title, image and toolbar are set below.
        removeOnDestroyView = ButterKnife.bind(this, view);

        messageTextView.setText(getString(R.string.change_email_instructions, email));
        // Applies a bold StyleSpan to the email inside the message that was just set.
        Utils.textSpan(messageTextView, email, new StyleSpan(Typeface.BOLD));

        AppearanceSettings.Colors colors = appColorsCursor.getState();

        titleTextView.setText(R.string.instructions_sent);

        imageView.setImageResource(R.drawable.mail);

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                R.drawable.ic_arrow_back, colors.foreground()));
        // Back only closes this fragment; the screen has no other action.
        toolbar.setNavigationOnClickListener(v -> onBackToSettings());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitle(R.string.change_email);
    }

    public void onBackToSettings() {
        closeFragment();
    }
}

/*
 * Shows a barcode image for the attendee returned by userAttendeeProvider on a modal screen titled
 * from the contact scan string. When the view is created the fragment asks the provider for the
 * attendee, builds a URI from its barcode URL and hands it to Picasso for loading into the image
 * view. With no attendee, nothing is loaded and the image view stays as the layout defines it.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class ContactScanFragment extends BaseAppFragment
        implements AppStageInjectable {
    public UserAttendeeProvider userAttendeeProvider;
    public ImageView mBarcodeView;

    public static ContactScanFragment newInstance() {
        return new ContactScanFragment();
    }
    
    @Override
    public String getFeatureName() {
        return "feature-contact-scan";
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.contact_scan);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The attendee is read once, when the view is created. A later change in the provider does
        // not reload the image until the view is rebuilt.
        Attendee attendee = userAttendeeProvider.attendee();

        // A null attendee is not an error; the screen simply shows no barcode.
        if (attendee != null) {
            Uri uri = Utils.nullSafe(() -> Uri.parse(attendee.barcodeUrl()));

            // The message string is built by concatenation even when no debug log tree will print
            // it.
            Timber.d("Barcode URI " + uri, new Object[0]);

            // Picasso loads asynchronously and sets the bitmap on the image view when the load
            // completes.
            Picasso
                .with(getActivity())
                .load(uri)
                .into(mBarcodeView);
        }
    }
}

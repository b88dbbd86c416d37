/*
 * Sets up a floating button that saves an attendee's badge details as a device contact.
 * bindVCardButton gives the button a tinted contacts icon, and on each tap builds a
 * contacts-insert intent. The intent carries the name, every badge field the hub settings do not
 * hide, and an optional website row in its DATA list. If the badge has an icon, Picasso loads it
 * into a ContactPhotoTarget that receives the intent and the row list; otherwise the intent is
 * started at once. targetStrongRef is the state shared between taps.
 */
package com.brivivel.android.app.fragments.profiles;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import generated.app.shared.ui.profile.targets.ContactPhotoTarget;

import java.util.ArrayList;

public class AttendeeVCardController {
    /**
     * Picasso keeps Targets only by weak reference, so this field holds the current
     * ContactPhotoTarget while its load runs, and it lets a later tap cancel the earlier request.
     */
    public Target targetStrongRef = null;

    public void bindVCardButton(
            FloatingActionButton vCardButton,
            final Badge badge,
            final HubSettings hubSettings,
            final BaseAppActivity context) {

        final BadgeAttributes attributes = badge.attrs();
        final int contactsIconRes = R.drawable.ic_contacts_black;
        // The colour is read once when the button is bound and is used only for the icon tint.
        final int accentColor = context.getResources().getColor(R.color.ocean_blue);

        Drawable accentContactIcon = context.getResources().getDrawable(contactsIconRes);
        accentContactIcon = DrawableCompat.wrap(accentContactIcon);
        // Tinting is applied only on API 21 and later; on older devices the icon is shown with its
        // original colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            accentContactIcon.setTint(accentColor);
        }

        vCardButton.setImageDrawable(accentContactIcon);
        vCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addNoteIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
                addNoteIntent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                addNoteIntent.putExtra(ContactsContract.Intents.Insert.NAME, badge.attrs().name());

                // Each field is left out when the matching hide flag is set. A field that is not
                // hidden is added even when it is null or "".
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.PHONE, attributes.phone(), hubSettings.hideProfilePhone);
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.EMAIL, attributes.email(), hubSettings.hideProfileEmail);
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.COMPANY, attributes.company(), hubSettings.hideProfileCompany);
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.JOB_TITLE, attributes.position(), hubSettings.hideProfilePosition);
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.POSTAL, attributes.address(), hubSettings.hideProfileLocation);
                putVCardExtraInIntent(addNoteIntent, ContactsContract.Intents.Insert.NOTES, attributes.bio(), hubSettings.hideProfileBio);

                // The list is attached to the intent before any rows are added; because the intent
                // stores this same list and it is written out only when the intent is sent, rows
                // added later (here or by ContactPhotoTarget) still reach the contacts app.
                ArrayList<ContentValues> contactData = new ArrayList<>(4);
                addNoteIntent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);
                // The website is added only when it is non-empty and the hub does not hide it, so
                // the list can be empty.
                if (!TextUtils.isEmpty(attributes.website()) && !hubSettings.hideProfileWebsite) {
                    ContentValues websiteRow = new ContentValues();
                    websiteRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                    websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, attributes.website());
                    contactData.add(websiteRow);
                }

                // A second tap before the previous photo load finishes cancels that load, so only
                // the newest target receives a bitmap.
                if (targetStrongRef != null) {
                    Picasso.with(context).cancelRequest(targetStrongRef);
                }

                if (!Utils.isEmpty(attributes.icon())) {
                    targetStrongRef = new ContactPhotoTarget(AttendeeVCardController.this, contactData, context, addNoteIntent);

                    // The photo is cropped to a 720×720 square before it reaches the target.
                    Picasso.with(context)
                            .load(attributes.icon())
                            .resize(720, 720)
                            .centerCrop()
                            .into(targetStrongRef);
                } else {
                    // Without an icon, the contacts app is started right away; if no app can
                    // handle the intent, the helper shows the cant_find_app_to_save_contact
                    // message.
                    IntentUtils.safeStartActivity(context, addNoteIntent, R.string.cant_find_app_to_save_contact);
                }
            }
        });
    }

    /**
     * Adds the extra only when hide is false, so hidden profile fields never enter the contact
     * intent.
     */
    private void putVCardExtraInIntent(Intent intent,
                                       String field,
                                       String value,
                                       boolean hide) {

        if (!hide) {
            intent.putExtra(field, value);
        }
    }
}

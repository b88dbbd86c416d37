/*
 * Receives the result of a Picasso image load and then starts the contact-insert intent in either
 * case. On success the image joins contactData as a JPEG photo row, and the list is set on the
 * intent; on failure the intent starts as it was passed in. Both paths end in open, which releases
 * the controller's reference.
 */
package generated.app.shared.ui.profile.targets;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeVCardController;
import com.brivivel.android.app.utils.IntentUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Adds the loaded badge photo to the contact rows and opens the contact editor; without a photo
 * the editor opens all the same.
 */
public class ContactPhotoTarget implements Target {

    public final AttendeeVCardController controller;
    public final ArrayList<ContentValues> contactData;
    public final BaseAppActivity context;
    public final Intent intent;

    public ContactPhotoTarget(AttendeeVCardController controller, ArrayList<ContentValues> contactData,
                              BaseAppActivity context, Intent intent) {
        this.controller = controller;
        this.contactData = contactData;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Photo.PHOTO takes raw image bytes, so the bitmap is encoded in memory as JPEG at quality
        // 90.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        ContentValues photoRow = new ContentValues();
        photoRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        photoRow.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());
        contactData.add(photoRow);
        // Setting the extra here puts the list, photo row included, on the intent.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);
        open();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        open();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    private void open() {
        // Picasso keeps only a weak reference to a Target, so the controller holds this one
        // strongly until the load ends; clearing it here lets it be collected.
        controller.targetStrongRef = null;
        IntentUtils.safeStartActivity(context, intent, R.string.cant_find_app_to_save_contact);
    }
}

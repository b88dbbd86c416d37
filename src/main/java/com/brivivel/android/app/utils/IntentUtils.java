/*
 * Static helpers that build or launch platform intents: email, app chooser, clipboard, maps,
 * sharing, inserting a contact, app settings, the store page, the browser, the dialer, video and
 * navigation. Most launch methods go through safeStartActivity, which shows an alert instead of
 * throwing when no app can handle the intent. openGooglePlayPage and launchMainActivity call
 * startActivity directly. The class keeps no state; every result depends only on the arguments and
 * the Context.
 */
package com.brivivel.android.app.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    /**
     * Appending a package name to this prefix gives the store's web page for that app.
     */
    public static final String GOOGLE_PLAY_PAGE_PREFIX = "https://play.google.com/store/apps/details?id=";

    // ------------------------ mail intents -----------------------------

    public static void sendEmail(Context ctx, String recipient) {
        sendEmail(ctx, recipient, null);
    }

    /**
     * The subject is URI-encoded, but the recipient is inserted as given. For example, subject "Hi
     * there" adds "?subject=Hi%20there", while a null or empty subject adds no query. The
     * recipient is also passed in EXTRA_EMAIL, and the chooser wraps the intent.
     */
    public static void sendEmail(Context ctx, String recipient, String subject) {
        String mailText = "mailto:" + recipient;
        if (!TextUtils.isEmpty(subject)) {
            mailText += "?subject=" + Uri.encode(subject);
        }
        Uri mailUri = Uri.parse(mailText);
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, mailUri);
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { recipient });
        safeStartActivity(ctx, Intent.createChooser(mailIntent, ctx.getString(R.string.send_email)),
                R.string.there_are_no_email_client_installed);
    }

    /**
     * Sends to supportEmail, or to the built-in fallback address when supportEmail is null or
     * empty, with no subject.
     */
    public static void sendEmailToSupport(Context ctx, String email, String supportEmail) {
        sendEmail(ctx, getSupportEmail(supportEmail), null);
    }

    public static void openMailClient(Context ctx) {
        // Builds a main-launcher intent whose selector matches only apps in the email category, so
        // the chooser lists mail apps.
        Intent mainIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        safeStartActivity(ctx, createChooser(ctx, mainIntent, R.string.open_mail), R.string.there_are_no_email_client_installed);
    }

    /**
     * Example: with three matching activities, the first one's launch intent becomes EXTRA_INTENT
     * and the other two fill EXTRA_INITIAL_INTENTS, an array of length 2. When nothing matches,
     * the chooser wraps only the original intent.
     */
    public static Intent createChooser(Context context, Intent intent, int chooserTitle) {
        Intent chooserIntent = Intent.createChooser(intent, context.getString(chooserTitle));
        final PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        if (!activities.isEmpty()) {
            chooserIntent.putExtra(Intent.EXTRA_INTENT, pm.getLaunchIntentForPackage(activities.get(0).activityInfo.packageName));
            // The array is one shorter than the match list because the first match is already used
            // above. The j + 1 index skips that first entry.
            Intent[] initialIntent = new Intent[activities.size() - 1];

            for (int i = 0, j = 0; i < initialIntent.length; i++, j++) {
                initialIntent[i] = pm.getLaunchIntentForPackage(activities.get(j + 1).activityInfo.packageName);
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntent);
        }
        return chooserIntent;
    }


    public static void copyEmailToSupport(Context ctx, String email) {
        email = getSupportEmail(email);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The address is used as both the clip label and the clip text.
        ClipData clip = ClipData.newPlainText(email, email);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ctx, R.string.email_address_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Falls back to a fixed address only when the given one is null or empty.
     */
    public static String getSupportEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "support@helpdesk.example";
        } else {
            return email;
        }
    }

    public static Intent createOpenEventIntent(Context context, String appId, String eventId) {
        // An explicit intent to MainActivity, tagged with the "open_event" action. putArgs
        // attaches the appId and eventId.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("open_event");
        BaseAppActivity.putArgs(intent, appId, eventId);
        return intent;
    }

    // ------------------------ sharing ----------------------------------

    public static void findLocationOnMap(Context ctx, String where) {
        // The 0,0 coordinates with a q query ask the map app to search for the text in where,
        // which is appended without encoding.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + where);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        safeStartActivity(ctx, mapIntent, R.string.cant_find_app_to_locate);
    }

    public static void shareText(Context ctx, String what) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, what);
        safeStartActivity(ctx, Intent.createChooser(shareIntent, ctx.getString(R.string.share)),
                R.string.cant_find_app_to_share);
    }

    /**
     * shareTitle is a string resource id for the chooser title.
     */
    public static void shareImage(Context ctx, Uri imageUri, int shareTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        safeStartActivity(ctx, Intent.createChooser(intent, ctx.getString(shareTitle)),
                R.string.cant_find_app_to_share);
    }


    // ------------------------ contacts ---------------------------------


    public static Intent addToContactsIntent(HubSettings hubSettings, BadgeAttributes badgeAttributes, Drawable badgeImage) {
        Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
        contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        // The name is always added. Each field below passes through putExtraInIntent, so a true
        // hide flag leaves that extra out entirely rather than adding it blank.
        contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, badgeAttributes.name());

        String phone = badgeAttributes.phone();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.PHONE, phone,
                hubSettings.hideProfilePhone);

        String email = badgeAttributes.email();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.EMAIL, email,
                hubSettings.hideProfileEmail);

        String company = badgeAttributes.company();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.COMPANY, company,
                hubSettings.hideProfileCompany);

        String position = badgeAttributes.position();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.JOB_TITLE, position,
                hubSettings.hideProfilePosition);

        String location = badgeAttributes.address();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.POSTAL, location,
                hubSettings.hideProfileLocation);

        String notes = badgeAttributes.bio();
        putExtraInIntent(contactIntent,
                ContactsContract.Intents.Insert.NOTES, notes,
                hubSettings.hideProfileBio);

        // The website and the photo have no Insert extras of their own, so each goes in as a
        // ContentValues row under DATA, tagged by MIME type. The 4 is only an initial capacity.
        ArrayList<ContentValues> dataToInsert = new ArrayList<>(4);
        contactIntent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, dataToInsert);

        // The website is added only when it is non-empty and not hidden. The photo below has no
        // hide flag.
        if (!TextUtils.isEmpty(badgeAttributes.website()) && !hubSettings.hideProfileWebsite) {
            ContentValues website = new ContentValues();
            website.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            website.put(ContactsContract.CommonDataKinds.Website.DATA, badgeAttributes.website());

            dataToInsert.add(website);
        }

        if (badgeImage != null) {
            // Draws the drawable at its intrinsic size into an ARGB bitmap and stores it as JPEG
            // at quality 80. The drawable needs a positive intrinsic width and height, because
            // createBitmap rejects zero or negative dimensions.
            Bitmap bitmap = Bitmap.createBitmap(badgeImage.getIntrinsicWidth(), badgeImage.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            badgeImage.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            badgeImage.draw(canvas);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);

            ContentValues photo = new ContentValues();
            photo.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());

            dataToInsert.add(photo);
        }

        return contactIntent;
    }

    // ------------------------ browser intents --------------------------

    public static void openApplicationSettings(Context ctx) {
        Intent gpsIntent = new Intent();
        gpsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's own package opens its details page in system settings.
        gpsIntent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
        safeStartActivity(ctx, gpsIntent, R.string.cant_open_application_settings);
    }

    // open market or (on fail) browser link to application page
    public static void openGooglePlayPage(final Context ctx) {
        String appPackageName = ctx.getPackageName();
        final String MARKET_INTENT_URI_PREFIX = "market://details?id=";
        final String GOOGLE_PLAY_PAGE_PREFIX = "https://play.google.com/store/apps/details?id=";
        boolean shown = false;
        final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_INTENT_URI_PREFIX + appPackageName));
        // Lists every activity that can handle the market URI and targets the store app's activity
        // explicitly. Any other market handler is ignored.
        List<ResolveInfo> resInfo = ctx.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.applicationInfo.packageName.equals(GOOGLE_PLAY_PACKAGE_NAME)) {
                ActivityInfo actInfo = info.activityInfo;
                ComponentName name = new ComponentName(actInfo.applicationInfo.packageName, actInfo.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                ctx.startActivity(intent);
                shown = true;
                break;
            }
        }
        if (!shown) {
            // When the store app is not among the handlers, this opens the store's web page with a
            // plain view intent. This call, like the one above, does not go through
            // safeStartActivity.
            ctx.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_PAGE_PREFIX + appPackageName)));
        }
    }

    /**
     * Opens link in browser.
     */
    public static void openBrowser(Context ctx, String link) {
        // An empty or null link shows an alert and stops before any intent is built.
        if (TextUtils.isEmpty(link)) {
            Utils.showAlert(ctx, null, ctx.getString(R.string.link_is_empty), null);
            return;
        }
        if (!link.startsWith("http")) {
            link = "http://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        safeStartActivity(ctx, intent, R.string.can_not_open_this_link);
    }

    // ------------------------ phone intents ----------------------------

    public static void showDialer(Context ctx, String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // The number is appended raw. ACTION_DIAL opens the dialer with the number filled in but
        // does not place the call.
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        safeStartActivity(ctx, callIntent, R.string.cant_find_app_to_call);
    }

    // ------------------- video ----------------------------

    public static void openVideo(Context ctx, String videoUrl) {
        // The URL is parsed exactly as given; an app that can't handle it leads to the
        // unable_to_open_video alert.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
        safeStartActivity(ctx, intent, R.string.unable_to_open_video);
    }

    // ------------------------ utils ------------------------------------

    public static void launchMainActivity(Context ctx) {
        // Gets this app's own launcher intent from the package manager and starts it.
        Intent startActivityIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        ctx.startActivity(startActivityIntent);
    }

    public static void putExtraInIntent(Intent i, String key, String value, boolean hideProfile) {
        // A true hide flag drops the key entirely. Otherwise the value is put as given, even when
        // it is null.
        if (hideProfile) {
            return;
        }
        i.putExtra(key, value);
    }

    public static void safeStartActivity(Context ctx, Intent intent, int onFailStringId) {
        // Only ActivityNotFoundException is caught and turned into an alert; any other exception
        // still propagates to the caller.
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(ctx, null, ctx.getString(onFailStringId), null);
        }
    }

    public static Intent getGeoIntent(double lat, double lng, String name){
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Example: lat 1.5, lng 2.0 and name "A B" give "geo:1.5,2.0?q=A%20B". A null or empty
        // name leaves only the coordinates.
        StringBuilder intentUriBuilder = new StringBuilder();
        intentUriBuilder.append("geo:");
        intentUriBuilder.append(lat);
        intentUriBuilder.append(',');
        intentUriBuilder.append(lng);
        if(!TextUtils.isEmpty(name)){
            intentUriBuilder.append("?q=");
            intentUriBuilder.append(Uri.encode(name));
        }

        intent.setData(Uri.parse(intentUriBuilder.toString()));
        return intent;
    }

    public static Intent getGoogleNavigationIntent(String destinationQuery){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The destination is URI-encoded. The intent is only returned, not started, so the caller
        // has to handle the case where no app can resolve it.
        intent.setData(Uri.parse("google.navigation:q=" + Uri.encode(destinationQuery)));
        return intent;
    }
}

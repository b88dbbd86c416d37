/*
 * Drives the photo and video galleries and the camera and cropper screen under Robolectric, on a
 * 480 by 2000 dp screen. Gallery tests start the event's main activity directly with an open-event
 * intent and click rows found by their text. Camera tests sign in first through the timeline's
 * login flow. Results the camera screen sets are handed back to the main activity with
 * receiveResult, because nothing delivers them otherwise. Each test gets its own AppHost.
 */
package com.brivivel.android.app.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of photos and videos: the event's photo and video galleries, the camera and the cropper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class PhotosJobsTest {

    /**
     * Built anew in setUp and stopped in tearDown; tests change and read its server data.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Sets the accessCode flag of the app's hubSettings to false before any activity starts.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The event's feature of this name, opened from the navigation menu of its main screen. */
    private Activity openFeature(String name) throws Exception {
        // Starts the event's main screen directly, skipping the launcher. It waits for the
        // feature's name anywhere in the window, clicks the row holding it, and opened picks the
        // screen that shows the feature.
        MainActivity main = AppHost.start(MainActivity.class, IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-demo", "e-summit"));
        AppHost.await("the menu item " + name, () -> findText(main.getWindow().getDecorView(), name) != null);
        item(main, name).performClick();
        return opened(main);
    }

    /** Signs Anna in through the login screen that the timeline's "Log in" button opens. */
    private MainActivity signedIn() throws Exception {
        // The login button leads to a sign-up dialog whose positive button opens the login screen;
        // the switch control is clicked before e-mail and password are filled and sent.
        MainActivity main = AppHost.start(MainActivity.class, IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-demo", "e-summit"));
        View login = AppHost.await("the log in button", () -> main.findViewById(R.id.login_button));
        login.performClick();
        AlertDialog dialog = AppHost.await("the sign up dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity screen = AppHost.next(main);
        AppHost.click(screen, R.id.switch_action_container);
        ((FloatLabelEditText) screen.findViewById(R.id.email_edit_text)).setText("anna@example.com");
        ((FloatLabelEditText) screen.findViewById(R.id.password_edit_text)).setText("anna-pass-1");
        AppHost.click(screen, R.id.sign_up_button);
        // Signing in is done once the login screen finishes and the timeline's login button has
        // left the view tree.
        AppHost.await("the login screen to close", screen::isFinishing);
        AppHost.await("the compose bar", () -> main.findViewById(R.id.login_button) == null);
        return main;
    }

    @Test
    public void photoGalleryShowsTheGridAndPagesFullScreen() throws Exception {
        Activity gallery = openFeature("Photos");
        // Opening the album shows a 1-based counter; setCurrentItem is 0-based, so item 2 is the
        // third photo and reads "3 / 3".
        awaitText(gallery, "Hall A");
        item(gallery, "Hall A").performClick();
        Activity full = opened(gallery);
        awaitText(full, "2 / 3");
        ViewPager pager = full.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        awaitText(full, "3 / 3");
        assertTrue(AppHost.texts(full).contains("Networking"));
    }

    @Test
    public void photoGalleryWithoutPhotosSaysItIsEmpty() throws Exception {
        host.change(s -> {
            // findParents returns each object in the event data that has a photos field, and each
            // such field is replaced with an empty array.
            for (JsonNode feature : s.event("e-summit").findParents("photos")) {
                ((ObjectNode) feature).putArray("photos");
            }
        });
        Activity gallery = openFeature("Photos");
        awaitText(gallery, gallery.getString(R.string.gallery_empty));
    }

    @Test
    public void videoGalleryOpensAVideo() throws Exception {
        Activity gallery = openFeature("Videos");
        awaitText(gallery, "Offline first with reactive streams");
        item(gallery, "Opening keynote").performClick();
        // getNextStartedActivity consumes the intent the click started; it must be a VIEW of the
        // video's URL.
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://video.brivivel.example/summit/keynote.mp4", play.getDataString());
    }

    @Test
    public void videoWithoutAPlayerSaysSo() throws Exception {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the play intent fails and the app shows its alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity gallery = openFeature("Videos");
        awaitText(gallery, "Opening keynote");
        item(gallery, "Opening keynote").performClick();
        AlertDialog dialog = AppHost.await("the alert", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(gallery.getString(R.string.unable_to_open_video),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void photoTakenAndCroppedIsPostedOnTheTimeline() throws Exception {
        MainActivity main = signedIn();
        // Granting the camera permission first keeps the screen off the permission request shown
        // in cameraWithoutPermissionAsksForIt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.click(main, R.id.send_message_by_image);
        // Peeking keeps the request intent, which is needed later to hand the result back;
        // AppHost.next then moves to the camera screen.
        Intent request = AppHost.await("the camera", () -> shadowOf(main).peekNextStartedActivity());
        Activity camera = AppHost.next(main);
        AppHost.click(camera, R.id.take_photo);
        View attach = AppHost.await("the cropper", () -> camera.findViewById(R.id.attach_button));
        // The cropper only returns a bitmap once the photo is loaded, so attaching waits for it.
        AppHost.await("the photo in the cropper", () -> ((CropImageView) camera.findViewById(R.id.crop_image_view)).getCroppedImage());
        attach.performClick();
        AppHost.await("the cropped photo", camera::isFinishing);
        // The camera's result code and intent are handed to the main activity against the original
        // request.
        shadowOf(main).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        EditText text = AppHost.await("the composer", () -> main.findViewById(R.id.messageEditText));
        text.setText("Our booth");
        AppHost.click(main, R.id.sendButton);
        // Polls the server's posts for the one with this message; the first match must be a photo
        // post with a non-empty image URL.
        AppHost.await("the photo post on the server", () -> host.read(s -> {
            for (JsonNode post : s.list("posts")) {
                if ("Our booth".equals(post.path("message").asText())) {
                    return "photo".equals(post.path("type").asText()) && post.path("image").path("url").asText().length() > 0;
                }
            }
            return false;
        }));
    }

    @Test
    public void photoPickedFromTheDeviceIsCroppedAndReturned() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_image);
        Intent request = AppHost.await("the camera", () -> shadowOf(main).peekNextStartedActivity());
        Activity camera = AppHost.next(main);
        AppHost.click(camera, R.id.pick_photo);
        // The pick button starts a GET_CONTENT intent, consumed here so the result can be returned
        // against it.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // a cancelled pick stays on the camera
        shadowOf(camera).receiveResult(pick, Activity.RESULT_CANCELED, null);
        AppHost.await("the looper", () -> true);
        // No cropper opened, so the attach button is still absent after a cancelled pick.
        assertEquals(null, camera.findViewById(R.id.attach_button));

        AppHost.click(camera, R.id.pick_photo);
        pick = shadowOf(camera).getNextStartedActivity();
        File picked = new File(camera.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 300 by 200 PNG is written to the cache and returned as a file Uri; the cropped
            // result keeps that size, so the default crop covers the whole image.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        View attach = AppHost.await("the cropper", () -> camera.findViewById(R.id.attach_button));
        AppHost.await("the photo in the cropper", () -> ((CropImageView) camera.findViewById(R.id.crop_image_view)).getCroppedImage());
        attach.performClick();
        AppHost.await("the cropped photo", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result intent carries the cropped file's path, decoded here to check its size.
        String path = shadowOf(camera).getResultIntent().getStringExtra(PhotoActivity.RESULT_IMAGE_PATH);
        Bitmap result = BitmapFactory.decodeFile(path);
        assertEquals(300, result.getWidth());
        assertEquals(200, result.getHeight());
    }

    @Test
    public void cameraWithoutPermissionAsksForIt() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_image);
        Activity camera = AppHost.next(main);
        // Without the camera permission the screen shows its permission view and request button
        // and disables the take photo button.
        View ask = AppHost.await("the permission button", () -> camera.findViewById(R.id.camera_access_btn));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.empty_permission).getVisibility());
        assertFalse(camera.findViewById(R.id.take_photo).isEnabled());
    }

    static void awaitText(Activity activity, String text) throws Exception {
        AppHost.await("the text " + text, () -> AppHost.texts(activity).contains(text));
    }

    /** The activity that shows what the last click opened: a new one, or this one. */
    static Activity opened(Activity from) throws Exception {
        // Unlike the guide tests' current, nothing waits here; the check runs right after the
        // click.
        return shadowOf(from).peekNextStartedActivity() != null ? AppHost.next(from) : from;
    }

    /** The list item that shows this text. */
    static View item(Activity activity, String text) {
        // Climbs from the matched text to the RecyclerView's direct child, which is the row. The
        // text must already be on screen and inside a RecyclerView; tests wait for it first.
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Unlike the guide tests' find, hidden views are searched too, and the match compares toString
     * results with equals.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

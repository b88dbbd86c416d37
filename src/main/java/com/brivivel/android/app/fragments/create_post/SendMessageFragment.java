/*
 * Writes a timeline post, plain text or a photo with a caption when an image URI is passed in the
 * arguments. Attendee mentions are inserted through a child mentions fragment; on send, the
 * mentions found in the text become the post's attachments and request() builds the server call,
 * which subclasses may replace. A successful send refreshes the timeline and closes the screen,
 * and a failure re-enables the button and shows an alert.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.fasterxml.jackson.databind.JsonNode;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Writes a new post, or a photo post when an image is given; attendees can be mentioned. An empty
 * post is not sent.
 */
public class SendMessageFragment extends BaseAppFragment implements AppStageInjectable, MentionsFragment.MentionListener {

    /**
     * Argument key for the image URI; a null value means a text post.
     */
    public static final String PARAM_IMAGE = "image";

    @Inject public RpcApi rpcApi;
    @Inject public ImageUploader imageUploader;
    @Inject public LocalTimelineManager localTimelineManager;
    @Inject public TimelineReactiveDataset timelineDataset;

    public EditText messageEditText;
    public ImageView imageView;
    public View sendButton;
    public View mentionsContainer;
    public MentionsHelper mentionsHelper;
    public Uri image;

    /**
     * A null image makes a text-only post; the URI travels in the arguments bundle so it survives
     * recreation.
     */
    public static SendMessageFragment newInstance(Uri image) {
        SendMessageFragment fragment = new SendMessageFragment();
        fragment.setArguments(args(image));
        return fragment;
    }

    public static Bundle args(Uri image) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_IMAGE, image);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public String getTitle(Context context) {
        // Depends on image, which onCreate reads from the arguments.
        return context.getString(image == null ? R.string.new_post : R.string.new_photo);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = getArguments().getParcelable(PARAM_IMAGE);
        mentionsHelper = new MentionsHelper(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageEditText = (EditText) view.findViewById(R.id.messageEditText);
        imageView = (ImageView) view.findViewById(R.id.photo);
        sendButton = view.findViewById(R.id.sendButton);
        mentionsContainer = view.findViewById(R.id.mentions_container);
        imageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            Picasso.with(getContext()).load(image).into(imageView);
        }
        sendButton.setOnClickListener(v -> send());
        view.findViewById(R.id.mention_button).setOnClickListener(v -> showMentions());
    }

    public void showMentions() {
        mentionsContainer.setVisibility(View.VISIBLE);
        // replace rather than add, so tapping the mention button again swaps in a fresh list
        // instead of stacking a second one.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mentions_container, new MentionsFragment())
                .commit();
    }

    @Override
    public void onAttendeeMentioned(String attendeeId, String firstName) {
        // getSelectionStart is -1 when the box has no cursor, so the mention then goes at the
        // start of the text.
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        messageEditText.getText().insert(start, mentionsHelper.mentionForAttendee(attendeeId, firstName));
        // The space goes at start plus the first name's length: with the cursor at 5 and a first
        // name of "Ann", it is inserted at 8.
        messageEditText.getText().insert(start + firstName.length(), " ");
        closeMentions();
    }

    @Override
    public void closeMentions() {
        // Hiding alone would leave the mentions fragment attached, so it is removed when present;
        // a missing one is simply skipped.
        mentionsContainer.setVisibility(View.GONE);
        MentionsFragment fragment = (MentionsFragment) getChildFragmentManager().findFragmentById(R.id.mentions_container);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * The request that saves the post: a new post, or a photo uploaded first.
     */
    public Single<JsonNode> request(String text, List<Attachment> attachments) {
        // Without an image the text and mentions go straight to the post call; with one, the
        // upload's URL is passed to the photo call, and an upload failure ends the Single before
        // that call is made.
        if (image == null) {
            return rpcApi.timelinePost(text, attachments);
        }
        return imageUploader.upload(image)
                .flatMap(url -> rpcApi.timelinePhoto(url, text, attachments));
    }

    public void send() {
        String text = messageEditText.getText().toString();
        // Blank text is refused only when there is no image, so a photo with no caption can still
        // be sent; the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(text.trim()) && image == null) {
            Toast.makeText(getContext(), R.string.please_enter_your_message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Mentions are read from the current text, so a mention the user deleted is not attached.
        List<Attachment> attachments = new ArrayList<Attachment>(MentionsHelper.findMentions(messageEditText.getText()));
        // Disabled until the request ends so a second tap can't post twice; only the error path
        // turns it back on, since success closes the screen.
        sendButton.setEnabled(false);
        unsubscribeOnDestroyView(request(text, attachments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The timeline reload is fire-and-forget: its errors are logged and do not
                    // stop the screen from closing.
                    timelineDataset.update().subscribe(items -> { }, e -> Timber.e(e, "timeline reload"));
                    closeFragment();
                }, e -> {
                    Timber.e(e, "post not sent");
                    sendButton.setEnabled(true);
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.alert)
                            .setMessage(R.string.post_not_sent)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }));
    }

    /**
     * Keeps only the mentions among the attachments.
     */
    public static List<Mention> mentionsOf(List<Attachment> attachments) {
        List<Mention> mentions = new ArrayList<>();
        // A null list gives an empty result; the mentions keep their order.
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment instanceof Mention) {
                    mentions.add((Mention) attachment);
                }
            }
        }
        return mentions;
    }
}

/*
 * Edits an existing post by reusing the post-writing screen's layout and send flow, but fills the
 * box with the current text and mentions and sends an edit instead of a new post. While the
 * request runs the edit is recorded in the local timeline manager under the content id; success
 * removes it, and an error leaves it marked failed.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

/**
 * Edits the text of a post or the title of a photo; the edit is shown at once while it is sent.
 */
public class EditMessageFragment extends SendMessageFragment {

    public static final String PARAM_ID = "id";
    public static final String PARAM_REV = "rev";
    public static final String PARAM_TEXT = "text";

    public String contentId;
    public String rev;
    public List<Attachment> attachments;

    /**
     * The attachments are held in a field, not in the arguments bundle, so only the id, revision,
     * text and image survive recreation; mentionsOf turns a null list into no mentions.
     */
    public static EditMessageFragment newInstance(Uri image, String contentId, String rev, String text,
                                                  List<Attachment> attachments) {
        Bundle args = args(image);
        args.putString(PARAM_ID, contentId);
        args.putString(PARAM_REV, rev);
        args.putString(PARAM_TEXT, text);
        EditMessageFragment fragment = new EditMessageFragment();
        fragment.attachments = attachments;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.edit_post);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentId = getArguments().getString(PARAM_ID);
        rev = getArguments().getString(PARAM_REV);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is filled only on a fresh view, so a restored state keeps what the user already
        // typed.
        if (savedInstanceState == null) {
            String text = getArguments().getString(PARAM_TEXT, "");
            messageEditText.setText(mentionsHelper.buildEditableText(text, mentionsOf(attachments)));
        }
    }

    @Override
    public Single<JsonNode> request(String text, List<Attachment> newAttachments) {
        ContentEditAction edit = new ContentEditAction();
        edit.rev = rev;
        edit.text = text;
        edit.attachments = new ArrayList<>(newAttachments);
        edit.status = SendingStatus.SENDING;
        // The edit is stored as soon as request() is called, before anything subscribes to the
        // returned Single; the copied list keeps the caller's later changes out of the stored
        // edit.
        localTimelineManager.contentEdits.put(contentId, edit);
        return rpcApi.postEdit(contentId, rev, text, newAttachments)
                .doOnSuccess(result -> localTimelineManager.contentEdits.remove(contentId))
                .doOnError(e -> edit.status = SendingStatus.FAILED);
    }
}

/*
 * Writes a new note or edits the text of an existing one, always in modal mode with its own
 * toolbar. In create mode the item the note is about arrives as a Parcelable argument. In edit
 * mode, onCreate finds the note by id in BriefcaseHelper and takes its target. The add-tag button
 * opens AddTagFragment with this fragment as its target fragment, and the choice comes back
 * through onTagSelected. save trims the text, rejects an empty note, stores the note and closes
 * the screen.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.listeners.TagSelectedListener;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Writes a new note (about an item, its tag, if one is given or picked) or edits a note's text.
 * An empty note is not saved.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable, TagSelectedListener {

    public static final String ARG_APP_ID = "appId";
    public static final String ARG_EVENT_ID = "eventId";
    public static final String ARG_TARGET = "target";
    public static final String ARG_NOTE_ID = "noteId";

    public BriefcaseHelper mBriefcaseHelper;
    /**
     * Event id given to new notes. It is filled by NewNoteFragment_MembersInjector.
     */
    public String mBriefcaseEventId;

    public EditText noteText;
    public ViewGroup tagContainer;
    /**
     * Item the note is about, shown as the single tag. It can be null when no item was given or
     * picked.
     */
    public Bookmarkable target;
    /**
     * Stays null in create mode and when no stored note has the requested id.
     */
    public NoteBriefcase editedNote;

    public static NewNoteFragment newInstanceCreateNote(String appId, String eventId, Bookmarkable target) {
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, appId);
        args.putString(ARG_EVENT_ID, eventId);
        // The cast throws ClassCastException unless the Bookmarkable also implements Parcelable.
        args.putParcelable(ARG_TARGET, (Parcelable) target);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity must be a BaseAppActivity, or the casts throw. No target is stored here,
     * because it comes from the edited note.
     */
    public static NewNoteFragment newInstanceEditNote(BaseActivity activity, String noteId) {
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, ((BaseAppActivity) activity).appId);
        args.putString(ARG_EVENT_ID, ((BaseAppActivity) activity).eventId);
        args.putString(ARG_NOTE_ID, noteId);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_note;
    }

    @Override
    public String getTitle(Context context) {
        // The absence of a note id is what selects the "new note" title rather than "edit".
        return context.getString(getArguments().getString(ARG_NOTE_ID) == null ? R.string.note_new : R.string.note_edit);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In edit mode there is no target argument, so this gives null until the matching note
        // supplies one.
        target = (Bookmarkable) getArguments().getParcelable(ARG_TARGET);
        String noteId = getArguments().getString(ARG_NOTE_ID);
        // Relies on mBriefcaseHelper already being injected. The scan visits every briefcase, so
        // if two match, the last one wins.
        for (Briefcase briefcase : mBriefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase && briefcase.id().equals(noteId)) {
                editedNote = (NoteBriefcase) briefcase;
                target = editedNote.getTarget();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        noteText = view.findViewById(R.id.note_text);
        tagContainer = view.findViewById(R.id.note_tags);
        // Sets the text only on first creation, so text the user typed is not overwritten when the
        // view is restored.
        if (editedNote != null && savedInstanceState == null) {
            noteText.setText(editedNote.attrs().text());
        }
        view.findViewById(R.id.note_add_tag).setOnClickListener(v -> {
            AddTagFragment fragment = new AddTagFragmentBuilder(getArguments().getString(ARG_APP_ID),
                    getArguments().getString(ARG_EVENT_ID)).build();
            // Lets AddTagFragment reach this fragment and deliver the chosen item through
            // onTagSelected.
            fragment.setTargetFragment(this, 0);
            getBaseActivity().switchContent(fragment);
        });
        view.findViewById(R.id.note_save).setOnClickListener(v -> save());
        showTag();
    }

    public void showTag() {
        // Clears the old tag view first, so the container holds at most one tag.
        tagContainer.removeAllViews();
        if (target != null) {
            tagContainer.addView(TagsHelper.createTagView(target, tagContainer));
        }
    }

    @Override
    public void onTagSelected(Bookmarkable target) {
        this.target = target;
        // The callback can arrive while this fragment has no view. The new target is then drawn by
        // showTag in onViewCreated.
        if (tagContainer != null) {
            showTag();
        }
    }

    public void save() {
        // Trimming means input of only spaces counts as empty and is rejected.
        String text = noteText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            noteText.setError(getString(R.string.note_empty));
            return;
        }
        NoteBriefcase note;
        if (editedNote != null) {
            // An edit keeps the edited note's target and other builder values but replaces attrs
            // with a fresh Attrs holding only the new text. The target field is used only when
            // creating a note.
            note = editedNote.toBuilder().build();
            note.attrs = new NoteBriefcase.Attrs();
            note.attrs.text = text;
        } else {
            // The new note gets the injected event id, the current target (possibly null) and the
            // trimmed text.
            note = NoteBriefcase.create(mBriefcaseEventId, target, text);
        }
        mBriefcaseHelper.save(note);
        // The screen closes only after the note has been handed to the helper.
        closeFragment();
    }
}

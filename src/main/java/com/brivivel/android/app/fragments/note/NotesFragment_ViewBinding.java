/*
 * Connects a notes fragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's fields. It gives the three floating buttons their click listeners
 * and loads a color and two icons from resources. unbind() reverses this: it clears the fragment's
 * view fields, then detaches the listeners through the three views kept here.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * NotesFragment_ViewBinding: binds to the Notes Fragment's UI elements.
 */
public class NotesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which then uses the null as its sign that the bindings are already
     * cleared.
     */
    public NotesFragment target;

    /**
     * The three button views are kept here only so unbind() can remove their click listeners after
     * the fragment's fields are cleared.
     */
    public View newNoteView; // new note fab
    public View shareNoteView; // share note fab
    public View deleteNoteView; // delete note fab

    public NotesFragment_ViewBinding(final NotesFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The id lookup and the cast are separate steps, so the plain View can be stored and given
        // a listener while the fragment gets the typed button.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
        target.mNewNote = Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
        newNoteView = view;
        // The listener is given both this binding and the fragment, so it holds references to both
        // until unbind() detaches it.
        view.setOnClickListener(new NewNoteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
        target.mShareNote = Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
        shareNoteView = view;
        view.setOnClickListener(new ShareNotesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
        target.mDeleteNote = Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
        deleteNoteView = view;
        view.setOnClickListener(new DeleteNotesClickListener(this, target));
        target.mNoteActions = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);

        // Resources are resolved through the root view's context, so they follow that context's
        // configuration and theme.
        Context context = source.getContext();
        target.mSecondaryColor = ContextCompat.getColor(context, R.color.ocean_blue);
        target.mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_share);
        target.mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_delete);
    }

    @Override
    public void unbind() {
        NotesFragment target = this.target;
        // A second unbind() call reaches this check and throws, because the first call nulled the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mNewNote = null;
        target.mShareNote = null;
        target.mDeleteNote = null;
        target.mNoteActions = null;

        // Detaching each listener drops its references to the binding and the fragment.
        newNoteView.setOnClickListener(null);
        newNoteView = null;

        shareNoteView.setOnClickListener(null);
        shareNoteView = null;

        deleteNoteView.setOnClickListener(null);
        deleteNoteView = null;
    }
}

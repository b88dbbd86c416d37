package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds an ordered selection of participants, unique by id, and pushes a copy of it to the view
 * when a view binds and after every change. The private indexOf search by id is shared by
 * isSelected and toggle.
 */
public class ParticipantChipsPresenterImpl extends BasePresenter<ParticipantChipsPresenter.View>
        implements ParticipantChipsPresenter {

    /**
     * Kept in insertion order; ids stay unique as long as changes go through add and toggle.
     */
    public final List<ChatParticipant> selected = new ArrayList<>();

    /**
     * Linear search comparing each selected participant's id with equals; each selected id must be
     * non-null. Returns -1 when nothing matches.
     */
    private int indexOf(String participantId) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).id().equals(participantId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<ChatParticipant> selected() {
        // Returns a copy, so callers and the view cannot change the selection, and a list already
        // handed out does not change afterwards.
        return new ArrayList<>(selected);
    }

    @Override
    public boolean isSelected(String participantId) {
        return indexOf(participantId) >= 0;
    }

    @Override
    public void add(List<ChatParticipant> participants) {
        for (ChatParticipant participant : participants) {
            // Duplicates within the input are dropped too, because each check sees the earlier
            // additions: with a already selected, adding [a, b, b] appends only one b.
            if (!isSelected(participant.id())) {
                selected.add(participant);
            }
        }
        withView(view -> view.onParticipantsChanged(selected()));
    }

    @Override
    public void toggle(ChatParticipant participant) {
        // A selected participant is removed; an unselected one is appended at the end.
        int index = indexOf(participant.id());
        if (index >= 0) {
            selected.remove(index);
        } else {
            selected.add(participant);
        }
        withView(view -> view.onParticipantsChanged(selected()));
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        view.onParticipantsChanged(selected());
    }
}

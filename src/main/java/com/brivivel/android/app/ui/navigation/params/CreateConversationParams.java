/*
 * Params for starting a conversation. The chosen participants are held two ways: as full objects
 * in a field, and as ids in the bundle.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.ArrayList;
import java.util.List;

public class CreateConversationParams extends BundleParams {

    public CreateConversationParams(Bundle bundle) {
        super(bundle);
    }

    /**
     * The field is not in the bundle, so it is not parcelled. After BundleParams restores this
     * class from a parcel, the field is null and only participantIds() is left.
     */
    public transient List<ChatParticipant> participants;

    /**
     * The participants stay in memory; their ids are kept in the bundle.
     */
    public static CreateConversationParams create(List<ChatParticipant> participants) {
        Bundle bundle = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        // A null list throws here; the ids keep the list's order and any duplicates.
        for (ChatParticipant participant : participants) {
            ids.add(participant.id());
        }
        bundle.putStringArrayList("participantIds", ids);
        CreateConversationParams params = new CreateConversationParams(bundle);
        params.participants = participants;
        return params;
    }

    /**
     * Returns null after a restore from a parcel; participantIds() still has the ids.
     */
    public List<ChatParticipant> participants() {
        return participants;
    }

    public List<String> participantIds() {
        return bundle.getStringArrayList("participantIds");
    }
}

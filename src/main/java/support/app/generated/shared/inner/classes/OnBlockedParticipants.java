/*
 * An RxJava Action1 that hands the list captured at construction to each chat blocks view it is
 * called with. The same list object goes to every view, and a null list is passed on unchecked.
 */
package support.app.generated.shared.inner.classes;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the blocked participants to the chat blocks view.
 */
public class OnBlockedParticipants implements Action1<ChatBlocksPresenter.View> {

    public final List<ChatParticipant> blocked;

    public OnBlockedParticipants(List<ChatParticipant> blocked) {
        this.blocked = blocked;
    }

    @Override
    public void call(ChatBlocksPresenter.View view) {
        view.onBlockedParticipants(blocked);
    }
}

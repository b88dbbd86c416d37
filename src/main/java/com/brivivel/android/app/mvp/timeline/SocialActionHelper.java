/*
 * Binds the like, reply and more buttons of a post view to a PostActionPresenter and relays the
 * presenter's results to a SocialActionListener. The constructor binds views and injects
 * dependencies, and setContent must then supply the post before attach(). attach() initialises the
 * presenter with that post, registers this object as its view and wires the click handlers.
 * Login-gated actions go through FlowUtils and share one SerialSubscription, so a new click
 * cancels the previous pending one. detach() unsubscribes, detaches the presenter view and drops
 * the listener and activity, after which listener callbacks, the removal dialog and photo saving
 * do nothing.
 */
package com.brivivel.android.app.mvp.timeline;

import android.Manifest;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

public class SocialActionHelper
        implements PostActionPresenter.View {

    @Inject public FlowUtils flowUtils;
    @Inject public PostActionPresenter actionPresenter;

    @BindView(R.id.like) public CheckedTextView likeButton;
    @BindView(R.id.reply) public CheckedTextView replyButton;
    @BindView(R.id.more) public View moreButton;

    /**
     * Post shown by this helper; attach() returns without doing anything while it is null, so
     * setContent must be called first.
     */
    public SocialContentWrapper content;
    public SocialActionListener listener;
    public BaseAppActivity activity;
    /**
     * Created anew on every attach(); setting a subscription on it unsubscribes the one set
     * before, so only the latest login-gated action stays live.
     */
    public SerialSubscription serialSubscription;
    public boolean isPhoto;
    /**
     * True when the post belongs to the current user; together with authorized it selects the
     * owner menu in createMenu.
     */
    public boolean own;
    /**
     * Login state captured by the last createMenu call and later passed to complain, so it
     * reflects the moment the menu was opened.
     */
    public boolean authorized;

    /**
     * ButterKnife.bind runs before injection, so the views exist from construction on; the
     * presenter is not touched until attach().
     */
    public SocialActionHelper(AppStageComponent component, View rootView) {
        ButterKnife.bind(this, rootView);
        component.inject(this);
    }

    public void setContent(SocialContentWrapper content, boolean isPhoto, boolean own) {
        this.content = content;
        this.isPhoto = isPhoto;
        this.own = own;
    }

    public SocialContentWrapper getContent() {
        return content;
    }

    /**
     * A non-null activity first triggers detach(), which ends the old subscription and presenter
     * view before the new ones replace them; init receives the content before attachView, and
     * initView runs last because its handlers use the new subscription and activity.
     */
    public void attach(BaseAppActivity activity, SocialActionListener listener) {
        if (content == null) {
            return;
        }

        if (activity != null) {
            detach();
        }
        this.activity = activity;
        this.listener = listener;
        serialSubscription = new SerialSubscription();

        actionPresenter.init(content);
        actionPresenter.attachView(this);
        initView();
    }

    public void detach() {
        if (serialSubscription != null) {
            serialSubscription.unsubscribe();
        }
        actionPresenter.detachView();
        listener = null;
        activity = null;
    }

    /**
     * Checked states are copied from the content on every attach, so they follow the post as it is
     * at that moment.
     */
    private void initView() {
        likeButton.setChecked(content.isLiked());
        replyButton.setChecked(content.isCommented());

        // A post without an id gets no click handling at all, including the overflow menu.
        if (content.getId() == null) {
            likeButton.setOnClickListener(null);
            replyButton.setOnClickListener(null);
            moreButton.setOnClickListener(null);
        } else {
            // Hidden posts keep their checked state, but like and reply stop responding; false is
            // the fallback handed to Utils.nullSafe, so a post whose flag cannot be read is
            // treated as visible.
            if(Utils.nullSafe(() -> content.isHidden(), false)) {
                likeButton.setClickable(false);
                replyButton.setClickable(false);
            } else {
                // Liking goes through loginedAction with the current activity, and the returned
                // subscription replaces the previous one, so tapping again before it completes
                // cancels the earlier attempt.
                likeButton.setOnClickListener(view ->
                        serialSubscription.set (
                                flowUtils.loginedAction(() ->
                                        actionPresenter.toggleLike(), activity )
                        ));
                replyButton.setOnClickListener(view -> actionPresenter.comment());
            }
            // The menu is built only after loginedState delivers the login state, and this
            // subscription takes the same slot as any pending like action, cancelling it.
            moreButton.setOnClickListener(view -> {
                serialSubscription.set (flowUtils.loginedState()
                        .subscribe(this::createMenu) );
            });
        }
    }

    /**
     * Example: an authorized owner of a photo gets menu_post_photo, with edit shown only if the
     * post is not hidden and is delivered; a guest viewing the same photo gets menu_post_default
     * with save_photo shown, which a text post hides.
     */
    private void createMenu(boolean authorized) {
        this.authorized = authorized;

        PopupMenu popup = new PopupMenu(moreButton.getContext(), moreButton,
                Gravity.END, R.attr.actionOverflowMenuStyle,
                R.style.Brivivel_Widget_PopupMenu);

        if (authorized && own) {
            if (isPhoto) {
                popup.inflate(R.menu.menu_post_photo);
            } else {
                popup.inflate(R.menu.menu_post_message);
            }
            Menu menu = popup.getMenu();
            menu.findItem(R.id.edit).setVisible(!content.isHidden() && content.isDelivered());
            menu.findItem(R.id.remove).setVisible(!content.isHidden());
        } else {
            popup.inflate(R.menu.menu_post_default);
            popup.getMenu().findItem(R.id.save_photo).setVisible(isPhoto);
        }
        // Copy is offered only when the post text is non-empty, whichever menu was inflated.
        popup.getMenu().findItem(R.id.copy).setVisible(!content.getText().isEmpty());
        popup.setOnMenuItemClickListener(this::onMenuItemClick);
        popup.show();
    }

    /**
     * Returns true for the five handled ids so the menu treats the click as consumed; any other id
     * returns false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy:
                actionPresenter.copyText();
                return true;
            case R.id.edit:
                // Edit is handled by the listener, not the presenter; without a listener the click
                // is still consumed and nothing happens.
                if (listener != null) {
                    listener.onEdit();
                }
                return true;
            case R.id.remove:
                removeContent();
                return true;
            case R.id.save_photo:
                savePhoto();
                return true;
            case R.id.send_complain:
                actionPresenter.complain(authorized);
                return true;
            default:
                return false;
        }
    }

    /**
     * Needs an attached activity to host the confirmation dialog; the presenter's remove() runs
     * only on the positive button.
     */
    private void removeContent() {
        if (activity == null) {
            return;
        }

        new MaterialDialog.Builder(activity)
                .title(R.string.remove_content)
                .content(R.string.remove_content_message)
                .positiveText(R.string.remove)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, action) -> actionPresenter.remove())
                .onNegative((dialog, action) -> dialog.dismiss())
                .show();
    }

    /**
     * The presenter saves the photo only after write-storage permission is granted; a denial
     * leaves nothing behind.
     */
    private void savePhoto() {
        if (activity == null) {
            return;
        }
        PermissionsHelper.requestPermissions(activity,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionsHelper.OnPermissionsResult() {
                    @Override
                    public void onPermissionsGranted() {
                        actionPresenter.savePhoto();
                    }

                    @Override
                    public void onPermissionsDenied() {
                        // do nothing
                    }
                });
    }
    //<editor-fold desc="PostActionPresenter.View impl">
    @Override
    public void onPostLike() {
        // Passes the like state read from content when the callback arrives, not a value sent
        // along with the callback.
        safeNotify(listener -> listener.onLike(content.isLiked()));
    }

    @Override
    public void onPostRemoved() {
        if (listener != null) {
            listener.onRemove();
        }
    }

    @Override
    public void onPostComment() {
        if (listener != null) {
            listener.onComment();
        }
    }

    @Override
    public void onCopyText() {
        if (listener != null) {
            listener.onCopyText();
        }
    }

    @Override
    public void onSavePhoto() {
    }

    @Override
    public void onComplain() {
        if (listener != null) {
            listener.onComplain();
        }
    }

    @Override
    public void onError(String title, String message) {
        Utils.showAlert(activity, title, message, null);
    }

    /**
     * Runs the action only while a listener is attached, the same guard the other callbacks spell
     * out inline.
     */
    private void safeNotify(Action1<SocialActionListener> action) {
        if (listener != null) {
            action.call(listener);
        }
    }
    //</editor-fold>

    public interface SocialActionListener {
        void onLike(boolean liked);
        void onRemove();
        void onComment();
        void onCopyText();
        void onComplain();
        void onEdit();
    }
}

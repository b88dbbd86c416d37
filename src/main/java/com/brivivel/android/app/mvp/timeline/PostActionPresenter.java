package com.brivivel.android.app.mvp.timeline;

/**
 * The social actions on one post or photo: like, reply, copy, remove, save and complain.
 */
public interface PostActionPresenter {

    /**
     * Must be called before any action, since every action reads the content set here.
     */
    void init(SocialContentWrapper content);

    void attachView(View view);

    void detachView();

    void toggleLike();

    void comment();

    void copyText();

    void remove();

    void savePhoto();

    void complain(boolean authorized);

    interface View {
        void onPostLike();

        void onPostRemoved();

        void onPostComment();

        void onCopyText();

        void onSavePhoto();

        void onComplain();

        void onError(String title, String message);
    }
}

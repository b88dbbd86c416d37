/*
 * Lets the user write and post a tweet, optionally starting from text passed in as an argument.
 * onSocialNetworkManagerInitialized wraps the Twitter network in an Observable that both
 * onViewCreated and the send path subscribe to, so that callback must run before the view is
 * created. When the view opens, a login is requested if the account is not connected, a live
 * counter shows how many of 140 characters are left, and the keyboard appears after a short delay.
 * The send menu item checks the connection and posts the text, then either closes the fragment or
 * shows an alert.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.guide.fragments.support.view.listeners.TweetNetworkListener;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import com.androidsocialnetworks.lib.SocialNetworkException;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.jakewharton.rxbinding.widget.RxTextView;

import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

public class NewTweetFragment extends BaseAppFragment {

    /**
     * The argument key for the initial tweet text.
     */
    public static final String PARAM_BASE_TEXT = "NewTweetFragment.PARAM_BASE_TEXT";

    public EditText mMessage;
    public TextView mCharLeftTextView;
    public ProgressLayout mProgressLayout;

    public Observable<SocialNetwork> twitterSocialNetwork;

    public NewTweetFragment() {
    }

    public static NewTweetFragment newInstance() {
        return new NewTweetFragment();
    }

    public static NewTweetFragment newInstance(String baseText) {
        final NewTweetFragment instance = new NewTweetFragment();
        // Without this argument, onViewCreated leaves the message field empty.
        instance.setArguments(Utils.fromStringPair(PARAM_BASE_TEXT, baseText));
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_send, menu);
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors().foreground());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_tweet;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item is handled here; any other item returns false.
        boolean result = false;
        if (item.getItemId() == R.id.send_send_send) {
            sendMessage();
            result = true;
        }
        return result;
    }

    private void sendMessage() {
        // The progress state stays up until the send succeeds or fails; the error branch switches
        // back to the content state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The check that the user is connected comes before sending; a not-connected result
        // becomes a SocialNetworkException so the error handler can show the connect-in-settings
        // prompt and not the generic error.
        addSubscription(isUserConnectedTwitter()
                .map(b -> {
                    if (!b) {
                        throw new SocialNetworkException("not connected");
                    }
                    return true;
                })
                .flatMap(b -> sendTweet(mMessage.getText().toString()))
                .subscribe(b -> {
                    // On success, a toast confirms the post and the fragment closes.
                    Toast.makeText(getBaseActivity(), R.string.sucessfully_posted, Toast.LENGTH_LONG).show();
                    closeFragment();
                }, e -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // A SocialNetworkException, including the not-connected one thrown above,
                    // leads to the connect-in-settings prompt; any other error leads to a generic
                    // alert.
                    if (e instanceof SocialNetworkException) {
                        Utils.showAlert(getBaseActivity(),
                                null,
                                getString(R.string.please_connect_twitter_in_settings),
                                null);
                    } else {
                        Utils.showAlert(getBaseActivity(),
                                null,
                                getString(R.string.unknown_error),
                                null);
                    }
                }));
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        TwitterSocialNetwork twitterNetwork = socialNetworkManager.getTwitterSocialNetwork();
        // A single-item Observable, so every subscriber gets this same network instance.
        twitterSocialNetwork = Observable.just(twitterNetwork);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        // The argument lookup runs through Utils.nullSafe with null as its default; newInstance()
        // with no text sets no arguments at all.
        String baseText = Utils.nullSafe(() -> getArguments().getString(PARAM_BASE_TEXT), null);
        if (baseText != null) {
            mMessage.setText(baseText);
            // Places the cursor after the prefilled text.
            mMessage.setSelection(baseText.length());
        }

        unsubscribeOnDestroyView(RxTextView.textChanges(mMessage)
                        .subscribe(sequence -> {
                            // Counts down from 140, and the value can go negative: 150 characters
                            // give -10. The same number picks the plural form and is also the
                            // number displayed.
                            int symbolsLeft = 140 - sequence.length();
                            String symbolsLeftString = getResources().getQuantityString(R.plurals.d_symbols_left, symbolsLeft, symbolsLeft);
                            mCharLeftTextView.setText(symbolsLeftString);
                        })
        );
        // Waits 200 ms before focusing the field and showing the keyboard. The result is delivered
        // on the main thread, because an RxJava timer fires on a background scheduler by default.
        unsubscribeOnDestroyView(Observable
                .timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mMessage.requestFocus();
                    InputMethodManager imm = (InputMethodManager)
                            getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mMessage, InputMethodManager.SHOW_IMPLICIT);
                })
        );

        // Starts a login straight away when the account is not connected, with
        // TweetNetworkListener receiving the outcome.
        unsubscribeOnDestroyView(twitterSocialNetwork.subscribe(network -> {
            if (!network.isConnected()) {
                network.setOnLoginCompleteListener(new TweetNetworkListener(this));
                network.requestLogin();
            }
        }));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_tweet);
    }

    /**
     * Reads the connection state each time the result is subscribed, not once when this method is
     * called.
     */
    private Observable<Boolean> isUserConnectedTwitter() {
        return twitterSocialNetwork
                .map(SocialNetwork::isConnected);
    }

    /**
     * Posts through SocialManagerUtils and drops the integer the send returns, mapping success to
     * true.
     */
    private Observable<Boolean> sendTweet(String tweetMessage) {
        return twitterSocialNetwork
                .flatMap(network -> SocialManagerUtils.sendMessageObservable(network, tweetMessage))
                .map(integer -> true);
    }
}

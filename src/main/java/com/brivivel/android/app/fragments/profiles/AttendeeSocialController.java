/*
 * Drives the Twitter, LinkedIn and Facebook buttons on an attendee profile: it shows or hides each
 * button, decides which dialog options each one offers, and runs the chosen action. bindView
 * combines the attendee, the is-me flag and the hub settings, and on each combined value it sets
 * button visibility, hides the whole block when no button is visible, and calls
 * peculiarSocialNetworkButton once per network. That method asks the social library whether a
 * friend request still makes sense and installs a click listener. The listener's dialog either
 * opens the profile in a browser or calls connectAction, which logs in, sends the request and then
 * calls peculiarSocialNetworkButton again. Every subscription, including ones made later from
 * clicks, is added to the CompositeSubscription that bindView returns, so unsubscribing it stops
 * all of them.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AttendeeSocialController {
    /**
     * Carries the per-network values that peculiarSocialNetworkButton and connectAction pass along
     * unchanged: the two dialog labels, the library client used for login and friend checks, and
     * the app's own network enum used to build profile links and tag error reports.
     */
    private static class SocialActionBundle {
        public final String showProfileLabel;
        public final String connectLabel;
        /**
         * The library client; its isConnected() state decides whether the friend check runs at
         * all.
         */
        public final SocialNetwork socialNetwork;
        /**
         * Passed to Utils.getValidSocialNetworkLink, and its string form is used in the error tag
         * when a profile cannot be opened.
         */
        public final com.brivivel.android.app.model.SocialNetwork networkType;

        private SocialActionBundle(String showProfileLabel, String connectLabel, SocialNetwork socialNetwork, com.brivivel.android.app.model.SocialNetwork networkType) {
            this.showProfileLabel = showProfileLabel;
            this.connectLabel = connectLabel;
            this.socialNetwork = socialNetwork;
            this.networkType = networkType;
        }
    }

    /**
     * This field and the next four are set by AttendeeSocialController_MembersInjector, so they
     * stay null until injection has run; bindView needs appSettingsProvider and mFlowUtils at
     * once.
     */
    public ProfileReactiveDataset mProfileReactiveDataset;

    public AppSettingsProvider appSettingsProvider;
    public FlowUtils mFlowUtils;
    public RpcApi rpcApi;
    public ObjectMapper mMapper;

    /**
     * Set at the start of each bindView call and used later by click handlers for dialogs, strings
     * and browser intents.
     */
    public BaseAppActivity context;

    public View mTwitterButton;

    public View mLinkedInButton;

    public View mFacebookButton;

    // social buttons; the whole block is hidden when all of them are gone
    public List<View> allViews;

    /**
     * Instances are built by AttendeeSocialController_Factory, which injects the fields right
     * after this constructor runs.
     */
    public AttendeeSocialController() {}

    /**
     * Must be called after injection. The caller owns the returned subscription and should
     * unsubscribe it when the view goes away, which also cancels any friend checks, login flows
     * and check routines started from clicks.
     */
    public Subscription bindView(final View view,
                                 AttendeeProfileHost attendeeProfileHost,
                                 final SocialNetworkManager socialNetworkManager,
                                 BaseAppActivity context) {
        this.context = context;
        // Binding has to happen before the subscription is made, because the subscriber reads the
        // button fields and allViews as soon as the first combined value arrives.
        ButterKnife.bind(this, view);

        Observable<Attendee> attendeeObservable = attendeeProfileHost.getAttendeeObservable();
        Observable<Boolean> isMeObservable = attendeeProfileHost.isMe();

        CompositeSubscription subscription = new CompositeSubscription();
        // combineLatest emits only after all three sources have emitted at least once, and then
        // again whenever any of them changes. Each emission adds three more button subscriptions
        // to the same composite.
        subscription.add(
                Observable.combineLatest(attendeeObservable, isMeObservable, appSettingsProvider.hubSettingsUpdates(),
                        new Func3<Attendee, Boolean, HubSettings, Triple<Attendee, HubSettings, Boolean>>() {
                            @Override
                            public Triple<Attendee, HubSettings, Boolean> call(Attendee attendee, Boolean isMe, HubSettings hubSettings) {
                                return new Triple<>(attendee, hubSettings, isMe);
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Triple<Attendee, HubSettings, Boolean>>() {
                            @Override
                            public void call(final Triple<Attendee, HubSettings, Boolean> attendeeSettingsIsMeTriple) {
                                final Attendee attendee = attendeeSettingsIsMeTriple.first;
                                final HubSettings hubSettings = attendeeSettingsIsMeTriple.second;
                                final Boolean isMe = attendeeSettingsIsMeTriple.third;
                                // Keys into the attendee's social map; a missing key gives null,
                                // which setFieldVisibility treats as empty and so hides that
                                // button.
                                Map<String, String> social = attendee.profile().social();

                                setFieldVisibility(social.get("twitter"),
                                        hubSettings.twitterLogin, mTwitterButton);
                                setFieldVisibility(social.get("linkedin"),
                                        hubSettings.linkedinLogin, mLinkedInButton);
                                setFieldVisibility(social.get("facebook"),
                                        hubSettings.facebookLogin, mFacebookButton);

                                // Takes the visibility of the first button in allViews that is not
                                // GONE, so the container shows if any button shows. For example,
                                // if Twitter is GONE and LinkedIn is VISIBLE, the loop stops at
                                // LinkedIn and the block becomes VISIBLE. If every button is GONE,
                                // the block is GONE too.
                                int visibility = View.GONE;
                                for (int i = 0; i < allViews.size() && visibility == View.GONE; i++){
                                    visibility = allViews.get(i).getVisibility();
                                }
                                view.setVisibility(visibility);

                                // The callable passed here is run only when the user picks the
                                // first dialog option. Any exception from reading or parsing the
                                // metadata is caught in the dialog listener and reported to the
                                // user.
                                peculiarSocialNetworkButton(
                                        mFacebookButton,
                                        new SocialActionBundle(
                                                AttendeeSocialController.this.context.getString(R.string.show_facebook_profile),
                                                AttendeeSocialController.this.context.getString(R.string.show_facebook_profile),
                                                socialNetworkManager.getFacebookSocialNetwork(),
                                                com.brivivel.android.app.model.SocialNetwork.facebook),
                                        social.get("facebook"),
                                        new Callable<String>() {
                                            @Override
                                            public String call() throws Exception {
                                                // The metadata is a JSON object string stored in the
                                                // profile settings, parsed into a String-to-String
                                                // map.
                                                String metadata = attendee.profile()
                                                        .settings()
                                                        .get("facebook_metadata");
                                                HashMap<String, String> data = mMapper.readValue(
                                                        metadata,
                                                        mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

                                                // Falls back to the attendee's Facebook login when
                                                // the metadata has no usable profileURL, for example
                                                // when it is null or "".
                                                String profileURL = data.get("profileURL");
                                                return TextUtils.isEmpty(profileURL)
                                                        ? social.get("facebook")
                                                        : profileURL;
                                            }
                                        },
                                        hubSettings.facebookConnections,
                                        isMe,
                                        subscription);

                                peculiarSocialNetworkButton(
                                        mTwitterButton,
                                        new SocialActionBundle(
                                                AttendeeSocialController.this.context.getString(R.string.follow_on_twitter),
                                                AttendeeSocialController.this.context.getString(R.string.show_twitter_profile),
                                                socialNetworkManager.getTwitterSocialNetwork(),
                                                com.brivivel.android.app.model.SocialNetwork.twitter),
                                        social.get("twitter"),
                                        new Callable<String>() {
                                            @Override
                                            public String call() throws Exception {
                                                String metadata = attendee.profile()
                                                        .settings()
                                                        .get("twitter_metadata");
                                                HashMap<String, String> data = mMapper.readValue(
                                                        metadata,
                                                        mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

                                                // Prefers the display name and uses the nickname
                                                // only when the name is empty. The returned value
                                                // goes through Utils.getValidSocialNetworkLink
                                                // before the browser is opened.
                                                String nick = data.get("nickname");
                                                String name = data.get("name");
                                                return TextUtils.isEmpty(name) ? nick : name;
                                            }
                                        },
                                        hubSettings.twitterConnections,
                                        isMe,
                                        subscription);

                                peculiarSocialNetworkButton(
                                        mLinkedInButton,
                                        new SocialActionBundle(
                                                AttendeeSocialController.this.context.getString(R.string.connect_on_linkedin),
                                                AttendeeSocialController.this.context.getString(R.string.show_linkedin_profile),
                                                socialNetworkManager.getLinkedInSocialNetwork(),
                                                com.brivivel.android.app.model.SocialNetwork.linkedin),
                                        social.get("linkedin"),
                                        new Callable<String>() {
                                            @Override
                                            public String call() throws Exception {
                                                String metadata = attendee.profile()
                                                        .settings()
                                                        .get("linkedin_metadata");
                                                HashMap<String, String> data = mMapper.readValue(
                                                        metadata,
                                                        mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));
                                                // No fallback here: a missing profileURL gives null
                                                // to Utils.getValidSocialNetworkLink.
                                                return data.get("profileURL");
                                            }
                                        },
                                        hubSettings.linkedinConnections,
                                        isMe,
                                        subscription);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors from any of the three combined sources end up here. After
                                // an error, combineLatest stops, and the buttons keep whatever
                                // state they last had.
                                Timber.e(throwable, "can not load attendee");
                            }
                        }));
        // Returned right away; the combineLatest work and all later button work stay attached to
        // this composite.
        return subscription;
    }

    /**
     * Shows the view only when the feature is enabled and the value is neither null nor "". In
     * every other case the view is GONE rather than INVISIBLE, so it takes no layout space.
     */
    public static void setFieldVisibility(final String field, boolean show, View parent) {
        parent.setVisibility((show && !TextUtils.isEmpty(field)) ? View.VISIBLE : View.GONE);
    }

    /**
     * @param socialField is social network login of the attendee
     * @param urlCallable is a callable to retrieve profile url
     * @param canAddFriend means that connections are enabled in the hub settings
     */
    private void peculiarSocialNetworkButton(final View button,
                                             final SocialActionBundle socialActionBundle,
                                             final String socialField,
                                             final Callable<String> urlCallable,
                                             final boolean canAddFriend,
                                             final boolean isMe,
                                             CompositeSubscription subscription) {
        // Resolves to true when the extra dialog option should appear. In every case it ends by
        // re-enabling the button and replacing its click listener, which is why connectAction
        // calls this method again to refresh state.
        subscription.add(
                mFlowUtils.loginedState().flatMap(
                        new Func1<Boolean, Single<Boolean>>() {
                            @Override
                            public Single<Boolean> call(Boolean loginStatus) {
                                // The friend check runs only when all four hold: the viewer is
                                // logged in, the hub allows connections, this is not the viewer's
                                // own profile, and the library reports the network as connected.
                                // Otherwise the result is false straight away.
                                if (loginStatus
                                        && canAddFriend
                                        && !isMe
                                        && socialActionBundle.socialNetwork.isConnected()) {

                                    // The check's result is negated, so "already a friend" gives
                                    // false. A failed check becomes false before the negation, so
                                    // on error the extra option is shown. toSingle requires the
                                    // check to emit exactly one value.
                                    return SocialManagerUtils
                                            .checkFriendObservable(socialActionBundle.socialNetwork, socialField)
                                            .onErrorResumeNext(
                                                    new Func1<Throwable, Observable<Boolean>>() {
                                                        @Override
                                                        public Observable<Boolean> call(Throwable throwable) {
                                                            return Observable.just(false);
                                                        }
                                                    })
                                            .map(RxUtils.not)
                                            .toSingle();
                                } else {
                                    return Single.just(false);
                                }
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(final Boolean addFriendIsVisible) {
                                // The connect label is always at index 0, and the show-profile
                                // label is added at index 1 only when the check allowed it, so the
                                // dialog has one or two rows.
                                List<String> options = new ArrayList<>(2);
                                options.add(socialActionBundle.connectLabel);
                                if (addFriendIsVisible) {
                                    options.add(socialActionBundle.showProfileLabel);
                                }

                                // Undoes the setEnabled(false) from connectAction once the state
                                // has been recomputed.
                                button.setEnabled(true);
                                // The listener captures this emission's options list; a later call
                                // to this method replaces it with a listener that holds fresh
                                // options.
                                button.setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_text_item, options);

                                                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Dispatch is by row index: row 0 runs the URL
                                                        // callable and opens a browser, and any other row,
                                                        // which exists only when two options were added,
                                                        // starts connectAction.
                                                        if (which == 0) {
                                                            try {
                                                                String profileUrl = urlCallable.call();
                                                                // The raw URL or name from the callable is
                                                                // normalised for the network type before the browser
                                                                // is opened.
                                                                IntentUtils.openBrowser(
                                                                        context,
                                                                        Utils.getValidSocialNetworkLink(socialActionBundle.networkType, profileUrl));

                                                            } catch (Throwable throwable) {
                                                                // Catches both callable and browser failures and
                                                                // reports them through the shared user-error helper
                                                                // with a network-specific tag.
                                                                Utils.userError(
                                                                        context,
                                                                        throwable,
                                                                        context.getString(R.string.can_not_open_profile_error),
                                                                        socialActionBundle.networkType + " profile open error");
                                                            }
                                                        } else {
                                                            // Passes the same composite along, so the login and
                                                            // request flows are cancelled along with the rest
                                                            // when the caller unsubscribes.
                                                            connectAction(
                                                                    button,
                                                                    socialActionBundle,
                                                                    socialField,
                                                                    urlCallable,
                                                                    canAddFriend,
                                                                    isMe,
                                                                    subscription);
                                                        }
                                                    }
                                                };

                                                // A fresh dialog and adapter are built on each click
                                                // from the options captured above.
                                                builder.setAdapter(adapter, listener);
                                                builder.create().show();
                                            }
                                        });
                            }
                        }));
    }

    /**
     * Runs the login, then the friend request, and afterwards rebuilds the button's dialog options
     * whether the flow succeeded or failed.
     */
    private void connectAction(final View button,
                               final SocialActionBundle socialActionBundle,
                               final String socialField,
                               final Callable<String> urlCallable,
                               final boolean canAddFriend,
                               final boolean isMe,
                               CompositeSubscription subscription) {
        // Blocks further taps while login and the request are in progress;
        // peculiarSocialNetworkButton enables the button again.
        button.setEnabled(false);
        // If the composite has already been unsubscribed, adding to it unsubscribes the new flow
        // immediately, so nothing runs after the view is gone.
        subscription.add(
                SocialManagerUtils.loginObservable(socialActionBundle.socialNetwork)
                        .flatMap(new Func1<Integer, Observable<Integer>>() {
                            @Override
                            public Observable<Integer> call(Integer integer) {
                                // The login result value is ignored; only the fact that login
                                // emitted matters before the friend request starts.
                                return SocialManagerUtils.addFriendObservable(
                                        socialActionBundle.socialNetwork,
                                        socialField);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                // Runs after completion or error on the main thread, because
                                // observeOn comes before it in the chain. It starts a new friend
                                // check and installs a new listener.
                                peculiarSocialNetworkButton(
                                        button,
                                        socialActionBundle,
                                        socialField,
                                        urlCallable,
                                        canAddFriend,
                                        isMe,
                                        subscription);
                            }
                        })
                        .subscribe(
                                new Action1<Integer>() {
                                    @Override
                                    public void call(Integer result) {
                                        if (context != null) {
                                            // After a successful request, a check routine for this
                                            // network is started and tied to the same composite so
                                            // that it is cancelled together with the view.
                                            subscription.add(
                                                    SocialManagerUtils.startSNcheckRoutine(
                                                            context,
                                                            socialActionBundle.socialNetwork,
                                                            mProfileReactiveDataset,
                                                            rpcApi,
                                                            mMapper));
                                        }
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // Login and request failures are reported only with a
                                        // generic connection-failed alert; the button is still
                                        // re-armed by doAfterTerminate.
                                        if (context != null) {
                                            Utils.showAlert(
                                                    context,
                                                    null,
                                                    context.getString(R.string.connection_failed),
                                                    null);
                                        }
                                    }
                                }));
    }
}

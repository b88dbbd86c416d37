/*
 * Static RxJava 1 helpers that turn Android and library callbacks into streams and compose common
 * pipelines. The callback bridges cover Reductor cursors, layout listeners, shared preferences,
 * local broadcasts, Picasso targets and OkHttp calls. Each registers a listener on subscribe and
 * removes it on unsubscribe. Paging helpers ask for the next chunk using the cursor or revision
 * from the previous chunk until an empty chunk arrives. Other helpers move work onto schedulers
 * and turn JSON-RPC errors into explained exceptions.
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.utils.PhotoUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.StateChangeListener;

import lib.app.base.core.utils.rx.ErrorMappingSubscriber;
import lib.app.base.core.utils.rx.LocalBroadcastReceiver;
import lib.app.base.core.utils.rx.OkCallback;
import lib.app.base.core.utils.rx.FeatureSubscriber;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import reactive.errors.ErrorLoggingAction;

import okhttp3.Call;
import okhttp3.Response;

import okio.ByteString;

import rx.Completable;
import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.operators.OperatorDoOnUnsubscribe;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RxUtils {

  @NonNull
  public static <State> Observable<State> asObservable(@NonNull Cursor<State> cursor) {
    return Observable.create(e -> {
      StateChangeListener<State> listener = e::onNext;
      Cancelable subscription = cursor.subscribe(listener);
      // The current state is pushed by hand after subscribing, so a subscriber gets a value even
      // if no change follows. LATEST backpressure keeps only the newest state when the consumer
      // lags, and cancellation cancels the cursor subscription.
      listener.onStateChanged(cursor.getState());
      e.setCancellation(subscription::cancel);
    }, Emitter.BackpressureMode.LATEST);
  }

  @SuppressWarnings("unchecked")
  public static Func1<Object, Boolean> notNull = o -> o != null;

  public static final Func1<Boolean, Boolean> not = b -> !b;

  /**
   * Name is self-descriptive - provides empty immutable list in case of null
   * receiving, returns current list otherwise
   *
   * @param <T>
   */
  public static <T> Func1<List<T>, List<T>> emptyIfNull() {
    return list -> list == null ? Collections.emptyList() : list;
  }

  public static Completable async(Action0 action, Scheduler scheduler) {
    // The action runs only when the Completable is subscribed, and then on the given scheduler.
    return Completable.fromAction(action).subscribeOn(scheduler);
  }

  public static <T extends Streamable<I>, I extends Identifiable> Observable<I> unwrapStreamables(
          Observable<T> streamables) {
    // Each emitted Streamable is replaced by its items, in list order.
    return streamables.flatMap((Func1<T, Observable<I>>) streamable -> Observable.from(streamable.getItems()));
  }


  public static Observable<Integer> visibilityObservable(View view) {
    return Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
      // Fires on every global layout pass, so the same visibility value can be emitted many times
      // in a row.
      ViewTreeObserver.OnGlobalLayoutListener listener = () -> subscriber.onNext(view.getVisibility());
      // Removal is registered before the listener is added, so an unsubscribe at any point
      // detaches it.
      subscriber.add(Subscriptions.create(() ->
          view.getViewTreeObserver().removeOnGlobalLayoutListener(listener)));
      view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    });
  }

  /**
   * Emits items that newly appear in the visible list and remain visible for three seconds.
   */
  public static <T> Observable<T> visibleScrollableItems(Observable<?> trigger, Func0<Observable<T>> visibleItems) {
    // Each trigger re-reads the visible items as a list. distinctUntilChanged drops repeats, and
    // buffer(2, 1) pairs each list with the one before it. publish shares the stream so pairing
    // and takeUntil watch the same lists. Example: previous [A, B], current [B, C] gives appeared
    // [C]. C is emitted three seconds later unless a newer list without C arrives first.
    return trigger
        .flatMap(ignored -> visibleItems.call().toList())
        .distinctUntilChanged()
        .publish(visible -> visible
            .buffer(2, 1)
            .flatMapIterable(pair -> {
              List<T> previous = pair.get(0);
              List<T> current = pair.get(1);
              List<T> appeared = new ArrayList<>(current);
              appeared.removeAll(previous);
              return appeared;
            })
            .flatMap(item -> Observable.just(item)
                .delay(3L, TimeUnit.SECONDS)
                .takeUntil(visible.filter(list -> !list.contains(item)))))
        .subscribeOn(Schedulers.computation());
  }

  //BEWARE: DIRTY MAGIC
  public static Observable<Boolean> keyboardVisibilityObservable(View view) {
    // Every global layout re-checks the keyboard. debounce emits only after 500 ms without a new
    // layout, and distinctUntilChanged then passes only real changes.
    return RxView
        .globalLayouts(view)
        .map(v1 -> Utils.isKeyboardShown(view))
        .debounce(500, TimeUnit.MILLISECONDS)
        .distinctUntilChanged();
  }

  public static void reportError(Exception ex, Throwable exception) {
    // ex is appended to the end of exception's cause chain.
    Exceptions.addCause(exception, ex);
  }

  public static <I extends Streamable>
  Observable<I> loadStreamableFromLastCursor(final String from,
                                             final Func1<String, Observable<I>> loadNextChunk) {
    return Observable.create((Observable.OnSubscribe<I>) e -> {
      // Pages begin at the cursor from and continue as subscribeToStreamableChunks describes.
      subscribeToStreamableChunks(from, loadNextChunk, e);
    });
  }

  public static <I extends Streamable>
  void subscribeToStreamableChunks(final String from,
                                   final Func1<String, Observable<I>> load,
                                   final Subscriber<? super I> child) {
    // Each request's subscription is added to child, so unsubscribing cancels the request in
    // flight.
    child.add(load.call(from).subscribe(chunk -> {
      // An empty chunk ends the sequence. Example: load("a") yields three items with cursor "b",
      // then load("b") yields none, so child sees one chunk and then completes.
      if (chunk.getItems().size() == 0) {
        child.onCompleted();
        return;
      }

      child.onNext(chunk);

      // The next page is requested only while someone still listens, using the cursor the current
      // chunk returned.
      if (!child.isUnsubscribed()) {
        subscribeToStreamableChunks(chunk.getCursor(), load, child);
      }
    }, child::onError));
  }

  public static <T> Observable<T> loadAllfromLastRev(final String from,
                                                     final Func1<String, Observable<List<T>>> load,
                                                     final Func1<T, String> revFunc) {
    // Each chunk becomes an inner Observable, and concat emits them in order. The next request
    // uses the revision of the chunk element that the comparator built from revFunc ranks highest.
    Comparator<T> comparator = Utils.compareBy(revFunc);
    return Observable.concat(Observable.create((Observable.OnSubscribe<Observable<T>>) e -> {
      subscribeToNestedChunks(from, load, revFunc, comparator, e);
    }));
  }


  public static <T> void subscribeToNestedChunks(String from, Func1<String, Observable<List<T>>> load,
                                                 Func1<T, String> revFunc,
                                                 final Comparator<T> comparator,
                                                 Subscriber<? super Observable<T>> child) {
    child.add(load.call(from).subscribe(chunk -> {
      // An empty chunk completes the outer stream. This also ensures Collections.max below never
      // sees an empty list, which it would reject.
      if (chunk.size() == 0) {
        child.onCompleted();
        return;
      }

      Observable<T> result = Observable.from(chunk);

      child.onNext(result);

      // The recursion stops once the child unsubscribes.
      if (!child.isUnsubscribed()) {
        T last = Collections.max(chunk, comparator);
        subscribeToNestedChunks(revFunc.call(last), load, revFunc, comparator, child);
      }
    }, child::onError));
  }

  public static Action1<Throwable> track(String tag) {
    return ErrorLoggingAction.INSTANCE;
  }

  public static Observer<Object> nop() {
    return new FeatureSubscriber();
  }

  public static <T> Single<T> singleAsync(Func0<T> func) {
    // Defaults to the computation scheduler; use the two-argument form for blocking work.
    return singleAsync(func, Schedulers.computation());
  }

  public static <T> Single<T> singleAsync(Func0<T> func, Scheduler scheduler) {
    // fromCallable defers func until subscription and delivers anything it throws as onError.
    return Single.fromCallable(func).subscribeOn(scheduler);
  }

  public static <T> Observable<T> async(Func0<T> func) {
    return async(func, Schedulers.computation());
  }

  public static <T> Observable<T> async(Func0<T> func, Scheduler scheduler) {
    return Observable.fromCallable(func).subscribeOn(scheduler);
  }

  public static Single<String> saveSocialMetadata(SocialPerson me, int network, RpcApi rpcApi, ObjectMapper mapper) {
    Map<String, String> mappings = new HashMap<>();

    // The settings key is the network enum's name plus "_metadata".
    String identifier = Utils.getBrivivelSocialNetworkById(network).name() + "_metadata";

    mappings.put("accountID", me.id);
    mappings.put("first_name", me.firstName);
    mappings.put("last_name", me.lastName);
    mappings.put("token", me.token);
    mappings.put("tokenHost", me.tokenHost);
    mappings.put("refreshToken", me.refreshToken);
    // Without a nickname, "firstName lastName" is sent instead.
    mappings.put("nickname", TextUtils.isEmpty(me.nickname) ? me.firstName + " " + me.lastName : me.nickname);

    // The profile URL is added only for network ids 2 and 4.
    if (network == 2 || network == 4) {
      mappings.put("profileURL", me.profileURL);
    }

    Single<String> result;


    if (identifier != null) {
      try {
        // The mappings travel as one JSON string. A serialisation failure comes back as an error
        // Single instead of being thrown.
        result = rpcApi.profileSettings(identifier, mapper.writeValueAsString(mappings));
      } catch (JsonProcessingException e) {
        result = Single.error(e);
      }
    } else {
      result = Single.just("Not ok");
    }

    return result;
  }

  public static RequestCreator createImageRequest(@NonNull Context context, @NonNull Uri uri) {
    // centerInside with a square box keeps the aspect ratio inside maxSize on both sides, and
    // onlyScaleDown leaves smaller images as they are. Example: with maxSize 1000, a 4000×2000
    // image becomes 1000×500.
    final int maxSize = PhotoUtils.maxSupportedBitmapDimension;

    return Picasso
        .with(context)
        .load(uri)
        .resize(maxSize, maxSize)
        .centerInside()
        .onlyScaleDown();
  }

  public static Observable<Bitmap> loadImage(@NonNull final Context context, @NonNull final Uri uri) {
    // Picasso's get() blocks, so the load runs on the io scheduler.
    return RxUtils.async(() -> {
      try {
        return createImageRequest(context, uri).get();
      } catch (Throwable throwable) {
        // rethrow never returns normally
        Exceptions.propagate(throwable);
        // Unreachable, because propagate always throws. It only gives the catch block an exit that
        // does not return a value.
        throw null;
      }
    }, Schedulers.io());
  }

  public static Single<Bitmap> loadImageBitmapSingle(@NonNull final Context context, @NonNull final Uri uri) {
    // Loading starts on subscription. The cancel hook is added before into(target) so an early
    // unsubscribe still cancels the request.
    return Single.create((Single.OnSubscribe<Bitmap>) subscriber -> {
      SubscriberTarget target = new SubscriberTarget(subscriber);

      //release resource
      subscriber.add(Subscriptions.create(() -> Picasso.with(context).cancelRequest(target)));

      //start loading process
      createImageRequest(context, uri).into(target);
    });
  }

  /**
   * Sends the first Picasso outcome to the subscriber and then unsubscribes it. The isUnsubscribed
   * checks then drop any later callback.
   */
  public static class SubscriberTarget implements Target {
    public final SingleSubscriber<? super Bitmap> subscriber;

    public SubscriberTarget(SingleSubscriber<? super Bitmap> subscriber) {
      this.subscriber = subscriber;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      if (!subscriber.isUnsubscribed()) {
        subscriber.onSuccess(bitmap);
        subscriber.unsubscribe();
      }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
      if (!subscriber.isUnsubscribed()) {
        // errorDrawable is dropped; the subscriber only sees a generic RuntimeException.
        subscriber.onError(new RuntimeException("Image loading error"));
        subscriber.unsubscribe();
      }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) { }
  }

  public static  Subscription schedule(Action0 action0, Scheduler scheduler) {
    Scheduler.Worker w = scheduler.createWorker();
    // Runs the action once on a new worker, then unsubscribes the worker so its resources go back
    // to the scheduler.
    Subscription scheduled = w.schedule(() -> {
      action0.call();
      w.unsubscribe();
    });

    return scheduled;
  }

  public static Action1<Throwable> handleRpcError(
          final Func1<RpcError, Boolean> function,
          final Action1<Throwable> errorReporter) {
    // A JsonRpcException's RpcError is offered to function first. errorReporter gets the throwable
    // when function returns false and for every other kind of error.
    return e -> {
      if (e instanceof JsonRpcException) {
        RpcError error = ((JsonRpcException) e).mRpcError;
        boolean reported = function.call(error);

        if (!reported) {
          errorReporter.call(e);
        }
      } else {
        errorReporter.call(e);
      }
    };
  }

  public static <T extends SearchableItem> Observable<Observable<T>> search(
          Observable<String> searchTerm,
          Observable<Observable<T>> data) {
    // combineLatest emits again when either the term changes or new data arrives. A null term
    // passes the list through unfiltered, and filtering only runs when the inner Observable is
    // subscribed.
    return Observable
            .combineLatest(
                    searchTerm.distinctUntilChanged(),
                    data,
                    (term, list) -> term == null ? list : list.filter(task -> Utils.match(term, task))
            );
  }

  public static <T> Observable.Operator<T, T> doOnUnsubscribe(Action0 unsubscribeAction) {
    // The action runs when the downstream subscriber unsubscribes.
    return new OperatorDoOnUnsubscribe(unsubscribeAction);
  }

  public static Subscriber withUnsubscribeAction(Action0 unsubscribeAction, Subscriber subscriber) {
    // The action runs when this subscriber unsubscribes; the same subscriber is returned for
    // chaining.
    subscriber.add(Subscriptions.create(unsubscribeAction));
    return subscriber;
  }

  public static <T> Observable.Operator<T, T> mapError(
          final Func1<Throwable, Throwable> errorConverter) {
    return o -> new ErrorMappingSubscriber(o, o, errorConverter);
  }

  public static <T> Observable<T> explainErrors(final Observable<T> upstream) {
    // A JSON-RPC error becomes an ExplainedException carrying the server message, with the
    // original as its cause. Any other error is wrapped in a RuntimeException.
    final Func1<Throwable, Throwable> errorConverter = e -> {
      if (e instanceof JsonRpcException) {
        String message = ((JsonRpcException) e).mRpcError.message;
        return new ExplainedException(message, e);
      }
      return new RuntimeException(e);
    };

    return upstream
            .lift((Observable.Operator<T, T>) o -> new ErrorMappingSubscriber(o, o, errorConverter));
  }

  /**
   * errors holds (substring, explanation) pairs, and an odd trailing item is a fallback. Example:
   * ("timeout", "Try again", "Failed") turns message "request timeout" into "Try again" and
   * message "denied" into "Failed".
   */
  public static <T> Observable.Operator<T, T> explainRpcErrors(final String... errors) {
    final Func1<Throwable, Throwable> errorConverter = throwable -> {
      if (throwable instanceof JsonRpcException) {
        String message = ((JsonRpcException) throwable).mRpcError.message;
        // The bound length - 1 stops the pair loop before a trailing fallback, so errors[i + 1]
        // stays in range. The first matching pair wins.
        for (int i = 0; i < errors.length - 1; i += 2) {
          String errorSubstring = errors[i];
          String explanation = errors[i + 1];
          if (message.contains(errorSubstring)) {
            return new ExplainedException(explanation, throwable);
          }
        }
        if (errors.length % 2 == 1) {
          return new ExplainedException(errors[errors.length - 1], throwable);
        }
      }
      // Non-RPC errors, and RPC errors with no match and no fallback, pass through unchanged.
      return throwable;
    };

    return o -> new ErrorMappingSubscriber(o, o, errorConverter);
  }

  public static <T> Observable<T> safeFrom(Iterable<T> items) {
    // A null iterable gives an empty stream instead of failing.
    return items == null ? Observable.<T>empty() : Observable.from(items);
  }

  public static Observable<String> fromSharedPreferencesChanges(SharedPreferences preferences) {
    return Observable.create(emitter -> {
      // Emits the key of each changed preference. The listener is unregistered on cancellation,
      // and LATEST keeps only the newest key under backpressure.
      SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences1, s)
              -> emitter.onNext(s);

      emitter.setCancellation(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
      preferences.registerOnSharedPreferenceChangeListener(listener);
    }, Emitter.BackpressureMode.LATEST);
  }

  public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences preferences, String key) {
    // Narrows the change stream to one preference key.
    return fromSharedPreferencesChanges(preferences)
            .filter(s -> s.equals(key));
  }

  public static Observable<Intent> fromLocalBroadcast(Context context, IntentFilter filter) {
    return Observable.create((Observable.OnSubscribe<Intent>) subscriber -> {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
      BroadcastReceiver localBroadcastReceiver = new LocalBroadcastReceiver(subscriber);

      // The unregister hook is added before registering, so unsubscribing always removes the
      // receiver.
      subscriber.add(Subscriptions.create(() ->
        localBroadcastManager.unregisterReceiver(localBroadcastReceiver)));
      localBroadcastManager.registerReceiver(localBroadcastReceiver, filter);
    });
  }

  public static Single<File> saveTempFile(final byte[] bytes, final Context context) {
    // Runs on the io scheduler. Any exception from creating or writing the file is wrapped in a
    // RuntimeException and surfaces as the Single's error.
    return singleAsync(() -> {
      try {
        final File tempFile = Utils.cretateTmpFile(context);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tempFile));

        ByteString.of(bytes).write(bufferedOutputStream);

        bufferedOutputStream.close();

        return tempFile;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }, Schedulers.io());
  }

  public static Single<Response> fromOkCall(Call call) {
    Single.OnSubscribe<Response> onSubscribe = subscriber -> {
      final OkCallback callback = new OkCallback(subscriber);
      // The request is enqueued on each subscription. OkHttp allows a Call to be enqueued only
      // once, so subscribe to this Single a single time.
      call.enqueue(callback);
    };
    return Single.create(onSubscribe);
  }
}

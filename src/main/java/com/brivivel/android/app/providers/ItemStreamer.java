/*
 * Streams items from a source that is paged by cursor, and keeps a merged, sorted list of those
 * items up to date as load actions arrive. Fetching goes through mCursorFunc one page at a time:
 * each chunk's cursor starts the next fetch until the cursor is "0", and unwrapStreamables
 * flattens the chunks into single items. getStream first emits the first itemsSize items. It then
 * takes LoadActions from actionsQueue (pushed by updateFromTo) and applies each one with
 * applyAction to the list the previous step produced. applyAction loads an id range, cuts it down
 * by a limit, merges it with the current items, removes duplicate ids and sorts by id in
 * descending order.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.ReplaySubject;

public final class ItemStreamer<I extends Identifiable, T extends Streamable<I>> {

    // Default items size is 20
    public static final int DEFAULT_ITEMS_SIZE = 20;

    /**
     * Maps a cursor to a Single holding one page; loadAll asks for the first page with a null
     * cursor.
     */
    public interface CursorSingleFunc<I extends Identifiable, T extends Streamable<I>> extends Func1<String, Single<T>> {
    }

    public static <I extends Identifiable, T extends Streamable<I>>
    ItemStreamer<I, T> createStreamer(CursorSingleFunc<I, T> cursorFunc) {
        return new ItemStreamer<>(cursorFunc);
    }

    /**
     * Read only by fetchStreamable; every page request goes through it.
     */
    public final CursorSingleFunc<I, T> mCursorFunc;

    /**
     * Written by updateFromTo and read by getStream. In RxJava 1, ReplaySubject.create(int)
     * replays every action to each new subscriber; 16 is only the initial capacity.
     */
    public final ReplaySubject<LoadAction> actionsQueue;

    public ItemStreamer(CursorSingleFunc<I, T> mCursorFunc) {
        // replaying subject for queued load actions, buffer sized 16
        actionsQueue = ReplaySubject.create(16);
        this.mCursorFunc = mCursorFunc;
    }

    /**
     * A request to load from fromId down to toId. A null id leaves that end open, and limit is the
     * number of matching items wanted.
     */
    public static class LoadAction {
        public final String fromId;
        public final String toId;
        public final int limit;

        public LoadAction(String fromId, String toId, int limit) {
            this.fromId = fromId;
            this.toId = toId;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadAction)) return false;

            LoadAction that = (LoadAction) o;

            // Equality covers all three fields and treats two null ids as equal; hashCode below
            // combines the same fields, so both agree.
            if (limit != that.limit) return false;
            if (fromId != null ? !fromId.equals(that.fromId) : that.fromId != null) return false;
            return toId != null ? toId.equals(that.toId) : that.toId == null;

        }

        @Override
        public int hashCode() {
            int result = fromId != null ? fromId.hashCode() : 0;
            result = 31 * result + (toId != null ? toId.hashCode() : 0);
            result = 31 * result + limit;
            return result;
        }

        @Override
        public String toString() {
            return "LoadAction{" +
                    "fromId='" + fromId + '\'' +
                    ", toId='" + toId + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }

    /**
     * Apply load action to current items.
     * Actually load action is a case of loading items between 2 ids.
     *
     * @return stream
     */
    public Observable<List<I>> applyAction(final List<I> current, LoadAction action, final Func1<? super I, Boolean> filter) {
        // Counts items that pass the filter. takeFirstFunc increments it per item, so one counter
        // serves a single takeWhile run.
        final AtomicInteger limitMarker = new AtomicInteger(0);
        final int limit;
        Observable<List<I>> result;

        Observable<I> stream;
        // With no action, loading starts from the first page with no lower bound and stops after
        // 20 matching items.
        if (action == null) {
            limit = DEFAULT_ITEMS_SIZE;
            stream = loadFromTo(null, null);
            result = stream.takeWhile(takeFirstFunc(DEFAULT_ITEMS_SIZE, filter, limitMarker)).toList();
        } else {
            stream = loadFromTo(action.fromId, action.toId);
            // Only an upper id is given, so the whole range up to toId is loaded and the last
            // limit matching items are kept.
            if (action.fromId == null && action.toId != null && action.limit > 0) {
                limit = action.limit;
                result = stream.toList().flatMap(takeLastItemsMatchedFilter(limit, filter));
            } else if (action.toId == null && action.limit > 0) {
                limit = action.limit;
                result = stream.takeWhile(takeFirstFunc(limit, filter, limitMarker)).toList();
            } else {
                limit = DEFAULT_ITEMS_SIZE;
                result = stream.takeWhile(takeFirstFunc(limit, filter, limitMarker)).toList();
            }
        }

        return result.flatMap(new Func1<List<I>, Observable<? extends List<I>>>() {
            @Override
            public Observable<? extends List<I>> call(List<I> toTake) {
                // A null current list counts as empty, and null entries are dropped before
                // merging.
                Observable<I> currentItems = current == null ? Observable.<I>empty() :
                    Observable.from(current).filter(RxUtils.notNull);
                Observable<I> newItems = Observable.from(toTake);

                // New items come first, so distinct keeps the freshly loaded copy when an id
                // appears in both lists.
                return Observable.concat(newItems, currentItems)
                        .distinct(new Func1<I, Object>() {
                            @Override
                            public String call(I i) {
                                return i.getId();
                            }
                        }).toSortedList(new Func2<I, I, Integer>() {
                            @Override
                            public Integer call(I i1, I i2) {
                                // Sorts by id string in descending order. The comparison is
                                // lexicographic, so ids "9", "10", "2" sort as "9", "2", "10".
                                return i2.getId().compareTo(i1.getId());
                            }
                        });
            }
        });
    }

    /**
     * Lets items through while the count of matching items stays at or below count. With count 2
     * and items A(match), B, C(match), D, E(match), it lets A to D through and stops at E, so
     * non-matching items after the last allowed match are kept.
     */
    private Func1<I, Boolean> takeFirstFunc(final int count, final Func1<? super I, Boolean> filter, final AtomicInteger limitMarker) {
        return new Func1<I, Boolean>() {
            @Override
            public Boolean call(I i) {
                if (filter == null || filter.call(i)) {
                    limitMarker.incrementAndGet();
                }
                return limitMarker.get() <= count;
            }
        };
    }

    /**
     * Walks the list backwards, adding every item, and stops once itemsToTake matching items are
     * collected. The result is in reverse order (for [A,B,C] all matching and 2 wanted: [C,B]). If
     * fewer items match, the whole list is returned.
     */
    private Func1<List<I>, Observable<? extends List<I>>> takeLastItemsMatchedFilter(final int itemsToTake, final Func1<? super I, Boolean> filter) {
        return new Func1<List<I>, Observable<? extends List<I>>>() {
            @Override
            public Observable<? extends List<I>> call(List<I> allItems) {
                List<I> toReturn = new ArrayList<I>(itemsToTake);
                int count = 0;
                for (int i = allItems.size() - 1; i >= 0; i--) {
                    I item = allItems.get(i);
                    toReturn.add(item);
                    if (filter == null || filter.call(item)) {
                        count++;
                    }
                    if (count == itemsToTake) {
                        break;
                    }
                }
                return Observable.just(toReturn);
            }
        };
    }

    /**
     * @param itemsSize count of items to load. Does not have garantees to return exactly asked
     *                  count of items.
     * @return stream
     */
    public Observable<List<I>> getStream(int itemsSize) {
        // cache() makes the first page load run once, even though initial is subscribed both here
        // and as the scan seed.
        Observable<List<I>> initial = loadAll().take(itemsSize).toList().cache();

        // Each action is applied to the list of the previous step. switchMap drops work on an
        // older list when a new one arrives, and cache() keeps later steps from loading again. The
        // action subject never completes, so this stream does not complete either.
        return initial.concatWith(Observable.concat(actionsQueue.scan(initial,
                new Func2<Observable<List<I>>, LoadAction, Observable<List<I>>>() {
                    @Override
                    public Observable<List<I>> call(Observable<List<I>> previous, final LoadAction action) {
                        return previous.switchMap(new Func1<List<I>, Observable<List<I>>>() {
                            @Override
                            public Observable<List<I>> call(List<I> items) {
                                return applyAction(items, action, null);
                            }
                        }).cache();
                    }
                })));
    }


    public Observable<I> loadAll() {
        return unwrapStreamables(loadFrom(null));
    }

    /**
     * Stops at the first item whose id compares below toId, so any later item that is back in
     * range is not emitted.
     */
    public Observable<I> loadFromTo(final String fromId, final String toId) {
        return unwrapStreamables(loadFrom(fromId)).takeWhile(new Func1<I, Boolean>() {
            @Override
            public Boolean call(I s) {
                return toId == null || s.getId().compareTo(toId) >= 0;
            }
        });
    }

    /**
     * The action is replayed, so a subscriber to getStream that joins later still applies it.
     */
    public void updateFromTo(String fromId, String toId, int limit) {
        actionsQueue.onNext(new LoadAction(fromId, toId, limit));
    }

    /**
     * The items of each page are emitted in order, one page after another.
     */
    private Observable<I> unwrapStreamables(Observable<T> chunks) {
        return chunks.flatMap(new Func1<T, Observable<? extends I>>() {
            @Override
            public Observable<? extends I> call(T listStreamable) {
                return Observable.from(listStreamable.getItems());
            }
        });
    }

    /**
     * create defers fetching until subscription, and each subscription starts its own chain of
     * page requests.
     */
    private Observable<T> loadFrom(final String fromId) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscribeToNestedChunks(fromId, subscriber);
            }
        });
    }

    /**
     * Fetches one page, emits it, then recurses with the page's cursor. Adding each request to the
     * subscriber means unsubscribing cancels the pending fetch.
     */
    private void subscribeToNestedChunks(final String startCursor, final Subscriber<? super T> subscriber) {
        subscriber.add(fetchStreamable(startCursor).subscribe(new Action1<T>() {
            @Override
            public void call(T streamable) {
                // Drops a page that arrives after the downstream has unsubscribed and stops the
                // chain there.
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                if (streamable == null) {
                    subscriber.onError(new IllegalArgumentException("Streamable response is null"));
                    return;
                }

                subscriber.onNext(streamable);

                final String cursor = streamable.getCursor();
                // "0" marks the last page; comparing from the literal side avoids a
                // NullPointerException on a null cursor.
                if ("0".equals(cursor)) {
                    subscriber.onCompleted();
                } else {
                    subscribeToNestedChunks(cursor, subscriber);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // A failure on any page ends the whole item stream with that error.
                subscriber.onError(error);
            }
        }));
    }

    /**
     * No caching: each call invokes the function again.
     */
    public Single<T> fetchStreamable(String cursor) {
        return mCursorFunc.call(cursor);
    }

}

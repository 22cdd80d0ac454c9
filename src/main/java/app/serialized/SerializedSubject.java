/*
 * Wraps a SerializedSubjectBase so that onSubscribe, onNext, onError and onComplete reach it one
 * at a time, even when called from several threads. The first caller to find emitting false
 * delivers directly. Callers that arrive meanwhile append NotificationLite entries to queue. drain
 * replays those through test after each direct onNext or onSubscribe delivery. Subscribers are
 * forwarded to the wrapped object.
 */
package app.serialized;

import io.reactivex.Observer;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList.NonThrowingPredicate;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

final class SerializedSubject<T> extends SerializedSubjectBase<T>
        implements NonThrowingPredicate<Object> {
    final SerializedSubjectBase<T> downstream;

    /**
     * True while one thread owns delivery; read and written only under this object's lock.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile so the fast checks outside the lock see termination; each path checks it again
     * inside the lock.
     */
    volatile boolean done;

    SerializedSubject(SerializedSubjectBase<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    /**
     * Takes the whole queue under the lock and replays it outside. Events added during the replay
     * land in a new list for the next pass. emitting is cleared only when the lock shows no queue,
     * so no event is left undelivered.
     */
    void drain() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.forEachWhile(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        // Delivered outside the lock so that downstream code never runs while holding it.
        downstream.onNext(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        boolean report;
        if (done) {
            // An error after termination goes to the global RxJava handler instead of downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    // setFirst puts the error in the queue's first slot. drain meets it before any
                    // pending value and stops there, so the queued values are never delivered.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                emitting = true;
                report = false;
            }
        }
        if (report) {
            RxJavaPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                // Unlike errors, completion goes to the end, so values already queued are
                // delivered first.
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        boolean needDispose;
        if (done) {
            needDispose = true;
        } else {
            synchronized (this) {
                if (done) {
                    needDispose = true;
                } else {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(d));
                        return;
                    }
                    emitting = true;
                    needDispose = false;
                }
            }
        }
        if (needDispose) {
            // A subscription arriving after termination is disposed and never forwarded.
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drain();
        }
    }

    @Override
    public boolean test(Object o) {
        // Dispatches one queued entry to downstream. It returns true for a terminal entry, which
        // makes forEachWhile stop.
        return NotificationLite.acceptFull(o, downstream);
    }
}

/*
 * Routes named events to listeners kept in one concurrent queue per event name. register appends
 * to that queue, emit calls its listeners in queue order with the given arguments, and unsubscribe
 * removes the first matching entry. Every method returns the bus so calls can be chained. once
 * wraps a listener in OnceListener, which unsubscribes itself before delegating, so a re-entrant
 * emit of the same event from inside the listener does not reach it again.
 */
package app.event;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * ConcurrentHashMap rejects null keys, so a null event name throws NullPointerException in
     * emit, register, unsubscribe and removeAll.
     */
    private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap();

    public EventBus() {
    }

    public EventBus emit(String event, Object... args) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)this.listeners.get(event);
        if (queue != null) {
            // The queue iterator is weakly consistent, so listeners can register or unsubscribe
            // while emit runs without a ConcurrentModificationException; the loop may or may not
            // see those changes.
            Iterator iterator = queue.iterator();

            while(iterator.hasNext()) {
                Listener listener = (Listener)iterator.next();
                listener.call(args);
            }
        }

        return this;
    }

    public EventBus clear() {
        this.listeners.clear();
        return this;
    }

    public EventBus removeAll(String event) {
        this.listeners.remove(event);
        return this;
    }

    public EventBus unsubscribe(String event, Listener target) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)this.listeners.get(event);
        if (queue != null) {
            Iterator iterator = queue.iterator();

            while(iterator.hasNext()) {
                Listener listener = (Listener)iterator.next();
                if (matches(target, listener)) {
                    // Only the first match is removed, so a listener registered twice stays
                    // subscribed once.
                    iterator.remove();
                    break;
                }
            }
        }

        return this;
    }

    public EventBus register(String event, Listener listener) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)this.listeners.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
            // putIfAbsent settles a race where two threads create a queue for the same new event:
            // the loser adopts the winner's queue, so neither listener is lost.
            ConcurrentLinkedQueue existing = this.listeners.putIfAbsent(event, queue);
            if (existing != null) {
                queue = existing;
            }
        }

        queue.add(listener);
        return this;
    }

    public EventBus once(String event, Listener listener) {
        this.register(event, new OnceListener(event, listener));
        return this;
    }

    // a OnceListener also matches the listener it wraps
    private static boolean matches(Listener target, Listener candidate) {
        if (target.equals(candidate)) {
            return true;
        } else {
            return candidate instanceof OnceListener ? target.equals(((OnceListener)candidate).listener) : false;
        }
    }

    private class OnceListener implements Listener {
        public final String event;
        public final Listener listener;

        public OnceListener(String event, Listener listener) {
            this.event = event;
            this.listener = listener;
        }

        @Override
        public void call(Object... args) {
            // OnceListener does not override equals, so matches removes only this exact wrapper,
            // even if the wrapped listener is also registered directly.
            EventBus.this.unsubscribe(this.event, this);
            this.listener.call(args);
        }
    }

    public interface Listener {
        void call(Object... args);
    }
}

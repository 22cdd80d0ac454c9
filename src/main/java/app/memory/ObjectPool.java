/*
 * Keeps up to 20 idle objects for reuse: obtain takes the oldest queued one or calls create when
 * the queue is empty, and recycle drops items once 20 are held.
 */
package app.memory;

import java.util.ArrayDeque;
import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    private static final int MAX_POOL_SIZE = 20;
    private final Queue<T> items = newQueue(MAX_POOL_SIZE);

    public static <T> Queue<T> newQueue(int size) {
        return new ArrayDeque(size);
    }

    abstract T create();

    T obtain() {
        Poolable result = this.items.poll();
        return result == null ? this.create() : (T) result;
    }

    public void recycle(T item) {
        if (this.items.size() < MAX_POOL_SIZE) {
            this.items.offer(item);
        }
    }
}

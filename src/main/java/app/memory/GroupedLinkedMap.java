/*
 * Groups values under keys and orders the keys in a circular doubly linked list around a sentinel
 * head, with a HashMap for lookup. get moves a key's entry to just before head and pops that
 * entry's newest value, while put appends a value and places any new entry just after head.
 * removeLast scans from head.next, returns the first value it can pop and drops empty entries on
 * the way, so entries that get has not recently moved are drained first. Keys are Poolable, and
 * offer() is called on a key whenever an entry already exists for it or its entry is dropped.
 */
package app.memory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Poolable, V> {
    private static class Entry2<K, V> {
        final K key;
        private List<V> values;
        /**
         * A new entry links to itself, so unlink on it does nothing before it is first placed; the
         * sentinel head in this state means the list is empty.
         */
        Entry2<K, V> next = this;
        Entry2<K, V> prev = this;

        Entry2() {
            this(null);
        }

        Entry2(K key) {
            this.key = key;
        }

        public void add(V value) {
            if (this.values == null) {
                this.values = new ArrayList();
            }

            this.values.add(value);
        }

        public V removeLast() {
            int valueSize = this.size();
            return valueSize > 0 ? this.values.remove(valueSize - 1) : null;
        }

        public int size() {
            return this.values != null ? this.values.size() : 0;
        }
    }

    private final Entry2<K, V> head = new Entry2();
    private final Map<K, Entry2<K, V>> entries = new HashMap();

    /**
     * Places the entry between head.prev and head, the end that removeLast reaches last; for
     * example, ring head,A,B becomes head,B,A after moveToHead(A).
     */
    private void moveToHead(Entry2<K, V> entry) {
        unlink(entry);
        entry.next = head;
        entry.prev = head.prev;
        link(entry);
    }

    /**
     * Places the entry right after head, the first spot removeLast checks.
     */
    private void moveToTail(Entry2<K, V> entry) {
        unlink(entry);
        entry.next = head.next;
        entry.prev = head;
        link(entry);
    }

    /**
     * Joins the entry's neighbours to each other but leaves the entry's own pointers in place,
     * which removeLast relies on to step to the next entry.
     */
    private static <K, V> void unlink(Entry2<K, V> entry) {
        Entry2<K, V> prev = entry.next;
        prev.prev = entry.prev;
        entry.prev.next = prev;
    }

    private static <K, V> void link(Entry2<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public V get(K key) {
        Entry2<K, V> entry = this.entries.get(key);
        // A missing key gets an empty entry, so get returns null, yet the entry stays listed until
        // removeLast drops it.
        if (entry == null) {
            entry = new Entry2(key);
            entries.put(key, entry);
        } else {
            key.offer();
        }

        moveToHead(entry);
        return entry.removeLast();
    }

    public void put(K key, V value) {
        Entry2<K, V> entry = this.entries.get(key);
        if (entry == null) {
            entry = new Entry2(key);
            moveToTail(entry);
            entries.put(key, entry);
        } else {
            key.offer();
        }

        entry.add(value);
    }

    public V removeLast() {
        Entry2<K, V> last = this.head.next;

        while (!last.equals(this.head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }

            // Entry is empty: drop it from the list and the map, then return its key to the pool
            unlink(last);
            entries.remove(last.key);
            last.key.offer();

            last = last.next;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;

        // Walks backwards from head.prev, so the most recently fetched entry prints first as
        // {key:valueCount}; the trailing ", " is cut, giving for example "GroupedLinkedMap( {a:2},
        // {b:0} )".
        for (Entry2<K, V> entry = this.head.prev; !entry.equals(this.head); entry = entry.prev) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }

        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
    }
}

/*
 * Keeps a thread-safe list of observers without duplicates and calls a given function on each one.
 * Every change to the list and the notify snapshot lock on this instance.
 */
package com.cydelix.meeting.pool

import java.util.Vector

abstract class BaseObservable<T> {
    private var obs = Vector<T>()
    /**
     * Rejects null with NullPointerException and ignores an observer that is already present,
     * compared with equals.
     */
    @Synchronized
    fun addObserver(o: T) {
        if (o == null) {
            throw NullPointerException()
        } else if (!obs.contains(o)) {
            obs.addElement(o)
        }
    }

    @Synchronized
    fun countObservers(): Int {
        return obs.size
    }

    @Synchronized
    fun deleteObserver(o: T) {
        obs.removeElement(o)
    }

    @Synchronized
    fun deleteObservers() {
        obs.removeAllElements()
    }

    fun notifyObservers(function: (T)->Unit) {
        val arrLocal: Array<Any?>
        synchronized(this) {
            arrLocal = obs.toTypedArray<Any?>()
        }
        // Walks backwards, so the most recently added observer is called first; callbacks run
        // outside the lock.
        var i = arrLocal.size - 1
        while (i >= 0) {
            // notify from the snapshot so observers may unsubscribe while being notified
            @Suppress("UNCHECKED_CAST")
            function(arrLocal[i] as T)
            i--
        }
    }
}

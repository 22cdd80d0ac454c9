package com.cydelix.meeting.pool

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 媒体页变更的观察者列表，按注册顺序通知
 */
class MediaListChangeObservable {

    private val observers = CopyOnWriteArrayList<MediaListChangeObserver>()

    fun addObserver(observer: MediaListChangeObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun deleteObserver(observer: MediaListChangeObserver) {
        observers.remove(observer)
    }

    fun deleteObservers() {
        observers.clear()
    }

    fun notifyObservers(action: (MediaListChangeObserver) -> Unit) {
        observers.forEach(action)
    }
}

/*
 * Turns LiveData into an event stream by stamping each observer with the version that is current
 * when it subscribes. A value is forwarded only if the version has moved past that stamp. setValue
 * advances the version before dispatch, so a plain observer skips the value LiveData replays on
 * subscribe, while sticky observers, stamped -1, receive it.
 */
package com.sellelor.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * @Description: 作为事件来使用的[LiveData]； 1）可以防止订阅搁置消息
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    companion object {
        private const val START_VERSION = -1
    }

    /** 当前版本号 */
    private val mCurrentVersion = AtomicInteger(START_VERSION + 1)

    /**
     * The version starts at 0, so an observer added now is stamped 0, and the next setValue makes
     * the version 1, which lets the value through. An observer added after that is stamped 1 and
     * ignores the replay.
     */
    override fun setValue(value: T) {
        //更换订阅组
        mCurrentVersion.getAndIncrement()
        super.setValue(value)
    }

    /**
     * 清除现有消息 但不会主动发送null消息给订阅者 null值是被允许的
     */
    fun clean() {
        // Calls MutableLiveData.setValue directly, so the version does not advance, and each
        // wrapper drops the null that gets dispatched.
        super.setValue(null)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) =
            super.observe(owner, createObserverWrapper(observer, mCurrentVersion.get()))

    override fun observeForever(observer: Observer<in T>) =
            super.observeForever(createObserverWrapper(observer, mCurrentVersion.get()))

    /**
     * 粘性订阅 订阅后会收到订阅之前发射的消息
     */
    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) =
            super.observe(owner, createObserverWrapper(observer, START_VERSION))

    /**
     *
     * [observeSticky]
     */
    fun observeStickyForever(observer: Observer<in T>) =
            super.observeForever(createObserverWrapper(observer, START_VERSION))

    override fun removeObserver(observer: Observer<in T>) {
        // A fresh wrapper matches the registered one because equals and hashCode use only the
        // wrapped observer, whatever its version.
        if (observer::class.java.isAssignableFrom(ObserverWrapper::class.java)) {
            super.removeObserver(observer)
        } else {
            super.removeObserver(createObserverWrapper(observer, START_VERSION))
        }
    }

    private fun createObserverWrapper(observer: Observer<in T>, version: Int) =
            ObserverWrapper(observer, version)

    /**
     * 消息处理，做消息分组
     * 备注 处理在过了一段时间 道理其它地方重新过来订阅的消息
     */
    inner class ObserverWrapper<T>(
            val mObserver: Observer<in T>,
            val mVersion: Int
    ) : Observer<T> {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ObserverWrapper<*>

            if (mObserver != other.mObserver) return false

            return true
        }

        override fun hashCode(): Int {
            return mObserver.hashCode()
        }

        override fun onChanged(t: T) {
            if (mCurrentVersion.get() > mVersion) {
                t?.let { mObserver.onChanged(it) }
            }
        }
    }
}

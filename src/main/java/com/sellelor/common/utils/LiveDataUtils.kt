/*
 * Sets a MutableLiveData value on the main thread: directly when already there, otherwise by
 * posting to a shared main-looper handler.
 */
package com.sellelor.common.utils

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun <T> setLiveData(liveData: MutableLiveData<T>, data: T) {
        mainHandler.post {
            liveData.value = data
        }
    }

    fun <T> updateLiveData(liveData: MutableLiveData<T>, data: T) {
        // On the main thread the value changes before this returns.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            liveData.value = data
        } else {
            setLiveData(liveData, data)
        }
    }

}

package com.sellelor.common.mvvm.mvvm.actuator

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.mvvm.livedata.CommonLiveData

/**
 * Observes a CommonLiveData for an activity: success values, failure messages and exceptions.
 */
class ActivityActuator<R>(private val activity: AppCompatActivity, private val liveData: CommonLiveData<R>) {

    fun onSuccess(block: (data: R?) -> Unit): ActivityActuator<R> {
        liveData.observe(activity) { block(it) }
        return this
    }

    fun onFailure(block: (message: String?) -> Unit): ActivityActuator<R> {
        liveData.failureMessage.observe(activity) { block(it) }
        return this
    }

    fun onException(block: (throwable: Throwable?) -> Unit): ActivityActuator<R> {
        liveData.exception.observe(activity) { block(it) }
        return this
    }
}

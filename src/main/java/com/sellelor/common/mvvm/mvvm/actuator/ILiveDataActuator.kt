package com.sellelor.common.mvvm.mvvm.actuator

import com.sellelor.common.mvvm.mvvm.livedata.CommonLiveData

/** Default handling of a result into its LiveData. */
interface ILiveDataActuator {
    fun <R> success(liveData: CommonLiveData<R>, data: R)

    fun <R> failure(liveData: CommonLiveData<R>, message: String?)

    fun <R> exception(liveData: CommonLiveData<R>, throwable: Throwable?)
}

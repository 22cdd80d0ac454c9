/*
 * Supplies default LiveData-side handling of results: each outcome is posted to the given
 * CommonLiveData, as its value for data or through its failure and exception post methods
 * otherwise.
 */
package com.sellelor.common.mvvm.mvvm.actuator.impl

import com.sellelor.common.mvvm.mvvm.actuator.ILiveDataActuator
import com.sellelor.common.mvvm.mvvm.livedata.CommonLiveData

/**
 * LiveData 默认的执行器，主要处理成功、失败异常的回调默认方式
 */
class DefaultLiveDataActuator : ILiveDataActuator {
    override fun <R> success(liveData: CommonLiveData<R>, data: R) {
        liveData.postValue(data)
    }

    override fun <R> failure(liveData: CommonLiveData<R>, message: String?) {
        liveData.postFailureMessage(message)
    }

    override fun <R> exception(liveData: CommonLiveData<R>, throwable: Throwable?) {
        liveData.postException(throwable)
    }
}

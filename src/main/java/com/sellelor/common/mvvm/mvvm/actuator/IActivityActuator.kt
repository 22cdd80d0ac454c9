package com.sellelor.common.mvvm.mvvm.actuator

import com.sellelor.common.mvvm.mvvm.IMvmView

/** Default handling of a result on the screen. */
interface IActivityActuator {
    fun <R> success(mvmView: IMvmView, data: R)

    fun failure(mvmView: IMvmView, message: String?)

    fun exception(mvmView: IMvmView, throwable: Throwable?)
}

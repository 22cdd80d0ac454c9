/*
 * Supplies default Activity-side handling of results: success does nothing, a failure message is
 * shown as a toast, and an exception's message goes to showError.
 */
package com.sellelor.common.mvvm.mvvm.actuator.impl

import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.common.mvvm.mvvm.actuator.IActivityActuator

/**
 * Activity 默认的执行器，主要处理成功、失败异常的回调默认方式
 */
class DefaultActivityActuator : IActivityActuator {
    override fun <R> success(mvmView: IMvmView, data: R) {

    }

    override fun failure(mvmView: IMvmView, message: String?) {
        // A null message becomes the literal "unknown error", so the toast never gets null text.
        mvmView.showToast(message ?: "unknown error")
    }

    override fun exception(mvmView: IMvmView, throwable: Throwable?) {
        mvmView.showError((throwable?.message) ?: "")
    }
}

package com.sellelor.common.mvvm.mvvm.actuator

import com.sellelor.common.mvvm.bean.KResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One request and its callbacks: a successful response goes to onSuccessRsp (and onSuccess with
 * its data), another response to onFailure with its message, a throw to onException.
 */
class RequestActuator<R> {
    private var requestBlock: (suspend CoroutineScope.() -> KResponse<R>)? = null
    private var successRspBlock: ((KResponse<R>) -> Unit)? = null
    private var successBlock: ((R?) -> Unit)? = null
    private var failureBlock: ((String?) -> Unit)? = null
    private var exceptionBlock: ((Throwable?) -> Unit)? = null

    fun request(block: suspend CoroutineScope.() -> KResponse<R>) {
        requestBlock = block
    }

    fun onSuccessRsp(block: (KResponse<R>) -> Unit) {
        successRspBlock = block
    }

    fun onSuccess(block: (R?) -> Unit) {
        successBlock = block
    }

    fun onFailure(block: (String?) -> Unit) {
        failureBlock = block
    }

    fun onException(block: (Throwable?) -> Unit) {
        exceptionBlock = block
    }

    fun launch(scope: CoroutineScope) = scope.launch {
        try {
            val block = requestBlock ?: return@launch
            val response = withContext(Dispatchers.IO) { block() }
            if (response.isSuccess) {
                successRspBlock?.invoke(response)
                successBlock?.invoke(response.kData)
            } else {
                failureBlock?.invoke(response.kMessage)
            }
        } catch (e: Exception) {
            exceptionBlock?.invoke(e)
        }
    }
}

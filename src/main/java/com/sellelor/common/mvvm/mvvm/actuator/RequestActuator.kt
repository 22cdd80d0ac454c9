package com.sellelor.common.mvvm.mvvm.actuator

import com.sellelor.common.mvvm.bean.KResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One request and one outcome: with onSuccessRsp set, every response goes to it (its callers test
 * kCode themselves); else a successful response goes to onSuccess with its data, another to
 * onFailure with its message; a throw goes to onException.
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
            val successRsp = successRspBlock
            if (successRsp != null) {
                successRsp(response)
            } else if (response.isSuccess) {
                successBlock?.invoke(response.kData)
            } else {
                failureBlock?.invoke(response.kMessage)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionBlock?.invoke(e)
        }
    }
}

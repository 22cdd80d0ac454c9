/*
 * Serves as a base ViewModel that owns a main-dispatcher coroutine scope, bound to a Job cancelled
 * in onCleared. It also routes error codes: the no-network code becomes a string resource on the
 * error-tip LiveData, and any other code goes to an optional caller callback.
 */
package com.sellelor.onemeeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.vo.ErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedViewModel : ViewModel() {
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val errorTip: MutableLiveData<Int> = MutableLiveData()

    // 无网络时提示错误，其余错误码交给调用方处理
    fun Int.filter(handleUnfilteredCode: ((Int) -> Unit)? = null) {
        // Uses value rather than postValue, so filter and handleError must be called on the main
        // thread.
        if (this == ErrorCode.NO_NETWORK.code) {
            getErrorTip().value = (R.string.gnet_error_tip_no_network)
        } else if (handleUnfilteredCode != null) {
            handleUnfilteredCode(this)
        }
    }

    /**
     * Open so a subclass can return a different LiveData; filter writes through this getter, so an
     * override redirects the no-network tip.
     */
    open fun getErrorTip() = errorTip

    fun handleError(code: Int, handleUnfilteredCode: ((Int) -> Unit)? = null) = code.filter(handleUnfilteredCode)

    protected val viewModelScope: CoroutineScope get() = scope

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops every coroutine started through viewModelScope.
        job.cancel()
    }
}

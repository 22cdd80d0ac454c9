package com.sellelor.common.mvvm.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.ext.launchUI
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * View model base: runs requests in its scope and sends toasts, errors and loading to its view
 * through sharedData.
 */
abstract class BaseViewModel : ViewModel() {
    val sharedData = MutableLiveData<SharedData>()

    fun <R> quickLaunch(block: RequestActuator<R>.() -> Unit): Job =
        RequestActuator<R>().apply(block).launch(viewModelScope)

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchUI(block)

    fun showToast(msg: String) = sharedData.postValue(SharedData(SharedType.TOAST, msg = msg))

    fun showToast(strRes: Int) = sharedData.postValue(SharedData(SharedType.RESOURCE, strRes = strRes))

    fun showError(msg: String) = sharedData.postValue(SharedData(SharedType.ERROR, msg = msg))

    fun showLoading() = sharedData.postValue(SharedData(SharedType.SHOW_LOADING))

    fun hideLoading() = sharedData.postValue(SharedData(SharedType.HIDE_LOADING))

    fun showEmptyView() = sharedData.postValue(SharedData(SharedType.EMPTY))
}

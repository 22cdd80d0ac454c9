package com.sellelor.loginsdk.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * A login screen's model: the result of the last login request, and the account it used, which is
 * kept once the login went through.
 */
open class BaseViewModel : ViewModel() {

    val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    val commonResult = MutableLiveData<ResponseData<CommonResult>>()

    var tempLocalAccount: LocalAccount? = null

    open fun updateLocalAccount(localAccount: LocalAccount) {
        tempLocalAccount = localAccount
    }
}

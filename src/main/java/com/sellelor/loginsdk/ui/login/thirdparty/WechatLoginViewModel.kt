/*
 * Runs a WeChat login: generateWeChatLoginState fetches a state token from the repository and
 * publishes it through wechatLoginState, then thirdPartyLogin sends the callback's type, code and
 * state to the repository and posts the response to commonResult.
 */
package com.sellelor.loginsdk.ui.login.thirdparty

import androidx.lifecycle.MutableLiveData
import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.ui.BaseViewModel
import com.sellelor.loginsdk.vo.GenerateStateResult
import com.sellelor.loginsdk.vo.LoginType
import kotlinx.coroutines.launch

class WechatLoginViewModel(private val loginRepo: LoginRepository) : BaseViewModel() {
    val wechatLoginState = MutableLiveData<String>()

    var isBinded = false

    fun generateWeChatLoginState() = viewModelScope.launch {
        val response: ResponseData<GenerateStateResult> = loginRepo.generateState()
        // Missing data or a null state publishes an empty string, so observers never receive null.
        val state = response.data?.state ?: ""
        wechatLoginState.value = state
    }

    fun thirdPartyLogin(type: String, code: String, state: String) = viewModelScope.launch {
        val response = loginRepo.thirdPartyLogin(type, code, state)
        // Set before commonResult is posted, so observers reacting to the result already see a
        // WeChat-typed account.
        tempLocalAccount = LocalAccount(LoginType.WEIXIN_LOGIN.value)
        commonResult.value = response
    }

    override fun updateLocalAccount(localAccount: LocalAccount) {
        super.updateLocalAccount(localAccount)
        // After the base handling, the account is also passed to the repository.
        loginRepo.updateLocalAccount(localAccount)
    }
}

/*
 * Drives company login for the UI: fetching a company's login URL, signing in with a company
 * account and password or with an SSO response, and loading a default country code. Each action
 * launches a coroutine in viewModelScope, calls the LoginRepository singleton, and sets a LiveData
 * value for observers. Both login paths store tempLocalAccount before setting commonResult, so
 * whoever reacts to the result finds the account details already in place.
 */
package com.sellelor.loginsdk.ui.login.company

import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData

import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.GetCompanyLoginUrlResult
import com.sellelor.loginsdk.vo.LoginType

class CompanyLoginLoginViewModel : BaseLoginViewModel() {
    /**
     * 根据企业名称获取登录地址响应
     */
    val companyLoginUrlResult = MutableLiveData<ResponseData<GetCompanyLoginUrlResult>>()
    val defaultCountryCode = MutableLiveData<DefaultCountryCode>()

    val loginRepo by lazy { LoginRepository.getInstance() }

    /**
     * 根据企业名称获取登录地址
     */
    fun getCompanyLoginUrl(company: String) = viewModelScope.launch {
        val result = loginRepo.getCompanyLoginUrl(company)
        companyLoginUrlResult.value = result
    }


    fun loginByCompanyAccountPwd(
        account: String,
        password: String,
        authTypeId: Long,
        companyDomain: String?,
        companyEmail: String?
    ) = viewModelScope.launch {
        val result = loginRepo.loginByCompanyAccountPwd(account, password, authTypeId)
        // Built whatever the result, success or failure, so it always holds the credentials just
        // tried.
        tempLocalAccount = LocalAccount(
            LoginType.COMPANY_PASSWORD_LOGIN.value,
            companyDomain = companyDomain,
            companyEmail = companyEmail,
            account = account,
            password = password,
            authTypeId = authTypeId
        )
        commonResult.value = result
    }


    fun loginBySsoResp(jsonResp: String?, companyDomain: String?, companyEmail: String?) = viewModelScope.launch {
        // A null response is passed on as an empty string rather than skipped.
        val result = loginRepo.handleSsoResponse(jsonResp ?: "")
        // Unlike the password path, no account, password or authTypeId is kept here.
        tempLocalAccount = LocalAccount(
            LoginType.COMPANY_PASSWORD_LOGIN.value,
            companyDomain = companyDomain,
            companyEmail = companyEmail
        )
        commonResult.value = result
    }


    override fun updateLocalAccount(localAccount: LocalAccount) {
        loginRepo.updateLocalAccount(localAccount)
    }


    fun loadDefaultCountryCode() = viewModelScope.launch {
        val result = loginRepo.getDefaultCountryCode()
        // On failure nothing is posted, so defaultCountryCode keeps any earlier value.
        if (result.isOk()) {
            defaultCountryCode.value = result.data
        }
    }


}

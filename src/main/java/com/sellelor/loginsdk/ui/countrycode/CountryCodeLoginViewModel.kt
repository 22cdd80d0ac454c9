/*
 * Loads country codes through the repository and passes the user's choice back to it.
 * getCountryCodes runs in viewModelScope and sets countryCodeResponse with the repository result,
 * which observers receive. setCountryCode hands the chosen code to the repository's
 * setCountyCodeToLocal.
 */
package com.sellelor.loginsdk.ui.countrycode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.repository.CommonRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.CountryCodeResponse
import com.sellelor.loginsdk.vo.DefaultCountryCode

import kotlinx.coroutines.launch

class CountryCodeLoginViewModel : BaseLoginViewModel() {

    /**
     * Created on first use.
     */
    private val repository: CommonRepository by lazy {
        CommonRepository()
    }
    val countryCodeResponse = MutableLiveData<ResponseData<CountryCodeResponse>>()
    val defaultCountryCode = MutableLiveData<DefaultCountryCode>()

    /**
     * Returns the launched Job; the job is cancelled when the ViewModel is cleared.
     */
    fun getCountryCodes(needLimit: Boolean? = false) = viewModelScope.launch {
        countryCodeResponse.value =
            repository.getCountryCodes(needLimit)
    }

    fun setCountryCode(countryCode: String) {
        repository.setCountyCodeToLocal(countryCode)
    }

}

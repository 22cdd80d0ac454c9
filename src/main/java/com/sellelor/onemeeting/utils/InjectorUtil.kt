package com.sellelor.onemeeting.utils

import account.api.PersonalToolsApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellelor.account.UserManager
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.onemeeting.repository.UserInfoRepository
import com.sellelor.onemeeting.viewmodel.UserInfoUpdateViewModel
import com.sellelor.onemeeting.vo.UserInfo
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.IAppProvider

object InjectorUtil {

    fun personalToolsApi(): PersonalToolsApi = RetrofitFactory.getService(PersonalToolsApi::class.java)

    /** 短链接口 */
    fun provideShortLinkApi(): PersonalToolsApi = personalToolsApi()

    fun appProvider(): IAppProvider = ProviderManager.appProvider

    fun provideUserInfoUpdateViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = UserInfoUpdateViewModel(UserInfoRepository()) as T
    }

    /** Keeps an updated user info as the account's profile (memory and disk, account listeners told). */
    fun getUserInfoStorager() = UserInfoStorager

    object UserInfoStorager {
        fun saveUserInfo(userInfo: UserInfo) = UserManager.updateAccount { it?.profile = userInfo }
    }
}

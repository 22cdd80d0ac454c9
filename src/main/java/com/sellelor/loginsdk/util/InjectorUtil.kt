package com.sellelor.loginsdk.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UmsToken
import com.sellelor.account.api.TokenProvider
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.repository.CommonRepository
import com.sellelor.loginsdk.repository.LoginRepository

/**
 * Hands out the login SDK's shared objects.
 */
object InjectorUtil {

    /**
     * Product id of the meeting product at the UMS server.
     */
    fun provideProductId(): Int = 60000

    fun provideContext(): Context = Utils.getApp()

    fun provideCommonRepository(): CommonRepository = CommonRepository.getInstance()

    /**
     * Refreshes an expired UMS token with its refresh token.
     */
    fun provideTokenProvider(): TokenProvider = object : TokenProvider {
        override fun refreshToken(umsToken: UmsToken): UmsToken? {
            val dto = LoginRepository.getInstance().apiService().refreshToken(umsToken.refreshToken).getResponse().data
                ?: return null
            return UmsToken(umsToken.umsUserId, dto.token, dto.refreshToken ?: "", dto.tokenExpires,
                dto.refreshTokenExpires ?: 0, System.currentTimeMillis())
        }
    }

    fun clearCache() {
        LoginRepository.clearCache()
        CommonRepository.clearCache()
    }
}

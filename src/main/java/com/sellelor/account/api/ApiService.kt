package com.sellelor.account.api

import com.sellelor.account.data.LocalAccountServiceImpl
import com.sellelor.account.repository.AccountRepository

/**
 * Hands out the account module's services.
 */
object ApiService {
    fun provideLocalAccountService(): LocalAccountServiceImpl = LocalAccountServiceImpl.getInstance()

    fun provideAccountRepository(): AccountRepository = AccountRepository.get()
}

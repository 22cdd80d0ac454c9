/*
 * Exposes ApiService.provideLocalAccountService as a callable object, and invoking it calls that
 * provider each time.
 */
package com.sellelor.loginsdk.repository

import com.sellelor.account.api.ApiService
import com.sellelor.account.data.LocalAccountServiceImpl

object LocalAccountServiceProvider :
    Function0<LocalAccountServiceImpl> by ApiService::provideLocalAccountService

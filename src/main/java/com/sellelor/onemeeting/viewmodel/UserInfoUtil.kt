package com.sellelor.onemeeting.viewmodel

import com.sellelor.account.UserManager

/**
 * Account refresh for AppProvider.checkPermission: the account is stored again and handed to the
 * account listeners; the result says whether an account is there.
 */
object UserInfoUtil {
    fun refreshAccountInfo(result: (Boolean) -> Unit) {
        UserManager.updateAccount { result(it != null) }
    }
}

package com.sellelor.onemeeting.repository

import app.conf.repository.getResponse
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.account.UserManager
import com.sellelor.onemeeting.utils.InjectorUtil
import com.sellelor.onemeeting.vo.PersonalToolsResp
import com.sellelor.onemeeting.vo.UserCustomerCodeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The VIP centre's calls on the conference service.
 */
class VipCenterRepository {
    companion object {
        private val repository by lazy { VipCenterRepository() }

        fun get(): VipCenterRepository = repository
    }

    /** The account's personal tools (host trials and their use), by its customer code. */
    suspend fun getPersonalTools(): ResponseResult<PersonalToolsResp> = withContext(Dispatchers.IO) {
        InjectorUtil.personalToolsApi().getPersonalTools(UserCustomerCodeRequest(UserManager.account.customerCode)).getResponse()
    }
}

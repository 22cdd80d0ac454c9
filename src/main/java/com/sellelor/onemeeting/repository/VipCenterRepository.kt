package com.sellelor.onemeeting.repository

import account.api.CustomerSalesApi
import app.conf.repository.getResponse
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.account.UserManager
import com.sellelor.account.repository.AbsRepository
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.onemeeting.vo.CustomerSalesRequest
import com.sellelor.onemeeting.vo.CustomerSalesResp
import com.sellelor.onemeeting.vo.ErrorCode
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

    /** The account's own sales managers (their WeChat codes among them), from the account server. */
    suspend fun getCustomerSales(): CustomerSalesResp = withContext(Dispatchers.IO) {
        RetrofitFactory.addBaseUrl(CustomerSalesApi::class.java, AbsRepository.accountServerBaseUrl!!)
        runCatching {
            RetrofitFactory.getService(CustomerSalesApi::class.java)
                .queryCustomerSales(UserManager.account.userId, CustomerSalesRequest(UserManager.account.customerCode, 3)).execute().body()
        }.getOrNull() ?: CustomerSalesResp(ErrorCode.ERROR.code)
    }
}

/*
 * Holds the invite and record endpoint paths, the base URLs for the two Retrofit services, and a
 * helper that runs a suspending request off the main thread. Callers set the base URLs, then get a
 * service through inviteService or recordService, each of which registers the stored URL with
 * RetrofitFactory before fetching the service. They then pass a service call to request, which
 * runs it on the IO dispatcher and hands the non-null result to success or a handled KThrowable to
 * error, back in the main scope.
 */
package com.sellelor.invite.api

import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.http.exception.KThrowable
import com.sellelor.invite.api.Interceptor.InviteRetrofitConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InviteApi {

    const val MSG_SEND_PATH = "/msg/send"
    const val RECORD_ADD_PATH = "/callserver/record/add"
    const val RECORD_ACK_READ_PATH = "/callserver/record/ackread"
    const val RECORD_UPDATE_PATH = "/callserver/record/updateStatus"
    const val RECORD_RECORD_LIST_PATH = "/callserver/record/list"
    const val RECORD_UNREAD_PATH = "/callserver/record/unread"

    private var baseInviteUrl = ""

    private var baseRecordUrl = ""

    fun inviteService(): InviteService {
        RetrofitFactory.addBaseUrl(InviteService::class.java, baseInviteUrl)
        return RetrofitFactory.getService(InviteService::class.java)
    }

    fun recordService(): RecordService {
        RetrofitFactory.addBaseUrl(RecordService::class.java, baseRecordUrl)
        return RetrofitFactory.getService(RecordService::class.java, InviteRetrofitConfig())
    }

    fun <T : Any> request(
        requestBlock: suspend () -> T?,
        success: (T) -> Unit,
        error: (KThrowable) -> Unit = {
        }
    ) {
        MainScope().launch {
            try {
                // 进入IO线程
                val result = withContext(Dispatchers.IO) {
                    requestBlock()
                }
                // A null result is not passed to success; it becomes an error with code -1501.
                if (result != null) {
                    success(result)
                } else {
                    // 回主线程
                    error(ExceptionUtil.handle(KThrowable(-1501, "NullPointerException")))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // 回主线程
                error(ExceptionUtil.handle(e))
            }
        }
    }

    fun setBaseInviteUrl(baseInviteUrl: String) {
        this.baseInviteUrl = baseInviteUrl
    }

    fun setBaseRecordUrl(baseRecordUrl: String) {
        this.baseRecordUrl = baseRecordUrl
    }
}

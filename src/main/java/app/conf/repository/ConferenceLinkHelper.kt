package app.conf.repository

import app.context.AppContextHolder
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.ThreadPool
import com.sellelor.account.api.response.ResponseData
import com.sellelor.network.ConfInfoRequest
import com.sellelor.network.ConfRetrofitHelper
import com.sellelor.network.getResponse
import com.sellelor.router.meeting.bean.MarketRequest
import com.sellelor.router.meeting.bean.MarketResponse
import com.cydelix.tangmeeting.util.SystemUtils

/**
 * 会议链接仓库
 */
object ConferenceLinkHelper {

    // 根据会议号获取会议链接
    private fun requestInternalLink(pcode: String, onResponse: ((String?) -> Unit)?) {
        // This is a blocking call; getInternalLink runs it through ThreadPool.
        val response = ConfRetrofitHelper.confClientRequest.requestConfInfo(
            ConfInfoRequest(
                pcode = pcode,
                conferenceId = null,
                format = "json"
            )
        ).getResponse()
        // Takes the first conference, finds the current user's attendee entry, then the role
        // template with that attendee's roleId. The result is null if any step finds nothing.
        val internalLink = response.data?.firstOrNull()?.let { conference ->
            conference.attendList?.firstOrNull { it.user == UserManager.getAccount().getUserId().toString() }?.let { me ->
                me.roleId?.toInt()?.let { roleId ->
                    conference.btplRole?.firstOrNull { it.roleId == roleId }?.let {
                        // Prefers internallink and falls back to link.
                        it.internallink ?: it.link
                    }
                }
            }
        }
        // Invoked from inside the task, not on the thread that called getInternalLink.
        onResponse?.invoke(internalLink)
    }

    private fun requestMarketingInfo(type: String, onResponse: ((ResponseData<List<MarketResponse>>) -> Unit)?) {
        // zh-cn when the system language is Chinese, en-us for every other locale.
        val lang = if (SystemUtils.isZh(AppContextHolder.getContext())) "zh-cn" else "en-us"
        val response = ConfRetrofitHelper.confClientRequest.requestMarketingModelInfo(
            MarketRequest(
                type,
                "android",
                lang
            )
        ).getResponse()
        // The response is passed as is; error codes are not checked here.
        onResponse?.invoke(response)
    }

    /**
     * 获取会议内部链接
     */
    fun getInternalLink(pcode: String, onResponse: ((String?) -> Unit)?) {
        ThreadPool.executeAsyncTask {
            requestInternalLink(pcode, onResponse)
        }
    }

    fun getMarketingInfo(type: String, onResponse: ((ResponseData<List<MarketResponse>>) -> Unit)?) {
        ThreadPool.executeAsyncTask {
            requestMarketingInfo(type, onResponse)
        }
    }
}

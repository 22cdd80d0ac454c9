/*
 * Exposes two entry points into other modules: one resolves the conference list screen through
 * ARouter by its route path, and the other forwards a marketing URL request for a given type to
 * the meeting provider.
 */
package com.sellelor.onemeeting.routerUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.account.api.response.ResponseData
import com.sellelor.router.ProviderManager
import com.sellelor.router.meeting.bean.MarketResponse
import com.sellelor.ui.ConferenceListFragment

object ConfRouterUtil {

    /**
     * 会议列表页路由
     */
    private const val Conf_List_Fragment = "/conf/fragment/ConferenceListFragment"

    /**
     * 获取会议列表页
     */
    fun getConfListFragment(): ConferenceListFragment {
        // The non-null cast throws if navigation returns null or an object of any other type, so
        // the route must resolve to a ConferenceListFragment.
        return ARouter.getInstance().build(Conf_List_Fragment).navigation() as ConferenceListFragment
    }

    /**
     * 获取营销
     */
    fun getMarketUrl(type: String, onResponse: ((ResponseData<List<MarketResponse>>) -> Unit)?) {
        // The request is made even when onResponse is null, in which case the response is dropped.
        ProviderManager.meetingProvider.requestMarketUrl(type) { onResponse?.invoke(it) }
    }
}

/*
 * Declares the ARouter provider for meetings. It joins by pcode, either with a listener alone or
 * with a Context and an optional toast. It also builds a join layout for embedding, fetches
 * meeting details and manual URLs, and opens the manual join screen. Results come back through
 * OnMeetingListener or lambdas, not return values. The only exception is getJoinLayout, which
 * returns a ConstraintLayout built for the given Context.
 */
package com.sellelor.router.meeting

import android.app.Activity
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.template.IProvider
import com.sellelor.account.api.response.ResponseData
import com.sellelor.router.meeting.bean.MarketResponse
import com.sellelor.router.meeting.listener.OnMeetingListener

interface IMeetingProvider : IProvider {

    /**
     * 初始化，需要保证在其他方法调用前调用
     */
    fun setAppId(appId: Int)

    /**
     * 需要能标识合作方名称的
     */
    fun setAppName(name: String)

    /**
     * @param param 可以是 pcode
     */
    fun joinMeeting(param: String, listener: OnMeetingListener)

    /**
     * 在其他的地方加入会议 会直接加入会议
     * @param param 可以是 pcode
     */
    fun joinMeeting(context: Context, param: String, listener: OnMeetingListener, enableToast: Boolean = false)

    /**
     * 获取加会布局
     */
    fun getJoinLayout(context: Context): ConstraintLayout

    /**
     * 获取合法的会议详情
     * {"code":0,"msg":"success","data":{"pcode":"876819808","subject":"444"}}
     */
    fun getMeetingDetail(pcode: String, complete: ((String) -> Unit))

    /**
     * 说明书url
     * type: sdk
     * platform: android
     */
    fun requestMarketUrl(type: String, onResponse: (ResponseData<List<MarketResponse>>) -> Unit)

    /**
     * 打开加会手动档界面
     */
    fun startJoinManualActivity(curActivity: Activity)

}

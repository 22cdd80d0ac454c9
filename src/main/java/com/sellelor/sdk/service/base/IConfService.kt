/*
 * Declares the conference operations a service must provide: one create call that reports through
 * separate success and fail lambdas, and five calls that take a parameter bean and deliver a typed
 * result through a GnetCallback.
 */
package com.sellelor.sdk.service.base

import com.sellelor.sdk.bean.CancelConferenceParam
import com.sellelor.sdk.bean.ConferenceData
import com.sellelor.sdk.bean.ConferenceDetailData
import com.sellelor.sdk.bean.ConferenceDetailParam
import com.sellelor.sdk.bean.ConferenceListParam
import com.sellelor.sdk.bean.ConferenceParam
import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.conf.data.ConfInfoResponse
import com.sellelor.sdk.conf.data.ConfReqInfo
import com.sellelor.sdk.login.data.Account

/**
 *
 * 创建会议接口
 *
 */
interface IConfService {

    /**
     * 创建会议
     *
     * @param conf 会议描述信息(最上层)
     * @param account 创建会议用户信息
     * @param success 创建成功回调, 携带返回的[ConfInfoResponse]
     * @param fail 失败回调, 携带错误信息
     *
     */
    fun create(conf: ConfReqInfo, account: Account, success: ((ConfInfoResponse) -> Unit)?, fail: ((String) -> Unit)?)
    /**
     * Update and create both deliver a ConferenceData to the callback.
     */
    fun updateConference(conferenceParam: ConferenceParam, callback: GnetCallback<ConferenceData>)
    fun createConference(conferenceParam: ConferenceParam, callback: GnetCallback<ConferenceData>)
    /**
     * The cancel result is typed Any, so callers get no specific payload type.
     */
    fun cancelConference(cancelConferenceParam: CancelConferenceParam, callback: GnetCallback<Any>)
    /**
     * The list call delivers the same ConferenceDetailData type that getConferenceDetail returns
     * for a single conference.
     */
    fun getConferenceList(conferenceListParam: ConferenceListParam, callback: GnetCallback<List<ConferenceDetailData>>)
    fun getConferenceDetail(conferenceDetailParam: ConferenceDetailParam, callback: GnetCallback<ConferenceDetailData>)
}

package com.sellelor.live.sdk

import android.net.Uri
import com.sellelor.live.api.API
import com.sellelor.live.bean.req.CheckAuthWhiteListReq
import com.sellelor.live.bean.resp.ActivityInfoResp
import parser.JoinUrlParser

object QSLiveCoreSDK {

    /**
     * Resolves the activity from the "t" query parameter, the pcode or the join URL alone; every
     * failure path reports false, false and a code.
     */
    suspend fun tryJoinLive(req: QSLiveReq, callback: ResultCallback) {
        // With neither a pcode nor a join URL there is nothing to resolve, so it fails with -1.
        if (req.pcode.isEmpty() && req.audienceJoinUrl.isEmpty()) {
            callback.onResult(false, false, -1)
            return
        }
        baseUrl = req.audienceJoinUrl
        var activityInfo: ActivityInfoResp? = null
        val can = JoinUrlParser.parseActivityKey(req.audienceJoinUrl)

        var hasKey = false

        if (req.pcode.isEmpty()) {
            // The "t" parameter is read only when no pcode is given, so a pcode always takes
            // precedence.
            Uri.parse(req.audienceJoinUrl)?.getQueryParameter("t").let {
                if (!it.isNullOrEmpty()) {
                    hasKey = true
                    // Activity info is fetched first because the whitelist request needs its
                    // conference and host IDs.
                    activityInfo = fetchActivityInfo(can, callback)
                    if (activityInfo != null) {
                        val checkAuthWhiteListReq = CheckAuthWhiteListReq(
                            activityInfo!!.conferenceId,
                            activityInfo!!.hostId,
                            it,
                            req.countryCode,
                            req.phone,
                            req.email,
                            activityInfo?.currentRole?.roleId ?: 0
                        )
                        val onLineResult = API.getApiService().checkAuthWhiteList(checkAuthWhiteListReq)
                        if (onLineResult.isSuccess()) {
                            onLineResult.data?.let {
                                req.umsToken = it.umsToken
                                it.verifyInfo?.let { userInfo ->
                                    if (!userInfo.name.isNullOrEmpty()) {
                                        req.userName = userInfo.name ?: ""
                                    }
                                    if (!userInfo.countryCode.isNullOrEmpty()) {
                                        req.countryCode = userInfo.countryCode
                                    }
                                    if (!userInfo.email.isNullOrEmpty()) {
                                        req.email = userInfo.email ?: ""
                                    }
                                    if (!userInfo.mobile.isNullOrEmpty()) {
                                        req.phone = userInfo.mobile
                                    }
                                    if (!userInfo.company.isNullOrEmpty()) {
                                        req.company = userInfo.company
                                    }
                                }
                            }
                        } else {
                            callback.onResult(false, false, onLineResult.code)
                            return
                        }
                    } else {
                        callback.onResult(false, false, -1000)
                        return
                    }
                }
            }
        }
        // Reached without activity info when a pcode is set or the URL has no "t"; a pcode
        // replaces the caller's join URL, token and baseUrl.
        if (activityInfo == null) {
            if (req.pcode.isNotEmpty()) {
                hasKey = true
                val audienceJoinUrl = getLinkByCode(req.pcode, req.email, req.countryCode, req.phone, if (req.skipVerify) 1 else 0, callback)
                if (audienceJoinUrl.isNullOrEmpty()) {
                    // 获取链接失败，拦截在这里，结果上下抛出在下个方法抛出
                    return
                }
                req.audienceJoinUrl = audienceJoinUrl
                req.umsToken = JoinUrlParser.parseUmsToken(req.audienceJoinUrl)
                baseUrl = req.audienceJoinUrl
            }

            activityInfo = fetchActivityInfo(JoinUrlParser.parseActivityKey(req.audienceJoinUrl), callback)
        }

        if (activityInfo == null) {
            callback.onResult(false, false, -1000)
            return
        }
        if (!hasKey) {
            // 没有 t 参数和 pcode 时，只有 join_limit 为 "0" 才允许加入
            if (activityInfo?.settings?.value?.join_limit != "0") {
                callback.onResult(false, false, 56001)
                return
            }
        }

        // Filled before branching so the request carries these IDs on every join-way path.
        req.meetingCode = activityInfo?.pcode2 ?: ""
        req.conferenceId = activityInfo?.conferenceId ?: ""
        req.eventId = activityInfo?.eventId ?: 0
        req.customerCode = activityInfo?.customerCode

        activityInfo?.let {
            // Way 3 is checked first and wins when both are listed; if neither is listed the
            // callback is never called.
            if (it.joinConfWayList.contains(3)) {
                callback.onResult(true, false, 0)
            } else if (it.joinConfWayList.contains(2)) {
                if (!it.allowMultiJoin) {
                    val result = checkOnline(it, req.email)
                    if (result != 200) {
                        callback.onResult(false, false, result)
                        return
                    }
                }
                // 可以拉起
                updateRoomInfo(it)
                liveConfig = req
                QSLiveCoreSDK.activityInfo = it
                callback.onResult(true, true, 0)
            } else {
                // 不任何不做
            }
        }
    }
}

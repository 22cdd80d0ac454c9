/*
 * Implements the meeting provider registered under /meeting/provider and connects string-based
 * router calls to the meeting SDK and UI classes. The main path is joinMeeting. It parses a JSON
 * string, fills missing identity fields from the signed-in user's profile and maps integer codes
 * to SDK enum constants. It then passes the finished request to a new JoinConfService together
 * with the listener. The other methods forward to ConferenceLinkHelper or AppInfo, or build the
 * manual-join layout and activity.
 */
package com.sellelor.routerImpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.account.api.response.ResponseData
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.IAppProvider
import com.sellelor.router.meeting.IMeetingProvider
import com.sellelor.router.meeting.bean.MarketResponse
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.ui.JoinConfService
import com.sellelor.ui.JoinManualActivity
import com.sellelor.ui.JoinManualLayout
import com.google.gson.Gson
import com.cydelix.sdk.AllowUserChooseVoiceType
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.util.StatUtil

import org.json.JSONObject

import appinfo.AppInfo

import app.conf.repository.ConferenceLinkHelper

@Route(
    name = "Conference Service",
    path = "/meeting/provider"
)
class MeetingProvider : IMeetingProvider {
    private lateinit var context: Context
    /**
     * Holds the service created by the most recent joinMeeting call; each new join replaces it.
     */
    private var joinService: JoinConfService? = null
    private val appProvider: IAppProvider? = ProviderManager.appProvider


    /**
     * Stores the context given at initialisation; the join path uses the context passed to each
     * call instead.
     */
    override fun init(context: Context) {
        this.context = context
    }

    override fun setAppName(name: String) {
        AppInfo.setAppName(name)
    }

    override fun setAppId(appId: Int) {
        // Only positive ids are logged and stored; zero or negative values are ignored without a
        // log line.
        if (appId > 0) {
            LogUtil.i("ConferenceRouter", "set appId $appId")
            AppInfo.setAppId(appId)
        }
    }

    override fun getJoinLayout(context: Context): ConstraintLayout {
        return JoinManualLayout(context)
    }

    override fun getMeetingDetail(pcode: String, complete: (String) -> Unit) {
        // A null link from the helper becomes an empty string, so complete always receives a
        // non-null value.
        ConferenceLinkHelper.getInternalLink(pcode) { complete(it ?: "") }
    }

    override fun joinMeeting(param: String, listener: OnMeetingListener) {
        // Only acts when the listener is itself a Context, which then serves as both context and
        // listener; otherwise nothing happens and the listener gets no callback.
        if (listener is Context) {
            joinMeeting(listener, param, listener)
        }
    }

    override fun joinMeeting(
        context: Context,
        param: String,
        listener: OnMeetingListener,
        enableToast:Boolean
    ) {
        // Any Throwable, such as malformed JSON or a failed cast, is logged and swallowed, so the
        // listener hears nothing about it.
        try {
            val json = JSONObject(param)
            LogUtil.i("MeetingProvider", "join data: $json")
            // linkUrl wins over pcode; e.g. {"linkUrl":"","pcode":"123"} gives pcode 123, and if
            // both are empty or absent the method returns before building a request.
            var pcode = json.optString("linkUrl")
            if (TextUtils.isEmpty(pcode)) {
                pcode = json.optString("pcode")
            }
            if (TextUtils.isEmpty(pcode)) {
                return
            }

            val meetingReq = MeetingReq()
            meetingReq.conferenceId = json.optString("conferenceId")
            meetingReq.from = json.optString("from")
            // Profile fallbacks apply only when the key is missing; a key present with an empty
            // value yields an empty string, not the profile value.
            meetingReq.name =
                json.optString("name", UserManager.account.profile?.display_name ?: "")
            meetingReq.pcode = pcode
            meetingReq.ucDomain = json.optString("ucDomain")
            meetingReq.userId =
                json.optString("userId", UserManager.account.profile?.user_id?.toString() ?: "")
            meetingReq.iconUrl =
                json.optString("iconUrl", UserManager.account.profile?.avatar ?: "")
            meetingReq.email = json.optString("email", UserManager.account.profile?.email ?: "")
            meetingReq.mobile =
                json.optString("mobile", UserManager.account.profile?.mobile ?: "")
            meetingReq.countryCode = json.optString(
                "countryCode",
                UserManager.account.profile?.country_code ?: ""
            )
            meetingReq.isShowInvite = json.optBoolean("isShowInvite", true)
            meetingReq.isShowChat = json.optBoolean("isShowChat", true)
            meetingReq.isCallSelf = json.optBoolean("isCallSelf", true)
            meetingReq.isShowInputName = json.optBoolean("isShowInputName", false)
            meetingReq.pstnCallNumber = json.optString("pstnCallNumber")
            // optString returns a nested object's JSON text, so extParam may be given as an object
            // or as a JSON string; when it is absent, "{}" gives an empty map.
            meetingReq.extParam = Gson()
                .fromJson(json.optString("extParam", "{}"), HashMap::class.java) as HashMap<String, String>
            meetingReq.deviceInfo = json.optString("deviceInfo")
            var joinFrom: String = json.optString("joinFrom")
            // An empty or missing joinFrom defaults to the schedule join type.
            if (joinFrom.isNullOrEmpty()) {
                joinFrom = StatUtil.JOIN_TYPE_SCHEDULE
            }
            meetingReq.joinFrom = joinFrom
            meetingReq.joinFromUUID = json.optString("joinFromUUID")
            meetingReq.linkJoinTime = json.optString("linkJoinTime")
            meetingReq.eventId = json.optInt("eventId")

            // Each loop keeps the last constant whose code equals the parsed value; if none
            // matches, the field keeps the SDK request's initial value. A missing invitationType
            // is read as 0.
            TangInterface.InvitationType.values().forEach { type ->
                if (json.optInt("invitationType", 0) == type.status) {
                    meetingReq.invitationType = type
                }
            }
            AllowUserChooseVoiceType.values().forEach { type ->
                if (json.optInt("allowUserChooseVoiceType", AllowUserChooseVoiceType.AllowUserChooseVoiceType_Nil.value) == type.value) {
                    meetingReq.allowUserChooseVoiceType = type
                }
            }
            PreferredVoiceType.values().forEach { type ->
                if (json.optInt("preferredVoiceType", PreferredVoiceType.VOIP.value) == type.value) {
                    meetingReq.preferredVoiceType = type
                }
            }

            // A fresh JoinConfService is built for each join with this call's listener and
            // context, and enableToast is passed straight through.
            joinService = JoinConfService(listener, context)
            joinService?.join(meetingReq,enableToast)
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e("MeetingProvider", "join meeting error, ${e.message}", e)
        }
    }

    override fun requestMarketUrl(
        type: String,
        onResponse: ((ResponseData<List<MarketResponse>>) -> Unit)
    ) {
        // The helper's response is forwarded to onResponse unchanged.
        ConferenceLinkHelper.getMarketingInfo(type) { onResponse(it) }
    }

    /**
     * Opens the manual-join screen on top of the caller's activity, with no extras.
     */
    override fun startJoinManualActivity(curActivity: Activity) {
        curActivity.startActivity(
            Intent(
                curActivity,
                JoinManualActivity::class.java
            )
        )
    }


}

/*
 * Runs the join-meeting screen. It checks a display name and a meeting code or link, configures
 * server endpoints for visitors, builds a MeetingReq and hands it to JoinConfService, then reacts
 * to the join callbacks. joinMeeting is the entry point. For users who are not logged in, it first
 * fetches the meeting environment through UserManager.getCasMeetingEnvBeforeLogin and applies it
 * to Domain, the app provider and TangSdkApp, and only then calls joinConference. joinConference
 * saves the name and code in AppPreferences so the rejoin, VOIP and join-limit paths can reuse
 * them. The SDK status listener must be added in onBind and removed in onUnbind.
 */
package com.sellelor.vd

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.VerifyUtil
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.utils.SystemUtils
import com.sellelor.db.MeetingDatabase
import com.sellelor.db.dao.MeetingHistoryDao
import com.sellelor.db.entity.MeetingItem
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.ui.JoinConfService
import com.cydelix.TangSdkApp
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.util.StatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.AppPreferences
import com.sellelor.router.ProviderManager
import sb.JoinView

class JoinMeetingViewDelegate(
    private val joinView: JoinView,
) : BaseViewDelegate(), OnMeetingListener {

    /**
     * Set just before a join starts and read by onJoinSuccess. It holds the raw input, either a
     * dashed code or a link, which is what the history entry stores.
     */
    private var lastPcodeOrLink: String? = null
    /**
     * Set by a RE_JOIN status. While it is true, end and leave statuses do not close the page.
     */
    private var reJoining = false

    /**
     * Created on first use with this delegate, which implements OnMeetingListener, as its first
     * argument.
     */
    private val joinConfService: JoinConfService by lazy {
        JoinConfService(this, context)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    private val database: MeetingHistoryDao by lazy { MeetingDatabase.INSTANCE.meetingHistoryDao() }
    /**
     * Both getters read AppPreferences on every access, so they return whatever joinConference
     * last stored, even from an earlier join.
     */
    private val visitorName: String get() = AppPreferences.getString("visitor_name")
    private val rejoinPcode: String get() = AppPreferences.getString("rejoin_pcode")

    /**
     * Kept in a field so the same instance is passed to both addMeetingStatusListener and
     * removeMeetingStatusListener.
     */
    private val meetingStatusCallback = TangCallback<TangInterface.MeetingStatus> { resp ->
        onMeetingStatusChanged(resp)
    }

    /**
     * Returns null for any context that is not a FragmentActivity; showJoinErrorDialog then shows
     * nothing.
     */
    private fun getSupportManager(context: Context): FragmentManager? {
        return if (context is FragmentActivity) {
            context.supportFragmentManager
        } else {
            null
        }
    }

    fun joinMeeting(
        name: String,
        pcodeOrLink: String,
        autoConnectAudio: Boolean? = false,
        turnOnCamera: Boolean? = false,
        muteSelf: Boolean? = false,
    ) {
        // The checks run in order: empty name, then empty code, then illegal characters. Each
        // failure shows a toast and returns before the loading dialog appears or any state
        // changes.
        if (name.isEmpty()) {
            joinView.onToast(context.getString(R.string.conf_join_name_is_empty))
            return
        }
        if (pcodeOrLink.isEmpty()) {
            joinView.onToast(context.getString(R.string.conf_join_pcode_is_empty))
            return
        }
        if(!VerifyUtil.isValidUserName(name)){
            joinView.onToast(context.getString(R.string.conf_sdk_error_contains_illegal_characters))
            return
        }
        showLoading()
        lastPcodeOrLink = pcodeOrLink
        // Logged-in users join directly. Visitors must first resolve the environment for this code
        // or link.
        if (UserManager.account.isLogined) {
            joinConference(pcodeOrLink, name, autoConnectAudio, turnOnCamera, muteSelf)
        } else {
            // An input starting with "http" in any letter case is sent only as link, with pcode
            // null. Otherwise "123-456-789" becomes pcode "123456789" and link is null.
            val pcode =if(pcodeOrLink.startsWith("http", true))null else pcodeOrLink.replace("-","")
            val link = if(pcodeOrLink.startsWith("http", true))pcodeOrLink else null
            // envResult may be null. Every endpoint then falls back to an empty string and the
            // join still goes ahead.
            UserManager.getCasMeetingEnvBeforeLogin(pcode, link){envResult ->
                Domain.asrInfo =
                    Domain.ASRInfo(
                        asrserver = envResult?.service?.asrserver?.url?: "",
                        asrkey = envResult?.extra?.asr_key?: ""
                    )
                //更新uc地址
                Domain.setSdkUrl(
                    DomainKey.uccluster, url = envResult?.uc_cluster_url?: "",
                    internalUrl = envResult?.cluster_internal_url?: ""
                )

                //更新us地址
                val usServerUrlBeforeLogin = envResult?.service?.usserver?.url ?: ""
                LogUtil.d("JoinMeetingViewDelegate", "usServerUrlBeforeLogin: $usServerUrlBeforeLogin")

                // The user server is set before clearData and setServerUrls, and setServerUrls
                // runs only when the URL is non-null, unlike the empty-string setters.
                ProviderManager.appProvider.setUserServer(envResult?.service?.usserver?.url?:"")
                ProviderManager.appProvider.clearData()
                envResult?.service?.usserver?.url?.let { ProviderManager.appProvider.setServerUrls(it) }
                TangSdkApp.setUsServerUrl(envResult?.service?.usserver?.url?:"")
                //更新下载服务器地址
                TangSdkApp.setDownloadServerUrl(envResult?.service?.downloadserver?.url?:"")
                // Called inside the callback so the SDK join starts only after the endpoints are
                // applied. It passes the original input, not the dash-stripped pcode.
                joinConference(pcodeOrLink, name, autoConnectAudio, turnOnCamera, muteSelf)
            }
        }
    }

    private fun joinConference(
        pcode: String,
        name: String,
        autoConnectAudio: Boolean?,
        turnOnCamera: Boolean?,
        muteSelf: Boolean?,
    ) {
        // The log line includes the name and code, as entered, for every join.
        LogUtil.i(
            TAG, "joinConference by input, pcode=$pcode, name=$name, autoConnectAudio=$autoConnectAudio, turnOnCamera=$turnOnCamera, muteSelf=$muteSelf"
        )
        lifecycleScope.launch {
            // Stores the input here, not in joinMeeting, so only joins that passed validation are
            // remembered. rejoin_pcode may therefore hold a link.
            AppPreferences.setString("visitor_name", name)
            AppPreferences.setString("rejoin_pcode", pcode)
            val meetingReq =
                MeetingReq().apply {
                    // Logged-in joins carry profile fields. Visitors get only name and pcode, and
                    // isShowInputName lets them edit the name.
                    if (UserManager.account.isLogined) {
                        userId = UserManager.account.userId.toString()
                        email = UserManager.account.profile?.email
                        pstnCallNumber = UserManager.account.profile?.mobile
                        mobile = UserManager.account.profile?.mobile
                        countryCode = UserManager.account.profile?.country_code
                        iconUrl = UserManager.account.profile?.avatar
                        joinFrom = StatUtil.JOIN_TYPE_LOGIN
                        nickName = name
                    } else {
                        joinFrom = StatUtil.JOIN_TYPE_VISITOR
                    }
                    this.name = name
                    this.pcode = pcode
                    this.isShowInvite = true
                    this.isShowInputName = !UserManager.account.isLogined
                    this.preferredVoiceType = PreferredVoiceType.NONE
                    this.invitationType = TangInterface.InvitationType.GNET_ADDRESS_BOOK
                    this.isShowPreview = false
                    // A null flag counts as false, while muteMicrophoneWhenJoin receives the
                    // nullable value unchanged.
                    this.isShowAudio = autoConnectAudio ?: false
                    this.isShowVideo = turnOnCamera ?: false
                    // 初始化参会软开关状态
                    this.muteMicrophoneWhenJoin = muteSelf
                }
            joinConfService.joinMeeting(meetingReq)
        }
    }

    /**
     * A null response or any other status falls through to the else branch and does nothing.
     */
    private fun onMeetingStatusChanged(resp: BaseResp<TangInterface.MeetingStatus>?) {
        when (resp?.data) {
            TangInterface.MeetingStatus.RE_JOIN -> {
                reJoining = true
            }

            TangInterface.MeetingStatus.END, TangInterface.MeetingStatus.LEAVE, TangInterface.MeetingStatus.HOST_END_MEETING -> {
                LogUtil.i(TAG, "meetingStatusListener -> meeting end")
                // Only logged-in users who are not rejoining close the page when a meeting ends. A
                // visitor's page stays open.
                if (UserManager.account.isLogined && !reJoining) {
                    reJoining = false
                    joinView.onPageFinish()
                }
            }

            else -> Unit
        }
    }

    /**
     * Uses its own IO scope rather than lifecycleScope, so the write continues after onJoinSuccess
     * finishes the page.
     */
    private fun saveMeetingToHistory(meetingTitle: String, pcodeOrLink: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val userId = UserManager.account.userId
            // Removing any row with the same code first means a repeated meeting moves to the
            // newest entry instead of appearing twice.
            database
                .deleteMeetingByCode(userId, pcodeOrLink)
            val countOfMeetings = database.getCountOfMeetings(userId)
            // Example: with 10 rows and a new code, the oldest row is deleted and the insert
            // brings the count back to 10. With 10 rows and a repeated code, step one leaves 9, so
            // nothing more is deleted.
            if (countOfMeetings >= 10) {
                database.deleteOldestMeeting(userId)
            }

            val newMeetingHistoryItem =
                MeetingItem(
                    displayName = meetingTitle,
                    pcodeOrLink = pcodeOrLink,
                    userId = userId
                )
            database.insert(newMeetingHistoryItem)
            LogUtil.i(TAG, "Meeting history updated with new item: $newMeetingHistoryItem")
        }
    }

    // Meeting Status Listener
    override fun onBind() {
        super.onBind()
        TangInterface.addMeetingStatusListener(meetingStatusCallback)
    }

    override fun onUnbind() {
        super.onUnbind()
        TangInterface.removeMeetingStatusListener(meetingStatusCallback)
    }

    /**
     * The loading dialog always hides. History is saved and the page closed only when both the
     * title and lastPcodeOrLink are non-null.
     */
    override fun onJoinSuccess(meetingTitle: String?) {
        hideLoading()
        meetingTitle?.let {
            lastPcodeOrLink?.let {
                saveMeetingToHistory(meetingTitle, it)
                // Clearing it means a second success callback cannot save or finish the page
                // again.
                lastPcodeOrLink = null
                joinView.onPageFinish()
            }
        }
    }

    override fun onJoinFailed(code: Int) {
        hideLoading()
        // Only code 40014 opens the dialog, offering the stored code. Every other code just hides
        // the loading dialog.
        if (code == 40014) {
            showJoinErrorDialog(rejoinPcode)
        }
    }

    override fun onJoinComplete() {
        hideLoading()
    }

    override fun onJoinResult(pcode: String, success: Boolean) {
        super.onJoinResult(pcode, success)
    }

    /**
     * Joins with the stored name and code using VOIP voice, skipping joinMeeting's validation,
     * loading dialog and visitor environment setup.
     */
    override fun enterMeetingWithVoip() {
        val name = visitorName
        val pcode = rejoinPcode
        val parameters = MeetingReq().apply {
            this.name = name
            this.pcode = pcode
            this.preferredVoiceType = PreferredVoiceType.VOIP
            this.isShowInputName = true
            this.isShowInvite = true
        }
        joinConfService.joinMeeting(parameters)
    }

    override fun onLeftMeeting() {
        super.onLeftMeeting()
    }

    override fun onMeetingStatus(status: String, connected: Boolean) {
        super.onMeetingStatus(status, connected)
    }

    override fun onReJoinCancel() {
        super.onReJoinCancel()

    }

    override fun onReJoinConfer() {
        // joinMeeting calls showLoading again, and the isShow check in showLoading stops a second
        // dialog from appearing.
        showLoading()
        val name = visitorName
        val pcode = rejoinPcode
        lifecycleScope.launch {
            // Waits 500 ms before starting the join again; the join then goes through full
            // validation and, for visitors, environment resolution.
            delay(500)
            LogUtil.i(TAG, "ReJoin, onReJoinConfer()")
            joinMeeting(
                name,
                pcode,
                autoConnectAudio = false,
                turnOnCamera = false,
                muteSelf = false
            )
        }
    }

    /**
     * A successful enter hides the loading dialog and tells the view to clear its password state.
     */
    override fun onEnterSuccess() {
        super.onEnterSuccess()
        hideLoading()
        joinView.onPwdClear()
    }

    override fun handleMeetingError(code: Int, msg: String) {
        super.handleMeetingError(code, msg)
    }

    /**
     * Both dialog helpers run in lifecycleScope, and the isShow check makes repeated show or hide
     * calls harmless.
     */
    fun showLoading() {
        lifecycleScope.launch {
            if (!loadingDialog.isShow) {
                GNetPopup.Builder(context)
                    .hasShadowBg(false)
                    .asCustom(loadingDialog)
                    .show()
            }
        }
    }

    fun hideLoading() {
        lifecycleScope.launch {
            if (loadingDialog.isShow) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * The message is formatted with the app name. The right button copies the given code through
     * SystemUtils.copyText, and the dialog can be cancelled.
     */
    private fun showJoinErrorDialog(pcode: String) {
        getSupportManager(context)?.let { manager ->
            DialogHelper.showConfirmDialog(
                fragmentManager = manager,
                config = DialogHelper.ConfirmDialogConfig(
                    content = context.getString(
                        R.string.conf_join_error_join_limit,
                        AppUtils.getAppName()
                    ),
                    rightTextRes = R.string.conf_join_error_copy,
                    onRightClick = {
                        SystemUtils.copyText(context, pcode)
                    },
                    cancelable = true
                )
            )
        }
    }

    companion object {
        private const val TAG = "JoinMeetingViewDelegate"
    }
}

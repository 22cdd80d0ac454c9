/*
 * Shows a meeting's details in a centered popup: title, time, host, live link, meeting ID,
 * watchword, H.323/SIP dial strings and extra document fields, all read from ConfigService.
 * onCreate sizes the popup, fills every text once through setContent, wires the close and copy
 * buttons, registers for user and config-sync callbacks, and then calls updateVisible. Later
 * config, host or role events rerun only updateVisible, which recomputes visibility and button
 * styles but never refills text. setContent must run before updateVisible because it sets
 * needSplitH323AndSip and showHost, which updateVisible reads. Both dismiss and onDismiss
 * unregister the callbacks.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.google.gson.Gson
import com.cydelix.common.utils.MeetingUtil
import com.cydelix.components.QsToast
import com.cydelix.sdk.AyakaInfo
import com.cydelix.sdk.AyakaIpInfo
import com.cydelix.sdk.ExtraInfo
import com.cydelix.sdk.IpInfo
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import skin.SkinManager

/**
 * The view has no (Context, AttributeSet) constructor because it needs the click listener, so the
 * lint check for view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class MeetingInfoDialog(context: Context, private val click: OnClickListener) :
        CenterPopupView(context), UserServiceCallBack {

    /**
     * Set in setH323AndSip and read by updateVisible to decide whether the SIP group is shown; it
     * also picks the H.323 section title.
     */
    private var needSplitH323AndSip = false
    /**
     * Recomputed on every updateVisible call from the "other info" setting and enablePwdVisible.
     */
    private var showPCode = true
    /**
     * Recomputed on every updateVisible call; true only when the watchword is switched on and not
     * empty.
     */
    private var showPassword = true
    /**
     * Stays true unless a HOST extra item exists, in which case setupHostName copies that item's
     * isVisible flag here.
     */
    private var showHost = true

    // 从 ServiceManager 获取用户服务，不存在时先创建并登记
    private val userService: UserService by lazy {
        val manager = ServiceManager
        // An instance is created only when none is registered yet. It is stored under both the
        // UserService and RoomUserService keys so either lookup returns the same object.
        if (manager.serviceMap[UserService::class.java] == null) {
            val clz: Class<*> = UserService::class.java
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                // The no-argument constructor of the configured class is called by reflection, and
                // the result is cast to UserService.
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[UserService::class.java] = UserService::class.java.newInstance()
            }
        }
        manager.serviceMap[UserService::class.java] as UserService
    }

    /**
     * Nullable so that dismiss and onDismiss can drop it after unregistering. Both config events
     * simply rerun updateVisible.
     */
    private var configSyncCallback: ConfigService.ConfigSyncCallBack? = object : ConfigService.ConfigSyncCallBack {
        override fun onMeetingInfoShowScopeChanged() {
            updateVisible()
        }

        override fun onSettingInitialed() {
            updateVisible()
        }
    }

    /**
     * 添加阿卡拉默认内容
     */
    private fun addAyakaContent(pcode2: String?, h323_ip: String?) {
        val content = View.inflate(context, R.layout.gnet_dialog_hardware_info_item, null)
        val ayakaStr = "$pcode2@$h323_ip"
        content.findViewById<TextView>(R.id.tv_value).text = ayakaStr
        content.findViewById<ImageView>(R.id.tv_copy).setOnClickListener {
            SystemUtils.copyText(context, ayakaStr)
            QsToast.show(context, context.getString(R.string.gnet_meeting_conf_info_copied))
        }
        findViewById<LinearLayout>(R.id.ayaka_content).addView(content)
    }

    /**
     * 是否显示会议ID
     */
    private fun enablePwdVisible() = ConfigService.run {
        // Controls the meeting ID group. It starts from enableShowPCode and is forced off when any
        // extra item has type PCODE. The result is then false for training or cloud-event
        // meetings.
        var show = enableShowPCode()
        if (meetingReq?.extraInfoList?.any { it.type == ExtraInfo.TYPE.PCODE } == true) {
            show = false
        }//云会议文档配置了PCode字段
        !isTraining && !isFromCloudEvent && show
    }

    /**
     * 查看是否显示口令
     */
    private fun getPasswordVisibleConfig() = ConfigService.run {
        // Same rule as enablePwdVisible but without the PCODE extra check. updateVisible uses it
        // for the watchword rows.
        val show = enableShowPCode()
        !isTraining && !isFromCloudEvent && show
    }

    /**
     * 设置会议主题
     */
    private fun setConferenceTitle() {
        val meetingInfo = ConfigService.meetingInfo
        // Falls back to empty text when no meetingInfo is present.
        findViewById<TextView>(R.id.title).text = meetingInfo?.conferenceTitle ?: ""
    }

    /***
     * 设置会议信息内容
     */
    private fun setContent() {
        // Runs once from onCreate and only writes text and adds rows. The later calls here also
        // set needSplitH323AndSip and showHost before updateVisible runs.
        setConferenceTitle()
        setMeetingTime()
        setupHostName()
        setupLiveLink()
        setPcode()
        setPassword()
        setH323AndSip()
        setExtraInfo()

    }

    /**
     * 设置会议文档额外信息
     */
    private fun setExtraInfo() {
        val extraInfoList = ConfigService.meetingReq?.extraInfoList
        // A null or empty list adds nothing to ll_extra.
        if (extraInfoList == null || extraInfoList.isEmpty()) return

        // Caps description rows at five. For example, seven visible DESC items add only the first
        // five.
        var count = 0
        // Hidden items are skipped entirely. A row is inflated for each visible item, but rows for
        // HOST, LIVE_LINK and surplus DESC items are never attached.
        extraInfoList.filter { it.isVisible }.forEach {
            //需要展示
            val content = View.inflate(context, R.layout.gnet_dialog_meeting_info_item, null)
            content.findViewById<TextView>(R.id.tv_key).text = "${it.propertyName}: "
            content.findViewById<TextView>(R.id.tv_value).text = it.propertyValue
            //会议描述最多显示5组
            if (it.type == ExtraInfo.TYPE.DESC) {
                if (count < 5) {
                    findViewById<LinearLayout>(R.id.ll_extra).addView(content)
                    count++
                }
            }
            //会议描述已在上面处理，主持人和直播链接单独展示
            if (it.type != ExtraInfo.TYPE.DESC && it.type != ExtraInfo.TYPE.HOST && it.type != ExtraInfo.TYPE.LIVE_LINK){
                findViewById<LinearLayout>(R.id.ll_extra).addView(content)
            }
        }
    }

    /**
     * 设置SiP 和H323
     */
    private fun setH323AndSip() {
        // When meetingInfo is null the whole block is skipped, so both dial-string containers stay
        // empty and title_h323 keeps its layout text.
        ConfigService.meetingInfo?.run {
            val conf_node_type = ConfigService.confNodeType
            val ayakaStr = ConfigService.ayakaString
            val isOpenCloudMCU = ConfigService.enableCloudMCU()
            val extra = ConfigService.meetingExtra

            //是否显示sip与H323的总开关
            needSplitH323AndSip = (conf_node_type == 1) && ((extra?.ayakaConnectorIpList != null) || (extra?.publicConnector != null)) && isOpenCloudMCU

            if (conf_node_type == 1) {
                if (extra == null) {
                    needSplitH323AndSip = false
                } else {
                    //阿卡拉地址分国际版和中文版
                    extra.ayakaConnectorIpList?.takeIf { it.en_Us.isNullOrEmpty().not() && it.zh_Cn.isNullOrEmpty().not() }?.also {
                        val ayakaList = mutableListOf<AyakaIpInfo>()
                        // Both lists are known to be non-empty here, so orEmpty only satisfies
                        // nullability; the device language picks one.
                        if (com.cydelix.tangmeeting.util.SystemUtils.isZh(context)) {
                            ayakaList.addAll(it.zh_Cn.orEmpty())
                        } else {
                            ayakaList.addAll(it.en_Us.orEmpty())
                        }

                        // Each entry becomes a row with key "name: " and value "pcode2@ip" in the
                        // SIP container. These rows are added whatever needSplitH323AndSip is, and
                        // updateVisible decides whether sipGroup shows. The inner ayakaStr shadows
                        // the outer config string.
                        ayakaList.forEach { aya ->
                            val content = View.inflate(context, R.layout.gnet_dialog_ayaka_info_item, null)
                            val key = "${aya.name}: "
                            val ayakaStr = "$pcode2@${aya.ip}"
                            content.findViewById<TextView>(R.id.tv_key).text = key
                            content.findViewById<TextView>(R.id.tv_value).text = ayakaStr
                            content.findViewById<ImageView>(R.id.tv_copy).setOnClickListener {
                                SystemUtils.copyText(context, ayakaStr)
                                QsToast.show(context, context.getString(R.string.gnet_meeting_conf_info_copied))
                            }

                            //阿卡拉格式呈现
                            findViewById<LinearLayout>(R.id.ayaka_content_sip).addView(content)
                        }

                    } ?: extra.publicConnector?.forEach { ipStr ->
                        val content = View.inflate(context, R.layout.gnet_dialog_hardware_info_item, null)
                        val ayakaStr = "$pcode2@$ipStr"
                        content.findViewById<TextView>(R.id.tv_value).text = ayakaStr
                        content.findViewById<ImageView>(R.id.tv_copy).setOnClickListener {
                            SystemUtils.copyText(context, ayakaStr)
                            QsToast.show(context, context.getString(R.string.gnet_meeting_conf_info_copied))
                        }
                        findViewById<LinearLayout>(R.id.ayaka_content_sip).addView(content)
                    }
                }
                // The H.323 rows are built separately from the SIP rows above, from
                // ConfigService.ayakaString. When that string is null or empty, only the single
                // default row is added.
                if (ayakaStr.isNullOrEmpty()) {
                    addAyakaContent(pcode2, h323_ip)
                } else {//显示阿卡拉信息
                    LogUtil.d("ayakaStr", ayakaStr.toString())
                    // If the JSON fails to parse, or either language list is empty, the single
                    // pcode2@h323_ip row is added to ayaka_content instead.
                    try {
                        // Parsed entries go into ayaka_content, the H.323 area, not the SIP
                        // container. Language selection works the same way as for the connector
                        // list.
                        Gson().fromJson(ayakaStr, AyakaInfo::class.java)?.takeIf {
                            !it.en_Us.isNullOrEmpty() && !it.zh_Cn.isNullOrEmpty()
                        }?.also {
                            val ayakaList = mutableListOf<IpInfo>()
                            if (com.cydelix.tangmeeting.util.SystemUtils.isZh(context)) {
                                ayakaList.addAll(it.zh_Cn.orEmpty())
                            } else {
                                ayakaList.addAll(it.en_Us.orEmpty())
                            }

                            ayakaList.forEach { aya ->
                                val content = View.inflate(context, R.layout.gnet_dialog_ayaka_info_item, null)
                                val key = "${aya.name}: "
                                val ayakaStr = "$pcode2@${aya.ip}"
                                content.findViewById<TextView>(R.id.tv_key).text = key
                                content.findViewById<TextView>(R.id.tv_value).text = ayakaStr
                                content.findViewById<ImageView>(R.id.tv_copy).setOnClickListener {
                                    SystemUtils.copyText(context, ayakaStr)
                                    QsToast.show(context, context.getString(R.string.gnet_meeting_conf_info_copied))
                                }
                                findViewById<LinearLayout>(R.id.ayaka_content).addView(content)
                            }
                        } ?: addAyakaContent(pcode2, h323_ip)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        addAyakaContent(pcode2, h323_ip)
                    }
                }
            } else {
                // Node types other than 1 get only the default H.323 row and no SIP rows.
                addAyakaContent(pcode2, h323_ip)
            }

            //描述
            if (needSplitH323AndSip){
                // The split title applies when SIP rows are shown as a separate group.
                findViewById<TextView>(R.id.title_h323).text = context.getString(R.string.gnet_meeting_conf_info_ayaka_value_h323)
            } else{
                findViewById<TextView>(R.id.title_h323).text = context.getString(R.string.gnet_meeting_conf_info_ayaka_value)
            }
        }
    }

    /**
     * 设置会议时间
     */
    private fun setMeetingTime() {
        val meetingInfo = ConfigService.meetingInfo
        meetingInfo?.run {
            // MeetingUtil formats the start and end Unix times and returns separate time and date
            // strings through the callback. Nothing is set when meetingInfo is null.
            MeetingUtil.getMeetingTimeString(context, getMeetingStartTimeUnix(), getMeetingEndTimeUnix())
            { time, date ->
                findViewById<TextView>(R.id.time).text = time
                findViewById<TextView>(R.id.date).text = date
            }
        }
    }

    /**
     * 设置会议口令
     */
    private fun setPassword() {
        val meetingInfo = ConfigService.meetingInfo
        // Only the text is set here. Whether the row shows is decided in updateVisible.
        findViewById<TextView>(R.id.join_word).text = meetingInfo?.run { eventWatchword } ?: ""
    }

    /**
     * 设置会议ID
     */
    private fun setPcode() {
        val meetingInfo = ConfigService.meetingInfo
        // pcode2 is passed through MeetingUtil.format. A missing meetingInfo or pcode2 leaves the
        // text null.
        findViewById<TextView>(R.id.pwd).text = meetingInfo?.let { it.pcode2 }?.let { MeetingUtil.format(it) }
    }

    /**
     * 设置主持人姓名
     */
    private fun setupHostName() {
        val extraInfoList = ConfigService.meetingReq?.extraInfoList
        // The first HOST extra item wins: its name replaces the row title, its value the host
        // name, and its isVisible feeds showHost. Without one, confHostName is shown under the
        // layout's title. The return only exits this method.
        extraInfoList?.firstOrNull { it.type == ExtraInfo.TYPE.HOST }?.also {
            findViewById<TextView>(R.id.title_host).text = it.propertyName ?: ""
            findViewById<TextView>(R.id.host).text = it.propertyValue ?: ""
            showHost = it.isVisible
        } ?: ConfigService.meetingInfo?.apply {
            findViewById<TextView>(R.id.host).text = confHostName
            return
        }
    }

    /**
     * 设置直播拉流地址
     */
    private fun setupLiveLink() {
        val extraInfoList = ConfigService.meetingReq?.extraInfoList
        // Same pattern as the host row. The text comes from the first LIVE_LINK item, while
        // updateVisible reads isVisible from the last one.
        extraInfoList?.firstOrNull { it.type == ExtraInfo.TYPE.LIVE_LINK }?.also {
            findViewById<TextView>(R.id.title_live).text = it.propertyName ?: ""
            findViewById<TextView>(R.id.live).text = it.propertyValue ?: ""
        } ?: ConfigService.meetingInfo?.apply {
            findViewById<TextView>(R.id.live).text = livePullUrl
            return
        }
    }

    /**
     * 调整窗口大小
     */
    private fun updateDialogSize() {
        // The popup root spans the full real screen width, and the inner content box is sized from
        // the screen's other side in landscape.
        val rootView = popupContentView
        rootView.layoutParams = rootView.layoutParams.also {
            val screenSize = DisplayHelper.getRealScreenSize(context)
            it.width = screenSize[0]
        }
        // For example, a landscape screen 1080 px high gives an 864 x 972 box, and a portrait
        // screen 1080 px wide gives 864 x 1080.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ConstraintLayout>(R.id.gnet_meeting_dialog_content).let {
                it.layoutParams.width = (DisplayHelper.getScreenHeight(context) * 0.8F).toInt()
                it.layoutParams.height = (DisplayHelper.getScreenHeight(context) * 0.9F).toInt()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_meeting_dialog_content).let {
                it.layoutParams.width = (DisplayHelper.getScreenWidth(context) * 0.8F).toInt()
                it.layoutParams.height = (DisplayHelper.getScreenWidth(context) * 1F).toInt()
            }
        }
    }

    /**
     * 根据配置刷新各项的显示状态
     */
    private fun updateVisible() {
        ConfigService.apply {
            // The showOther setting gates the meeting ID, the hardware dial rows, and the button
            // container with the host rows.
            val otherInfoVisible = otherSetting.meetingInfoSetting.showOther//其他信息是否显示
            showPCode = otherInfoVisible && enablePwdVisible()
            findViewById<Group>(R.id.pwdGroup).apply {
                visibility = if (showPCode) View.VISIBLE else View.GONE
            }
            // Hardware rows need showOther, a non-cloud-event meeting, enableHardWare and
            // isAllowHardWare. Then h323_ip must be non-empty and neither video annotation nor
            // training may be active. isNullOrEmpty works on the nullable receiver, so a missing
            // meetingInfo hides both groups.
            if (otherInfoVisible && !isFromCloudEvent && enableHardWare() && isAllowHardWare) {
                meetingInfo?.h323_ip.apply {
                    if (isNullOrEmpty() || enableVideoAnnotation() || isTraining) {
                        findViewById<Group>(R.id.h323Group).visibility = View.GONE
                        findViewById<Group>(R.id.sipGroup).visibility = View.GONE
                    } else {
                        findViewById<Group>(R.id.h323Group).visibility = View.VISIBLE

                        if (needSplitH323AndSip) {
                            findViewById<Group>(R.id.sipGroup).visibility = View.VISIBLE
                        } else {
                            findViewById<Group>(R.id.sipGroup).visibility = View.GONE
                        }
                    }
                }
            } else {
                findViewById<Group>(R.id.h323Group).visibility = View.GONE
                findViewById<Group>(R.id.sipGroup).visibility = View.GONE
            }
            //需要隐藏复制链接按钮
            val type = meetingReq?.extraInfoList?.lastOrNull { it.type == ExtraInfo.TYPE.LINK }?.type
            if (enableVideoAnnotation() ||  type == ExtraInfo.TYPE.LINK) {
                findViewById<TextView>(R.id.copy_link).visibility = View.GONE
            }

            //口令
            showPassword = meetingInfo?.openWatchword == 1
            showPassword = showPassword && meetingInfo?.eventWatchword.isNullOrEmpty().not()
            if (getPasswordVisibleConfig() && showPassword) {
                findViewById<TextView>(R.id.join_word).visibility = View.VISIBLE
                findViewById<TextView>(R.id.title_join_word).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.join_word).visibility = View.GONE
                findViewById<TextView>(R.id.title_join_word).visibility = View.GONE
            }

            //是否显示主题
            if (isFromCloudEvent || otherSetting.meetingInfoSetting.showTitle) {
                findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.title).visibility = View.GONE
            }

            //是否显示时间
            if (isFromCloudEvent || otherSetting.meetingInfoSetting.showTime) {
                findViewById<TextView>(R.id.title_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.date).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.title_time).visibility = View.GONE
                findViewById<TextView>(R.id.time).visibility = View.GONE
                findViewById<TextView>(R.id.date).visibility = View.GONE
            }

            //是否显示复制按钮和主持人分组父视图
            if (meetingInfo?.eventForm == 1) {
                findViewById<ConstraintLayout>(R.id.btn_container).visibility = View.GONE
                findViewById<TextView>(R.id.title_host).visibility = View.GONE
                findViewById<TextView>(R.id.host).visibility = View.GONE
            } else if (isFromCloudEvent || otherSetting.meetingInfoSetting.showOther) {
                findViewById<ConstraintLayout>(R.id.btn_container).visibility = View.VISIBLE
                // The host rows are hidden in training, or when the HOST extra item is marked
                // invisible.
                if (isTraining || showHost.not()) {//培训隐藏主持人 主持人字段被隐藏
                    findViewById<TextView>(R.id.title_host).visibility = View.GONE
                    findViewById<TextView>(R.id.host).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.title_host).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.host).visibility = View.VISIBLE
                }
            } else {
                findViewById<ConstraintLayout>(R.id.btn_container).visibility = View.GONE
                findViewById<TextView>(R.id.title_host).visibility = View.GONE
                findViewById<TextView>(R.id.host).visibility = View.GONE
            }

            //直播链接查看
            val liveLink = meetingReq?.extraInfoList?.lastOrNull { it.type == ExtraInfo.TYPE.LIVE_LINK }
            if (liveLink == null) {
                findViewById<TextView>(R.id.title_live).visibility = if (isLiveFromClient && isTemplateMeeting.not()) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.live).visibility = if (isLiveFromClient && isTemplateMeeting.not()) View.VISIBLE else View.GONE
            } else {
                findViewById<TextView>(R.id.title_live).visibility = if (liveLink.isVisible) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.live).visibility = if (liveLink.isVisible) View.VISIBLE else View.GONE
            }
            // 需要单独处理按钮的样式
            if (isFromCloudEvent) {//云会议看界面
                findViewById<TextView>(R.id.copy_info).apply {
                    setBackgroundResource(R.drawable.gnet_action_btn_bg)
                    setTextColor(SkinManager.getSkinColor(this@MeetingInfoDialog.context, R.color.gnet_white))
                    text = context.getString(R.string.gnet_meeting_conf_info_copy)
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.copy_link).visibility = View.GONE
            } else if (isTraining) {
                // copy_info depends on the local user's role, which is why the role-change
                // callbacks rerun this method.
                if (userService.self.isRoleMasterOrJoinHost()) {//班干部/助教可见
                    findViewById<TextView>(R.id.copy_info).visibility = View.VISIBLE
                } else {//成员不可见
                    findViewById<TextView>(R.id.copy_info).visibility = View.GONE
                }
                findViewById<TextView>(R.id.copy_info).let {
                    it.setBackgroundResource(R.drawable.gnet_bg_share_link)
                    it.setTextColor(SkinManager.getSkinColor(context, R.color.gnet_paint_blue))
                }
                findViewById<TextView>(R.id.copy_link).let {
                    it.setBackgroundResource(R.drawable.gnet_bg_share_link)
                    it.setTextColor(SkinManager.getSkinColor(context, R.color.gnet_paint_blue))
                }
                findViewById<TextView>(R.id.copy_info).text = context.getString(R.string.gnet_meeting_conf_assistant_copy)
                findViewById<TextView>(R.id.copy_link).text = context.getString(R.string.gnet_meeting_conf_student_copy)
            } else {//会议界面
                // Ordinary meetings style copy_info as the primary button and copy_link as a
                // transparent text link.
                findViewById<TextView>(R.id.copy_info).let {
                    it.setBackgroundResource(R.drawable.gnet_action_btn_bg)
                    it.setTextColor(SkinManager.getSkinColor(context, R.color.gnet_white))
                }
                findViewById<TextView>(R.id.copy_link).let {
                    it.setBackgroundResource(R.color.gnet_transparent)
                    it.setTextColor(SkinManager.getSkinColor(context, R.color.gnet_sky_blue))
                }
                findViewById<TextView>(R.id.copy_info).text = context.getString(R.string.gnet_meeting_conf_info_copy)
                findViewById<TextView>(R.id.copy_link).text = context.getString(R.string.gnet_dialog_meeting_conf_link_copy)
            }
        }
    }

    /**
     * Unregisters before the popup closes. Nulling configSyncCallback means the config removal
     * runs only once even though onDismiss repeats it.
     */
    override fun dismiss() {
        configSyncCallback?.apply {
            ConfigService.removeSyncConfigCallback(this)
            this@MeetingInfoDialog.configSyncCallback = null
        }
        userService.removeUserCallback(this)
        super.dismiss()
    }

    /**
     * The content layout for the popup; every findViewById id in this class is looked up in it.
     */
    override fun getImplLayoutId() = R.layout.gnet_dialog_meeting_info

    /**
     * Only the size is recomputed on rotation; content and visibility are left as they were.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        updateDialogSize()
    }

    /**
     * super.onCreate comes first so the content views exist. updateVisible comes last because it
     * reads flags that setContent sets. configSyncCallback is still non-null here, since only
     * dismiss and onDismiss clear it.
     */
    override fun onCreate() {
        super.onCreate()

        updateDialogSize()
        setContent()

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Each copy button reports to the listener and then closes the popup.
        findViewById<TextView>(R.id.copy_info).setOnClickListener {
            click.onCopyInfoClicked()
            dismiss()
        }
        findViewById<TextView>(R.id.copy_link).setOnClickListener {
            click.onCopyLinkClicked()
            dismiss()
        }

        // Callbacks are registered after the views are filled, so any visibility refresh they
        // trigger finds the content in place.
        userService.addUserCallback(this)
        ConfigService.addSyncConfigCallback(configSyncCallback!!)

        updateVisible()
    }

    override fun onDismiss() {
        configSyncCallback?.apply {
            ConfigService.removeSyncConfigCallback(this)
            this@MeetingInfoDialog.configSyncCallback = null
        }
        userService.removeUserCallback(this)
        super.onDismiss()
    }

    /**
     * Host and co-host changes can change who sees the copy buttons, so visibility is recomputed.
     */
    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        updateVisible()
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        updateVisible()
    }

    /**
     * Only role changes of the local user matter here; every other property change is ignored.
     */
    override fun onUserPropertiesChanged(user: GNetUser) {
        when (user.propertyChangeType) {
            GNetUser.PropertyChangeType.chgUserRoles -> if (user.isMySelf) updateVisible()
            else -> {}
        }
    }


    /**
     * Implemented by the caller, which receives the copy-info and copy-link clicks. The dialog
     * closes itself after forwarding either one.
     */
    interface OnClickListener {
        fun onCopyInfoClicked()
        fun onCopyLinkClicked()
    }
}

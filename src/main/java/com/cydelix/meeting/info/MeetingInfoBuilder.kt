/*
 * Assembles a shareable plain-text meeting invitation from up to four optional server responses,
 * combined with global switches read from ConfigService and BizService. build() picks one of two
 * fixed call sequences, a labelled layout for cloud events or a general layout otherwise, and each
 * append step writes into one shared StringBuffer. Most steps add their own leading newlines, so
 * the call order in build() sets both the layout and the spacing between sections. Visibility
 * comes from two helpers: canShowInfoWithType tests bits of a show-option mask, and isHideTel
 * decides whether phone joining is offered. The buffer is never cleared, so each extra build()
 * call appends another full copy after the first.
 */
package com.cydelix.meeting.info

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.MeetingUtil
import com.cydelix.data.ConferenceInfoResp
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.net.http.resp.bean.MeetingInfoResp2
import com.cydelix.barrage.model.ActivityInfoResp
import com.cydelix.sdk.AyakaInfo
import com.cydelix.sdk.AyakaIpInfo
import com.cydelix.sdk.ExtraInfo
import com.cydelix.sdk.IpInfo
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import java.net.URLDecoder

/**
 * Every constructor argument may be null, and each section that needs missing data is skipped or
 * filled with an empty string.
 */
class MeetingInfoBuilder(
    private val simpleInfo: MeetingInfoResp2?,
    private val meetingInfoData: MeetingInfoResp?,
    private val liveConferenceInfo: ConferenceInfoResp?,
    private val activityInfo: ActivityInfoResp?
) {

    /**
     * Shared output buffer. Every append method writes here, and appendNetJoin may also delete
     * text from it.
     */
    private val meetingInfo = StringBuffer()
    /**
     * Read once, at construction. When the command line is absent this is false. When true, it
     * hides the hardware, phone, web and live-link sections.
     */
    private val isEcrptTp = ConfigService.getCmdline()?.isEcrptTp ?: false

    /**
     * Fixed at construction. It picks the Chinese or English variant of the access-point lists,
     * phone areas and title layout.
     */
    private val isSimpleChinese =
        LanguageSettingUtil.getInstance(TangSdkApp.getAppContext()).isSimpleChinese

    /**
     * The host name comes from the first HOST extra-info entry when one exists, even if that
     * entry's value is null (this yields an empty name). Otherwise it comes from meetingInfoData.
     */
    private fun appendTitle() {
        val meetingReq = ConfigService.getMeetingReq()
        val info = meetingReq?.extraInfoList?.firstOrNull() { it.type == ExtraInfo.TYPE.HOST }
        var confHostName = meetingInfoData?.confHostName ?: ""
        if (info != null) {
            confHostName = info.propertyValue ?: ""
        }
        // For eventSource 2, Chinese output has the host title followed by the room title. Other
        // languages get only the room title, with no host name. The trailing newline means the
        // next section starts on a fresh line.
        if (simpleInfo?.eventSource == 2) {
            if (isSimpleChinese) {
                meetingInfo.append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_invitation_share_title).format(confHostName))
                    .append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_invitation_share_title_with_room))
            } else {
                meetingInfo.append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_invitation_share_title_with_room))
            }
        } else {
            meetingInfo.append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_invitation_share_title).format(confHostName))
        }
        meetingInfo.append("\n")
    }

    private fun appendConferenceTitle() {
        meetingInfoData?.let {
            val title = it.conferenceTitle
            if (title != null) {
                // Adds no leading newline, because appendTitle already ended its line. Nothing is
                // written when the title is null.
                meetingInfo.append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_topic, title))
            }
        }
    }

    private fun appendConferenceTitleWithLabel() {
        meetingInfoData?.let {
            val title = it.conferenceTitle
            if (title != null) {
                // Labelled variant for the cloud-event layout. It is the first step there, so it
                // needs no leading newline.
                meetingInfo.append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_theme, title))
            }
        }
    }

    private fun appendTime() {
        // The time line is always written. Without meeting data, or when formatting returns null,
        // the placeholder gets an empty string.
        meetingInfo.append("\n")
            .append(
                TangSdkApp.getAppContext().getString(
                    R.string.gnet_meeting_conf_info_copy_time,
                    meetingInfoData?.let {
                        MeetingUtil.getMeetingTimeString(
                            TangSdkApp.getAppContext(),
                            it.getMeetingStartTimeUnix(),
                            it.getMeetingEndTimeUnix()
                        ) ?: ""
                    } ?: ""
                )
            )

    }

    private fun appendTimeWithLabel() {
        // Writes the label and the time string as two separate pieces. The time is empty when no
        // data is present.
        meetingInfo.append("\n")
            .append(TangSdkApp.getAppContext().getString(R.string.gnet_dialog_meeting_conf_info_time))
            .append(meetingInfoData?.let {
                MeetingUtil.getMeetingTimeString(
                    TangSdkApp.getAppContext(),
                    it.getMeetingStartTimeUnix(),
                    it.getMeetingEndTimeUnix()
                ) ?: ""
            } ?: "")
    }

    //会议室信息
    private fun appendMeetingRoomInfo() {
        // Room names are joined with "/". For example, rooms A, B and C give "A/B/C". A separator
        // is added only once the buffer holds text, so an empty first name means no slash before
        // the second name.
        val roomList = simpleInfo?.detailHouseList
        if (!roomList.isNullOrEmpty()) {
            val roomNameBuffer = StringBuffer()
            roomList.forEach {
                if (roomNameBuffer.isEmpty()) {
                    roomNameBuffer.append(it.getRoomName())
                } else {
                    roomNameBuffer.append("/").append(it.getRoomName())
                }
            }

            meetingInfo.append("\n")
                .append(
                    TangSdkApp.getAppContext().getString(
                        R.string.gnet_meeting_conf_info_meeting_room,
                        roomNameBuffer.toString()
                    )
                )
        }
    }

    private fun appendInviteLink() {
        // Any LINK extra-info entry suppresses the default join URL, visible or not. Visible LINK
        // entries are printed later by appendExtraInfo instead.
        var hasExtraInviteLink = false
        ConfigService.getMeetingReq()?.extraInfoList?.forEach {
            if (it.type == ExtraInfo.TYPE.LINK) {
                hasExtraInviteLink = true
            }
        }
        if (!hasExtraInviteLink) {
            val conferenceJoinUrl = meetingInfoData?.conferenceJoinUrl
            if (!conferenceJoinUrl.isNullOrEmpty()) {
                meetingInfo.append("\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_link, meetingInfoData?.conferenceJoinUrl))
            }
        }
    }

    private fun appendPasscode() {
        // A PCODE extra-info entry hides the default passcode, because appendExtraInfo prints
        // visible PCODE entries.
        var hasPcode = false
        ConfigService.getMeetingReq()?.extraInfoList?.forEach {
            if (it.type == ExtraInfo.TYPE.PCODE) {
                hasPcode = true
            }
        }

        // Short-circuit order matters: the command-line flag is read only after enableShowPCode()
        // is true and no PCODE entry was found.
        if (ConfigService.enableShowPCode() && !hasPcode && !ConfigService.getCmdline()?.isHidePCode!!) {
            val pCode = meetingInfoData?.pcode2
            if (!pCode.isNullOrEmpty()) {
                meetingInfo.append("\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_copy_pwd, pCode))
            }
        }
    }

    private fun appendH323AndSIP() {
        // Cloud events require bit 4 of the show-option mask. Other meetings require the hardware
        // switch. Failing either returns before anything is written.
        if (ConfigService.isFromCloudEvent()) {
            if (!canShowInfoWithType(4)) return
        } else {
            if (!ConfigService.enableHardWare()) return
        }

        // Up to three blocks follow: SIP access through cloud MCU connectors, access points parsed
        // from ayakaString, and a single h323_ip MCU line. The second block returns early, so the
        // third appears only when that block did not run.
        if (ConfigService.isAllowHardWare() && !ConfigService.enableVideoAnnotation() && !isEcrptTp) {
            var hasAyakaConnectorIp = false
            val nodeType = ConfigService.confNodeType
            val enableCloudMCU = ConfigService.enableCloudMCU()
            val meetingExtra = ConfigService.getMeetingExtra()

            // 云MCU的SIP接入信息
            if (nodeType == 1 && (meetingExtra?.ayakaConnectorIpList != null || meetingExtra?.publicConnector != null) && enableCloudMCU) {
                // Marks that the SIP block was printed. The later headers then switch to wording
                // that separates H.323 from SIP.
                hasAyakaConnectorIp = true
                // When the phone section is hidden in a cloud event, one newline is enough.
                // Otherwise a blank line separates this block from the previous section.
                if (ConfigService.isFromCloudEvent() && isHideTel()) {
                    //视频会议或者网络模式的，只需要一个换行
                    meetingInfo.append("\n")
                } else {
                    meetingInfo.append("\n\n")
                }

                meetingInfo.append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_ayaka_value_sip))
                val ayakaConnectorIpList = meetingExtra?.ayakaConnectorIpList
                // The localized connector list is used only when both the English and the Chinese
                // list are non-empty. Otherwise the plain publicConnector entries are listed.
                if (ayakaConnectorIpList != null && !ayakaConnectorIpList.en_Us.isNullOrEmpty() && !ayakaConnectorIpList.zh_Cn.isNullOrEmpty()) {
                    try {
                        val ayakaIpInfoAll = mutableListOf<AyakaIpInfo>()
                        val list =
                            ayakaConnectorIpList.en_Us ?: mutableListOf()
                        val listZh =
                            ayakaConnectorIpList.zh_Cn ?: mutableListOf()
                        if (isSimpleChinese) {
                            ayakaIpInfoAll.addAll(listZh)
                        } else {
                            ayakaIpInfoAll.addAll(list)
                        }
                        ayakaIpInfoAll?.let {
                            it.forEach {
                                // Each line reads "name: pcode@ip". For example, name A, ip X and
                                // pcode2 123 give "A: 123@X". A null pcode2 is interpolated as the
                                // text "null".
                                meetingInfo.append("\n")
                                    .append("${it.name}: ")
                                    .append("${meetingInfoData?.pcode2}@${it.ip}")
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure is only printed. The SIP header already in the buffer stays,
                        // followed by whatever lines were written before the failure.
                        e.printStackTrace()
                    }
                } else {
                    // Each raw connector is written as "pcode@entry". A null list leaves the
                    // header with nothing under it.
                    val publicConnector = meetingExtra?.publicConnector ?: mutableListOf()
                    publicConnector.forEach {
                        meetingInfo.append("\n")
                            .append("${meetingInfoData?.pcode2}@$it")
                    }
                }
            }

            //展示接入点
            if (nodeType == 1) {
                // Runs only when ayakaString holds text. It may follow the SIP block, and then it
                // uses the H.323-specific header.
                val ayakaStr = ConfigService.ayakaString
                if (!ayakaStr.isNullOrEmpty()) {
                    if (ConfigService.isFromCloudEvent() && isHideTel()) {
                        meetingInfo.append("\n") //视频会议或者网络模式的，只需要一个换行
                    } else {
                        meetingInfo.append("\n\n") // 其它情况添加换行
                    }
                    if (hasAyakaConnectorIp) {
                        meetingInfo.append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_ayaka_value_h323))
                    } else {
                        meetingInfo.append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_ayaka_value))
                    }

                    try {
                        // Parses ayakaString as JSON into AyakaInfo with Gson. A parse error lands
                        // in the catch below, leaving the header with no entries.
                        val ayakaIpInfo = ConfigService.ayakaString?.takeIf { it.isNotEmpty() }?.let {
                            LogUtil.d("ayakaStr", it)
                            val gson = Gson()
                            gson.fromJson(it, AyakaInfo::class.java)
                        }

                        val ayakaIpInfoAll = mutableListOf<IpInfo>()
                        ayakaIpInfo?.let {
                            // As with the connector list, both locale lists must be non-empty.
                            // Otherwise no entries are written, and only the header remains.
                            if (!it.en_Us.isNullOrEmpty() && !it.zh_Cn.isNullOrEmpty()) {
                                if (isSimpleChinese) {
                                    ayakaIpInfoAll.addAll(it.zh_Cn)
                                } else {
                                    ayakaIpInfoAll.addAll(it.en_Us)
                                }
                            }
                        }
                        ayakaIpInfoAll?.let {
                            it.forEach {
                                meetingInfo.append("\n")
                                    .append("${it.name}: ")
                                    .append("${meetingInfoData?.pcode2}@${it.ip}")
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Returns even when parsing failed or no entries were listed, so the h323_ip
                    // MCU line is skipped whenever ayakaString is non-empty for nodeType 1.
                    return
                }
            }

            // Reached when nodeType is not 1 or ayakaString is empty. The split wording tells this
            // MCU line apart from the SIP block above.
            meetingInfoData?.h323_ip?.takeIf { it.isNotEmpty() }?.let {
                //mcu
                if (hasAyakaConnectorIp) {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_mcu_split, "${meetingInfoData?.pcode2}@${meetingInfoData?.h323_ip}"))
                } else {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_mcu, "${meetingInfoData?.pcode2}@${meetingInfoData?.h323_ip}"))
                }
            }
        }
    }

    private fun appendJoinWord() {
        val watchword = meetingInfoData?.openWatchword
        // The event watchword counts only when openWatchword is exactly 1. Any other value,
        // including null, drops it.
        val eventWatchword = if (watchword == 1) {
            meetingInfoData?.eventWatchword
        } else {
            null
        }
        // Uses the same display switches as the passcode, so hiding the passcode also hides the
        // watchword.
        if (ConfigService.enableShowPCode()) {
            val isHidePCode = ConfigService.getCmdline()?.isHidePCode!!
            if (!isHidePCode && !eventWatchword.isNullOrEmpty()) {
                meetingInfo.append("\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_copy_join_word, eventWatchword))
            }
        }
    }

    /**
     * Prints visible extra-info entries as "name: value". DESC entries are capped at five, and
     * LINK and PCODE entries have no cap.
     */
    private fun appendExtraInfo() {
        ConfigService.getMeetingReq()?.extraInfoList?.let { meetingExtraInfoList ->
            var maxDescAmount = 0
            val maxDescCount = 5
            for (info in meetingExtraInfoList) {
                // Only visible DESC entries count toward the cap. For example, seven visible DESC
                // entries print the first five, and hidden ones never use a slot.
                if (info.type == ExtraInfo.TYPE.DESC && info.isVisible && info.isVisible && maxDescAmount < maxDescCount) {
                    meetingInfo.append("\n").append("%s: %s".format(info.propertyName, info.propertyValue))
                    maxDescAmount++
                }

                // && binds tighter than ||, so this reads as (LINK and visible) or (PCODE and
                // visible).
                if (info.type == ExtraInfo.TYPE.LINK && info.isVisible || info.type == ExtraInfo.TYPE.PCODE && info.isVisible) {
                    meetingInfo.append("\n").append("%s: %s".format(info.propertyName, info.propertyValue))
                }
            }
        }

    }

    private fun appendRemark() {
        val remark = simpleInfo?.summary
        if (!remark.isNullOrEmpty()) {
            // The summary is URL-decoded before display, so "+" becomes a space and %XX sequences
            // become characters. A malformed % sequence makes URLDecoder throw.
            meetingInfo.append("\n\n")
                .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_remark, URLDecoder.decode(remark)))
        }
    }

    private fun appendPhoneJoin() {
        // Cloud events list the activity's access numbers, then return, so the general phone block
        // below never runs for them.
        if (ConfigService.isFromCloudEvent()) {
            if (!isHideTel()) {
                meetingInfo.append("\n\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_tel))
                activityInfo?.settings?.access_numbers?.forEach {
                    val cityName = if (isSimpleChinese) {
                        it.cityName
                    } else {
                        it.cityNameEn
                    }
                    val countryName = if (isSimpleChinese) {
                        it.countryName
                    } else {
                        it.countryNameEn
                    }
                    // The area is the city name in the current language. If that is empty, the
                    // country name is used, or an empty string when both are missing. Each line
                    // reads "number(area)".
                    val area = if (!cityName.isNullOrEmpty()) {
                        cityName
                    } else {
                        countryName ?: ""
                    }

                    meetingInfo.append("\n")
                        .append("${it.value}(${area})")
                }
            }
            return
        }
        val numListBean = meetingInfoData?.accessNumList
        if (!numListBean.isNullOrEmpty() && ConfigService.enableShowPhone() && !isEcrptTp) {
            val phoneNumBuffer = StringBuffer()
            // Only the first two access numbers are kept. Each becomes "number,,pcode#(area)", so
            // number 4001, pcode2 55 and area X give "4001,,55#(X)".
            numListBean.forEachIndexed { index, numListBean ->
                if (index < 2) {
                    phoneNumBuffer.append("\n" + numListBean.number + ",," + meetingInfoData?.pcode2 + "#" + "(${numListBean.area})")
                }
            }

            meetingInfo.append("\n\n")
                .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_phone, phoneNumBuffer.toString()))
        }
    }

    private fun appendWebInfo() {
        val webRTCUrl = meetingInfoData?.webRTCUrl
        // All four conditions must hold: a URL is present, WebRTC display is on, video annotation
        // is off, and encryption is off.
        if (!webRTCUrl.isNullOrEmpty()
            && ConfigService.enableShowWebrtc()
            && !ConfigService.enableVideoAnnotation()
            && !isEcrptTp
        ) {
            meetingInfo.append("\n")
                .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_web, meetingInfoData?.webRTCUrl))
        }
    }

    private fun appendNetJoin() {
        // When the phone section is shown, the net-join header follows a blank line. Otherwise
        // only a newline is written, and the header may be added in a later branch.
        if (!isHideTel()) {
            meetingInfo.append("\n\n")
                .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_net))
        } else {
            meetingInfo.append("\n")
        }

        // Template meetings list per-role links from btplRole. Other meetings list co-host, guest
        // and attendee URLs.
        if (ConfigService.isTemplateMeeting()) {
            if (ConfigService.isSelfMasterOrJoinHost()) {
                liveConferenceInfo?.btplRole?.forEach {
                    // Joint-host roles need mask bit 2. Normal roles with stdRole 0 need bit 8.
                    // Other normal roles always show. Any other manager type is dropped.
                    val check = when {
                        it.managerType == ConfRoleType.JOINT_HOST.value -> canShowInfoWithType(2)
                        it.managerType == ConfRoleType.NORMAL.value && it.stdRole == 0 -> canShowInfoWithType(8)
                        it.managerType == ConfRoleType.NORMAL.value -> true
                        else -> false
                    }
                    if (check) {
                        meetingInfo.append("\n")
                            .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_role_link, it.roleName, it.link))
                    }
                }
            } else {
                // The earlier step wrote only a newline in this case, so the header is added here
                // for non-hosts.
                if (isHideTel()) {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_net))
                }
                var hasLink = false
                // Only the last NORMAL role's link is shown to non-hosts.
                liveConferenceInfo?.btplRole?.findLast {
                    it.managerType == ConfRoleType.NORMAL.value
                }?.let {
                    hasLink = true
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_role_link, it.roleName, it.link))
                }
                // Without a role link, the first occurrence of the header text is removed. The
                // surrounding newlines stay in the buffer.
                if (!hasLink) {
                    val joinNet = TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_net)
                    val start = meetingInfo.indexOf(joinNet)
                    if (start != -1) {
                        meetingInfo.delete(start, start + joinNet.length)
                    }
                }
            }
        } else {
            if (ConfigService.isSelfMasterOrJoinHost()) {
                // Hosts see the co-host link only with bit 2 and the guest link only with bit 8.
                // The attendee link is always added, with an empty URL if none exists.
                if (canShowInfoWithType(2)) {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_co_host_link, liveConferenceInfo?.jointHostUrl ?: ""))
                }
                if (canShowInfoWithType(8)) {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_guest_link, meetingInfoData?.guestJoinUrl ?: ""))
                }
                meetingInfo.append("\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_attendee_link, meetingInfoData?.audienceUnionUrl ?: ""))
            } else {
                if (isHideTel()) {
                    meetingInfo.append("\n")
                        .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_join_net))
                }
                // Appended with no newline, so the audience URL sits directly after the preceding
                // header or line.
                meetingInfo.append(meetingInfoData?.audienceUnionUrl ?: "")
            }
        }
    }

    private fun appendLiveLink() {
        // The last LIVE_LINK entry wins. If it exists but is hidden, nothing is printed and the
        // server live URL is not used as a fallback.
        val lastOrNull = ConfigService.getMeetingReq()?.extraInfoList
            ?.lastOrNull { it.type == ExtraInfo.TYPE.LIVE_LINK }
        if (lastOrNull != null) {
            if (lastOrNull.isVisible) {
                meetingInfo.append("\n")
                // Uses a full-width colon, unlike the "%s: %s" format in appendExtraInfo.
                meetingInfo.append(lastOrNull.propertyName + "：" + lastOrNull.propertyValue)
            }
        } else {
            val liveURL = meetingInfoData?.livePullUrl
            // The fallback needs a pull URL, client-side live mode and encryption turned off.
            if (!liveURL.isNullOrEmpty() && ConfigService.isLiveFromClient() && !isEcrptTp) {
                meetingInfo.append("\n")
                    .append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_config_info_live_link, meetingInfoData?.livePullUrl))
            }
        }
    }

    private fun appendEventId() {
        // Bit 1 of the show-option mask controls the event ID line. A missing ID prints an empty
        // value.
        if (canShowInfoWithType(1)) {
            meetingInfo.append("\n").append(TangSdkApp.getAppContext().getString(R.string.gnet_meeting_conf_info_event_id, liveConferenceInfo?.eventId ?: ""))
        }
    }

    private fun appendEndMessage() {
        // Paired with the room section: the divider and the room closing text appear only when at
        // least one room is listed.
        if (simpleInfo?.detailHouseList?.isNotEmpty() == true) {
            meetingInfo.append("\n").append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_conf_info_copy_divider))
                .append("\n").append(ResUtils.getString(TangSdkApp.getAppContext(), R.string.gnet_meeting_conf_info_copy_end_with_room))
        }
    }

    private fun canShowInfoWithType(intType: Int): Boolean {
        // A missing sync config counts as mask 0, which hides every type. Infix and binds tighter
        // than ==, so with mask 10 (binary 1010), types 2 and 8 pass while types 1 and 4 fail.
        val liveMeetingInfo = ConfigService.meetingSyncConfig?.liveMeetingInfoShowOption ?: 0
        return liveMeetingInfo and intType == intType
    }

    /**
     * 是否隐藏电话参会方式
     *
     */
    private fun isHideTel(): Boolean {
        // When Biz is enabled, its setting decides alone. Otherwise phone joining can be hidden
        // only in telephone-and-web mode, and every other mode shows it.
        return when {
            //BIZ开启，展示BIZ配置
            BizService.isEnabled() -> !BizService.hasPhoneJoinConfWay()

            //未开启BIZ
            isTelAndWeb() -> {
                // Large live is checked before no-delay live. Any other telephone-and-web form
                // reads audTelJoin3, and a missing value counts as 0.
                val joinConfWayValue = when {
                    isLargeLive() -> ConfigService.meetingSyncConfig?.audTelJoin1
                    isNoDelayTelAndWeb() -> ConfigService.meetingSyncConfig?.audTelJoinRt
                    else -> ConfigService.meetingSyncConfig?.audTelJoin3
                } ?: 0

                //隐藏电话参会方式
                joinConfWayValue and 0x03 == 0
            }

            else -> false
        }
    }

    /**
     * 是否为大型直播
     */
    private fun isLargeLive(): Boolean {
        return meetingInfoData?.eventForm == 7 && ConfigService.isLive()
    }

    /**
     * 是否为无时延直播（含电话和网络模式）
     */
    private fun isNoDelayTelAndWeb(): Boolean {
        return meetingInfoData?.eventForm == 3 && ConfigService.isLive()
    }

    /**
     * 是否为电话和网络模式
     */
    private fun isTelAndWeb(): Boolean {
        // Missing meeting data counts as not being in telephone-and-web mode.
        return meetingInfoData?.isCloudEventTelAndWeb() ?: false
    }

    fun build(): String {
        // In the cloud-event layout the event ID goes only to hosts, and the net-join section
        // always comes before the hardware and phone blocks.
        if (ConfigService.isFromCloudEvent()) {
            appendConferenceTitleWithLabel()

            appendTimeWithLabel()

            if (ConfigService.isSelfMasterOrJoinHost()) {
                appendEventId()
            }
            appendNetJoin()

            if (ConfigService.isSelfMasterOrJoinHost()) {
                // With the phone section hidden, hosts get the passcode before SIP/H.323, and the
                // phone section, which would write nothing, is skipped. Otherwise the order is
                // hardware, phone, then passcode.
                if (isHideTel()) {
                    appendPasscode()
                    appendH323AndSIP()
                } else {
                    appendH323AndSIP()
                    appendPhoneJoin()
                    appendPasscode()
                }
            } else if (!isHideTel()) {
                appendPhoneJoin()
                appendPasscode()
            }
        } else {
            // The general layout runs every step in a fixed order, and each step decides for
            // itself whether to write anything.
            appendTitle()

            appendConferenceTitle()

            appendTime()

            appendMeetingRoomInfo()

            appendInviteLink()

            appendWebInfo()

            appendLiveLink()

            appendPhoneJoin()

            appendPasscode()

            appendJoinWord()

            appendH323AndSIP()

            appendRemark()

            appendExtraInfo()

            appendEndMessage()
        }

        // Returns everything written so far, including output from any earlier build() calls on
        // this instance.
        return meetingInfo.toString()
    }
}

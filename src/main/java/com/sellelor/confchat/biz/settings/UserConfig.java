/*
 * Serializable set of per-user feature switches and limits. Most switches are ints read as on when
 * not zero, so a default of 2 counts as enabled and 0 as disabled. canUseCloud, canUseTudou,
 * canChat, canBroadcastStation, canUseScan and canUsePBX return false whatever their fields hold.
 * Several getters replace zero or negative values with fixed defaults, and
 * getDefaultMeetingDuration also writes its fallback back into the field.
 */
package com.sellelor.confchat.biz.settings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserConfig implements Serializable {

    private static final long serialVersionUID = 6762245245444534709L;

    public int cloudDiskType = 0;        //是否有云盘权限，0.不开启,1.开启
    public int todoTaskType = 1;            //是否有待办任务权限 0.不开启，1.开启
    public int wikiType = 1;                //是否有WIKI权限 0.不开启，1.开启
    /**
     * Not limited to 0 and 1: it defaults to 2, and canUseIM treats any non-zero value as enabled.
     */
    public int imType = 2;                  //是否有IM权限
    public int calendarType = 2;            //是否有日程权限 0.不开启,1.开启
    public int confType = 2;                //是否有电话会议权限,0.不开启,1.开启
    public int callType = 2;                 //是否有通话权限，0.不开启,1.开启
    public int appCenterType = 2;             //是否有应用中心权限
    public int appMomentsType = 2;            //是否有动态权限
    public int appScanType = 2;               //是否有扫一扫权限
    /**
     * canUsePBX does not read this field.
     */
    public int pbxType = 0;                   //是否有PBX代接入会议权限, 0.都不支持,1.支持专方固定电话接入,2.支持专方固定电话接入和普通固定电话接入
    public boolean loginNameUseSuffix;   //是否使用登录账号后缀
    public String loginNameSuffix;         //登录账号后缀

    //云会议
    public int cloud_meeting = 2;           //是否有云会议,1.使用云会议
    public int remote_video_room = 0;       //是否有云视频会议,1.使用云视频会议
    public int meeting_room = 2;            //是否有云会议视频室,1.使用云会议视频室
    public int meeting_email_participant = 2;//是否可邀请外部参会人,1.可邀请外部参会人
    /**
     * The default -1 means unset; getCalendarAlarmMinutes then returns 3.
     */
    public int calendar_alarm_second = -1;       //配置会议提前通知时间(秒)
    /**
     * A value of 0 is turned into 60 by getDefaultMeetingDuration.
     */
    public int conf_default_schedule_duration = 60;    //配置会议默认时长(分钟)
    public String pbxToken;//PBX前台服务器会话token

    public String pbxDeveloperKey;    //pbx的开发者key
    public int document = 2;  //是否使用文档协作功能,1.使用文档协作功能
    public int bbs_task_receive = 2;  //任务消息通知,1.使用任务消息通知
    public int conf_call_forward = 0;  //会议呼叫转移,1.预约视频会议呼叫转移
    public int pbx_call_forward = 0;   //PBX呼叫转移,1.预约固定电话呼叫转移
    public int trip_remind = 0;  //差旅使用
    public int broadcast_station =0;  //专区使用,暂不使用
    public int chat = 2;   //即时聊天通知, 1.使用即时聊天通知
    public int hardware_video = 0;   //硬件终端, 0.不支持硬件终端
    public int hardware_box = 0;     //硬件投屏，0.不支持硬件投屏
    public int join_conf_lync = 0;   //允许较低版本入会（Lync）
    public int show_org_book = 0;    //企业应用显示公司通讯录
    public int show_room_management = 0;    //企业应用显示会议室管理
    public List<String> hardwareIPList = new ArrayList<>();
    /**
     * With the default 1, canDialOut returns true.
     */
    public int dialout_status = 1;//邀请下级,1.可邀请下级,0.表示不可邀请下级(只能邀请本级用户)

    /**
     * Read together with deploymentType by enableMix.
     */
    public int conferenceType = 0;    // 0表示传统会议，1表示会商会议
    public int deploymentType = 0; // 0表示私有部署，1表示公有部署

    public int wikiNoteLimit = 0; // 表示每次请求wiki文件夹详情时，参数noteLimit的值

    public boolean isAllowChangePwd = true;     //是否允许用户修改密码

    /**
     * Raw limits; read them through the getters, which fall back to 500, 1000 and 200 when a value
     * is zero or negative.
     */
    public int groupCountLimit = 500;
    public int groupMemberLimit = 1000;
    public int smallMemberLimit = 200;

    /**
     * cloudDiskType is not consulted here.
     */
    public boolean canUseCloud() {
        return false;
    }

    public boolean canUseTudou() {
        return false;
    }

    public boolean canUseTodoTask() {
        return todoTaskType != 0;
    }

    public boolean canUseWiki() {
        return wikiType != 0;
    }

    public boolean canUseIM() {
        return imType != 0;
    }

    public boolean canChat(){
        return false;
    }

    public boolean canBroadcastStation(){
        return false;
    }

    public boolean canUseCalendar() {
        return calendarType != 0;
    }

    public boolean canUseConf() {
        return confType != 0;
    }

    public boolean canUseCall() {
        return callType != 0;
    }

    public boolean canUseAppCenter() {
        return appCenterType != 0;
    }

    public boolean canUseAppMoments() {
        return appMomentsType != 0;
    }

    public boolean canUseScan() {
        // appScanType is not consulted here.
        return false;
    }

    public boolean canUsePBX() {
        return false;
    }

    public boolean canUseCloudMeeting(){
        return cloud_meeting != 0;
    }

    /**
     * Reads remote_video_room; with its default of 0 this returns false.
     */
    public boolean isMediumMinor(){
        return remote_video_room != 0;
    }

    public boolean canUseMeetingRoom() {
        return meeting_room != 0;
    }

    public boolean canInivitEmailParticipant(){
        return meeting_email_participant != 0;
    }

    public boolean canUseDocument(){
        return document != 0;
    }

    public boolean canReceiveTaskBBS() {
        return bbs_task_receive != 0;
    }

    public boolean canConfForward() {
        return conf_call_forward != 0;
    }

    public boolean canUserTripRemind() {
        return trip_remind != 0;
    }

    public boolean canPbxForward() {
        return pbx_call_forward != 0;
    }

    public boolean canDialOut() {
        return dialout_status != 0;
    }

    public boolean canAllowLync() {
       return join_conf_lync != 0;
    }

    public boolean canHardwareBox() {
        return hardware_box != 0;
    }

    public boolean canHardwareVideo() {
        return hardware_video != 0;
    }

    public boolean isShowOrgBook() {
        return show_org_book != 0;
    }

    public boolean isShowRoomManagement() {
        return show_room_management != 0;
    }

    public int getCalendarAlarmMinutes() {
        // Integer division truncates: 90 seconds gives 1 minute and 59 gives 0; only a negative
        // value, such as the default -1, falls back to 3.
        return calendar_alarm_second >= 0 ? calendar_alarm_second/60 : 3;
    }

    public int getDefaultMeetingDuration() {
        // Only exactly 0 is replaced, and the field itself is overwritten; a negative duration is
        // returned unchanged.
        if(conf_default_schedule_duration == 0){
            conf_default_schedule_duration = 60;
        }
        return conf_default_schedule_duration;
    }

    public int getGroupCountLimit() {
        // For example, 0 or -5 yields 500, while 300 is returned as it is.
        return groupCountLimit <= 0 ? 500 : groupCountLimit;
    }

    public int getGroupMemberLimit() {
        return groupMemberLimit <= 0 ? 1000 : groupMemberLimit;
    }

    public int getSmallMemberLimit() {
        return smallMemberLimit <= 0 ? 200 : smallMemberLimit;
    }

    public boolean enableMix() {
        // True only for a non-zero deploymentType together with conferenceType exactly 1;
        // conferenceType 2 gives false.
        return deploymentType != 0 && conferenceType == 1;
    }

    @Override
    public String toString() {
        // Prints only part of the fields; the meeting, hardware, document and smallMemberLimit
        // values are left out.
        return "UserConfig{"
                + "cloudDiskType=" + cloudDiskType
                + ", todoTaskType=" + todoTaskType
                + ", wikiType=" + wikiType
                + ", imType=" + imType
                + ", calendarType=" + calendarType
                + ", confType=" + confType
                + ", callType=" + callType
                + ", appCenterType=" + appCenterType
                + ", appMomentsType=" + appMomentsType
                + ", appScanType=" + appScanType
                + ", pbxType=" + pbxType
                + ", isAllowChangePwd=" + isAllowChangePwd
                + ", loginNameUseSuffix=" + loginNameUseSuffix
                + ", loginNameSuffix='" + loginNameSuffix + '\''
                + ", groupCountLimit=" + groupCountLimit
                + ", groupMemberLimit=" + groupMemberLimit
                + ", calendar_alarm_second = " + calendar_alarm_second
                + ", dialout_status =" + dialout_status
                + '}';
    }
}

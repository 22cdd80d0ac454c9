package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.MeetingCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingEvent;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.QuitReason;
import com.tang.meetingsdk.SettingParamItem;
import com.tang.meetingsdk.SettingParamItemVector;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_SettingParamItem_t;
import com.tang.meetingsdk.VariantType;
import com.tang.meetingsdk.VariantValue;
import com.tang.meetingsdk.intArray;
import com.tang.meetingsdk.meetingsdk;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会议管理：会议属性、退出与结束、直播
 */
public class MeetingManager implements IManager {

    private IMeeting iMeeting;
    private final List<MeetingCallBack> meetingCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 会议事件：转给各 MeetingCallBack
     */
    private final IMeetingEvent meetingEvent = new IMeetingEvent() {
        @Override
        public void OnPropertyChanged(String name, VariantValue oldValue, VariantValue newValue, long operatorId) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onPropertyChanged(name, oldValue, newValue, operatorId);
        }

        @Override
        public void OnSettingChanged(long userId, String changedSetting) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onSettingChanged(userId, changedSetting);
        }

        @Override
        public void OnBeforeQuit() {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.OnBeforeQuit();
        }

        @Override
        public void OnQuitEx(QuitReason reason, long subReason) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onQuitEx(reason, subReason);
        }

        @Override
        public void OnReceivedCustomMessage(long fromId, String message) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onReceivedCustomMessage(fromId, message);
        }

        @Override
        public void OnNetWorkWarning() {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.OnNetWorkWarning();
        }

        @Override
        public void OnConfigDataItemChanged(long key, String oldValue, String newValue) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onConfigDataItemChanged(key, oldValue, newValue);
        }

        @Override
        public void OnSetWaittingRoomStatusChanged(boolean open, long operatorId) {
            for (MeetingCallBack callBack : meetingCallBackList) callBack.onSetWaittingRoomStatusChanged(open, operatorId);
        }
    };

    MeetingManager(IMeeting iMeeting) {
        if (!this.resetMeeting(null, iMeeting)) {
            throw new RuntimeException(getClass().getName());
        }
    }

    public void addMeetingCallBackList(MeetingCallBack callBack) {
        if (callBack != null && !meetingCallBackList.contains(callBack)) {
            meetingCallBackList.add(callBack);
        }
    }

    public void removeMeetingCallBackList(MeetingCallBack callBack) {
        meetingCallBackList.remove(callBack);
    }

    public long id() {
        return iMeeting.ID();
    }

    /**
     * 读取会议属性；属性不存在时返回默认值
     */
    private VariantValue readProperty(String name) {
        VariantValue va = new VariantValue();
        if (!iMeeting.GetPropertyValue(name, va) || va.getM_vt() == VariantType.vt_empty.swigValue()) {
            meetingsdk.VariantValueClear(va);
            return null;
        }
        return va;
    }

    /**
     * 按默认值的类型读取会议属性
     */
    @SuppressWarnings("unchecked")
    public <T> T getPropertyValue(String name, T defaultValue) {
        if (defaultValue instanceof Long) {
            return (T) Long.valueOf(getPropertyValue(name, ((Long) defaultValue).longValue()));
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(getPropertyValue(name, ((Integer) defaultValue).intValue()));
        }
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(getPropertyValue(name, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof String) {
            return (T) getPropertyValue(name, (String) defaultValue);
        }
        return defaultValue;
    }

    public long getPropertyValue(String name, long defaultValue) {
        VariantValue va = readProperty(name);
        if (va == null) return defaultValue;
        long value = va.getM_vt() == VariantType.vt_i8.swigValue() ? va.getM_i8Val()
                : va.getM_vt() == VariantType.vt_i4.swigValue() ? va.getM_i4Val() : va.getM_ui4Val();
        meetingsdk.VariantValueClear(va);
        return value;
    }

    public int getPropertyValue(String name, int defaultValue) {
        return (int) getPropertyValue(name, (long) defaultValue);
    }

    public String getPropertyValue(String name, String defaultValue) {
        VariantValue va = readProperty(name);
        if (va == null) return defaultValue;
        String value = va.getM_strVal();
        meetingsdk.VariantValueClear(va);
        return value;
    }

    public boolean getPropertyValue(String name, boolean defaultValue) {
        VariantValue va = readProperty(name);
        if (va == null) return defaultValue;
        boolean value = va.getM_bVal();
        meetingsdk.VariantValueClear(va);
        return value;
    }

    /**
     * 离开会议
     */
    public boolean quit() {
        TangLogUtil.i("MeetingManager quit", true);
        return iMeeting.Quit();
    }

    /**
     * 结束会议
     */
    public boolean terminate() {
        TangLogUtil.i("MeetingManager terminate", true);
        return iMeeting.Terminate();
    }

    public boolean startLive(String rtmpUrl, String backgroundImg, int liveLayout) {
        return iMeeting.StartLive(rtmpUrl, backgroundImg, liveLayout);
    }

    public boolean stopLive() {
        return iMeeting.StopLive();
    }

    public boolean startLiveRecord() {
        return iMeeting.StartLiveRecord();
    }

    public boolean getPropertyValue(String name, VariantValue value) {
        return iMeeting.GetPropertyValue(name, value);
    }

    public boolean lock() {
        return iMeeting.Lock();
    }

    public boolean unlock() {
        return iMeeting.Unlock();
    }

    /**
     * 开始录制，recordType 为录制类型（1：云录制）
     */
    public boolean startRecord(long recordType) {
        return iMeeting.StartRecord(recordType);
    }

    public boolean stopRecord(long recordType) {
        return iMeeting.StopRecord(recordType);
    }

    public boolean queryRecordTime() {
        return iMeeting.QueryRecordTime();
    }

    public boolean setRecordPassword(String password) {
        return iMeeting.SetRecordPassword(password);
    }

    public String GetLocalRecordUser() {
        return iMeeting.GetLocalRecordUser();
    }

    public boolean reconnect() {
        return iMeeting.Reconnect();
    }

    public boolean callMCU(String endPoints) {
        return iMeeting.CallMCU(endPoints);
    }

    public boolean hangupMCU(String endPoints) {
        return iMeeting.HangupMCU(endPoints);
    }

    public boolean setFollowMuteForMcu(boolean followMute) {
        return iMeeting.SetFollowMuteForMcu(followMute);
    }

    public boolean interactiveDataToBMS(String keyName) {
        return iMeeting.InteractiveDataToBMS(keyName);
    }

    /**
     * 查询直播状态，结果写入会议属性 liveStatus
     */
    public boolean getLiveStatus() {
        return iMeeting.QueryLiveStatus();
    }

    public boolean changeLiveUser() {
        return iMeeting.ChangeLiveUser();
    }

    public boolean pauseLive() {
        return iMeeting.PauseLive();
    }

    public boolean resumeLive() {
        return iMeeting.ResumeLive();
    }

    public boolean notifyDocPageTurning() {
        return iMeeting.NotifyDocPageTurning();
    }

    public boolean querySTTStatusMessage() {
        return iMeeting.QuerySTTStatusMessage();
    }

    public boolean queryWaitingRoomUserList() {
        return iMeeting.QueryWaitingRoomUserList();
    }

    public boolean setWaitingRoomStatus(boolean open) {
        return iMeeting.SetWaitingRoomStatus(open);
    }

    /**
     * 更新等候室用户状态：waiting 为 false 时准入会议
     */
    public boolean updateWaitingUsersStatus(List<Long> userIds, boolean waiting) {
        if (null == userIds || userIds.isEmpty()) {
            return false;
        }
        return iMeeting.UpdateWaitingUsersStatus(toArray(userIds).cast(), userIds.size(), waiting);
    }

    /**
     * 发送自定义消息；userIds 为空时发给所有人
     */
    public boolean sendCustomMessage(List<Long> userIds, String message) {
        int count = null == userIds ? 0 : userIds.size();
        return iMeeting.SendCustomMessage(count == 0 ? null : toArray(userIds).cast(), count, message);
    }

    public boolean setConferenceContinued(boolean continued) {
        return iMeeting.SetConferenceContinued(continued);
    }

    public boolean setIsCommentConfigOpen(boolean open) {
        return iMeeting.SetIsCommentConfigOpen(open);
    }

    public boolean setPopSystemInfoStatus(boolean enable) {
        return iMeeting.SetPopSystemInfoStatus(enable);
    }

    public boolean setPopVideoInfoStatus(boolean enable) {
        return iMeeting.SetPopVideoInfoStatus(enable);
    }

    public String getConfigDataItem(long key) {
        return iMeeting.GetConfigDataItem(key);
    }

    public boolean setConfigDataItem(long key, String value) {
        return iMeeting.SetConfigDataItem(key, value);
    }

    public String getSetting() {
        return iMeeting.GetSetting();
    }

    public boolean updateSetting(String fullSetting, String changedSetting) {
        return iMeeting.UpdateSetting(fullSetting, changedSetting);
    }

    public boolean updateSettingParams(long type, List<SettingParamItem> params) {
        SWIGTYPE_p_std__vectorT_SettingParamItem_t vector = SettingParamItemVector.CreateVector();
        for (SettingParamItem item : params) {
            SettingParamItemVector.Add(vector, item);
        }
        return iMeeting.UpdateSettingParams(type, vector);
    }

    private static intArray toArray(List<Long> values) {
        intArray array = new intArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.setitem(i, values.get(i));
        }
        return array;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean releaseOnQuit() {
        meetingCallBackList.clear();
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        if (null != iMeeting) {
            this.iMeeting = iMeeting;
            iMeeting.SetEvent(meetingEvent);
            return true;
        }
        return false;
    }
}

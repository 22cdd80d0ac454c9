package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.MeetingCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.VariantType;
import com.tang.meetingsdk.VariantValue;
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

    public boolean startLiveRecord() {
        return iMeeting.StartLiveRecord();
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
            return true;
        }
        return false;
    }
}

package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.TeamCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.TeamsState;
import com.tang.meetingsdk.TeamsStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分组讨论管理
 */
public class TeamManager extends BaseMeetingGroupManager {

    private final List<TeamCallBack> teamCallBackList = new CopyOnWriteArrayList<>();

    private TeamsStatus teamsStatus;

    TeamManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }

    public void addUserCallBackList(TeamCallBack callBack) {
        if (callBack != null && !teamCallBackList.contains(callBack)) {
            teamCallBackList.add(callBack);
        }
    }

    public void removeUserCallBackList(TeamCallBack callBack) {
        teamCallBackList.remove(callBack);
    }

    public TeamsStatus getTeamsStatus() {
        return teamsStatus;
    }

    /**
     * 分组讨论进行中（含结束倒计时）
     */
    public boolean isTeamsStart() {
        return null != teamsStatus && teamsStatus.getM_status() != TeamsState.close;
    }

    private IMeeting mainMeeting() {
        return null == iMeetingGroup ? null : iMeetingGroup.GetMainMeeting();
    }

    public boolean setMainMeetingConfigDataItem(long key, String value) {
        IMeeting meeting = mainMeeting();
        return null != meeting && meeting.SetConfigDataItem(key, value);
    }

    public String getMainMeetingSetting() {
        IMeeting meeting = mainMeeting();
        return null == meeting ? "" : meeting.GetSetting();
    }

    public boolean updateMainMeetingSetting(String fullSetting, String changedSetting) {
        IMeeting meeting = mainMeeting();
        return null != meeting && meeting.UpdateSetting(fullSetting, changedSetting);
    }
}

package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.TeamCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSTeamService;
import com.tang.meetingsdk.IQSTeamServiceEvent;
import com.tang.meetingsdk.IUser;
import com.tang.meetingsdk.TeamInfo;
import com.tang.meetingsdk.TeamInfoVector;
import com.tang.meetingsdk.TeamsInfo;
import com.tang.meetingsdk.TeamsProperty;
import com.tang.meetingsdk.TeamsState;
import com.tang.meetingsdk.TeamsStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分组讨论管理
 */
public class TeamManager extends BaseMeetingGroupManager {

    private final List<TeamCallBack> teamCallBackList = new CopyOnWriteArrayList<>();

    /**
     * The teams, their status and type, the team this client is in and its join and leave go over the engine's team
     * service and its event; who was assigned or invited where is kept in memory for the meeting (the engine's team
     * service takes no host operations: no screen of the app starts, stops or assigns teams).
     */
    private final IQSTeamService teamService;
    private final IQSTeamServiceEvent teamEvent = new IQSTeamServiceEvent() {
        @Override
        public void OnTeamsStatusChanged(TeamsStatus status) {
            for (TeamCallBack callBack : teamCallBackList) callBack.onTeamsStatusChanged(status.getM_status());
        }

        @Override
        public void OnTeamsInfoChanged(TeamsInfo info) {
            for (TeamCallBack callBack : teamCallBackList) callBack.onTeamsInfoChanged(info);
        }

        @Override
        public void OnJoinTeamSucceed() {
            for (TeamCallBack callBack : teamCallBackList) callBack.onJoinTeamSucceed();
        }

        @Override
        public void OnJoinTeamFailed(long errorCode) {
            for (TeamCallBack callBack : teamCallBackList) callBack.onJoinTeamFailed(errorCode);
        }

        @Override
        public void OnLeaveTeamSucceed() {
            for (TeamCallBack callBack : teamCallBackList) callBack.onLeaveTeamSucceed();
        }

        @Override
        public void OnLeaveTeamFailed(long errorCode) {
            for (TeamCallBack callBack : teamCallBackList) callBack.onLeaveTeamFailed(errorCode);
        }

        @Override
        public void OnTeamChatMessageReceived(long fromUserId, String message) {
            for (TeamCallBack callBack : teamCallBackList) callBack.onTeamChatMessageReceived(fromUserId, message);
        }
    };
    private final Map<Long, String> assignedTeams = new HashMap<>();
    private final Map<Long, String> invitedTeams = new HashMap<>();
    private final Map<Long, String> userNames = new HashMap<>();
    private String serverUrl;
    private long cid;
    private long selfUserId;

    TeamManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
        teamService = null == iMeetingGroup ? null : iMeetingGroup.GetTeamService();
        if (null != teamService) {
            teamService.SetEvent(teamEvent);
        }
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
        return null == teamService ? null : teamService.GetTeamsStatus();
    }

    /**
     * 分组讨论进行中（含结束倒计时）
     */
    public boolean isTeamsStart() {
        TeamsStatus teamsStatus = getTeamsStatus();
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

    public void setServerInfo(String url, long cid, long userId) {
        this.serverUrl = url;
        this.cid = cid;
        this.selfUserId = userId;
    }

    public boolean addTeam(String teamId, String teamName) {
        return false;
    }

    public List<TeamInfo> getTeamsInfo() {
        List<TeamInfo> list = new ArrayList<>();
        TeamsInfo info = null == teamService ? null : teamService.GetTeamsInfo();
        if (null != info && null != info.getM_teamsInfo()) {
            for (int i = 0; i < TeamInfoVector.Size(info.getM_teamsInfo()); i++) {
                list.add(TeamInfoVector.Get(info.getM_teamsInfo(), i));
            }
        }
        return list;
    }

    private TeamInfo findTeam(String teamId) {
        for (TeamInfo info : getTeamsInfo()) {
            if (info.getM_strTeamID().equals(teamId)) {
                return info;
            }
        }
        return null;
    }

    public String getTeamName(String teamId) {
        TeamInfo info = findTeam(teamId);
        return null == info ? "" : info.getM_strTeamName();
    }

    public TeamInfo getCurrentTeamInfo() {
        return null == teamService ? null : findTeam(teamService.GetCurrentTeamId());
    }

    public boolean joinTeam(String teamId) {
        return null != teamService && teamService.JoinTeam(teamId);
    }

    public boolean leaveTeam() {
        return null != teamService && teamService.LeaveTeam();
    }

    public boolean stopTeams() {
        return false;
    }

    public boolean assignUserToTeam(long userId, String teamId) {
        if (null == findTeam(teamId)) {
            return false;
        }
        assignedTeams.put(userId, teamId);
        return true;
    }

    public boolean inviteUserToTeam(long userId, String teamId) {
        if (null == findTeam(teamId)) {
            return false;
        }
        invitedTeams.put(userId, teamId);
        return true;
    }

    public void acceptUserInvite(long userId) {
        String teamId = invitedTeams.remove(userId);
        if (null != teamId) {
            assignedTeams.put(userId, teamId);
        }
    }

    public void ignoreUserInvite(long userId) {
        invitedTeams.remove(userId);
    }

    public void updateUserRawData(long userId, String newName) {
        userNames.put(userId, newName);
    }

    public String getSelfPresetTeamId() {
        return assignedTeams.get(selfUserId);
    }

    public String getHostCurrentTeamId() {
        return null;
    }

    public Long getHostUserID() {
        return null;
    }

    public IUser getMainMeetingHost() {
        return null;
    }

    public List<IUser> getTeamMembers() {
        return new ArrayList<>();
    }

    public TeamsProperty getTeamsProperty() {
        TeamsInfo info = null == teamService ? null : teamService.GetTeamsInfo();
        return null == info ? null : info.getM_teamsProperty();
    }

    /**
     * 分组内自定义消息：没有分组引擎时不发送
     */
    public boolean teamSendCustomMessage(List<Long> userIds, String content) {
        return false;
    }
}

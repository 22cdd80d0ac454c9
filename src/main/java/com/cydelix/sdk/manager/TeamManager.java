package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.TeamCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IUser;
import com.tang.meetingsdk.TeamInfo;
import com.tang.meetingsdk.TeamsProperty;
import com.tang.meetingsdk.TeamsState;
import com.tang.meetingsdk.TeamsStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分组讨论管理
 */
public class TeamManager extends BaseMeetingGroupManager {

    private final List<TeamCallBack> teamCallBackList = new CopyOnWriteArrayList<>();

    private TeamsStatus teamsStatus;

    /**
     * The team engine is not part of the build: the teams added here, who was assigned or invited
     * where and the team this client joined are kept in memory for the meeting.
     */
    private final Map<String, TeamInfo> teams = new LinkedHashMap<>();
    private final Map<Long, String> assignedTeams = new HashMap<>();
    private final Map<Long, String> invitedTeams = new HashMap<>();
    private final Map<Long, String> userNames = new HashMap<>();
    private String currentTeamId;
    private String serverUrl;
    private long cid;
    private long selfUserId;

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

    public void setServerInfo(String url, long cid, long userId) {
        this.serverUrl = url;
        this.cid = cid;
        this.selfUserId = userId;
    }

    public boolean addTeam(String teamId, String teamName) {
        if (null == teamId || teams.containsKey(teamId)) {
            return false;
        }
        TeamInfo info = new TeamInfo();
        info.setM_strTeamID(teamId);
        info.setM_strTeamName(teamName);
        teams.put(teamId, info);
        return true;
    }

    public List<TeamInfo> getTeamsInfo() {
        return new ArrayList<>(teams.values());
    }

    public String getTeamName(String teamId) {
        TeamInfo info = teams.get(teamId);
        return null == info ? "" : info.getM_strTeamName();
    }

    public TeamInfo getCurrentTeamInfo() {
        return null == currentTeamId ? null : teams.get(currentTeamId);
    }

    public boolean joinTeam(String teamId) {
        if (!teams.containsKey(teamId)) {
            return false;
        }
        currentTeamId = teamId;
        return true;
    }

    public boolean leaveTeam() {
        boolean inTeam = null != currentTeamId;
        currentTeamId = null;
        return inTeam;
    }

    public boolean stopTeams() {
        boolean started = !teams.isEmpty();
        teams.clear();
        assignedTeams.clear();
        invitedTeams.clear();
        currentTeamId = null;
        return started;
    }

    public boolean assignUserToTeam(long userId, String teamId) {
        if (!teams.containsKey(teamId)) {
            return false;
        }
        assignedTeams.put(userId, teamId);
        return true;
    }

    public boolean inviteUserToTeam(long userId, String teamId) {
        if (!teams.containsKey(teamId)) {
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
        return currentTeamId;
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
        return null;
    }

    /**
     * 分组内自定义消息：没有分组引擎时不发送
     */
    public boolean teamSendCustomMessage(List<Long> userIds, String content) {
        return false;
    }
}

package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IUser;
import com.tang.meetingsdk.IUserPropertiesEvent;
import com.tang.meetingsdk.TeamMgrError;
import com.tang.meetingsdk.TeamsInfo;
import com.tang.meetingsdk.TeamsState;

/**
 * <pre>
 *     desc   :分组回调
 * </pre>
 */
public class TeamCallBack {

    /**
     * 加入分组成功通知
     */
    public void onJoinTeamSucceed() {
    }

    /**
     * 加入分组失败回调
     * @param errorCode 错误码
     */
    public void onJoinTeamFailed(long errorCode) {
    }

    /**
     * 退出分组回调
     */
    public void onLeaveTeamSucceed() {
    }

    /**
     * 退出分组失败回调
     * @param errorCode 错误码
     */
    public void onLeaveTeamFailed(long errorCode) {
    }

    /**
     * 分组信息发生变化时通知用户
     * @param argumentTeam TeamsInfo Model
     */
    public void onTeamsInfoChanged(TeamsInfo argumentTeam) {
    }

    /**
     * 分组讨论状态变更，如开始和结束。
     * @param teamsState TeamsState Model
     */
    public void onTeamsStatusChanged(TeamsState teamsState) {
    }

    /**
     * 开始分组讨论成功回调
     */
    public void onStartTeamsSucceed() {
    }

    /**
     * 开始分组讨论失败回调
     */
    public void onStartTeamsFailed(TeamMgrError tmError) {
    }

    /**
     * 结束分组讨论成功回调
     */
    public void onStopTeamsSucceed() {
    }

    /**
     * 结束分组讨论失败回调
     */
    public void onStopTeamsFailed() {
    }

    /**
     * 收到分组内用户数据消息
     * @param nFromUserId 成员发送id
     * @param argumentTeamTd 消息内容
     */
    public void onTeamChatMessageReceived(long nFromUserId, String argumentTeamTd) {
    }

    /**
     * 用户加入某分组回调
     * @param userId 用户
     * @param title 分组名称
     */
    public void onUserJoinedTeam( IUser userId,  String title) {
    }

    /**
     * 用户离开某分组回调
     * @param userId 用户ID
     * @param titleName 分组名称
     */
    public void onUserLeftTeam( long userId,  String titleName) {
    }

    /**
     * 收到邀请加入分组的回调
     * @param teamTD 用户ID
     */
    public void onInviteUserToTeamReceived(long teamTD, String userId) {
    }

    /**
     * Counterpart of onAcceptUserInviteReceived. Only the user id is passed, with no team name.
     */
    public void onIgnoreUserInviteReceived(long userId) {
    }
    /**
     * 成员离开会议
     */
    public void onUserLeaveMeeting(long userId) {
    }

    /**
     * 主会场用户属性变化
     */
    public void onMainUserPropertiesChanged(long userId, IUserPropertiesEvent IUserPropertiesEvent) {
    }

    /**
     * 用户接受邀请的回调
     */
    public void onAcceptUserInviteReceived(long userId) {

    }

    /**
     * 分配用户到分组的回调
     * @param userId 通知用户ID
     * @param assignedTeamName 名称
     */
    public void onAssignUserToTeamReceived(long userId, String assignedTeamName) {
    }

    /**
     * 从分组移除用户的回调
     * @param userId 通知用户ID
     * @param teamName 名称
     */
    public void onRemoveUserFromTeamReceived(long userId, String teamName) {
    }

    /**
     * 切换用户到分组的回调
     * @param userId 通知用户ID
     * @param teamNameOne 队一
     * @param teamNameTwo 队二
     */
    public void onSwitchAssignedUserToTeamReceived(long userId, String teamNameOne, String teamNameTwo) {
    }
}

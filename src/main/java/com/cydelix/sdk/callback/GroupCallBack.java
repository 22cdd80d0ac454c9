/*
 * Base class for breakout-room events: user answers, moves and assignments, room list updates,
 * discussion start and stop, room attribute and info changes, joins and invites. Each method is
 * empty, so a subclass overrides only what it handles. Several events come in pairs: a Result
 * variant carrying just an error code and a separate notification variant carrying the changed
 * data.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.BreakoutRoomUser;
import com.tang.meetingsdk.BreakoutRoomsAnswerType;

import java.math.BigInteger;

/**
 * 分组讨论
 */
public class GroupCallBack {
    public void OnRecvAnswerFromUser(long userId, BreakoutRoomsAnswerType answerType) {
    }

    /**
     * Reports a move between rooms with an error code, the BreakoutRoomUser involved and both the
     * old and new room ids.
     */
    public void OnRoomUserChanged(long errorCode, BreakoutRoomUser error, long oldRoomId, long newRoomId) {
    }

    public void OnAssignUserToRoom(long userId, long roomId) {
    }

    public void OnMoveUserToRoomResult(long errorCode, long roomId, BreakoutRoomUser user, long targetRoomId) {}

    /* 分组讨论相关回调*/
    public void OnBreakoutRoomsUpdated() {
    }

    /**
     * Carries only an error code, while the parameterless OnBreakoutRoomsUpdated above receives no
     * data at all.
     */
    public void OnBreakoutRoomsUpdateResult(long errorCode) {
    }

    /**
     * 分组讨论开始结果
     * @param errorErrorCode LS_Server_Error_No：成功
     *              LS_OPERATION_FAILURE：失败
     *              LS_OPERATION_ONGOING：操作正在进行中
     *              LS_RETCODE_INVALID_ARGUMENT：创建房间不合法
     */
    public void OnBreakoutRoomsDiscussionStartResult(long errorErrorCode) {
    }

    /**
     * 推送 分组讨论开始
     * @param errorErrorCode 错误码
     * @param eventId 事件ID
     *
     */
    public void OnBreakoutRoomsDiscussionStarted(long errorErrorCode, BigInteger eventId) {
    }

    /**
     *  讨论结束结果
     * @param errorErrorCode LS_Server_Error_No：成功
     *              LS_OPERATION_FAILURE：失败
     *              LS_OPERATION_ONGOING：操作正在进行中
     *              LS_PERMISSION_DENIED:权限不足
     */
    public void OnBreakoutRoomsDiscussionStopResult(long errorErrorCode) {
    }

    /**
     * 主持人或联席主持人结束分组讨论
     * @param errorErrorCode 错误码
     * @param eventId 事件ID(一次分组讨论，一个唯一ID)
     */
    public void OnBreakoutRoomsDiscussionStopped(long errorErrorCode, BigInteger eventId) {
    }

    /**
     * 房间属性更新回调
     * @param roomId 房间ID
     * @param attrName 房间属性
     */
    public void OnBreakoutRoomAttrUpdated(long roomId, String attrName, int errorErrorCode) {
    }

    /**
     * 房间属性更新结果
     * @param errorCode 错误码
     */
    public void OnBreakoutRoomAttrUpdateResult(long errorCode) {
    }

    public void OnBreakoutRoomInfoUpdateResult(long errorCode) {
    }

    /**
     * Receives the same roomId, name and extend trio that BreakoutRoomInfoBean's three-argument
     * constructor takes, with the error code reported apart through
     * OnBreakoutRoomInfoUpdateResult.
     */
    public void OnBreakoutRoomInfoUpdated(long roomId, String name, String extend) {
    }

    public void OnJoinRoomResult(long errorCode, long roomId) {
    }

    public void OnRecvRoomInvite(long fromUserId, long roomId) {
    }
}

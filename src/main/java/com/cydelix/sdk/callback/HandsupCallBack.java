package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IHandsupMember;

import java.util.List;

/**
 * 举手发言
 */
public class HandsupCallBack {
    /**
     * 用户发言请求回调，如果请求发言，isHandsup=true；如果取消发言,则false。
     *
     * @param member    举手成员
     * @param isHandsup 是否举手
     */
    public void onRequestHandsupNotify(IHandsupMember member, boolean isHandsup) {
    }

    /**
     * 举手发言请求失败回调。
     *
     * @param errorCode 错误码
     */
    public void onRequestHandsupErr(IHandsupMember member, long errorCode) {
    }

    /**
     * 取消发言请求回调，代表可以取消一个或者多个。
     *
     * @param members
     */
    public void onCancelHandsup(List<IHandsupMember> members) {
    }

    /**
     * Failure counterpart of onCancelHandsup. The list can hold one or more members.
     */
    public void onCancelHandsupErr(List<IHandsupMember> members, long errorCode) {
    }

    /**
     * 获取举手用户列表失败的回调。
     *
     * @param eventCode
     */
    public void onHandsupUserListFailed(long eventCode) {
    }


    /**
     * Success carries no data, while the failure callback passes an event code.
     */
    public void onHandsupUserListSucceed() {
    }

    /**
     * 邀请某个与会者发言回调。
     *
     * @param enabledSpeak
     * @param userId
     */
    public void onInviteToSpeakNotify(long enabledSpeak, long userId) {
    }

    /**
     * Failure counterpart of onInviteToSpeakNotify, for the given userId.
     */
    public void onInviteToSpeakErr(long userId, long errorCode) {
    }

    /**
     * 主持人允许某一个与会者发言回调。
     *
     * @param member
     */
    public void onAllowToSpeakNotify(IHandsupMember member) {
    }

    /**
     * Failure counterpart of onAllowToSpeakNotify, for the given member.
     */
    public void onAllowToSpeakErr(IHandsupMember member, long errorCode) {
    }
}

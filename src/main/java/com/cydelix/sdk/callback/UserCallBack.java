/*
 * Empty hooks for participant events: role switch, recover and change failures, users added and
 * removed, role loss, property changes, and waiting room users added and removed. Most pass user
 * ids as a List of Long.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IUserPropertiesEvent;

import java.util.List;

/**
 * 用户回调
 */
public class UserCallBack {

    public void onSwitchRoleFailed(long errorCode, long userId, long roleId, List<Long> userIds) {
    }

    public void onRecoverRoleFailed(long errorCode, long userId, List<Long> userIds) {
    }

    /**
     * Takes only an error code, unlike onSwitchRoleFailed and onRecoverRoleFailed, which also give
     * the user and the affected id list.
     */
    public void OnChangeRoleFailed(long errorCode) {}

    /**
     * 新增参会人员
     */
    public void onUsersAdded(List<Long> userIds) {
    }

    /**
     * 离会参会人员
     */
    public void onUsersRemoved(List<Long> userIds) {
    }

    /**
     * 当前用户角色丢失
     * 角色变更用户列表
     */
    public void onRoleLost(List<Long> userId) {
    }

    /**
     * 用户属性变化
     */
    public void onUserPropertiesChanged(long userId,IUserPropertiesEvent iUserPropertiesEvent) {
    }


    /**
     * 新增等候室人员列表
     */
    public void onWaitingRoomUsersAdded(List<Long> users) {
    }

    /**
     * 移除等候室人员
     */
    public void onWaitingRoomUsersRemoved(List<Long> users) {
    }

}

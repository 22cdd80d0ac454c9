/*
 * Mutable pair of a privilege value and a room id, both long and 0 until set, built only through
 * the default constructor.
 */
package com.cydelix.sdk.bean;

/**
 * 房间权限和房间ID
 */
public class RoomSubscribeInfo {
    private long privilege;
    private long roomId;

    public long getPrivilege() {
        return privilege;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setPrivilege(long privilege) {
        this.privilege = privilege;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}

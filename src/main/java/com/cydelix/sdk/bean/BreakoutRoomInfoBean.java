/*
 * Mutable holder for one breakout room's id, name, extend string, string-to-integer attribute map
 * and BreakoutRoomUser list, filled through the setters or one of three constructors. The map and
 * list are stored and returned as the same references passed in, so later changes through either
 * side show up in the other.
 */
package com.cydelix.sdk.bean;

import com.tang.meetingsdk.BreakoutRoomUser;

import java.util.List;
import java.util.Map;

public class BreakoutRoomInfoBean {
    private long roomId;
    private String  name;
    private String extend;
    private Map<String, Integer> attrs;
    private List<BreakoutRoomUser> userList;

    public BreakoutRoomInfoBean() {
    }

    public Map<String, Integer> getAttrs() {
        return attrs;
    }

    public String getExtend() {
        return extend;
    }

    public String getName() {
        return name;
    }

    public long getRoomId() {
        return roomId;
    }

    public List<BreakoutRoomUser> getUserList() {
        return userList;
    }

    public void setAttrs(Map<String, Integer> attrs) {
        this.attrs = attrs;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserList(List<BreakoutRoomUser> userList) {
        this.userList = userList;
    }

    /**
     * Leaves attrs and userList null, so readers must handle null until a setter or the
     * five-argument constructor supplies them.
     */
    public BreakoutRoomInfoBean(long roomId, String name, String extend) {
        this.roomId = roomId;
        this.name = name;
        this.extend = extend;
    }

    public BreakoutRoomInfoBean(long roomId, String name, String extend, Map<String, Integer> attrs, List<BreakoutRoomUser> userList) {
        this.roomId = roomId;
        this.name = name;
        this.extend = extend;
        this.attrs = attrs;
        this.userList = userList;
    }
}

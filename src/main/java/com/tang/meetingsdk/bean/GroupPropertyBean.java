/*
 * Bundles a breakout-room type, its settings object and a free-form extend string into one mutable
 * holder, with no null checks in the constructor or setters.
 */
package com.tang.meetingsdk.bean;

import com.tang.meetingsdk.BreakoutRoomsSettings;
import com.tang.meetingsdk.BreakoutRoomsType;

public class GroupPropertyBean {
    private BreakoutRoomsType type;
    private BreakoutRoomsSettings settings;
    private String extend;

    /**
     * Shares the caller's settings object rather than copying it, so changes made to that object
     * later show through getSettings.
     */
    public GroupPropertyBean(BreakoutRoomsType type, BreakoutRoomsSettings settings, String extend) {
        this.type = type;
        this.settings = settings;
        this.extend = extend;
    }

    public String getExtend() {
        return extend;
    }

    public BreakoutRoomsSettings getSettings() {
        return settings;
    }

    public BreakoutRoomsType getType() {
        return type;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setSettings(BreakoutRoomsSettings settings) {
        this.settings = settings;
    }

    public void setType(BreakoutRoomsType type) {
        this.type = type;
    }
}

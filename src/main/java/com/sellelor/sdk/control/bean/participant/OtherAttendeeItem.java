/*
 * Leaf entry for an attendee in the other-attendee group. It adds client type, user type and audio
 * type to the AttendeeItem fields and has a settable list level that defaults to 1.
 */
package com.sellelor.sdk.control.bean.participant;

/**
 * 其他与会者Bean
 */

public class OtherAttendeeItem extends AttendeeItem {
    private int level = 1;

    private long mUserClientType;
    private long mUserType;
    private long mAudioType;

    public OtherAttendeeItem(String title, long id, String identity, long userClientType, long userType,
                             long audioType) {
        super(title, id, identity);
        this.mUserClientType = userClientType;
        this.mUserType = userType;
        this.mAudioType = audioType;
    }

    public long getUserType() {
        return mUserType;
    }

    public long getUserClientType() {
        return mUserClientType;
    }

    /**
     * Any argument that is not an OtherAttendeeItem gives false, whatever the AttendeeItem
     * comparison said. When that comparison succeeds, the audio types must also match. User and
     * client types are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = super.equals(obj);
        if (!(obj instanceof OtherAttendeeItem)) {
            return false;
        }


        if (obj instanceof OtherAttendeeItem && this instanceof OtherAttendeeItem) {
            OtherAttendeeItem item = (OtherAttendeeItem) obj;
            if (ret) {
                return getAudioType() == item.getAudioType();
            }
        }

        return ret;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public long getAudioType() {
        return mAudioType;
    }

    /**
     * Changes the value getLevel reports, so one item can be drawn at a different depth.
     */
    public void setLevel(int level) {
        this.level = level;
    }
}

package com.sellelor.sdk.control.bean.participant;

/**
 * A participant row of the expandable list (OtherAttendeeItem, ShowLayoutItem, UnShowLayoutItem).
 */
public class AttendeeItem extends ItemEntity {
    public AttendeeItem(String title, long id, String identity) {
        super(title, id, identity);
    }
}

/*
 * Top-level, enabled group node with ID -3, the value of OTHER_ATTENDEE_GROUP_ID, at item type 2
 * and level 0, whose total counts leaves across nested subgroups.
 */
package com.sellelor.sdk.control.bean.participant;

public class OtherAttendeeGroup extends ItemEntity {
    public OtherAttendeeGroup(String title) {
        super(title, Long.valueOf(-3));
    }

    public long getTotalItems() {
        return getSubTotalItems(this);
    }

    /**
     * 递归获取组以及其子组的用户总数
     */
    private long getSubTotalItems(ItemEntity item) {
        long count = 0;
        if (item != null && item.hasSubItem()) {
            for (ItemEntity e : item.getSubItems()) {
                // A child that has children adds its own leaf count instead of 1, so two plain
                // children plus a subgroup of three give 5.
                count += (e != null && e.hasSubItem()) ? getSubTotalItems(e) : 1;
            }
        }
        return count;
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}

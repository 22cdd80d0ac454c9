/*
 * Models one node of an expandable participant list, holding a numeric ID, a title, an identity
 * string and, through the expandable-item base class, optional child nodes. Equality compares ID,
 * title and, recursively, the child lists in order, while the hash uses the ID alone. Cloning
 * deep-copies the child tree. Subclasses override item type, level and enabled flag to choose how
 * the list adapter draws them.
 */
package com.sellelor.sdk.control.bean.participant;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ItemEntity extends AbstractExpandableItem<ItemEntity> implements MultiItemEntity, Cloneable {
    /**
     * 已接入分组ID
     */
    public static final long SHOW_GROUP_ID = -1L;

    /**
     * 未接入分组ID
     */
    public static final long UN_SHOW_GROUP_ID = -2L;

    /**
     * 其他与会者分组ID
     */
    public static final long OTHER_ATTENDEE_GROUP_ID = -3L;

    public String getIdentity() {
        return identity;
    }

    public long getID() {
        return mId;
    }

    public String getTitle() {
        return title;
    }

    private long mId;
    private String identity;
    private String title;

    public ItemEntity(long id) {
        this.mId = id;
        this.identity = "";
        this.title = "";
    }

    public ItemEntity(String title, long id) {
        this.title = title;
        this.mId = id;
        this.identity = "";
    }

    public ItemEntity(String title, long id, String identity) {
        this.title = title;
        this.mId = id;
        this.identity = identity;
    }

    /**
     * True only when IDs and titles match and either neither node has children or both have
     * equal-length child lists that are pairwise equal in order; a node with children never equals
     * one without. The title on this side must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        ItemEntity item = obj instanceof ItemEntity ? (ItemEntity) obj : null;
        if (item != null) {
            if (this.getID() != item.getID()) {
                return false;
            }

            if (!this.getTitle().equals(item.getTitle())) {
                return false;
            }

            if (!this.hasSubItem() && !item.hasSubItem()) {
                return true;
            } else if (this.hasSubItem() && item.hasSubItem()) {
                List<ItemEntity> subItem1 = this.getSubItems();
                List<ItemEntity> subItem2 = item.getSubItems();

                if (subItem1.size() != subItem2.size()) {
                    return false;
                }

                for (int i = 0; i < subItem1.size(); i++) {
                    if (!subItem1.get(i).equals(subItem2.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Folds the 64-bit ID to an int the way Long.hashCode does; for example, ID -1 gives
     * 0xFFFFFFFF00000000 after the XOR, which casts to 0.
     */
    @Override
    public int hashCode() {
        return (int) (mId ^ (mId >>> 32));
    }

    public boolean isOnleyOneSubItem() {
        return this.hasSubItem() && 1 == this.getSubItems().size();
    }

    /**
     * Clears the copied child reference so the copy shares no list with this node, then rebuilds
     * it from recursive clones; null children are dropped.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ItemEntity child = (ItemEntity) super.clone();
        child.mSubItems = null;

        if (child != null) {
            if (this.hasSubItem()) {
                for (ItemEntity item : this.getSubItems()) {
                    if (item != null) {
                        child.addSubItem((ItemEntity) item.clone());
                    }
                }
            }
        }

        return child;
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Skips null children and those whose ID is Long.MAX_VALUE or Long.MIN_VALUE; children with
     * IDs 5, Long.MAX_VALUE and 7 give 2.
     */
    public int getSubItemCount() {
        if (!hasSubItem()) {
            return 0;
        }

        int count = 0;
        List<ItemEntity> subItems = this.getSubItems();

        if (subItems != null) {
            for (ItemEntity e : subItems) {
                if (e == null || e.getID() == Long.MAX_VALUE ||
                        e.getID() == Long.MIN_VALUE) {
                    continue;
                }
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}

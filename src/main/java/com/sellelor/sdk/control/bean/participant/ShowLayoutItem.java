/*
 * Attendee entry for the shown-layout group, holding client type, preview type and an adjust flag,
 * at item type 5 and level 1, never enabled. Equality also accepts an UnShowLayoutItem, comparing
 * the base fields, preview type and adjust flag, and the hash mixes the preview type in.
 */
package com.sellelor.sdk.control.bean.participant;

public class ShowLayoutItem extends AttendeeItem {
    private long mUserClientType;
    private long mPreviewType;
    private boolean mIsAdjust;

    public boolean isAdjust() {
        return mIsAdjust;
    }

    public long getUserClientType() {
        return mUserClientType;
    }

    public long getPreviewType() {
        return mPreviewType;
    }

    public ShowLayoutItem(String title, long id, String identity, long userClientType, long nPreviewType,
                          boolean mIsAdjust) {
        super(title, id, identity);
        this.mUserClientType = userClientType;
        this.mPreviewType = nPreviewType;
        this.mIsAdjust = mIsAdjust;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    /**
     * When the AttendeeItem comparison succeeds and the argument is a ShowLayoutItem or an
     * UnShowLayoutItem, the adjust flags and preview types must also match. Client types are
     * ignored. For any other argument the base result is returned unchanged.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = super.equals(obj);
        if (obj instanceof ShowLayoutItem && this instanceof ShowLayoutItem) {
            ShowLayoutItem item = (ShowLayoutItem) obj;
            if (ret) {
                if (mIsAdjust == item.isAdjust() && mPreviewType == item.getPreviewType()) {
                    return true;
                }
                return false;
            }
        } else if (obj instanceof UnShowLayoutItem && this instanceof ShowLayoutItem) {
            UnShowLayoutItem item = (UnShowLayoutItem) obj;
            if (ret) {
                if (mIsAdjust == item.isAdjust() && mPreviewType == item.getPreviewType()) {
                    return true;
                }
                return false;
            }
        }

        return ret;
    }

    /**
     * Adds the folded preview type to 31 times the base hash; preview type 2 adds 2.
     */
    @Override
    public int hashCode() {
        return super.hashCode() * 31 + ((int) (mPreviewType ^ (mPreviewType >>> 32)));
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}

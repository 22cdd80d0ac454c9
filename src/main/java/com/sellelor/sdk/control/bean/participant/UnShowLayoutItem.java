/*
 * Attendee entry for the not-shown layout group at item type 6. It is shaped like ShowLayoutItem
 * but also carries an audio type. Its equality mirrors ShowLayoutItem's, so entries of either
 * class compare by base fields, preview type and adjust flag.
 */
package com.sellelor.sdk.control.bean.participant;

public class UnShowLayoutItem extends AttendeeItem {
    private long mAudioType;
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

    public long getAudioType() {
        return mAudioType;
    }

    /**
     * The audio type comes before the client type here, the reverse of the OtherAttendeeItem
     * constructor's order.
     */
    public UnShowLayoutItem(String title, long id, String identity, long audioType, long userClientType,
                            long nPreviewType, boolean mIsAdjust) {
        super(title, id, identity);
        this.mAudioType = audioType;
        this.mUserClientType = userClientType;
        this.mPreviewType = nPreviewType;
        this.mIsAdjust = mIsAdjust;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * Audio and client types play no part, so two entries that differ only in audio type are equal
     * once the AttendeeItem comparison, the adjust flag and the preview type agree. Any other
     * argument keeps the base result.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = super.equals(obj);
        if (obj instanceof ShowLayoutItem && this instanceof UnShowLayoutItem) {
            ShowLayoutItem item = (ShowLayoutItem) obj;
            if (ret) {
                if (mIsAdjust == item.isAdjust() && mPreviewType == item.getPreviewType()) {
                    return true;
                }
                return false;
            }
        } else if (obj instanceof UnShowLayoutItem && this instanceof UnShowLayoutItem) {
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
     * Uses the same formula as ShowLayoutItem, so entries of the two classes that have the same
     * base hash and preview type hash alike.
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

/*
 * Parcelable pair of a string key and an int attachment type. Equality and hash depend on key
 * alone, so two attachments with the same key but different types are equal and collapse into one
 * entry in a set. writeToParcel and the Parcel constructor must keep the same field order, key
 * then attachType, since CREATOR rebuilds instances through that constructor.
 */
package com.sellelor.confchat.biz.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedAttach implements Parcelable {

    public String key;
    public int attachType;

    public FeedAttach() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FeedAttach)) {
            return false;
        }

        final FeedAttach feedAttach = (FeedAttach) o;

        // Two attachments with null keys count as equal, matching the hash of 0 below.
        return key != null ? key.equals(feedAttach.key) : feedAttach.key == null;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(key);
        dest.writeInt(attachType);
    }

    protected FeedAttach(final Parcel in) {
        key = in.readString();
        attachType = in.readInt();
    }

    public static final Parcelable.Creator<FeedAttach> CREATOR = new Parcelable.Creator<FeedAttach>() {
        @Override
        public FeedAttach createFromParcel(final Parcel source) {
            return new FeedAttach(source);
        }

        @Override
        public FeedAttach[] newArray(final int size) {
            return new FeedAttach[size];
        }
    };
}

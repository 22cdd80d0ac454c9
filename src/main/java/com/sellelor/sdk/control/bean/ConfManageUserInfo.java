/*
 * Wraps a user ID with equality and hash based only on that ID, so instances can serve as keys in
 * hash collections. Changing the ID with `setUserID` after an instance is stored changes its hash.
 */
package com.sellelor.sdk.control.bean;

public class ConfManageUserInfo {
    protected long mUserID = 0;

    public ConfManageUserInfo(long userID) {
        mUserID = userID;
    }

    public long getUserID() {
        return mUserID;
    }

    public void setUserID(long mUserID) {
        this.mUserID = mUserID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConfManageUserInfo that = (ConfManageUserInfo) o;

        if (mUserID != that.mUserID) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into an int. For example, (1L << 32) | 5 gives 4, since 5 ^ 1 = 4
        // once the result is cast to int.
        return (int) (mUserID ^ (mUserID >>> 32));
    }
}

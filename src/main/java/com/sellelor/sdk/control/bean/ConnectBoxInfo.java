/*
 * Holds a box ID and name, and builds a display label from the name plus the ID with its model
 * prefix stripped. Equality and hashing use the raw, unstripped ID.
 */
package com.sellelor.sdk.control.bean;

import android.text.TextUtils;

public class ConnectBoxInfo {
    private String mBoxID = null;
    private String mBoxName = null;

    public ConnectBoxInfo(String boxID, String boxName) {
        mBoxID = boxID;
        mBoxName = boxName;
    }

    public String getBoxName() {
        return mBoxName;
    }

    // Strips the device model prefix from the box ID
    public String getBoxID() {
        // Only the first marker that matches is removed, but every occurrence of it goes. For
        // example, "GN3288BOX123" becomes "123".
        String boxID = mBoxID;
        if (boxID.contains("GN3288BOX")) {
            boxID = boxID.replace("GN3288BOX", "");
        } else if (boxID.contains("GN3288V")) {
            boxID = boxID.replace("GN3288V", "");
        }
        return boxID;
    }

    public String toString() {
        String boxString = "";
        // Without an ID the label is empty, even if a name is set.
        if (!TextUtils.isEmpty(mBoxID)) {
            if (!TextUtils.isEmpty(mBoxName)) {
                // Example: name "Room" with ID "GN3288V42" gives "Room（42） ", using full-width
                // parentheses and a trailing space.
                boxString += mBoxName + "（" + getBoxID() + "） ";
            } else {
                boxString = getBoxID();
            }
        }
        return boxString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConnectBoxInfo that = (ConnectBoxInfo) o;

        // Compares raw IDs, so two boxes whose IDs differ only in prefix are unequal even though
        // `getBoxID` returns the same text for both.
        if (mBoxID != null ? !mBoxID.equals(that.mBoxID) : that.mBoxID != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return mBoxID != null ? mBoxID.hashCode() : 0;
    }
}

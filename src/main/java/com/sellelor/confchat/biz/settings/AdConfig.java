/*
 * Serializable ad entry with an image link and a target link; isValid needs only a non-empty
 * imgUrl, so an entry with an empty adUrl still counts as valid.
 */
package com.sellelor.confchat.biz.settings;

import android.text.TextUtils;

import java.io.Serializable;

public class AdConfig implements Serializable {

    private static final long serialVersionUID = 154238110145432386L;

    public String imgUrl;
    public String adUrl;

    public boolean isValid() {
        return !TextUtils.isEmpty(imgUrl);
    }
}

/*
 * Carries the same join details as JoinConferenceInfo, with the same defaults and the same rule:
 * the constructor and the pcode, mobile and country-code setters skip null or empty values, while
 * setName, setBoxId and setConferenceId accept anything. It has no constructor taking a box id.
 */
package com.sellelor.sdk.control.sdk;

import android.text.TextUtils;

public class JoinConferenceInfoImpl implements Cloneable {
    private String mName = "";
    private String mPcode = "";
    private String mMobile = "";
    private String mCountryCode = "86";  // 默认为中国
    private String mBoxId = "";

    private long mConferenceId = 0;

    /**
     * Passing all empty strings yields "" for name, pcode, mobile and box id, "86" for the country
     * code and 0 for the conference id.
     */
    public JoinConferenceInfoImpl(String name, String pcode, String mobile) {
        if (!TextUtils.isEmpty(name)) {
            mName = name;
        }
        if (!TextUtils.isEmpty(pcode)) {
            mPcode = pcode;
        }
        if (!TextUtils.isEmpty(mobile)) {
            mMobile = mobile;
        }
    }

    public String getName() {
        return mName;
    }

    public String getPcode() {
        return mPcode;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setName(String newName) {
        mName = newName;
    }

    public void setPcode(String pcode) {
        if (!TextUtils.isEmpty(pcode)) {
            mPcode = pcode;
        }
    }

    public void setMobile(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            mMobile = mobile;
        }
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        if (!TextUtils.isEmpty(countryCode)) {
            mCountryCode = countryCode;
        }
    }

    public long getConferenceId() {
        return mConferenceId;
    }

    public void setConferenceId(long mConferenceId) {
        this.mConferenceId = mConferenceId;
    }

    public String getBoxId() {
        return mBoxId;
    }

    public void setBoxId(String boxId) {
        this.mBoxId = boxId;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Box id and conference id are not set again below, but super.clone has already copied
        // them along with every other field.
        JoinConferenceInfoImpl newObject = (JoinConferenceInfoImpl) super.clone();
        if (newObject != null) {
            newObject.setPcode(this.getPcode());
            newObject.setMobile(this.getMobile());
            newObject.setName(this.getName());
            newObject.setCountryCode(this.getCountryCode());
        }

        return newObject;
    }
}

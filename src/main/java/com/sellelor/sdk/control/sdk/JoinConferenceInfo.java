/*
 * Holds the name, pcode, mobile, country code, box id and conference id used to join a conference,
 * and can copy itself. The three-argument constructor and the pcode, mobile and country-code
 * setters ignore null or empty input, so those fields keep their defaults or earlier values. Name,
 * box id, conference id and the four-argument constructor store whatever they are given.
 */
package com.sellelor.sdk.control.sdk;

import android.text.TextUtils;

/**
 * 加入会议所使用的信息封装类
 *
 */
public class JoinConferenceInfo implements Cloneable {
    private String mName = "";
    private String mPcode = "";
    private String mMobile = "";
    /**
     * Used when no country code is supplied; setCountryCode cannot clear it, because it ignores
     * empty input.
     */
    private String mCountryCode = "86";  // 默认为中国
    private String mBoxId = "";

    private long mConferenceId = 0;


    public JoinConferenceInfo(String name, String pcode, String mobile) {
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
    public long getConferenceId() {
        return mConferenceId;
    }

    public void setConferenceId(long mConferenceId) {
        this.mConferenceId = mConferenceId;
    }
    /**
     * Unlike the three-argument form, assigns every argument as given, so a null here leaves that
     * field null rather than "".
     */
    public JoinConferenceInfo(String name, String pcode, String mobile, String boxId) {
        mName = name;
        mPcode = pcode;
        mMobile = mobile;
        mBoxId = boxId;
    }

    public String getBoxId() {
        return mBoxId;
    }

    public void setBoxId(String boxId) {
        this.mBoxId = boxId;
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

    public String getCountryCode(){
        return mCountryCode;
    }

    public void setCountryCode(String countryCode){
        if(!TextUtils.isEmpty(countryCode)){
            mCountryCode = countryCode;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone already copies every field. The setter calls then reassign the same values,
        // and the setters that skip empty input leave the copy unchanged when the source value is
        // empty.
        JoinConferenceInfo newObject = (JoinConferenceInfo) super.clone();
        if (newObject != null) {
            newObject.setBoxId(this.getBoxId());
            newObject.setPcode(this.getPcode());
            newObject.setMobile(this.getMobile());
            newObject.setName(this.getName());
            newObject.setCountryCode(this.getCountryCode());
            newObject.setConferenceId(this.getConferenceId());
        }

        return newObject;
    }
}

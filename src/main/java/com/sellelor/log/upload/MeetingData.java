/*
 * Plain holder for meeting and client details attached to a log report. LogUploader's sendMail
 * reads every getter and copies each value into the mail request, but only when the request
 * carries a MeetingData at all. The getters and setters just store and return the fields, with no
 * checks or conversions.
 */
package com.sellelor.log.upload;

/**
 * Each getter is called by sendMail with the same spelling, including netWorkConnetType and
 * platFromVersion, so renaming a getter means updating sendMail too.
 */
public class MeetingData {

    private String billingCode;

    private String confTitle;

    private String conferenceId;

    /**
     * An int, so it reads 0 until it is set, and that 0 is what the mail request receives; the
     * String fields read null instead.
     */
    private int formSDK;

    private String hostUserId;

    /**
     * Also an int, so it defaults to 0 when never set.
     */
    private int meetStatus;

    private String netWorkConnetType;

    private String osLanguage;

    private String osVersion;

    private String pcode1;

    private String pcode2;

    private String platFromVersion;

    private String tempConferenceId;

    public String getBillingCode() {
        return this.billingCode;
    }

    public String getConfTitle() {
        return this.confTitle;
    }

    public String getConferenceId() {
        return this.conferenceId;
    }

    public int getFormSDK() {
        return this.formSDK;
    }

    public String getHostUserId() {
        return this.hostUserId;
    }

    public int getMeetStatus() {
        return this.meetStatus;
    }

    public String getNetWorkConnetType() {
        return this.netWorkConnetType;
    }

    public String getOsLanguage() {
        return this.osLanguage;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPcode1() {
        return this.pcode1;
    }

    public String getPcode2() {
        return this.pcode2;
    }

    public String getPlatFromVersion() {
        return this.platFromVersion;
    }

    public String getTempConferenceId() {
        return this.tempConferenceId;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setConfTitle(String confTitle) {
        this.confTitle = confTitle;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setFormSDK(int formSDK) {
        this.formSDK = formSDK;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    public void setMeetStatus(int meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setNetWorkConnetType(String netWorkConnetType) {
        this.netWorkConnetType = netWorkConnetType;
    }

    public void setOsLanguage(String osLanguage) {
        this.osLanguage = osLanguage;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public void setPlatFromVersion(String platFromVersion) {
        this.platFromVersion = platFromVersion;
    }

    public void setTempConferenceId(String tempConferenceId) {
        this.tempConferenceId = tempConferenceId;
    }
}

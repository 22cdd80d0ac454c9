package com.sellelor.log.upload;

/**
 * Body of the feedback mail request (feedbackMailVSec): the user's description, the log's file id
 * on the file server and the device and meeting data.
 */
public class FeedbackMailVSecReq {
    private String logUrl;
    private String userId;
    private String deviceType;
    private String email;
    private String name;
    private String phone;
    private String productVersion;
    private String description;
    private int meetStatus;
    private String conferenceId;
    private String tempConferenceId;
    private String billingCode;
    private String pcode1;
    private String pcode2;
    private String hostUserId;
    private String osVersion;
    private String osLanguage;
    private int formSDK;
    private String platFromVersion;
    private String netWorkConnetType;
    private String confTitle;

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMeetStatus(int meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setTempConferenceId(String tempConferenceId) {
        this.tempConferenceId = tempConferenceId;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOsLanguage(String osLanguage) {
        this.osLanguage = osLanguage;
    }

    public void setFormSDK(int formSDK) {
        this.formSDK = formSDK;
    }

    public void setPlatFromVersion(String platFromVersion) {
        this.platFromVersion = platFromVersion;
    }

    public void setNetWorkConnetType(String netWorkConnetType) {
        this.netWorkConnetType = netWorkConnetType;
    }

    public void setConfTitle(String confTitle) {
        this.confTitle = confTitle;
    }
}

/*
 * Holds a user's account, site and client settings read from JSON by parseJsonString, which lets
 * Gson fill the fields by name and then calls decodeUnicode. Unlike LoginData, values such as
 * identity, userStatus, loginPass, pwdType and contactsVersion are typed int, so Gson converts
 * them at parse time. No getter here converts a value or falls back on null, and every other
 * member is a plain getter or setter pair.
 */
package com.cydelix.tangnetwork.http.resp.bean;

import com.google.gson.Gson;

/**
 * Does not implement Serializable, unlike LoginData and MeetingInfoData, so an instance cannot go
 * through Java serialization as it stands.
 */
public class UserInfo {
    private String siteId;
    private String mobile;
    private String customerCode;
    private String selfName;
    private String email;
    //所有平台产品标识
    private int productType;

    /**
     * Gson accepts a JSON number or a quoted number such as "2". Non-numeric text makes
     * parseJsonString throw JsonSyntaxException, instead of falling back to 0 as
     * LoginData.getIdentity does.
     */
    private int identity;
    private String userId;
    private String billingCode;
    private String siteUrl;
    private String pcode1;
    private String pcode2;
    private int bindMail;
    private int bindMobile;
    private int deployment;
    private int allowHostCall;
    private int confscalePC;
    private int userStatus;
    private String userName;
    private String icon_url;
    /**
     * Missing int keys stay 0, so a 0 here cannot be told apart from an absent daysLeft.
     */
    private int daysLeft;

    private int loginPass;
    private int updatePasswdTip;

    /**
     * Typed int, so a value beyond the int range makes the whole parse fail rather than only this
     * field.
     */
    private int groupVersion;
    private int contactsVersion;
    private int showContacts;

    private String organizationId;

    private int isApply;

    /**
     * An int here but a String in LoginData. A non-numeric value in the JSON fails the parse.
     */
    private int pwdType;
    private int isSyncBook;
    private String customerName;

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public void setConferencePass(String conferencePass) {
        this.conferencePass = conferencePass;
    }

    public String getConferencePass() {
        return conferencePass;
    }

    /**
     * Declared after its accessors. Gson ignores declaration order and still maps the
     * conferencePass key to this field.
     */
    private String conferencePass;

    public void setShowContacts(int showContacts) {
        this.showContacts = showContacts;
    }

    public int getShowContacts() {
        return showContacts;
    }

    public void setLoginPass(int loginPass) {
        this.loginPass = loginPass;
    }

    public int getLoginPass() {
        return loginPass;
    }

    public void setUpdatePasswdTip(int updatePasswdTip) {
        this.updatePasswdTip = updatePasswdTip;
    }

    public int getUpdatePasswdTip() {
        return updatePasswdTip;
    }

    public void setGroupVersion(int groupVersion) {
        this.groupVersion = groupVersion;
    }

    public int getGroupVersion() {
        return groupVersion;
    }

    public void setContactsVersion(int contactsVersion) {
        this.contactsVersion = contactsVersion;
    }

    public int getContactsVersion() {
        return contactsVersion;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public int getPwdType() {
        return pwdType;
    }

    public void setConfscalePC(int confscalePC) {
        this.confscalePC = confscalePC;
    }

    public int getConfscalePC() {
        return confscalePC;
    }

    public void setAllowHostCall(int allowHostCall) {
        this.allowHostCall = allowHostCall;
    }

    public int getAllowHostCall() {
        return allowHostCall;
    }

    public void setIsSyncBook(int isSyncBook) {
        this.isSyncBook = isSyncBook;
    }

    public int getIsSyncBook() {
        return isSyncBook;
    }

    public void setDeployment(int deployment) {
        this.deployment = deployment;
    }

    public int getDeployment() {
        return deployment;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public void setBindMail(int bindMail) {
        this.bindMail = bindMail;
    }

    public int getBindMail() {
        return bindMail;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getProductType() {
        return productType;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIdentity() {
        return identity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    public String getSelfName() {
        return selfName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getPcode2() {
        return pcode2;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public String getPcode1() {
        return pcode1;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    /**
     * Conversion errors in any int field surface here as JsonSyntaxException at parse time, not as
     * a 0 later as with LoginData's string-backed getters. Setters are not called during the
     * parse.
     */
    public static UserInfo parseJsonString(String data) {
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(data, UserInfo.class);
        userInfo.decodeUnicode();
        return userInfo;
    }

    public  void decodeUnicode(){
    }
}

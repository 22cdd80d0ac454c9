/*
 * Holds account, site and client settings read from a JSON string by Gson, which matches JSON keys
 * to field names. parseJsonString is the entry point: it builds a LoginData from the string, then
 * calls decodeUnicode on the result before returning it. Most members are plain getter and setter
 * pairs. The exceptions convert or default on read: userId and identity are stored as strings but
 * returned as ints, and userName, email, mobile and password come back as an empty string instead
 * of null. The class and its nested ClientVersionBean are Serializable, so an instance can go
 * through Java serialization whole.
 */
package com.cydelix.tangnetwork.http.resp.bean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * run first. As a result, keys absent from the JSON leave userName, password, email and mobile at
 * an empty string, and userId and identity at null.
 */
public class LoginData implements Serializable {
    private static final String TAG = "LoginData";
    /**
     * Int codes for the login mode. Nothing in this class checks that loginType holds one of them,
     * because setLoginType and Gson store any int.
     */
    public static final int LOGIN_TYPE_EMAIL = 0;
    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_PHONE_EX = 2;//短信+密码

    /**
     * Kept as text exactly as it arrives. getUserId converts it to an int on each call, and null
     * or unparsable text reads back as 0.
     */
    private String userId = null;      // 用户的ID
    private String userName = "";      // 用户的姓名（或者昵称）
    private String password = "";      // 用户密码
    /**
     * Same string-stored, int-returned scheme as userId, converted in getIdentity.
     */
    private String identity = null;          // 用户身份
    private String email = "";         // 用户邮箱
    private String mobile = "";        // 用户手机号
    private String up;
    private String us;

    private String selfName;           // 自己名字
    private String siteId;
    private String siteUrl;
    /**
     * Primitive int flags like this one stay 0 when the JSON omits the key, because Gson leaves a
     * missing primitive untouched.
     */
    private int balanceEnough;
    private String pcode1;
    private String pcode2;
    /**
     * Gson matches keys to field names literally, so the JSON key must be icon_url with the
     * underscore; the same holds for msg_token.
     */
    private String icon_url;
    private String productType;        // 产品类型
    private String mailTemplateLanguage; // 邮件语言
    private int loginType;
    private String countryCode;
    private String msg_token;
    private String billingCode;
    private int bindMobile;           //用户是否绑定了手机
    private int bindMail;             //用户是否绑定了邮箱
    private int deployment;           // 私有化部署
    private int usedAPP;              // 是否使用APP独立参数
    private int isSyncBook;
    private int allowHostCall;             //是否允许主持人拨号入会
    private int confscalePC;
    private String expireday;
    private String pwdType;
    private String daysLeft;

    private String customerCode;
    private String customerName;
    private int listConf;
    private String organizationId;
    private String contactsVersion;
    private String groupVersion;

    private String loginPass;
    private String updatePasswdTip;
    private String showContacts;
    /**
     * Filled from a nested JSON object and stays null when the key is missing, so callers must
     * check for null before reading Version or mv.
     */
    private ClientVersionBean clientVersion;


    private String conferencePass;
    private String userStatus;

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Parses userId on every call rather than caching the result. "1024" gives 1024, and null
     * gives 0 without logging. "abc" or "3000000000" (past Integer.MAX_VALUE) throws
     * NumberFormatException, which is caught, logged with the raw value and turned into 0. A
     * return of 0 therefore cannot tell a real id of 0 from missing or bad data.
     */
    public int getUserId() {
        int userIdInt = 0;
        if (userId != null) {
            try {
                userIdInt = Integer.parseInt(userId);
            } catch (Exception e) {
                CLogCatAdapter.e(TAG, "Data error! The user Id field is :" + userId);
            }
        }
        return userIdInt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Null can reach this field through setUserName or an explicit JSON null. The getter replaces
     * null with an empty string and writes that back, so later reads and serialization also see
     * "".
     */
    public String getUserName() {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getMailTemplateLanguage() {
        return mailTemplateLanguage;
    }

    public void setMailTemplateLanguage(String mailTemplateLanguage) {
        this.mailTemplateLanguage = mailTemplateLanguage;
    }

    public String getPcode1() {
        return pcode1;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public String getPcode2() {
        return pcode2;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public int getBalanceEnough() {
        return balanceEnough;
    }

    public void setBalanceEnough(int balanceEnough) {
        this.balanceEnough = balanceEnough;
    }

    /**
     * Same conversion as getUserId: "2" yields 2, null yields 0 silently, and non-numeric text
     * yields 0 plus an error log entry with the raw value.
     */
    public int getIdentity() {
        int identityInt = 0;
        if (identity != null) {
            try {
                identityInt = Integer.parseInt(identity);
            } catch (Exception e) {
                CLogCatAdapter.e(TAG, "Data error! The identity field is :" + identity);
            }
        }
        return identityInt;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getSelfName() {
        return selfName;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    /**
     * Same null-to-empty fallback as getUserName, also stored back into the field.
     */
    public String getEmail() {
        if (email == null) {
            email = "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Same null-to-empty fallback as getUserName, also stored back into the field.
     */
    public String getMobile() {
        if (mobile == null) {
            mobile = "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getListConf() {
        return listConf;
    }

    public void setListConf(int listConf) {
        this.listConf = listConf;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public void setBillingCode(String billingCode) {
        // Gson sets fields by reflection, so parsing never passes through this setter and does not
        // log. Only explicit calls write the new code to the log, at error level.
        CLogCatAdapter.e(TAG, "setBillingCode :" + billingCode);
        this.billingCode = billingCode;
    }

    public String getMsg_token() {
        return msg_token;
    }

    public void setMsg_token(String msg_token) {
        this.msg_token = msg_token;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public int getBindMail() {
        return bindMail;
    }

    public void setBindMail(int bindMail) {
        this.bindMail = bindMail;
    }

    public int getDeployment() {
        return deployment;
    }

    public void setDeployment(int deployment) {
        this.deployment = deployment;
    }

    public int getUsedAPP() {
        return usedAPP;
    }

    public void setUsedAPP(int usedAPP) {
        this.usedAPP = usedAPP;
    }

    public int getIsSyncBook() {
        return isSyncBook;
    }

    public void setIsSyncBook(int isSyncBook) {
        this.isSyncBook = isSyncBook;
    }

    public int getAllowHostCall() {
        return allowHostCall;
    }

    public void setAllowHostCall(int allowHostCall) {
        this.allowHostCall = allowHostCall;
    }

    public int getConfscalePC() {
        return confscalePC;
    }

    public void setConfscalePC(int confscalePC) {
        this.confscalePC = confscalePC;
    }

    public String getExpireday() {
        return expireday;
    }

    public void setExpireday(String expireday) {
        this.expireday = expireday;
    }

    public String getPwdType() {
        return pwdType;
    }

    public void setPwdType(String pwdType) {
        this.pwdType = pwdType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getContactsVersion() {
        return contactsVersion;
    }

    public void setContactsVersion(String contactsVersion) {
        this.contactsVersion = contactsVersion;
    }

    public String getGroupVersion() {
        return groupVersion;
    }

    public void setGroupVersion(String groupVersion) {
        this.groupVersion = groupVersion;
    }

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public void setUpdatePasswdTip(String updatePasswdTip) {
        this.updatePasswdTip = updatePasswdTip;
    }

    public String getUpdatePasswdTip() {
        return updatePasswdTip;
    }

    public String getShowContacts() {
        return showContacts;
    }

    public void setShowContacts(String showContacts) {
        this.showContacts = showContacts;
    }

    /**
     * Does not implement Serializable, unlike ClientVersionBean. Putting one in a LoginData field
     * would make Java serialization of that LoginData throw NotSerializableException.
     */
    public static class ConfListBean {
        private String hostName;
        private String pcode2;
        private String email;
        private String selfName;

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getPcode2() {
            return pcode2;
        }

        public void setPcode2(String pcode2) {
            this.pcode2 = pcode2;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSelfName() {
            return selfName;
        }

        public void setSelfName(String selfName) {
            this.selfName = selfName;
        }
    }

    /**
     * Must stay Serializable because LoginData holds one in clientVersion. Otherwise serializing a
     * LoginData with a non-null clientVersion throws NotSerializableException.
     */
    public static class ClientVersionBean implements Serializable {
        /**
         * The capitalized name is the exact JSON key Gson reads, since Gson matches field names as
         * written. Renaming the field changes which key is read.
         */
        private String Version;
        private String mv;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }

        public String getMv() {
            return mv;
        }

        public void setMv(String mv) {
            this.mv = mv;
        }
    }

    public ClientVersionBean getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(ClientVersionBean clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    /**
     * Same null-to-empty fallback as getUserName, also stored back into the field.
     */
    public String getPassword() {
        if (password == null) {
            password = "";
        }
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Gson creates the object and fills its fields by reflection without calling any setter;
     * decodeUnicode then runs on the result. Unknown keys are ignored, and missing ones keep their
     * defaults. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
     * reaches the caller.
     */
    public static LoginData parseJsonString(String data) {
        Gson gson = new Gson();
        LoginData loginData = gson.fromJson(data, LoginData.class);
        loginData.decodeUnicode();
        return loginData;
    }

    /**
     * Runs once per parse, after Gson has set every field it found.
     */
    public  void decodeUnicode(){
    }

}

/*
 * Carries the parameters a client sends when joining a conference: conference and user identity,
 * device and OS details, waiting-room and join options, and a set of numeric flags. Callers fill
 * it through setters before it is sent. Fields left unset stay null or 0, while several start with
 * fixed values, such as appId and clientType of 6, clientOsFrom of android, ccvf of 3.3 and sv of
 * 2. arCommentOpen is the one default computed at construction, from the Modules singleton. Apart
 * from setIsFromKS, every setter copies its argument into one field with no checks.
 */
package com.cydelix.data;

import com.google.gson.annotations.Expose;
import com.cydelix.modules.Modules;

import java.util.HashMap;

public class JoinConferenceReq {
    /**
     * appId and clientType both default to 6 and are independent; setting one leaves the other
     * unchanged.
     */
    private int appId = 6;
    private String conferenceId;
    private String extName;
    private String userId;
    private String phone;
    private String email;
    private String name;

    @Expose(deserialize = false, serialize = false)
    private HashMap<String,String> extPrama ;

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    /**
     * Declared after its accessors but, like every int field here without an initializer, extType
     * starts at 0.
     */
    private int extType;
    private int eventId = 0;
    private String customstr;
    private int waitingRoomWhoStay;
    private String jointid;
    private int supportPubRoom;
    private int useWaitingRoom;
    private String deviceInfo;
    private String nickName;
    private String countryCode;
    private String from;
    private String reqFrom;
    private String  tempUserId;

    private int clientType = 6;
    private int joinType2;
    private String os_type;
    private String os_version; //手机系统版本
    private String clientOsFrom = "android";
    /**
     * Starts as an empty string rather than null, so it holds a value even if
     * setClientCurrentVersion is never called.
     */
    private String clientCurrentVersion = "";//客户端版本号
    private String  ucDomain;//uc域名
    private String  iconUrl;//个人头像
    private String  pcode;//进会门牌
    private String  language;//进会语言
    /**
     * Stays 0 unless setLoginStatus is called; nothing here derives it from other fields such as
     * userId.
     */
    private int loginStatus = 0;//是否登录
    private int joinConfType;
    private int  holdback = 1;
    private int  support3d = 0;
    private int isQsp = 1;
    /**
     * Fixed at 3.3 for every new instance and independent of clientCurrentVersion, which holds its
     * own value.
     */
    private String  ccvf = "3.3";  /**客户端版本 */
    /**
     * Evaluated once per object at construction: 1 if Modules.INSTANCE.assistEnable() returns true
     * at that moment, otherwise 0. A later change in that module's state does not update an
     * existing request; only setArCommentOpen changes it afterwards.
     */
    private int arCommentOpen = Modules.INSTANCE.assistEnable() ? 1 : 0;
    private int  upignore = 0;

    private int ignoreJoinCheck = 0;

    /**
     * sv starts at 2, and supportEncryptionType, declared further down, starts at 1. Both change
     * only through their setters.
     */
    private int sv = 2;
    private int projection;

    public int getSupportEncryptionType() {
        return supportEncryptionType;
    }

    public void setSupportEncryptionType(int supportEncryptionType) {
        this.supportEncryptionType = supportEncryptionType;
    }

    private int supportEncryptionType = 1;

    public int getJoinType2() {
        return joinType2;
    }

    public void setJoinType2(int joinType2) {
        this.joinType2 = joinType2;
    }

    //是否来自集成方
    public void setIsFromKS(boolean isFromKS) {
        // Maps the boolean to integ, so true gives 1 and false gives 0. integ has no getter or
        // plain setter, so this is the only way to change it from its default of 0.
        if (isFromKS)
            integ = 1;
        else
            integ = 0;
    }

    private int integ = 0;

    /**
     * Returns the stored map itself, or null if setExtParma has not been called.
     */
    public HashMap<String,String> getExtParma() {
        return extPrama;
    }
    public String getConferenceId() {
        return conferenceId;
    }

    public String getExtName() {
        return extName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getCustomstr() {
        return customstr;
    }

    public String getJointid() {
        return jointid;
    }

    public int getSupportPubRoom() {
        return supportPubRoom;
    }


    public String getNickName() {
        return nickName;
    }

    public String getCountryCode() {
        return countryCode;
    }


    public String getReqFrom() {
        return reqFrom;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getClientOsFrom() {
        return clientOsFrom;
    }

    public void setClientOsFrom(String clientOsFrom) {
        this.clientOsFrom = clientOsFrom;
    }

    public String getClientCurrentVersion() {
        return clientCurrentVersion;
    }

    public void setClientCurrentVersion(String clientCurrentVersion) {
        this.clientCurrentVersion = clientCurrentVersion;
    }



    public int getAppId() {
        return appId;
    }

    public int getClientType() {
        return clientType;
    }



    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    /**
     * Stores the caller's map without copying, so entries the caller adds to it afterwards are
     * visible through getExtParma.
     */
    public void setExtParma(HashMap<String,String> extParma) {
        this.extPrama = extParma;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setCustomstr(String customstr) {
        this.customstr = customstr;
    }



    public void setJointid(String jointid) {
        this.jointid = jointid;
    }

    public void setSupportPubRoom(int supportPubRoom) {
        this.supportPubRoom = supportPubRoom;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public void setReqFrom(String reqFrom) {
        this.reqFrom = reqFrom;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getUcDomain() {
        return ucDomain;
    }

    public void setUcDomain(String ucDomain) {
        this.ucDomain = ucDomain;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getJoinConfType() {
        return joinConfType;
    }

    public void setJoinConfType(int joinConfType) {
        this.joinConfType = joinConfType;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getWaitingRoomWhoStay() {
        return waitingRoomWhoStay;
    }

    public void setWaitingRoomWhoStay(int waitingRoomWhoStay) {
        this.waitingRoomWhoStay = waitingRoomWhoStay;
    }

    public int getUseWaitingRoom() {
        return useWaitingRoom;
    }

    public void setUseWaitingRoom(int useWaitingRoom) {
        this.useWaitingRoom = useWaitingRoom;
    }

    public String getTempUserId() {
        return tempUserId;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public int getHoldback() {
        return holdback;
    }

    public void setHoldback(int holdback) {
        this.holdback = holdback;
    }

    public int getIsQsp() {
        return isQsp;
    }

    /**
     * isQsp starts at 1, as does holdback above, unlike most int flags here, which start at 0.
     */
    public void setIsQsp(int isQsp){ this.isQsp = isQsp;}

    public String getCcvf() {
        return ccvf;
    }

    public void setCcvf(String ccvf) {
        this.ccvf = ccvf;
    }

    public int getSv() {
        return sv;
    }

    public void setSv(int sv) {
        this.sv = sv;
    }

    public int getArCommentOpen() {
        return arCommentOpen;
    }

    public void setArCommentOpen(int arCommentOpen) {
        this.arCommentOpen = arCommentOpen;
    }

    public int getUpignore() {
        return upignore;
    }

    public void setUpignore(int upignore) {
        this.upignore = upignore;
    }

    public int getSupport3d() {
        return support3d;
    }

    public void setSupport3d(int support3d) { this.support3d = support3d; }

    public int getIgnoreJoinCheck() {
        return ignoreJoinCheck;
    }

    /**
     * ignoreJoinCheck and upignore both start at 0. Their setters accept any int, not only 0 or 1.
     */
    public void setIgnoreJoinCheck(int ignoreJoinCheck){ this.ignoreJoinCheck = ignoreJoinCheck;}

    public int getProjection() {
        return projection;
    }

    /**
     * projection has no initializer, so it is 0 until this setter runs.
     */
    public void setProjection(int projection) {
        this.projection = projection;
    }
}

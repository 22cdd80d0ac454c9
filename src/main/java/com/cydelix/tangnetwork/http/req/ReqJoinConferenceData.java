/*
 * Builds the request data for joining a conference. Each constructor fills a different subset of
 * fields through the setters. All six constructors also copy from, ucDomain and conferenceId out
 * of static CacheData fields when the object is created, so CacheData must hold the right values
 * before construction. Fields a constructor leaves alone keep their initializers: empty strings
 * for most text fields, 0 for the ints, and null for language, which only the three-argument
 * constructor sets.
 */
package com.cydelix.tangnetwork.http.req;

import com.cydelix.tangnetwork.http.CacheData;

/**
 * 组装加入会议数据
 */

public class ReqJoinConferenceData extends ReqBase {
    private int appId;
    private int clientType;
    /**
     * Set only by the constructor that takes a separate type argument; every other constructor
     * leaves it at 0.
     */
    private int joinConfType;
    private String from = "";
    private String userId;
    private String ucDomain = "";
    private String conferenceId = "";
    private String pcode;
    private String boxId = "";
    private String nickName = "";
    /**
     * Assigned only by the three-argument constructor; the other constructors leave it at 0.
     */
    private int productId;
    /**
     * Only the constructor taking a countryCode argument fills this; elsewhere it stays the empty
     * string.
     */
    private String countryCode = "";
    /**
     * 中文--zh-cn
     */
    private String language;

    /**
     * @param nickName
     * @param pcode
     * @param boxId
     */
    public ReqJoinConferenceData(String nickName, String pcode, String boxId) {
        setAppId(0);
        setProductId(60001);
        setClientType(14);
        //临时userName
        setName("#");
        setNickName(nickName);
        setPcode(pcode);
        setUserId("0");
        setLanguage("zh-cn");
        setTempUserId("");

        setBoxId(boxId);
        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        // String.valueOf stores the cached id as text, so a numeric id of 12345 is held as
        // "12345".
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }


    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    /**
     * 名字默认为空字符串
     */
    private String name = "";

    /**
     * This is the only constructor that sets countryCode. The int userId is stored as its decimal
     * string, so 42 becomes "42".
     */
    public ReqJoinConferenceData(int clientType, String pcode,
                                 String userName, String countryCode, int userId, String tempUserId, String boxId, String nickName) {
        setAppId(0);

        setClientType(clientType);
        setPcode(pcode);
        setName(userName);
        setCountryCode(countryCode);
        setUserId(Integer.toString(userId));
        setTempUserId(tempUserId);

        setBoxId(boxId);
        setNickName(nickName);

        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }

    /**
     * This is the only constructor that sets joinConfType. Otherwise it fills the same fields as
     * the seven-argument constructor that has no type argument.
     */
    public ReqJoinConferenceData(int clientType, int type, String pcode,
                                 String userName, int userId, String tempUserId,
                                 String boxId, String nickName) {
        setAppId(0);

        setClientType(clientType);
        setJoinConfType(type);
        setPcode(pcode);
        setName(userName);
        setUserId(Integer.toString(userId));
        setTempUserId(tempUserId);

        setBoxId(boxId);
        setNickName(nickName);

        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }

    /**
     * nickName is not passed here, so it keeps its empty-string default.
     */
    public ReqJoinConferenceData(int clientType, String pcode,
                                 String userName, int userId, String tempUserId, String boxId) {
        setAppId(0);

        setClientType(clientType);
        setPcode(pcode);
        setName(userName);
        setUserId(Integer.toString(userId));
        setTempUserId(tempUserId);

        setBoxId(boxId);

        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }

    /**
     * The shortest variant: tempUserId and nickName both keep their empty-string defaults.
     */
    public ReqJoinConferenceData(int clientType, String pcode,
                                 String userName, int userId, String boxId) {
        setAppId(0);

        setClientType(clientType);
        setPcode(pcode);
        setName(userName);
        setUserId(Integer.toString(userId));

        setBoxId(boxId);

        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }

    public ReqJoinConferenceData(int clientType, String pcode,
                                 String userName, int userId, String tempUserId, String boxId, String nickName) {
        setAppId(0);

        setClientType(clientType);
        setPcode(pcode);
        setName(userName);
        setUserId(Integer.toString(userId));
        setTempUserId(tempUserId);

        setBoxId(boxId);
        setNickName(nickName);

        setFrom(CacheData.m_clFrom);
        setUcDomain(CacheData.m_clUCDomain);
        setConferenceId(String.valueOf(CacheData.m_lConferenceID));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 临时userId默认为空字符串
     */
    private String tempUserId = "";

    public String getTempUserId() {
        return tempUserId;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUcDomain() {
        return ucDomain;
    }

    public void setUcDomain(String ucDomain) {
        this.ucDomain = ucDomain;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * A null argument is ignored and the previous value is kept, so nickName starts as "" and
     * never becomes null, even when a constructor passes a null nickname.
     */
    public void setNickName(String nickName) {
        if (null != nickName) {
            this.nickName = nickName;
        }
    }

    public void setJoinConfType(int joinConfType) {
        this.joinConfType = joinConfType;
    }

    public int getJoinConfType() {
        return joinConfType;
    }
}

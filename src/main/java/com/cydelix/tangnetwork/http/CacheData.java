/*
 * Keeps login and conference state in static fields that every caller in the process reads and
 * writes, with no instance and no synchronization. Most getters read one field of loginData's
 * contents and fall back to an empty string, or 0, when the response, its contents or the field is
 * null. setConfList stores a conference list and, when the login contents carry a pcode1, puts a
 * built entry at its head. getConfList calls setConfList(null) when nothing is cached, so it can
 * rebuild that entry. clearLoginPersistData resets the login fields and replaces loginData with a
 * fresh empty RespLogin.
 */
package com.cydelix.tangnetwork.http;

import com.cydelix.tangnetwork.callbackBean.CbGetConfCallstring;
import com.cydelix.tangnetwork.http.resp.RespLogin;
import com.cydelix.tangnetwork.http.resp.RespTimelyConfList;
import com.cydelix.tangnetwork.http.resp.bean.ConfInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * 登陆所需的数据.
 */
public class CacheData {

    /**
     * Starts as an empty RespLogin rather than null, and clearLoginPersistData puts a new empty
     * one back, so the getters normally reach the getContents() check.
     */
    public static RespLogin loginData = new RespLogin();
    public static boolean isEmailVarify = true;
    public static ConfInfo currentConfInfo = null;//存放当前会议对象
    /**
     * Private so that every write goes through setConfList, which is where the personal entry is
     * added at index 0.
     */
    private static RespTimelyConfList confListData = null;
    /**
     * Created on demand by setConfCallStringDataResult when it is still null.
     */
    public static HttpBaseData confCallStringData = null;
    /**
     * getTempUserID reads its user id and returns an empty string while this is null.
     */
    public static CbGetConfCallstring confCallStringDataEx = null;

    //登录页面相关
    public static String m_strLoginURL = "";
    public static String m_strPhone = "";
    public static String m_strCountryCode = "";
    public static String m_strLoginName = "";
    public static String m_strLoginPassword = "";
    public static String m_strConfCode = "";
    public static String m_clFrom = "";
    public static String m_clUCDomain = "";
    public static long m_lConferenceID = 0;
    public static long m_lUMSUserID = 0;
    public static long m_lAllowUserVideo = 0;
    public static int m_iJoinType = 0;
    /**
     * Holds "0" until setM_aaumValue changes it; clearLoginPersistData does not reset this field,
     * m_aavValue or isVideoMetting.
     */
    public static String m_aaumValue = "0";
    public static String m_aavValue = "0";
    public static boolean isVideoMetting = false; // 是不是视频会议

    /**
     * 设置顶上显示的会议列表，
     * 第一条为：我的会议，从loginData中取出的。
     *
     * @param confListData 新的列表
     */
    public static void setConfList(RespTimelyConfList confListData) {

        // The argument is stored before anything is added, so passing null when the login has no
        // pcode1 leaves the cache null.
        CacheData.confListData = confListData;
        ConfInfo myConf = null;
        if (loginData != null
                && loginData.getContents() != null
                && loginData.getContents().getPcode1() != null) {
            myConf = new ConfInfo();
            // The display name is a fixed escaped string literal, not a value from the server.
            myConf.setHostName("\u6211\u7684\u4f1a\u8bae");
            // The entry carries the login's pcode1 in its pcode2 field.
            myConf.setPcode2(loginData.getContents().getPcode1());
        }
        if (myConf != null) {
            // A missing list object or inner list is replaced by a new empty LinkedList, so the
            // insert below always has a list to write into.
            if (CacheData.confListData == null || CacheData.confListData.confList == null) {
                CacheData.confListData = new RespTimelyConfList();
                CacheData.confListData.confList = new LinkedList<ConfInfo>();
            }
            // The entry goes at the head so it comes first. A new entry is built on each call, so
            // passing the same list object twice leaves two such entries in it.
            CacheData.confListData.confList.add(0, myConf);
        }
    }

    /**
     * 获得即将召开的会议列表
     *
     * @return 会议列表(保证不为null)
     */
    public static List<ConfInfo> getConfList() {
        // When nothing is cached, setConfList(null) rebuilds a list that holds only the personal
        // entry. For example, after a login whose contents have a pcode1 and with no list stored,
        // this returns a one-element list.
        if (confListData == null || confListData.confList == null || (confListData
                .confList.size() == 0)) {
            setConfList(null);
        }
        if (confListData != null && confListData.confList != null && confListData.confList.size() != 0) {
            return confListData.confList;
        } else {
            // A fresh empty list is returned on each call, so changing it does not touch the
            // cache; the branch above returns the cached list itself, so changes to that list do
            // change the cache.
            return new LinkedList<ConfInfo>();
        }
    }

    /**
     * @return 我的会议号
     */
    public static String getMyPCode1() {
        if (loginData != null && loginData.getContents() != null
                && loginData.getContents().getPcode1() != null) {
            return loginData.getContents().getPcode1();
        }
        return "";
    }
    /**
     * @return 我的会议号(企业密码)
     */
    public static String getMyPCode2() {
        if (loginData != null && loginData.getContents() != null
                && loginData.getContents().getPcode2() != null) {
            return loginData.getContents().getPcode2();
        }
        return "";
    }

    /**
     * @return 登录者保存过的手机号
     */
    public static String getMyPhoneNumber() {
        if (loginData != null && loginData.getContents() != null
                && loginData.getContents().getMobile() != null) {
            return loginData.getContents().getMobile();
        }
        return "";
    }

    /**
     * @return 我的名字
     */
    public static String getMySelfName() {
        if (loginData != null && loginData.getContents() != null
                && loginData.getContents().getSelfName() != null) {
            return loginData.getContents().getSelfName();
        }
        return "";
    }

    /**
     * @return 登录者的用户名，没有用户名时使用手机号
     */
    public static String getMyUserName() {
        if (loginData != null && loginData.getContents() != null) {
            String userName = loginData.getContents().getUserName();
            // Falls back to the mobile number when the user name is null or empty; if both are
            // missing this returns null, unlike the other getters.
            if (userName == null || userName.isEmpty()) {
                userName = loginData.getContents().getMobile();
            }
            return userName;
        }
        return "";
    }

    /**
     * @return 登录者自己电子邮件
     */
    public static String getMyEmail() {
        if (loginData != null && loginData.getContents() != null && loginData.getContents().getEmail() != null) {
            return loginData.getContents().getEmail();
        }
        return "";
    }

    /**
     * 得到自己的头像url
     */
    public static String getMyIconUrl() {
        if (loginData != null && loginData.getContents() != null && loginData.getContents().getIcon_url() != null) {
            return loginData.getContents().getIcon_url();
        }
        return "";
    }

    /**
     * 得到登录者的userId
     *
     * @return default 0
     */
    public static int getLoginUserId() {
        if (loginData != null && loginData.getContents() != null) {
            // Returns whatever int the contents hold; 0 is only the fallback when there are no
            // contents.
            return loginData.getContents().getUserId();
        }
        return 0;
    }

    /**
     * @return 临时用户UserID
     */
    public static String getTempUserID() {
        if (confCallStringDataEx != null && confCallStringDataEx.getUser_id() != null) {
            return confCallStringDataEx.getUser_id();
        }
        return "";
    }

    /**
     * 设置getConfCallString的result值.
     *
     * @param result 需要保存的值
     */
    public static void setConfCallStringDataResult(String result) {
        // Creates the holder on first use, so a result can be stored before any full response has
        // been cached.
        if (confCallStringData == null) {
            confCallStringData = new HttpBaseData();
        }
        confCallStringData.result = result;
    }

    /**
     * 清空cacheData的登录持久化保存属性
     */
    public static void clearLoginPersistData() {
        // 清空cacheData的登录持久化保存属性
        m_strLoginURL = "";
        m_strPhone = "";
        m_strCountryCode = "";
        m_strLoginName = "";
        m_strLoginPassword = "";
        m_strConfCode = "";
        m_clFrom = "";
        m_clUCDomain = "";
        m_lConferenceID = 0;
        m_lUMSUserID = 0;
        m_lAllowUserVideo = 0;
        m_iJoinType = 0;

        currentConfInfo = null;
        // A new empty RespLogin rather than null, so later getters still find an object and return
        // their empty defaults.
        loginData = new RespLogin();
    }

    public static String getM_aaumValue() {
        return m_aaumValue;
    }

    public static void setM_aaumValue(String m_aaumValue) {
        CacheData.m_aaumValue = m_aaumValue;
    }

    public static String getM_aavValue() {
        return m_aavValue;
    }

    public static void setM_aavValue(String m_aavValue) {
        CacheData.m_aavValue = m_aavValue;
    }

    public static boolean isIsVideoMetting() {
        return isVideoMetting;
    }

    public static void setIsVideoMetting(boolean isVideoMetting) {
        CacheData.isVideoMetting = isVideoMetting;
    }
}

/*
 * Logged-in user's profile and session state, extending the Contacter contact record with login,
 * server, token and feature configuration fields. The no-arg constructor creates a fresh detail
 * and UserConfig and sets the pre-meeting status to online, and getConfig and getJID rebuild their
 * objects when they are null. Per-user storage names come from the account: generateUserKey
 * Base64-encodes the account joined with the config server address, and the database and
 * preference file names are built on that key. updateInfoFromContacter copies contact fields only
 * when the ids match or no id is set yet.
 */
package com.sellelor.confchat.biz.settings;

import android.text.TextUtils;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterDetail;
import com.sellelor.confchat.biz.contact.CustomTag;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.PresenceType;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import app.common2.AppConstants;
import app.util2.Base64Helper;
import app.util2.FeatureSwitch2;
import app.util2.StringUtils2;

public class UserInfo extends Contacter {
    private static final String TAG = "UserInfo";
    /**
     * Compared for equality with productStatus by isFreeUser and isTestUser.
     */
    private static final int PRODUCT_STATUS_FREE = 0x3D;   //FreeCloud环境产品状态
    private static final int PRODUCT_STATUS_TEST = 0x9;    //测试环境状态
    private static final int PRODUCT_STATUS_OFFICAL = 0x52; //正式环境产品状态
    private static final long serialVersionUID = -3495784754310536221L;
    public String   password;                      //密码(不是明文)
    public String   customCode;                    //客户类型
    public String loginSessionID;               //会话ID
    public int productStatus;                 //产品状态
    public String userKey;                         //自定义uk
    public int resourceId;         //多端登录标记
    /**
     * needModifyInitialPwd treats 0 or below as expired.
     */
    public int pwdExpiredDays = 99;           //默认密码过期天数
    public boolean firstLoginApp = false;     //第一次登录
    public boolean needInitialPwdModify = false;  //强制修改初始密码
    public int accountStatus;                    //账号状态
    /**
     * Transient, so Java serialization skips it and it is null in a deserialized copy.
     */
    public transient AuthToken authToken; //Auth 服务返回的token, sdk使用
    public boolean needConfirmPhoneNumber; // 服务器确认是否需要输入手机号码提示
    public String countryCode;// 国家代码
    public int confIdInMeeting;// 会中用户的conference ID
    public int remoteVideoConferenceRoom;
    public int statusBeforeMeeting;// 会中进入会议前主账号的状态
    public long lastLogoutTime;// 上次退出登录的时间戳
    public String accessNumber;// 接入号码

    public String cluster_url;// 集群服务器地址
    public boolean isLdap;//是否域用户
    public boolean isAllowChangePwd;     //是否允许用户修改密码
    public boolean isPublicFs = false;  // true表示共有云环境
    public List<MsgAppInfo> msgAppList;
    /**
     * Transient like authToken, so it does not survive Java serialization.
     */
    public transient UrlInfo urlInfo;//url信息 sdk使用
    public String ucasAddress;
    public String ucasAddressIP;
    public String ucasHttpsAddress;
    public String token;
    public String sdkToken;

    public String fsAddress;  //图片、文件服务器地址
    public String channelName;
    public String relayAddress; //  Relay地址

    public VersionConfig versionConfig;
    public UserConfig config;
    public List<Navigation> navList;    // 功能导航
    public String meetingBootUrl;       // 会议模板下载地址
    public MeetingManager manager;

    /**
     * Volatile so a collection set on one thread is seen by needCompleteInfo on another; transient
     * so serialization drops it.
     */
    public transient volatile Collection<CustomTag> toCompleteTagList; // 自定义需补全的标签集合
    public AdConfig    adConfig;        //同步联系人到群组广告
    public WikiConfig  wikiConfig;      //wiki参数配置
    public BBSConfig   bbsConfig;       //bbs参数配置
    /**
     * getJID overwrites and returns this same object each time, so every caller shares one mutable
     * JID.
     */
    private JID        curJID = new JID();
    public String      emojiAddress;
    public List<String> emoji_list;

    public String statisUrl;  //统计上报Url
    public String tudouServerUrl;

    public UserInfo() {
        detail            = new ContacterDetail();
        config            = new UserConfig();
        // The Contacter constructor also gets this default, because it runs this() first.
        statusBeforeMeeting = PresenceType.Online.getValue();               // 默认在线
    }

    public UserInfo(Contacter contacter) {
        // this() runs first so detail and config exist before the copy, which may then replace
        // detail with the contact's.
        this();
        updateInfoFromContacter(contacter);
    }

    /**
     * Always false here, and getAuthToken always returns null; neither reads the authToken field.
     */
    public boolean isAuthTokenAvailable() {
        return false;
    }

    public String getAuthToken() {
        return null;
    }

    public UserConfig getConfig() {
        // A config set to null is replaced by a default one, so callers can always read feature
        // switches.
        if (config == null) {
            config = new UserConfig();
        }
        return config;
    }

    public JID getJID() {
        if (curJID == null) {
            curJID = new JID();
        }
        // The identity is refreshed from userID, siteID and resourceId on every call, so a JID a
        // caller kept changes when getJID is called again.
        curJID.userID = userID;
        curJID.siteID = siteID;
        curJID.resID  = resourceId;
        return curJID;
    }

    public boolean needCompleteInfo() {
        // A non-null but empty collection counts as nothing to complete; the result is logged on
        // every call.
        if (toCompleteTagList != null && toCompleteTagList.size() > 0) {
            LogUtil.infoFormat(TAG, "needCompleteInfo->value = true");
            return true;
        }
        LogUtil.infoFormat(TAG, "needCompleteInfo->value = false");
        return false;
    }

    /**
     * 是否需要修改初始密码
     */
    public boolean needModifyInitialPwd() {
        LogUtil.infoFormat(TAG, "needModifyInitialPwd->isAllowChangePwd = %b, firstLoginApp = %b, forceModify = %b, expiredDays = %d", isAllowChangePwd, firstLoginApp, needInitialPwdModify, pwdExpiredDays);
        // For example, isAllowChangePwd true with firstLoginApp and needInitialPwdModify false and
        // pwdExpiredDays 0 gives true; with isAllowChangePwd false the result is false whatever
        // the other values are.
        return isAllowChangePwd && (firstLoginApp || needInitialPwdModify || pwdExpiredDays <= 0);
    }

    public void updateInfoFromContacter(Contacter di) {
        if (di != null) {
            boolean availability = false;

            // A user that already has an id accepts data only for that same id; an id of 0 or
            // below accepts any contact, so the first copy sets the identity.
            if (userID > 0) {
                if (userID == di.userID) {
                    availability = true;
                }
            } else {
                availability = true;
            }

            if (availability) {
                userID = di.userID;
                userAccount = di.userAccount;
                realName = di.realName;
                realNameEn = di.realNameEn;
                deptName = di.deptName;
                cardVersion = di.cardVersion;
                avatarLocalPath = di.avatarLocalPath;
                avatarUrl = di.avatarUrl;
                isMyContacter = di.isMyContacter;
                position = di.position;
                addTime = di.addTime;
                deptID = di.deptID;
                contacterStatus = di.contacterStatus;
                personal_sign = di.personal_sign;
                description = di.description;
                isAdmin = di.isAdmin;
                siteID = di.siteID;
                // detail is taken by reference, so this user and the source contact share one
                // ContacterDetail object.
                this.detail = di.detail;
            }
        }
    }

    @Override
    public boolean isOffline() {
        // A user without a login session id counts as offline even when the inherited status says
        // online.
        return super.isOffline() || TextUtils.isEmpty(loginSessionID);
    }

    public String generateUserKey() {
        return generateUserKey(userAccount);
    }

    public static String generateUserKey(String userKey) {
        // The account is joined with AppConstants.getConfigServer() before encoding, so the same
        // account on another server gets another key; a null account is encoded as the text null.
        return Base64Helper.encode(userKey + AppConstants.getConfigServer());
    }

    public static String getUserDBName(String userKey) {
        // For example, key "abc" gives "abc_uc.db", or "abc_sdk_uc.db" when
        // FeatureSwitch2.isEnabled() is true.
        StringBuilder sb = new StringBuilder();
        sb.append(userKey).append("_");
        if(FeatureSwitch2.isEnabled()) {
            sb.append("sdk_");
        }
        sb.append("uc.db");
        return sb.toString();
    }

    public String getUserDBName() {
        // Built from generateUserKey, not from the stored userKey field.
        return getUserDBName(generateUserKey());
    }

    public static String getUserPrefName(String userKey) {
        // For example, "abc" gives "abc.xml".
        return userKey + ".xml";
    }

    public String getUserPrefName() {
        // Like getUserDBName, this uses generateUserKey rather than the userKey field.
        return getUserPrefName(generateUserKey());
    }

    public long getMsgAppId(String name) {
        // Returns 0 for a null list, a blank name or no match; the first entry whose appName
        // matches ignoring case wins.
        if (msgAppList == null || StringUtils2.isNullOrBlank(name)) {
            return 0;
        }

        for (MsgAppInfo app : msgAppList) {
            if (name.equalsIgnoreCase(app.appName)) {
                return app.appId;
            }
        }

        return 0;
    }

    public Boolean isFreeUser() {
        // The primitive comparison is boxed, so the result is never null.
        return productStatus == PRODUCT_STATUS_FREE;
    }

    public Boolean isTestUser() {
        return productStatus == PRODUCT_STATUS_TEST;
    }

    @Override
    public String toString() {
        // urlInfo and authToken are always printed as null, whatever they hold.
        return "UserInfo{"
                + "curJID=" + curJID
                + ", password='" + password + '\''
                + ", loginSessionID='" + loginSessionID + '\''
                + ", accountStatus=" + accountStatus
                + ", productStatus=" + productStatus
                + ", customCode='" + customCode + '\''
                + ", userKey='" + userKey + '\''
                + ", resourceId=" + resourceId
                + ", pwdExpiredDays=" + pwdExpiredDays
                + ", firstLoginApp=" + firstLoginApp
                + ", needInitialPwdModify=" + needInitialPwdModify
                + ", needConfirmPhoneNumber=" + needConfirmPhoneNumber
                + ", countryCode='" + countryCode + '\''
                + ", confIdInMeeting=" + confIdInMeeting
                + ", statusBeforeMeeting=" + statusBeforeMeeting
                + ", lastLogoutTime=" + lastLogoutTime
                + ", accessNumber='" + accessNumber + '\''
                + ", isLdap=" + isLdap
                + ", isAllowChangePwd=" + isAllowChangePwd
                + ", ucasAddress='" + ucasAddress + '\''
                + ", ucasAddressIP='" + ucasAddressIP + '\''
                + ", ucasHttpsAddress='" + ucasHttpsAddress + '\''
                + ", token='" + token + '\''
                + ", channelName='" + channelName + '\''
                + ", fsAddress='" + fsAddress + '\''
                + ", relayAddress='" + relayAddress + '\'' + ", urlInfo=" + null + ", authToken=" + null + ", config=" + config + ", toCompleteTagList=" + toCompleteTagList + ", emojiAddress=" + emojiAddress + '}';
    }

    /**
     * A non-static inner class, so each instance holds its enclosing UserInfo, and serializing it
     * also serializes that UserInfo; child nests further entries to form a tree.
     */
    public class Navigation implements Serializable {
        public int id;
        public String name;
        public int type;
        public int level;
        public int index;
        public int havechild;
        public List<Navigation> child;
    }

    /**
     * Also a non-static inner class, so serializing it writes out its enclosing UserInfo as well.
     */
    public class MeetingManager implements Serializable {
        public int role;
        public String url;
    }
}

/*
 * Manages the user session through a lazily created singleton. handleLoginResponse parses the
 * login JSON into a UserInfo and records the user's database name, preference name and login time
 * in the global parameters. It then prepares the per-user database through
 * SettingsBootstrap.initDB, caches the user, and refreshes presence, conferences, contacts and
 * session lists. logout tears down the registry session and listeners. isSessionTimedOut reads the
 * stored login time to detect a recent non-automatic login.
 */
package com.sellelor.confchat.biz.settings;

import app.chat.config.SessionManager;

import android.content.ContentValues;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.data.InternalUcDbHelper;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.service.NotifyService;
import com.sellelor.router.ProviderManager;

import java.util.List;

import com.sellelor.confchat.base.data.SettingInfo;
import com.sellelor.confchat.base.db.SettingsDAO;
import app.common2.AppConstants;

import org.json.JSONObject;

import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.common2.UserPrefs;
import app.im.api.ResponseParser;
import app.presence.PresenceManager;
import app.util2.AppIdRegistry;
import app.util2.AppShortCutUtil;
import app.util2.ConnectivityChecker;
import app.util2.ThreadPools;
import emoji4.EmojiManager2;

public class UserSessionManager {

    private static final String TAG = "h";

    private void clearUcasSession() {
        AppIdRegistry.clearSession();
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static UserSessionManager INSTANCE = new UserSessionManager();
    }

    public static UserSessionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null stored last account, or one that differs from accountLive, clears the
     * InternalUcDbHelper cache; the same account keeps it.
     */
    private void initUcDatabase(String accountLive) {
        String accountLast = UserPrefs.getInstance().getString2("last_login_user_account");
        if (accountLast != null && accountLast.equals(accountLive)) {
            LogUtil.infoFormat(TAG, "initUcDatabase -> same user, no need to switch db");
        } else {
            InternalUcDbHelper.clearCache();
            LogUtil.infoFormat(TAG, "initUcDatabase -> switch db from " + accountLast + "to " + accountLive);
        }
    }

    /**
     * True when the auto-login flag is absent or false and the stored login time is within 30000
     * ms of now, in either direction because of abs. A missing login time counts as 0, which gives
     * a huge interval and false. Example: a login 12 s ago with no flag gives true.
     */
    private boolean isRecentAutoLoginSession() {
        Boolean autoLogin = CacheManager.getInstance().getGlobalParams().getAsBoolean("global_ucmobile_auto_login");
        Long loginTime = CacheManager.getInstance().getGlobalParams().getAsLong("global_user_logintime");
        long interval = Math.abs(System.currentTimeMillis() - (loginTime == null ? 0 : loginTime));
        return (autoLogin == null || !autoLogin) && interval <= 30000L;
    }

    /**
     * Runs a full conference sync and returns its body as a Contacter list on success; otherwise
     * it returns null, which is passed on to loadConfsForContacters.
     */
    private List<Contacter> getCachedContacters() {
        List<Contacter> contacterList = null;
        ReturnMessage2 syncConfsResult = ConfManager.getInstance().syncAllConfs();
        if (syncConfsResult != null && syncConfsResult.isSuccess()) {
            if (syncConfsResult.body != null) {
                contacterList = (List<Contacter>) syncConfsResult.body;
            }
        }
        return contacterList;
    }

    /**
     * Applies the stored settings of the current user (the chat earphone switch) to the running app.
     */
    public void loadSettings() {
        List<SettingInfo> settings = new SettingsDAO(ChatSdk.getApp2()).getAllSettings();
        for (SettingInfo setting : settings) {
            if ("chat_earphone_switch".equals(setting.getKey())) {
                // parseBoolean gives true only for "true" ignoring case, so any other value turns
                // the switch off; if several rows match, the last one wins.
                AppConstants.chatEarphoneSwitch = Boolean.parseBoolean(setting.getValue());
            }
        }
    }

    /**
     * Runs the settings load on a ThreadPools thread through the DaoFactory settings helper, so
     * the caller does not wait for database reads.
     */
    public void startBackgroundSync() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                DaoFactory.getSettingsHelper().loadSettings();
            }
        });
    }

    /**
     * A null response only logs an error. If parsing throws, userInfo is null and the
     * user-specific block is skipped, but presence clearing, the registry login-success call and
     * the conference and session refresh still run.
     */
    public void handleLoginResponse(String responseJson) {
        if (responseJson != null) {
            long currentTime = System.currentTimeMillis();

            UserInfo userInfo = null;
            try {
                userInfo = new UserInfo();
                JSONObject jObject = new JSONObject(responseJson);
                ResponseParser.parseLoginSession(jObject.optJSONObject("login"), userInfo);
                ResponseParser.parseUserInfo(jObject.optJSONObject("profile"), userInfo);
                ResponseParser.parseUserProperty(jObject.optJSONObject("config"), userInfo);
            } catch (Exception e) {
                e.printStackTrace();
                userInfo = null;
            }

            if (userInfo != null) {
                String userDBName = userInfo.getUserDBName();
                ChatSdk.onUserLogin(userDBName);
                saveUserLoginInfo(userDBName, userInfo.getUserPrefName(), currentTime);

                // CurrentTime 用于生成DBName & PrefName时, 需要在ContentValue成功写入数据库后, 才可以调用
                SettingsBootstrap.initDB(userDBName, 69, R.raw.uc);
                initUcDatabase(userInfo.userAccount);
                CacheManager.getInstance().setCurrentUser(userInfo);

                // The notify service is started only if the network is available at the moment of
                // login.
                if (ConnectivityChecker.isNetworkAvailable(ChatSdk.getApp2())) {
                    NotifyService.startNotifyService(ChatSdk.getApp2());
                }
                EmojiManager2.getInstance().setBaseDir(userInfo.emojiAddress);
            }

            PresenceManager.getInstance().clear();
            UserPrefs.getInstance().removeConfig("global_need_pre_upload");
            LogUtil.infoFormat(TAG, "update data for SDK");
            AppIdRegistry.onLoginSuccess();

            ConfManager.getInstance().getChangedConfInfoList(CacheManager.getInstance().getUserId(), 0L);
            // When the conference sync fails, contacterList is null and is passed on as is.
            List<Contacter> contacterList = getCachedContacters();
            ConfManager.getInstance().loadConfsForContacters(contacterList);
            SessionManager.getInstance().pullUpdateConfSessionList(1, 1);
        } else {
            LogUtil.errorFormat(TAG, "login->return success but body(returnMap) is null!");
        }
    }

    public void saveUserLoginInfo(String userDBName, String userPrefName, long currentTime) {
        ContentValues globalContent = CacheManager.getInstance().getGlobalParams();
        globalContent.put("global_user_dbname", userDBName);
        globalContent.put("global_user_prefname", userPrefName);
        globalContent.put("global_user_logintime", currentTime);
    }

    /**
     * Shares the instance lock with the overload and isSessionTimedOut, so these calls on the
     * singleton never overlap.
     */
    public synchronized ReturnMessage2 logout() {
        return logout(true);
    }

    /**
     * Clears the registry session and the SDK user cache, sets the launcher badge to 0 when the
     * app provider enables badges, then unregisters listeners and releases registry resources; it
     * always returns a success message.
     */
    public synchronized ReturnMessage2 logout(boolean deleteInfo) {
        clearUcasSession();
        ChatSdk.clearUserCache();

        if (ProviderManager.INSTANCE.getAppProvider().isBadgeEnabled()) {
            AppShortCutUtil.addAppBadge(ChatSdk.getApp2(), 0);
        }

        AppIdRegistry.unregisterListeners();
        AppIdRegistry.releaseResources();
        LogUtil.infoFormat(TAG, "logout->user login out");
        return ReturnMessage2.success();
    }

    /**
     * Delegates to isRecentAutoLoginSession: true means the last login was not automatic and falls
     * within 30 s of now.
     */
    public synchronized boolean isSessionTimedOut() {
        LogUtil.infoFormat(TAG, "processSessionTimeOut");
        //session超时，在一段时间内重复登录
        if (isRecentAutoLoginSession()) {
            LogUtil.infoFormat(TAG, "processSessionTimeout->interval from lastlogin less than 30s");
            return true;
        }
        return false;
    }

    /**
     * Parses only the login and profile sections, unlike handleLoginResponse, which also reads
     * config. On success the result becomes the cached current user; on failure it returns null
     * and leaves the cache unchanged.
     */
    public UserInfo parseUserInfo(String response) {
        UserInfo userInfo = null;
        try {
            userInfo = new UserInfo();
            JSONObject jObject = new JSONObject(response);
            ResponseParser.parseLoginSession(jObject.optJSONObject("login"), userInfo);
            ResponseParser.parseUserInfo(jObject.optJSONObject("profile"), userInfo);

        } catch (Exception e) {
            e.printStackTrace();
            userInfo = null;
        }
        if (userInfo != null) {
            CacheManager.getInstance().setCurrentUser(userInfo);
        }
        return userInfo;
    }

    private UserSessionManager() {
    }
}

/*
 * Manages two lazily created SharedPreferences singletons: a global one on the app's default
 * preferences and a user-scoped one on a named file. Every getter goes through getPrefs, which
 * rebuilds the preferences if they were cleared, and returns the caller's default for an empty
 * key. Setters write through the stored editor and commit synchronously. clearUserInstance drops
 * the user-scoped object so that the next getUserInstance chooses the file again.
 */
package app.common2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.UserInfo;

public class UserPrefs {

    private static final String TAG = "i";
    private static volatile UserPrefs instance = null;
    private static volatile UserPrefs userInstance = null;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private boolean isUserScope;

    private UserPrefs() {}

    /**
     * Also nulls the old object's fields, so code still holding that object rebuilds them on its
     * next read, using whatever file name is current then.
     */
    public static synchronized void clearUserInstance() {
        LogUtil.infoFormat(TAG, "clearUserInstance");
        if (userInstance != null) {
            userInstance.prefs = null;
            userInstance.prefsEditor = null;
            userInstance = null;
        }
    }

    /**
     * Fills the preferences of this object.
     */
    private void initPrefs() {
        // The file name comes from the global cache entry global_user_prefname; when that entry is
        // empty, the name is derived from the last login account stored in the global preferences.
        if (this.isUserScope) {
            String userPrefName = CacheManager.getInstance().getGlobalParams().getAsString(
                    "global_user_prefname");
            if(TextUtils.isEmpty(userPrefName)) {
                // getLastLoginUserKey calls getInstance, which locks UserPrefs.class. When reached
                // from getUserInstance, this thread already holds that lock, and Java monitors are
                // re-entrant, so the call does not deadlock.
                userPrefName = UserInfo.getUserPrefName(getLastLoginUserKey());
                LogUtil.warnFormat(TAG, "getUserInstance->user not login, will use lastUserPref:%s", userPrefName);
            }
            this.prefs = ChatSdk.getApp2().getSharedPreferences(userPrefName,
                    Context.MODE_PRIVATE);
            this.prefsEditor = this.prefs.edit();
        } else {
            this.prefs = PreferenceManager
                    .getDefaultSharedPreferences(ChatSdk.getApp2());
            this.prefsEditor = this.prefs.edit();
        }
    }

    public static UserPrefs getInstance() {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    UserPrefs created = new UserPrefs();
                    // The static field is assigned only after initPrefs has finished.
                    created.isUserScope = false;
                    created.initPrefs();
                    instance = created;
                }
            }
        }
        return instance;
    }

    public static String getLastLoginUserKey() {
        String userAccount = getInstance().getString2("last_login_user_account");
        return UserInfo.generateUserKey(userAccount);
    }

    public static UserPrefs getUserInstance() {
        if (userInstance == null) {
            synchronized (UserPrefs.class) {
                if (userInstance == null) {
                    UserPrefs created = new UserPrefs();
                    // isUserScope must be set before initPrefs, which branches on it.
                    created.isUserScope = true;
                    created.initPrefs();
                    userInstance = created;
                }
            }
        }
        return userInstance;
    }

    public boolean getBoolean2(String name) {
        return getBooleanOrDefault(name, false);
    }

    public boolean getBooleanOrDefault(final String name, boolean def) {
        // A null or empty name returns def without touching storage.
        if (TextUtils.isEmpty(name) || getPrefs() == null)
            return def;

        return getPrefs().getBoolean(name, def);
    }

    public long getLong2(String name) {
        return getLongOrDefault(name, 0);
    }

    public long getLongOrDefault(final String name, long def) {
        if (TextUtils.isEmpty(name) || getPrefs() == null)
            return def;

        return getPrefs().getLong(name, def);
    }

    /**
     * Rebuilds prefs and its editor when they were cleared; if prefs is still null, the getters
     * fall back to their defaults.
     */
    public SharedPreferences getPrefs() {
        if (this.prefs == null) {
            initPrefs();
            if(this.prefs == null) {
                LogUtil.warnFormat(TAG, "getPref-> create fail");
            }
        }
        return this.prefs;
    }

    public String getString2(String name) {
        return getStringOrDefault(name, "");
    }

    public String getStringOrDefault(final String name, String def) {
        if (TextUtils.isEmpty(name) || getPrefs() == null)
            return def;

        return getPrefs().getString(name, def);
    }

    public void clearLastLoginUser() {
        // Stores an empty account rather than removing the key. Call it on the global instance,
        // because that is where getLastLoginUserKey reads the account.
        prefsEditor.putString("last_login_user_account", "");
        prefsEditor.commit();
    }

    public void removeConfig(String key) {
        if (!TextUtils.isEmpty(key)) {
            this.prefsEditor.remove(key);
            // commit returns false on failure; only removeConfig and setString check the result
            // and log it.
            if(!this.prefsEditor.commit()) {
                LogUtil.debugFormat(TAG, "removeConfigValue-> remove failed!key = %s", key);
            }
        }
    }

    /**
     * Empty names are ignored; each call commits right away, costing one synchronous disk write.
     */
    public void setBoolean(String name, boolean value) {
        if (!TextUtils.isEmpty(name)) {
            prefsEditor.putBoolean(name, value);
            prefsEditor.commit();
        }
    }

    public void setInt(String name, int value) {
        if (!TextUtils.isEmpty(name)) {
            prefsEditor.putInt(name, value);
            prefsEditor.commit();
        }
    }

    public void setLong(String name, long value) {
        if (!TextUtils.isEmpty(name)) {
            prefsEditor.putLong(name, value);
            prefsEditor.commit();
        }
    }

    public void setString(String name, String value) {
        if (!TextUtils.isEmpty(name)) {
            this.prefsEditor.putString(name, value);
            if(!this.prefsEditor.commit()) {
                LogUtil.debugFormat(TAG, "setStringConfigValue-> set failed!key=%s", name);
            }
        }
    }
}

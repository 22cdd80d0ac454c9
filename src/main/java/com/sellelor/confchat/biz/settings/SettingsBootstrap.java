/*
 * Prepares databases, preferences and global parameters for the app and the logged-in user. initDB
 * is the main path: it calls checkDBReady on an existing database file and deletes the file when
 * its stored version is below the requested one. It then copies a bundled raw resource in its
 * place and calls checkAndUpdateDBVersion to stamp the new version. For device.db, settings read
 * before deletion are migrated into the fresh copy; for a uc.db name, sync times are reset first.
 * Smaller helpers clear the temp directory, record client info, run first-start setup and schedule
 * a delayed init task.
 */
package com.sellelor.confchat.biz.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.data.InitialSourceProvider;
import com.sellelor.confchat.base.data.SettingInfo;
import com.sellelor.confchat.base.db.DBHelper;
import com.sellelor.confchat.base.db.SettingsDAO;
import com.sellelor.confchat.base.log.LogFileManager;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DirectoryManager;
import app.common2.UserPrefs;
import app.util2.AppIdRegistry;
import app.util2.FileUtil2;
import app.util2.TimerUtil;

public class SettingsBootstrap {

    private static final String TAG = "g";

    /**
     * Opens the named database read-write and raises its stored version to newVersion when it is
     * lower, never lowering it. Returns true whenever the open succeeds, whatever the version, and
     * false on SQLiteException, for example a missing or unreadable file; an opened handle is
     * closed in finally.
     */
    public static boolean checkAndUpdateDBVersion(String dbName, int newVersion) {
        boolean dbReady = false;
        Context context = ChatSdk.getApp2();

        SQLiteDatabase db = null;
        try {
            String dbPath = context.getDatabasePath(dbName).getAbsolutePath();
            LogUtil.debugFormat(TAG, "checkAndUpdateDBVersion->dbPath=" + dbPath);

            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            if (null != db) {
                dbReady = true;
                int oldVersion = db.getVersion();
                // Example: stored 60 with newVersion 69 becomes 69, while stored 70 stays 70.
                if (oldVersion < newVersion) {
                    db.setVersion(newVersion);
                }
                LogUtil.infoFormat(TAG, "checkAndUpdateDBVersion->dbName = %s, isOpen = %b, oldVersion = %d, newVersion = %d",
                        dbName, db.isOpen(), oldVersion, newVersion);
            }
        } catch (SQLiteException e) {
            LogUtil.infoFormat(TAG, "checkAndUpdateDBVersion->exception: %s",e.getMessage());
        } finally {
            if (null != db) {
                db.close();
            }
        }
        return dbReady;
    }

    /**
     * Returns true only when the database opens and its stored version is at least newVersion;
     * stored 68 against 69 gives false, which initDB treats as stale. Unlike
     * checkAndUpdateDBVersion, it never writes the version, and open failures also give false.
     */
    public static boolean checkDBReady(String dbName, int newVersion) {
        boolean dbReady = false;
        Context context = ChatSdk.getApp2();

        SQLiteDatabase db = null;
        try {
            String dbPath = context.getDatabasePath(dbName).getAbsolutePath();
            LogUtil.debugFormat(TAG, "checkDBReady->dbPath=" + dbPath);

            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            if (null != db) {
                int oldVersion = db.getVersion();
                LogUtil.infoFormat(TAG, "checkDBReady->dbName = %s, isOpen = %b, oldVersion = %d, newVersion = %d",
                        dbName, db.isOpen(), oldVersion, newVersion);
                if (oldVersion >= newVersion) {
                    dbReady = true;
                }
            }
        } catch (SQLiteException e) {
            LogUtil.infoFormat(TAG, "checkDBReady->exception: %s",e.getMessage());
        } finally {
            if (null != db) {
                db.close();
            }
        }
        return dbReady;
    }

    public static void initUcasEnv() {
        FileUtil2.clearDir(DirectoryManager.getTempDir());
    }

    /**
     * Zeroes five last-sync timestamps in the per-user preferences so each of those syncs starts
     * again from time 0; initDB calls this when it replaces a uc.db file.
     */
    public static void resetSyncTimes() {
        UserPrefs.getUserInstance().setLong("last_confsync_time", 0L);
        UserPrefs.getUserInstance().setLong("last_sessionsync_time", 0L);
        UserPrefs.getUserInstance().setLong("last_confsession_synctime", 0L);
        UserPrefs.getUserInstance().setLong("last_contactersync_time", 0L);
        UserPrefs.getUserInstance().setLong("last_discussionsync_time", 0L);
    }

    /**
     * Puts client type 2 and the current network type into the ContentValues that CacheManager
     * returns as global parameters.
     */
    public static void setClientInfo() {
        Context context = ChatSdk.getApp2();

        ContentValues globalContent = CacheManager.getInstance().getGlobalParams();
        globalContent.put("global_client_type", 2);
        globalContent.put("global_net_type", DeviceUtil.getNetworkType(context));
    }

    /**
     * Ensures the file dbName exists at versionCode, copying raw resource resId when the file is
     * absent or stale. Every exception is caught and logged, so callers get no failure signal.
     */
    public static void initDB(String dbName, int versionCode, int resId) {

        Context context = ChatSdk.getApp2();

        String dbPath = context.getDatabasePath(dbName).getAbsolutePath();
        if (dbPath == null) {
            String dbDir = AppConstants.dataDirPath + "/databases";
            dbPath = dbDir + "/" + dbName;
        }

        try {
            // Only the last directory level is created with mkdir, so its parent directories must
            // already exist.
            String dbDir = dbPath.substring(0, dbPath.lastIndexOf(File.separatorChar));
            File file = new File(dbDir);
            if (!file.exists()) {
                file.mkdir();
            }

            file = new File(dbPath);
            boolean dbReady = false;
            List<SettingInfo> infoList = null;
            if (file.exists()) {
                dbReady = checkDBReady(dbName, versionCode);
                if (!dbReady) {
                    // Before a stale file is deleted, device.db settings are read out so they can
                    // be migrated into the new copy. Any name ending in uc.db recycles the
                    // DBHelper instance and zeroes sync times instead.
                    if (dbName.equals("device.db")) {
                        infoList = new SettingsDAO(ChatSdk.getApp2()).getAllSettings();
                    } else if (dbName.endsWith("uc.db")) {
                        DBHelper.recycleInstance();
                        SettingsBootstrap.resetSyncTimes();
                    }
                    boolean deleteResult = file.delete();
                    LogUtil.infoFormat(TAG, "initDB->delete old db result:%b", deleteResult);
                }
            }

            // Reached when the file was missing or was just deleted as stale; the resource is
            // streamed into the file in 1024-byte chunks.
            if (!dbReady) {
                InputStream is = context.getResources().openRawResource(resId);
                BufferedInputStream bis = new BufferedInputStream(is);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    int readLen = 0;
                    byte[] buffer = new byte[1024];
                    while ((readLen = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, readLen);
                    }
                } finally {
                    // Nested finally blocks close the output stream first and still close both
                    // input streams if that close throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        bis.close();
                        is.close();
                    }
                }

                // The copied resource keeps whatever version it was built with; raising it to
                // versionCode here lets the next checkDBReady with the same code return true.
                if(SettingsBootstrap.checkAndUpdateDBVersion(dbName, versionCode)) {
                    LogUtil.infoFormat(TAG, "initDB->Copy Database success: %s", file.getAbsolutePath());
                } else {
                    LogUtil.warnFormat(TAG, "initDB->Copy Database failure: %s", file.getAbsolutePath());
                }
                // 如果数据库改变，则从旧的数据毒中读取出设置信息，并存入新的数据库
                if (infoList != null && !infoList.isEmpty()) {
                    InitialSourceProvider.migrateSettingInfosFromOldDbIfNeeded(infoList);
                }

            } else {
                LogUtil.infoFormat(TAG, "initDB->数据库文件已存在");
            }

        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "initDB->拷贝失败,failedReason=" + e.getMessage());
        }
    }

    public static void initConfEnv() {

        DirectoryManager.initDirectory();
    }

    /**
     * First-start setup: while the app_init_or_not flag is false, the last login user is cleared
     * and the flag is set, so later calls do nothing until the preferences are cleared.
     */
    public static void initEnv() {

        LogUtil.debugFormat(TAG, "init env...");
        UserPrefs prefs = UserPrefs.getInstance();
        boolean appInited = prefs.getBoolean2("app_init_or_not");
        if (!appInited) {
            prefs.clearLastLoginUser();
            prefs.setBoolean("app_init_or_not", true);
            LogUtil.infoFormat(TAG, "init env success!");
        }
    }


    /**
     * True only when a current user is cached and that user is not offline.
     */
    public static boolean isLoggedIn() {
        UserInfo userInfo = CacheManager.getInstance().getCurrentUser();
        //非离线也表示在座登录
        return (userInfo != null && !userInfo.isOffline());
    }

    public static boolean isLoggedInNow() {
        //非离线也表示在座登录
        if (isLoggedIn()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * After 5000 ms, starts InitTask only when AppIdRegistry reports connect state 0; any other
     * state skips the start.
     */
    public static void startInitTask() {

        TimerUtil.executeDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppIdRegistry.getConnectState() == 0) {
                    LogUtil.infoFormat(TAG, "startInitTask -> ucas is not connected, start to init.");
                    InitTask.start(null);
                } else {
                    LogUtil.infoFormat(TAG, "startInitTask -> ucas is connecting or connected, no need to init.");
                }
            }
        }, 5000);
    }

    public static void startLogService() {
        Log.d(TAG, "startLogService-> begin start log service");
        LogFileManager.init();
    }
}

/*
 * Keeps one SQLiteOpenHelper for the signed-in user's database file, chosen by the name in global
 * params, or else by the last logged-in user. getInstance builds the helper lazily and rebuilds it
 * when that name changes, closing the old one through recycle. Before building, it runs
 * checkDbVersion, which reinitializes an existing file whose stored version is behind and clears
 * two sync-time preferences. DAOs pass their handles back through setDatabase so that recycle can
 * close them. onCreate, onUpgrade and onDowngrade only log and create or migrate no tables.
 */
package com.sellelor.confchat.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.SettingsBootstrap;
import com.sellelor.confchat.biz.settings.UserInfo;

import app.common2.CacheManager;
import app.common2.UserPrefs;

import app.util2.FileUtil2;

public class DBHelper extends SQLiteOpenHelper {

    private static final String TAG = DBHelper.class.getSimpleName();
    /**
     * Read and replaced only while holding the DBHelper.class lock, in getInstance and recycle.
     */
    private static DBHelper instance;

    /* 数据库对象 */
    private SQLiteDatabase database;

    /* 数据库名称 */
    private String dbName;

    /**
     * The memory cache is cleared each time a helper is built, which happens on first use and on
     * every switch to another database name.
     */
    private DBHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.dbName = dbName;
        LogUtil.infoFormat(TAG, "Constructor->create dbHelper, dbName = %s, dbVersion = %d", dbName, version);
        CacheManager.getInstance().clearMemoryCache();
    }


    /**
     *  重新检查数据库的版本，如果版本过低则重新初始化数据库并删除之前保存的同步时间
     * @param context   上下文
     * @param dbName    数据库名称
     * @param dbVersion 数据库版本号
     */
    private static void checkDbVersion(Context context, String dbName, int dbVersion) {
        // With no name there is no file to check.
        if (TextUtils.isEmpty(dbName)) return;
        SQLiteDatabase db = null;
        try {
            // OPEN_READWRITE without a create flag makes openDatabase throw for a missing file;
            // the exception is caught below, so a database that does not exist yet is skipped
            // here.
            db = SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
            if (db == null) {
                LogUtil.warnFormat(TAG, "doubleCheckDB -> db is null, name = %s, new version = %d", dbName, dbVersion);
                return;
            }

            int existDBVersion = db.getVersion();
            // For example, a file at version 60 checked against 69 is reinitialized and both sync
            // timestamps are removed. An equal or newer version is left alone.
            if (existDBVersion < dbVersion) {
                LogUtil.warnFormat(TAG, "doubleCheckDB -> existDBVersion = %d, new version = %d, will initDB...", existDBVersion, dbVersion);
                SettingsBootstrap.initDB(dbName, dbVersion, R.raw.uc);
                // 清空同步时间
                UserPrefs.getInstance().removeConfig("last_sessionsync_time");
                UserPrefs.getInstance().removeConfig("last_confsession_synctime");
            } else {
                LogUtil.infoFormat(TAG, "doubleCheckDB -> ready");
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "doubleCheckDB -> ", e);
        } finally {
            // The connection opened for this check is closed so that it does not stay open beside
            // the helper's own.
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    LogUtil.warn(TAG, "doubleCheckDB -> ", e);
                }
            }
        }
    }

    /**
     * 获取 DBHelper 实例
     *
     * @return DBHelper
     */
    public static DBHelper getInstance(Context context) {
        // The whole check-and-create sequence runs under the class lock, so concurrent callers get
        // the same instance.
        synchronized (DBHelper.class) {
            if (DBHelper.instance == null) {
                // The name from global params wins; the last logged-in user's name is only a
                // fallback.
                String userDbName = CacheManager.getInstance().getGlobalParams().getAsString("global_user_dbname");
                if (TextUtils.isEmpty(userDbName)) {
                    userDbName = UserInfo.getUserDBName(UserPrefs.getLastLoginUserKey());
                    LogUtil.warnFormat(TAG, "getInstance->userDbName not exist, will use lastUser dbName: %s", userDbName);
                }
                // 检查该数据库的版本
                checkDbVersion(context, userDbName, 69);

                // An existing file is opened at the same version passed to checkDbVersion. A
                // missing file is opened at version 1, where onCreate only logs.
                int dbversion = 69;
                if (!FileUtil2.fileExists(context.getDatabasePath(userDbName).getAbsolutePath())) {
                    dbversion = 1;
                }
                DBHelper.instance = new DBHelper(context, userDbName, dbversion) ;
            } else {
                String userDbName = CacheManager.getInstance().getGlobalParams().getAsString("global_user_dbname");
                // A null name in global params keeps the current instance, whichever user it
                // belongs to.
                if(userDbName != null) {
                    // On a user switch, the old helper is closed and a new one opened the same way
                    // as on first creation.
                    if (!userDbName.equals(DBHelper.instance.dbName)) {
                        LogUtil.infoFormat(TAG, "getInstance->the instance is not current user's db: %s ，create new one : %s", DBHelper.instance.dbName, userDbName);
                        // 需要将原来的数据库关闭
                        DBHelper.recycleInstance();
                        checkDbVersion(context, userDbName, 69);
                        int dbversion = 69;
                        if (!FileUtil2.fileExists(context.getDatabasePath(userDbName).getAbsolutePath())) {
                            dbversion = 1;
                        }
                        DBHelper.instance = new DBHelper(context, userDbName, dbversion);
                    }
                }
            }
            return DBHelper.instance;
        }
    }

    /**
     * 清除 DBHelper单例
     */
    public static void recycleInstance() {
        // Passing null skips the same-name guard in recycle.
        DBHelper.recycle(null);
    }

    /**
     * 移除 DBHelper 单例
     *
     * @param dbName 数据库名称, 与当前实例的数据库相同时不移除, 传入null时忽略
     */
    public static void recycle(String dbName) {
        synchronized (DBHelper.class) {
            if (DBHelper.instance != null) {
                // Recycling the database that is already current is a no-op, so the active user's
                // helper stays open.
                if (dbName != null && dbName.equals(DBHelper.instance.dbName)) {
                    LogUtil.infoFormat(TAG, "recycle—>the exist db is current user's db :" + dbName);
                    return;
                }
                // The last handle given back through setDatabase is closed first, then the helper
                // itself, and the singleton is cleared so that the next getInstance builds a fresh
                // helper.
                if (DBHelper.instance.database != null) {
                    DBHelper.instance.database.close();
                }
                DBHelper.instance.close();
                DBHelper.instance = null;
                LogUtil.infoFormat(TAG, "recycle->close db");
            }
        }
    }

    /**
     * 设置数据库的对象实例
     */
    public void setDatabase(SQLiteDatabase database) {
        // Only stores the reference; recycle uses it to close the handle.
        this.database = database;
    }

    /**
     * 获得可读的数据库
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    /**
     * 获得可写的数据库
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }


    /**
     * 数据库创建接口
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.debugFormat(TAG, "onCreate");
    }

    /**
     * 数据库降级接口
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.debugFormat(TAG, "onDowngrade->old version = %d, newVersion = %d", oldVersion, newVersion);
    }

    /**
     * 数据库升级接口
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.infoFormat(TAG, "onUpgrade->oldVersion = %d, new Version = %d", oldVersion, newVersion);
    }

    /*
     * 处理多线程访问数据库锁表问题：等待其他线程释放锁后返回 true。
     * */
    public boolean waitForUnlock(SQLiteDatabase db) {
        // Polls every 10 ms while another thread holds the lock. An interrupt is printed and
        // polling continues, and the method always returns true.
        while (db.isDbLockedByOtherThreads()) {
            Log.w("dblock", "db is locked by other threads!");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Reports the database file name that SQLiteOpenHelper was given.
        return getDatabaseName();
    }
}

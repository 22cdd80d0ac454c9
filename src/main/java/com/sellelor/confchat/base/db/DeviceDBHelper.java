/*
 * Opens the device-level device.db at version 13 through one lazily created SQLiteOpenHelper,
 * separate from the per-user DBHelper. Its create, upgrade and downgrade callbacks only log.
 * onDatabaseAttached is an empty hook that SettingsDAO calls after each use.
 */
package com.sellelor.confchat.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sellelor.confchat.base.log.LogUtil;

/**
 * 数据库访问帮助类
 * 设备信息数据库, 存放只与设备有关, 与登录用户无关的数据, 例如配置信息(相当于SharedPreferences)
 */
@Deprecated
public class DeviceDBHelper extends SQLiteOpenHelper {

	private static final String TAG = DeviceDBHelper.class.getSimpleName();

	/**
	 * volatile so that the unlocked first check in getInstance sees a fully built instance
	 * published by another thread.
	 */
	private static volatile DeviceDBHelper instance;

	private DeviceDBHelper(Context context) {
		super(context, "device.db", null, 13);
		LogUtil.infoFormat(TAG, "Constructor->create DeviceDbHelper instance");
	}

	/**
	 * 获取 DeviceDBHelper 实例
	 * 
	 * @return DeviceDBHelper
	 */
	public static DeviceDBHelper getInstance(Context context) {
		if (instance == null) {
			// Locks on the TAG string, and the second null check inside the lock stops two threads
			// from each creating a helper.
			synchronized (TAG) {
				if (instance == null) {
					instance = new DeviceDBHelper(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LogUtil.infoFormat(TAG, "onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.infoFormat(TAG, "onUpgrade-> oldVersion = %d, newVersion = %d", oldVersion, newVersion);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.infoFormat(TAG, "onDowngrade-> oldVersion = %d, newVersion = %d", oldVersion, newVersion);
	}

	// 使用完数据库后的回调, 目前不做任何处理
	public void onDatabaseAttached(SQLiteDatabase db) {
	}

	// 处理多线程访问数据库锁表问题：等待其他线程释放锁后返回 true。
	public boolean waitForUnlock(SQLiteDatabase db) {
		// Same polling as DBHelper.waitForUnlock: a 10 ms sleep while another thread holds the
		// lock, and it always returns true.
		while (db.isDbLockedByOtherThreads()) {
			Log.w(TAG, "db is locked by other threads!");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

}

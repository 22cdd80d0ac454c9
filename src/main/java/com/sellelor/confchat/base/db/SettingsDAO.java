/*
 * Reads every row of the settings table in device.db into SettingInfo objects, taking columns 0
 * and 1 as strings and column 2 as an int by position. Errors are logged, not thrown, and the
 * caller gets whatever rows were read before the failure.
 */
package com.sellelor.confchat.base.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sellelor.confchat.base.data.SettingInfo;
import com.sellelor.confchat.base.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息数据库操作: 设备相关信息, 个人配置信息相关等
 */
@Deprecated
public class SettingsDAO {

	protected DeviceDBHelper deviceDBHelper;

	public SettingsDAO(Context context) {
		deviceDBHelper = DeviceDBHelper.getInstance(context);
		LogUtil.infoFormat(SettingsDAO.class.getSimpleName(), "SettingsDAO Constructor->create dbHelper");
	}

	/**
	 * 获取所有的配置信息
	 * 
	 * @return List of settings object
	 */
	@Deprecated
	public List<SettingInfo> getAllSettings() {
		// Created up front so that the method returns an empty list rather than null when nothing
		// is read.
		List<SettingInfo> settings = new ArrayList<SettingInfo>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			// A writable database is requested even though this method only reads.
			db = deviceDBHelper.getWritableDatabase();
			if (db != null && deviceDBHelper.waitForUnlock(db)) {
				cursor = db.rawQuery("select * from settings", null);
				if (cursor != null) {
					// moveToFirst returns false on an empty table, so no row is added.
					if (cursor.moveToFirst())
						do {
							settings.add(new SettingInfo(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
						} while (cursor.moveToNext());
				}
			} else {
				LogUtil.errorFormat(SettingsDAO.class.getSimpleName(), "getAllValues->cursor is null");
			}
		} catch (Exception e) {
			LogUtil.error(SettingsDAO.class.getSimpleName(), "getAllValues->sqlite exception", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				// Unlike the per-user DAOs, the handle goes to onDatabaseAttached, which does
				// nothing, so the connection stays with the helper.
				deviceDBHelper.onDatabaseAttached(db);
			}
		}

		return settings;
	}

}

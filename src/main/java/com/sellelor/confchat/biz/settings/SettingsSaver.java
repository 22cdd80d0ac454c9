/*
 * Writes settings as key/value-text rows tagged with the current user id through the setting-info
 * repository, and returns success without looking at the inserts. saveSettings stores every entry
 * of a ContentValues, saveSetting stores one boolean, and setEarphoneSwitch also sets the
 * in-memory AppConstants flag after saving.
 */
package com.sellelor.confchat.biz.settings;

import android.content.ContentValues;

import com.sellelor.confchat.base.data.SettingInfo;

import java.util.Map;
import java.util.Set;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.ReturnMessage2;

import app.util2.DbManager;

public class SettingsSaver {

    public ReturnMessage2 saveSettings(ContentValues values) {
        Set<Map.Entry<String, Object>> entrySet = values.valueSet();
        for(Map.Entry<String, Object> entry : entrySet) {
            // Each value is stored as its toString text, so Boolean true becomes "true"; a null
            // value in values throws a NullPointerException here.
            DbManager.getSettingInfoRepository().insert(new SettingInfo(entry.getKey(), entry.getValue().toString(), CacheManager.getInstance().getUserId()));
        }
        return ReturnMessage2.success();
    }

    public ReturnMessage2 saveSetting(String key, boolean value) {
        DbManager.getSettingInfoRepository().insert(new SettingInfo(key, String.valueOf(value), CacheManager.getInstance().getUserId()));
        return ReturnMessage2.success();
    }

    public ReturnMessage2 setEarphoneSwitch(boolean enabled) {
        saveSetting("chat_earphone_switch", enabled);
        AppConstants.chatEarphoneSwitch = enabled;
        return ReturnMessage2.success();
    }
}

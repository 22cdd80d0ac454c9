package com.sellelor.common.mmkv.factory;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Persistent key-value store over MMKV: the default MMKV, or the MMKV of a path name.
 */
public class PersistUtil {
    private static PersistUtil instance;

    private final MMKV preferences;
    private final Gson gson = new Gson();

    private PersistUtil(MMKV preferences) {
        this.preferences = preferences;
    }

    public static void initDefault(Context context) {
        MMKV.initialize(context);
        instance = new PersistUtil(MMKV.defaultMMKV());
    }

    public static void init(Context context, String pathName) {
        MMKV.initialize(context);
        instance = new PersistUtil(MMKV.mmkvWithID(pathName));
    }

    public static PersistUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.decodeBool(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.decodeInt(key, defValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.decodeString(key, defValue);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = preferences.decodeString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public void putBoolean(String key, boolean value) {
        preferences.encode(key, value);
    }

    public void putInt(String key, int value) {
        preferences.encode(key, value);
    }

    public void putString(String key, String value) {
        preferences.encode(key, value);
    }

    public void putObject(String key, Object value) {
        preferences.encode(key, gson.toJson(value));
    }

    public void removeKeyAndValue(String key) {
        preferences.removeValueForKey(key);
    }
}

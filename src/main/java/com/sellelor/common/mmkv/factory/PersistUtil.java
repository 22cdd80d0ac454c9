package com.sellelor.common.mmkv.factory;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Persistent key-value store (MMKV-style) kept in one preferences file per path name.
 */
public class PersistUtil {
    private static final String DEFAULT_NAME = "persist_default";
    private static PersistUtil instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PersistUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void initDefault(Context context) {
        init(context, DEFAULT_NAME);
    }

    public static void init(Context context, String pathName) {
        instance = new PersistUtil(context.getApplicationContext().getSharedPreferences(pathName, Context.MODE_PRIVATE));
    }

    public static PersistUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putObject(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    public void removeKeyAndValue(String key) {
        preferences.edit().remove(key).apply();
    }
}

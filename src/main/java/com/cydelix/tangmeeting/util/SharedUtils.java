/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, with typed put and get helpers.
 * Each helper picks the editor or getter method from the runtime type of the value or the default.
 * Every write goes through SharedPreferencesCompat, which calls Editor.apply found by reflection
 * and falls back to commit. The overloads without a Context, as well as getSharedPreferences and
 * putValues, take their context from TangSdkApp.INSTANCE, so that context must be set before they
 * are called.
 */
package com.cydelix.tangmeeting.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydelix.TangSdkApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharedUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "TANG_DATA";

    /**
     * Lets a caller make several edits on one editor, which putValues then saves in a single apply
     * or commit.
     */
    public interface Processor {
        void execute(SharedPreferences.Editor editor);
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Each boxed type has its own setter. Any other non-null object is stored through
        // toString, so a Double 2.5 becomes the string "2.5", and null is stored as an empty
        // string. Reading such a value back needs a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object != null) {
            editor.putString(key, object.toString());
        } else {
            editor.putString(key, "");
        }

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's type picks the getter, so it must match how the key was written: a value
        // put as 5L is read with a Long default such as 0L. Any other default, including null,
        // returns null without reading the file.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first loaded. It stays null if Editor has no
         * apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Any reflection failure, including an exception thrown inside apply itself, falls
                // through to commit, so commit still runs.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static SharedPreferences getSharedPreferences() {
        return TangSdkApp.INSTANCE.getAppContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
    }

    public static void putValues(Processor processor) {
        SharedPreferences sp = TangSdkApp.INSTANCE.getAppContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // If execute throws, nothing is saved, because the save comes after it.
        processor.execute(editor);
        SharedPreferencesCompat.apply(editor);
    }

    public static void put(String key, Object object) {
        put(TangSdkApp.INSTANCE.getAppContext(), key, object);
    }

    public static Object get(String key, Object defaultObject) {
        return get(TangSdkApp.INSTANCE.getAppContext(), key, defaultObject);
    }
}

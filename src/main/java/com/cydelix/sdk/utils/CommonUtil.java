/*
 * Bridges Java code and the SWIG-generated native meeting SDK. Reflection helpers read the private
 * swigCPtr field of SWIG proxy objects and call a public GetPropertyValue method on any object.
 * getVariantValue turns a native VariantValue into a boxed Java value whose type is chosen by the
 * default passed in. The remaining helpers copy between Java lists and native vectors, sets and
 * unsigned-int arrays, dump a VariantValue as JSON for logging and build timestamped engine log
 * file paths.
 */
package com.cydelix.sdk.utils;

import com.tang.meetingsdk.PointVector;
import com.tang.meetingsdk.SWIGTYPE_p_std__setT_unsigned_int_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_Point_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_unsigned_int_t;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.UINT32Set;
import com.tang.meetingsdk.UINT32Vector;
import com.tang.meetingsdk.VariantType;
import com.tang.meetingsdk.VariantValue;
import com.tang.meetingsdk.intArray;
import com.tang.meetingsdk.meetingsdk;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CommonUtil {

    /**
     * 判断swig里的指针是否存在
     */
    public static <T> boolean checkSwigPointer(T swigCPtr) {
        // A null proxy counts as having no native pointer.
        if (swigCPtr == null) {
            return false;
        }
        boolean result = false;
        Field field = null;
        try {
            // 得到类对象
            Class<?> cl = swigCPtr.getClass();
            // 获得字段 swigCPtr 这里只判断一个字段
            field = cl.getDeclaredField("swigCPtr");
            // SWIG declares the field private, so access must be opened before reading it.
            field.setAccessible(true);
            // getDeclaredField only sees fields declared on the exact runtime class; a missing
            // field or any other failure is printed and leaves the result false.
            long pointer = (long) field.get(swigCPtr);
            if (0 != pointer) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Access is closed again whether or not the read succeeded.
            if (field != null) {
                field.setAccessible(false);
            }
        }
        return result;
    }

    /**
     * 获得swig里的指针，沿父类向上查找
     */
    public static <T> long getSwigPointer(T swigCPtr) {
        // Null maps to 0, the same value a proxy with no native object holds.
        if (swigCPtr == null) {
            return 0;
        }
        long result = 0;
        Class<?> clazz = swigCPtr.getClass();
        Field field = null;
        // getDeclaredField ignores inherited fields, so each superclass is tried in turn, nearest
        // first; if none up to Object declares swigCPtr the result stays 0.
        while (clazz != null && clazz != Object.class) {
            try {
                // 获得字段 swigCPtr 这里只判断一个字段
                field = clazz.getDeclaredField("swigCPtr");
                field.setAccessible(true);
                result = (long) field.get(swigCPtr);
                // The first class that declares the field wins, so a subclass's own swigCPtr
                // shadows one in its parent.
                break;
            } catch (Exception e1) {
                if (field != null) {
                    field.setAccessible(false);
                }
                clazz = clazz.getSuperclass();
            } finally {
                if (field != null) {
                    field.setAccessible(false);
                }
            }
        }
        return result;
    }

    /**
     * 根据GetPropertyValue的VariantValue获得传入对象的值
     */
    public static <M, T> T getPropertyValue(String propertyName, M runtimeRoom, T defVal) {
        // A null target yields the caller's default.
        if (runtimeRoom == null) {
            return defVal;
        }
        try {
            // Only a method declared on the runtime class itself is found; an inherited one throws
            // here and the default is returned.
            Method get = runtimeRoom.getClass().getDeclaredMethod("GetPropertyValue", String.class, VariantValue.class);
            get.setAccessible(true);
            if (Modifier.isPublic(get.getModifiers())) {
                VariantValue vv = new VariantValue();
                // The native call reports success and, on success, fills vv in place.
                Boolean result = (Boolean) get.invoke(runtimeRoom, propertyName, vv);
                // On success conversion is handed to getVariantValue; on failure vv is cleared and
                // the default is returned.
                if (result) {
                    return getVariantValue(vv, defVal);
                } else {
                    meetingsdk.VariantValueClear(vv);
                }
            }
            get.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    /**
     * 根据variantType获取VariantValue的值 int long float double boolean set(分号分隔)
     *
     * @param t 默认值，其类型决定返回值的类型
     */
    public static <T> T getVariantValue(VariantValue variantValue, T t) {
        // A missing or empty variant returns the default unchanged.
        if (variantValue == null || variantValue.getM_vt() == VariantType.vt_empty.swigValue()) {
            return t;
        }
        T t1 = null;
        String val = null;
        // The runtime class of the default picks the branch; a null default matches none, and the
        // later getClass call throws, which is caught and null is returned.
        if (t instanceof String) {
            if (variantValue.getM_vt() == VariantType.vt_bstr.swigValue()) {
                val = variantValue.getM_strVal();
            } else if ((variantValue.getM_vt() & VariantType.vt_set.swigValue()) == VariantType.vt_set.swigValue()) {
                long size = meetingsdk.VariantValueSetSize(variantValue);
                val = "";
                for (int i = 0; i < size; i++) {
                    VariantValue tempVal = new VariantValue();
                    meetingsdk.VariantValueSetAt(variantValue, i, tempVal);
                    val = tempVal.getM_i4Val() + ";" + val;
                }
            }
        } else if (t instanceof Integer) {
            // Only vt_i4 converts to Integer; any other type leaves val null.
            if (variantValue.getM_vt() == VariantType.vt_i4.swigValue()) {
                val = String.valueOf(variantValue.getM_i4Val());
            }
        } else if (t instanceof Long) {
            // Long accepts ui4, ui8 (narrowed through longValue()) and i8.
            if (variantValue.getM_vt() == VariantType.vt_ui4.swigValue()) {
                val = String.valueOf(variantValue.getM_ui4Val());
            } else if (variantValue.getM_vt() == VariantType.vt_ui8.swigValue()) {
                val = String.valueOf(variantValue.getM_ui8Val().longValue());
            } else if (variantValue.getM_vt() == VariantType.vt_i8.swigValue()) {
                val = String.valueOf(variantValue.getM_i8Val());
            }
        } else if (t instanceof Float) {
            // Float takes r8 too, through its string form, so the double is rounded to float
            // precision.
            if (variantValue.getM_vt() == VariantType.vt_r4.swigValue()) {
                val = String.valueOf(variantValue.getM_r4Val());
            } else if (variantValue.getM_vt() == VariantType.vt_r8.swigValue()) {
                val = String.valueOf(variantValue.getM_r8Val());
            }
        } else if (t instanceof Double) {
            if (variantValue.getM_vt() == VariantType.vt_r4.swigValue()) {
                val = String.valueOf(variantValue.getM_r4Val());
            } else if (variantValue.getM_vt() == VariantType.vt_r8.swigValue()) {
                val = String.valueOf(variantValue.getM_r8Val());
            }
        } else if (t instanceof Boolean) {
            if (variantValue.getM_vt() == VariantType.vt_bool.swigValue()) {
                val = String.valueOf(variantValue.getM_bVal());
            }
        }
        // The value is rebuilt by calling the boxed type's static valueOf on the string form of
        // the native value.
        try {
            String methodName = "valueOf";
            Method method = null;
            if (t.getClass() == String.class) {
                // For a String default with no matching type, the default is returned directly.
                if (val == null) {
                    return t;
                }
                method = t.getClass().getDeclaredMethod(methodName, Object.class);
            } else {
                // For non-String defaults a null val reaches valueOf: Integer, Long, Float and
                // Double throw, which is caught below and the default returned, while
                // Boolean.valueOf(null) gives false.
                method = t.getClass().getDeclaredMethod(methodName, String.class);
            }
            method.setAccessible(true);
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                t1 = (T) method.invoke(t.getClass(), val);
            }
            method.setAccessible(false);
            return t1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Appends each value to a newly created native vector in list order; the list must not be
     * null.
     */
    public static SWIGTYPE_p_std__vectorT_unsigned_int_t intVector4List(List<Long> list) {
        SWIGTYPE_p_std__vectorT_unsigned_int_t vector = UINT32Vector.CreateVector();
        for (Long l : list) {
            UINT32Vector.VectorAdd(vector, l);
        }
        return vector;
    }

    /**
     * Same as intVector4List but into a native std::set, which keeps one copy of each value.
     */
    public static SWIGTYPE_p_std__setT_unsigned_int_t intSet4List(List<Long> list) {
        SWIGTYPE_p_std__setT_unsigned_int_t set = UINT32Set.CreateSet();
        for (Long l : list) {
            UINT32Set.SetAdd(set, l);
        }
        return set;
    }

    /**
     * 需要长度
     */
    public static List<Long> vector2List(SWIGTYPE_p_unsigned_int pointer, long length) {
        // Reads exactly length items from the raw pointer, which carries no size of its own, so
        // length must not exceed the native array's element count; a null wrapper gives an empty
        // list.
        List<Long> result = new ArrayList<>();
        intArray array = intArray.frompointer(pointer);
        if (array != null) {
            for (int index = 0; index < length; index++) {
                result.add(array.getitem(index));
            }
        }
        return result;
    }

    /**
     * Appends to whatever the native vector already holds; a null or empty source leaves it
     * unchanged.
     */
    public static void stringList2Vector(List<String> source, SWIGTYPE_p_std__vectorT_std__string_t vector) {
        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                StringVector.Add(vector, source.get(i));
            }
        }
    }

    /**
     * Appends to target without clearing it first.
     */
    public static void stringVector2List(SWIGTYPE_p_std__vectorT_std__string_t source, List<String> target) {
        int size = StringVector.Size(source);
        for (int i = 0; i < size; i++) {
            target.add(StringVector.Get(source, i));
        }
    }


    /**
     * Each inner list gives one point from its first two entries; null or shorter lists are
     * skipped and extra entries ignored, so [[10,20],[5],[1,2,3]] yields (10,20) and (1,2).
     */
    public static SWIGTYPE_p_std__vectorT_Point_t vector4Point(List<List<Integer>> source) {
        SWIGTYPE_p_std__vectorT_Point_t point = PointVector.CreateVector();
        for (List<Integer> list : source) {
            if (list != null && list.size() >= 2) {
                PointVector.Add(point, list.get(0), list.get(1));
            }
        }
        return point;
    }

    public static SWIGTYPE_p_unsigned_int list2Vector(List<Long> source) {
        // Null or empty input gives a null pointer, not a zero-length array.
        if (source == null || source.size() <= 0) {
            return null;
        }
        intArray array = new intArray(source.size());
        for (int i = 0; i < source.size(); i++) {
            array.setitem(i, source.get(i));
        }
        // Returns the raw pointer to the newly filled native array.
        return array.cast();
    }

    /**
     * Varargs form of the list version with the same null-on-empty rule.
     */
    public static SWIGTYPE_p_unsigned_int list2Vector(long... longList) {
        if (longList == null || longList.length <= 0) {
            return null;
        }
        intArray array = new intArray(longList.length);
        for (int i = 0; i < longList.length; i++) {
            array.setitem(i, longList[i]);
        }
        return array.cast();
    }

    /**
     * Returns the array wrapper itself rather than its raw pointer; null for null or empty input.
     */
    public static intArray intArray4List(List<Long> source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        intArray array = new intArray(source.size());
        for (int i = 0; i < source.size(); i++) {
            array.setitem(i, source.get(i));
        }
        return array;
    }

    public static boolean isEmpty(String content) {
        // Only null and the zero-length string count as empty; whitespace does not.
        return content == null || content.equals("");
    }

    public static String printVariantJsonValue(VariantValue value) {
        // Null input gives null rather than a JSON string.
        if (value == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            VariantType variantType = null;
            // If the type lookup throws, the finally still records "unknown(code)", then the outer
            // catch logs the error and the output carries only the "vt" key.
            try {
                variantType = VariantType.swigToEnum(value.getM_vt());
            } finally {
                if (variantType != null) {
                    jsonObject.put("vt", variantType.toString());
                } else {
                    jsonObject.put("vt", "unknown(" + value.getM_vt() + ")");
                }
            }
            if (value.getM_vt() == VariantType.vt_bstr.swigValue()) {
                jsonObject.put("vt_bstr", value.getM_strVal());
            } else if (value.getM_vt() == VariantType.vt_i4.swigValue()) {
                jsonObject.put("vt_i4", value.getM_i4Val());
            } else if (value.getM_vt() == VariantType.vt_ui4.swigValue()) {
                jsonObject.put("vt_ui4", value.getM_ui4Val());
            } else if (value.getM_vt() == VariantType.vt_i8.swigValue()) {
                jsonObject.put("vt_i8", value.getM_i8Val());
            } else if (value.getM_vt() == VariantType.vt_ui8.swigValue()) {
                jsonObject.put("vt_ui8", value.getM_ui8Val());
            } else if (value.getM_vt() == VariantType.vt_r4.swigValue()) {
                jsonObject.put("vt_r4", value.getM_r4Val());
            } else if (value.getM_vt() == VariantType.vt_r8.swigValue()) {
                jsonObject.put("vt_r8", value.getM_r8Val());
            } else if (value.getM_vt() == VariantType.vt_bool.swigValue()) {
                jsonObject.put("vt_bool", value.getM_bVal());
            } else if (value.getM_vt() == VariantType.vt_set.swigValue()) {
                jsonObject.put("vt_set", String.valueOf(value.getM_pSetVal()));
            } else {
                jsonObject.put("vt_set", String.valueOf(value.getM_pSetVal()));
            }
        } catch (Exception e) {
            TangLogUtil.e("printVariantJsonValue error, " + e.getMessage());
        }
        // Whatever keys were added before an error are still returned.
        return jsonObject.toString();
    }

    /**
     * 通过视频引擎log的path来获取视频引擎log的完整路径
     *
     * @return logFullPath, 如果path为空，则返回null。
     */
    public static String getVideoEngineLogPath(String logPath) {
        // Empty or null directory gives null; otherwise only a path is built and no file is
        // created.
        if (CommonUtil.isEmpty(logPath)) {
            return null;
        }
        // The name embeds local time to the millisecond in the form yyyy-MM-dd[HH-mm-ss-SSS], so
        // two calls within the same millisecond produce the same path.
        File file = new File(logPath, String.format(Locale.getDefault(), "AVEngine_%s.log",
                new SimpleDateFormat("yyyy-MM-dd[HH-mm-ss-SSS]", Locale.getDefault()).format(new Date())));
        return file.getAbsolutePath();
    }

    /**
     * 通过语音引擎log的path来获取语音引擎log的完整路径
     *
     * @return logFullPath, 如果path为空，则返回null。
     */
    public static String getAudioEngineLogPath(String logPath) {
        // Same rules as the video path, with an AudioEngine_ prefix.
        if (CommonUtil.isEmpty(logPath)) {
            return null;
        }
        File file = new File(logPath, String.format(Locale.getDefault(), "AudioEngine_%s.log",
                new SimpleDateFormat("yyyy-MM-dd[HH-mm-ss-SSS]", Locale.getDefault()).format(new Date())));
        return file.getAbsolutePath();
    }

    public static String checkLogPath(String path) {
        return null;
    }
}

/*
 * Static helpers that turn JSON text into objects and objects into JSON text, all through one Gson
 * that is created lazily and shared. analyzeJSONString takes a Class for the target.
 * analyzeJSONStringGT takes a reflected Type, which is what generic targets such as lists need.
 * The two make methods serialize, and every method gets its Gson from getGsonInstance.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CJSONIOStream
 * @description: 提供JSON字符串的输入输出操作，单例模型，不允许实例。
 */
public final class CJSONIOStream {

    /**
     * Private so no instance can be made; every member is static.
     */
    private CJSONIOStream() {
    }

    /**使用json格式解释字串，得到对象。
     * @param jsonString
     *          Json字串。
     * @param cls
     *          需要的对象的类型。
     * @param <ObjectType>
     *          需要的对象的类型。
     * @return
     *          返回对象。
     * */
    public static <ObjectType> ObjectType analyzeJSONString(String jsonString, Class<ObjectType> cls){
        // Null or empty text returns null without calling Gson; malformed JSON reaches Gson, which
        // throws JsonSyntaxException.
        if ((null == jsonString) || jsonString.isEmpty()) {
            return null;
        }
        Gson clGson = getGsonInstance();

        ObjectType retObj = null;

        if (null != clGson) {
            retObj = clGson.fromJson(jsonString, cls);
        }

        return retObj;
    }

    /**根据输入的对象，得到json字符串。
     * @param clBodyObj
     *          输入的对象。
     * @return
     *          返回json字符串。
     */
    public static String makeJSONString(Object clBodyObj){
        Gson clGson = getGsonInstance();

        String jsonString = null;

        if (null != clGson) {
            // Serializes using the object's runtime class; Gson writes a null argument as the text
            // "null".
            jsonString = clGson.toJson(clBodyObj);
        }

        return jsonString;
    }

    /**使用json格式，字串，得到对象，其中需要的class，只能通过type类型传入，适用于泛型类型的解释。
     * 例如需要得到：List<CSharedVideoWinRect> 类型的数据
     * 我们可以通过如下构造此类型：{@code Type type=new TypeToken<List<CSharedVideoWinRect>>(){}.getType();
     *   }
     * @param jsonString
     *          要解释的字串
     * @param cls
     *          对象类的type
     * @return
     *          解释出的对象。
     */
    public static Object analyzeJSONStringGT(String jsonString, Type cls)
    {
        // Also returns null when no Type is given.
        if ((null == jsonString) || jsonString.isEmpty() || cls == null){
            return null;
        }
        Gson clGson = getGsonInstance();

        Object retObj = null;

        if (null != clGson) {
            retObj = clGson.fromJson(jsonString, cls);
        }

        return retObj;
    }

    /**
     * Returns null for a null argument; otherwise returns the JSON text Gson produces with a type
     * token built in this method.
     */
    public static <ObjectType> String makeJSONStringGT(ObjectType clObj)
    {
        if (clObj != null) {
            Gson clGson = getGsonInstance();

            if (null != clGson) {
                Type clType = new TypeToken<ObjectType>() {}.getType();
                if (null != clType) {

                    return clGson.toJson(clObj, clType);
                }
            }
        }

        return null;
    }

    /** 获取Gson的实例对象。
     * @return Gson的实例对象。
     */
    public static Gson getGsonInstance() {
        // Double-checked creation: the first test avoids taking the lock once the instance exists,
        // and the second test, inside the lock, keeps two threads from each building one.
        if (null == s_clGson) {
            synchronized (CJSONIOStream.class) {
                if (null == s_clGson) {
                    s_clGson = new Gson();
                }
            }
        }
        return s_clGson;
    }


    /**Gson的实例对象*/
    private static Gson s_clGson = null;
}

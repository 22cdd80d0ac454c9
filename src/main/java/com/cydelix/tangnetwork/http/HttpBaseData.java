/*
 * Holds the common envelope fields of a JSON HTTP response and parses them from the raw body text.
 */
package com.cydelix.tangnetwork.http;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收http请求返回的status的result的基本类
 */
public class HttpBaseData {
    /**
     * Stays -1 until a body is parsed, so an unparsed object does not read as status 0.
     */
    public int status = -1;
    public String result;

    public String content_type;
    public String timestamp;

    /**
     * 解析出 成功的整个Json数据中的部分数据：result，status
     *
     * @param jsonStr 返回的整个Json
     * @return 部分数据, 或null
     */
    public static HttpBaseData parseJsonString(String jsonStr) throws JSONException {
        HttpBaseData httpBaseData = null;
        // Returns null for a null or empty body instead of throwing.
        if (jsonStr == null || TextUtils.isEmpty(jsonStr)) {
            return httpBaseData;
        }
        httpBaseData = new HttpBaseData();
        JSONObject jsonObject = new JSONObject(jsonStr);
        // getInt throws JSONException when "status" is missing or not numeric, so every body must
        // carry it. The three fields below are optional and stay null when absent.
        httpBaseData.status = jsonObject.getInt("status");
        if (jsonObject.has("result")) {
            httpBaseData.result = jsonObject.getString("result");
        }
        if (jsonObject.has("content_type")) {
            httpBaseData.content_type = jsonObject.getString("content_type");
        }
        if (jsonObject.has("timestamp")) {
            httpBaseData.timestamp = jsonObject.getString("timestamp");
        }
        return httpBaseData;
    }
}

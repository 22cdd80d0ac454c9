package com.cydelix.tangnetwork.http.resp;

import com.cydelix.tangnetwork.http.HttpBaseData;
import com.cydelix.tangnetwork.http.resp.bean.ConfInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

import java.util.List;

/**
 * The timely conference list reply: its status, and on status 0 the conferences of its result.
 * Null when the reply can't be parsed (CbGetConfList counts that as an error).
 */
public class RespTimelyConfList {
    public int status = -1;
    public List<ConfInfo> confList;

    public static RespTimelyConfList parseJsonString(String source) {
        try {
            HttpBaseData data = HttpBaseData.parseJsonString(source);
            if (data == null) {
                return null;
            }
            RespTimelyConfList respData = new RespTimelyConfList();
            respData.status = data.status;
            if (data.status == 0 && data.result != null) {
                respData.confList = new Gson().fromJson(data.result, new TypeToken<List<ConfInfo>>() {}.getType());
            }
            return respData;
        } catch (JSONException | JsonParseException e) {
            return null;
        }
    }
}

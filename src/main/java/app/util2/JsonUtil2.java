/*
 * Reads an int field from a JSONObject and returns null instead of throwing when the object is
 * null or the field is missing or cannot be read as an int.
 */
package app.util2;

import com.sellelor.confchat.base.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil2 {
    public static Integer getIntOrNull(JSONObject jsonObj, String name) {
        if(jsonObj!=null) {
            try {
                return jsonObj.getInt(name);
            } catch (JSONException jsonErr) {
                LogUtil.debugFormat("JSONUtil", "name: " + name + "jsonErr: " + jsonErr);
            }
        }
        return null;
    }
}

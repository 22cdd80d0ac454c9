/*
 * Registers handlers for the CHATBACK and CHAT signaling commands in the constructor and reads the
 * code and message from their JSON payloads. Each new instance adds its own pair of registrations.
 */
package app.assist.sdk;

import com.as.rainbow.RainbowEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatHandler {

    public ChatHandler() {
        RainbowEngine.getInstance().getSignaling().getCommandRouter().registerHandler("CHATBACK", object -> onChatBack(object));
        RainbowEngine.getInstance().getSignaling().getCommandRouter().registerHandler("CHAT", object -> onChat(object));
    }

    private void onChatBack(JSONObject object) {
        try {
            // getInt throws JSONException when code is missing or not numeric. The exception is
            // only printed, and the message is never read.
            int code = object.getInt("code");
            if (code != 200) {
                object.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onChat(JSONObject object) {
        try {
            int code = object.getInt("code");
            // Both fields are required: a payload lacking either one ends in the catch, and the
            // 200 log line is skipped.
            String message = object.getString("message");
            new Result2(code, message);
            if (code == 200) {
                Logger2.info("xinling", "messageListener==null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

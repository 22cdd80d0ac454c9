/*
 * Asks the server to start recording when the rbf-recording feature is on. Otherwise it reports a
 * no-permission result to the session's event listener.
 */
package app.assist.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.protocol.MessageChannel;

import com.as.rainbow.RainbowEngine;

public class RecordStarter {



    public void start() {
        // Boolean.parseBoolean returns true only for "true" in any letter case. So "TRUE" sends
        // the RECORD command, while "1" or "yes" takes the refusal path.
        if (Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-recording").toString())) {
            JSONObject record = new JSONObject();
            try {
                record.put("isRecord", "start");
                RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("RECORD", record));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Code 2002 means no permission. The listener receives that result, its message in the
            // conferenceId slot and a new RecordStopper; when no listener is set, nothing happens.
            ConferenceEventListener listener = RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
            if (listener != null) {
                Result2 r = ErrorCodes.fromCode(2002);
                listener.onRecording(r, r.getMessage(),new RecordStopper());
            }
        }
    }
}

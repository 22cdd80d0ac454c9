/*
 * Asks the server to stop recording when the rbf-recording feature is on. Otherwise it reports the
 * 2002 no-permission result to the session's event listener.
 */
package app.assist.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.protocol.MessageChannel;

import com.as.rainbow.RainbowEngine;

public class RecordStopper {

    public void stop() {
        // The feature check works as in RecordStarter: only a case-insensitive "true" sends the
        // stop command.
        if (Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-recording").toString())) {
            JSONObject record = new JSONObject();
            try {
                record.put("isRecord", "stop");
                RainbowEngine.getInstance().getSignaling().commandRouter.send(new MessageChannel.Message2("RECORD", record));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Unlike RecordStarter, the refusal passes a null stopper, so the listener gets no
            // object it could use to stop recording.
            ConferenceEventListener listener = RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
            if (listener != null) {
                Result2 r = ErrorCodes.fromCode(2002);
                listener.onRecording(r, r.getMessage(),null);
            }
        }
    }
}

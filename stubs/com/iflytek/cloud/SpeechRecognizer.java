// Stand-in for the iFlytek speech SDK com.iflytek.cloud.SpeechRecognizer: the recognition engine is a
// cloud service that is not reachable here, so no recognizer can be created.
package com.iflytek.cloud;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Error code used by the stand-in: no recognition engine. */
    public static final int NO_ENGINE = -1;

    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return null;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        return NO_ENGINE;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        return NO_ENGINE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}

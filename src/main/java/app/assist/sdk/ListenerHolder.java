/*
 * Keeps a RainbowEngine reference and one replaceable ConferenceCallbackAdapter. The listener is
 * null until setListener is called, and each later call replaces it.
 */
package app.assist.sdk;

import com.as.rainbow.RainbowEngine;

public class ListenerHolder {
    private ConferenceCallbackAdapter listener;
    private RainbowEngine sdk;

    public ListenerHolder(RainbowEngine sdk) {
        this.sdk = sdk;
    }

    public ConferenceCallbackAdapter getListener() {
        return listener;
    }

    public void setListener(ConferenceCallbackAdapter listener) {
        this.listener = listener;
    }
}

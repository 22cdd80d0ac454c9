/*
 * Callback that receives the new AudioRouterType when the audio route changes.
 */
package com.cydelix.sdk.audiorouter;

public interface AudioRouterChangeReceiver {
    void onAudioRouterChanged(AudioRouterType audioRouterType);
}

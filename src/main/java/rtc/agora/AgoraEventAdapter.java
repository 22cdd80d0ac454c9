/*
 * Event handler subclass with no overrides, so engine callbacks keep the base behaviour.
 */
package rtc.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public final class AgoraEventAdapter extends IRtcEngineEventHandler {
}

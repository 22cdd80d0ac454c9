/*
 * Receives SCO and call-state changes, plus hooks for release and for setting the initial state.
 */
package com.cydelix.sdk.audiorouter;

public interface IPhoneStateListener {
    void onBluetoothScoStateChanged(int previousState, int state);

    void onPhoneStateChanged(int state);

    void release();

    void setPhoneState(int state);
}

package com.cydelix.sdk.audiorouter;

/**
 * Forwards each call to a single listener; the no-argument constructor uses
 * DefaultPhoneStateListener. A null listener makes every method throw.
 */
public class PhoneStateHelper {

    private IPhoneStateListener phoneStateListener;

    public PhoneStateHelper(IPhoneStateListener phoneStateListener) {
        this.phoneStateListener = phoneStateListener;
    }

    public PhoneStateHelper() {
        this(new DefaultPhoneStateListener());
    }

    public void handleBluetoothScoState(int previousState, int state) {
        phoneStateListener.onBluetoothScoStateChanged(previousState, state);
    }

    public void handlePhoneStateChanged(int state) {
        phoneStateListener.onPhoneStateChanged(state);
    }

    public void release() {
        phoneStateListener.release();
    }

    public void setPhoneState(int state) {
        phoneStateListener.setPhoneState(state);
    }
}

/*
 * Forwards SCO and call-state events to an IPhoneStateListener, which is a
 * DefaultPhoneStateListener unless another is supplied. It also keeps the last value given to
 * setPhoneState.
 */
package com.cydelix.sdk.audiorouter;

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

    /**
     * Updated only by setPhoneState; handlePhoneStateChanged does not change it.
     */
    private int phoneState;

    public int getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(int state) {
        phoneState = state;
        phoneStateListener.setPhoneState(state);
    }
}

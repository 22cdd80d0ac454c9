/*
 * Tracks phone calls and reports an incoming-call status to the service's audio manager: 1 while
 * ringing or off-hook, and 0 once a call has ended and audio is restored. When a call ends, the
 * listener registers a one-shot route listener and asks AudioRouterManager to recover. A
 * non-Bluetooth route reports 0 at once, while a Bluetooth route starts a 500 ms poll that waits
 * for SCO. The SCO callback and the poll share the flags under this object's lock, and
 * needHandleBluetoothScoState marks a 0 report as still owed.
 */
package com.cydelix.sdk.audiorouter;

import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.cydelix.sdk.manager.TangService;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DefaultPhoneStateListener implements IPhoneStateListener {

    private static final String TAG = "PhoneStateListener, ";

    /**
     * Polling timer for the Bluetooth wait; it is null when no poll is running.
     */
    private Timer timer;

    /**
     * Stays at -1 until the first state arrives, so an IDLE before any call does not trigger
     * recovery.
     */
    private int currentState = -1;

    /**
     * needHandleBluetoothScoState marks a 0 report still owed after a call, and
     * needCheckBluetoothConnected marks an active SCO wait. isBluetoothScoConnected mirrors the
     * latest SCO callback for the poll to read.
     */
    private boolean needHandleBluetoothScoState = false;
    private boolean needCheckBluetoothConnected = false;
    private boolean isBluetoothScoConnected = false;

    private void cancelWaitingBluetoothTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Replaces any running poll. The first check runs 500 ms after scheduling, then every 500 ms.
     */
    private void startWaitingBluetoothConnectTask() {
        cancelWaitingBluetoothTimer();

        needCheckBluetoothConnected = true;

        timer = new Timer();
        timer.scheduleAtFixedRate(new WaitingBluetoothConnectTask(), 500, 500);
    }

    /**
     * The status is dropped when the service has no audio manager.
     */
    private void updateIncomingPhoneCallStatus(int status) {
        if (TangService.getInstance().getAudioManager() != null) {
            TangService.getInstance().getAudioManager().incomingPhoneCallStatusChanged(status);
        }
    }

    /**
     * Runs under the same lock as the poll. It reports 0 on a transition into the connected state,
     * but only while a report is still owed.
     */
    @Override
    public synchronized void onBluetoothScoStateChanged(int previousState, int state) {
        isBluetoothScoConnected = state == AudioManager.SCO_AUDIO_STATE_CONNECTED;

        if (needHandleBluetoothScoState && previousState != AudioManager.SCO_AUDIO_STATE_CONNECTED &&
                state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            needHandleBluetoothScoState = false;
            TangLogUtil.i(TAG + "updateIncomingPhoneCallStatus(0)", true);
            updateIncomingPhoneCallStatus(0);
        }
    }

    @Override
    public void onPhoneStateChanged(int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                TangLogUtil.i(TAG + "电话已挂断", true);
                int lastState = currentState;
                // Recovery runs only when the previous state was ringing or off-hook.
                if (lastState == TelephonyManager.CALL_STATE_RINGING ||
                        lastState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // Registered before recoveryAfterCall, so it is already in place for any route
                    // change that recovery reports. It removes itself after the first change it
                    // sees.
                    AudioRouterManager.getInstance().addRouterChangeListener(new AudioRouterChangeReceiver() {
                        @Override
                        public void onAudioRouterChanged(AudioRouterType audioRouterType) {
                            TangLogUtil.i(TAG + "onAudioRouterChanged, type = " + audioRouterType, true);
                            if (audioRouterType == AudioRouterType.AUDIO_ROUTE_BLUETOOTH) {
                                TangLogUtil.i(TAG + "waiting bluetooth sco connect ", true);
                                startWaitingBluetoothConnectTask();
                            } else {
                                updateIncomingPhoneCallStatus(0);
                            }
                            AudioRouterManager.getInstance().removeRouterChangeListener(this);
                        }
                    });
                    needHandleBluetoothScoState = true;
                    AudioRouterManager.getInstance().recoveryAfterCall();
                }
                currentState = state;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                TangLogUtil.i(TAG + "电话响铃中",true);
                updateIncomingPhoneCallStatus(1);

                currentState = state;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                TangLogUtil.i(TAG + "电话通话中",true);
                updateIncomingPhoneCallStatus(1);

                currentState = state;
                break;
        }
    }

    @Override
    public void release() {
        needCheckBluetoothConnected = false;
        cancelWaitingBluetoothTimer();
    }

    /**
     * Seeds the state without any IDLE handling. Starting mid-call therefore reports 1, and a
     * later IDLE still triggers recovery.
     */
    @Override
    public void setPhoneState(int state) {
        currentState = state;
        if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
            TangLogUtil.i(TAG + "update incoming phone call status", true);
            updateIncomingPhoneCallStatus(1);
        }
    }

    /**
     * Example: scheduled at 0 s, the task runs at 0.5 s, 1.0 s, and so on. The seventh run, at 3.5
     * s, exceeds six tries and ends the wait.
     */
    private class WaitingBluetoothConnectTask extends TimerTask {
        private int tryCount = 0;

        @Override
        public void run() {
            synchronized (DefaultPhoneStateListener.this) {
                ++tryCount;
                TangLogUtil.i(TAG + "tryCount:" + tryCount + ", isBluetoothConnected: " + isBluetoothScoConnected + ", needCheck: " + needCheckBluetoothConnected, true);
                if (tryCount > 6) {
                    // If SCO is still down, it restarts SCO by stopping and starting it, clears
                    // both pending flags, and reports 0 without waiting further.
                    if (!isBluetoothScoConnected && needCheckBluetoothConnected) {
                        TangLogUtil.i(TAG + "retry connect bluetooth", true);
                        AudioRouterManager.getInstance().getRouterHelper().enableBluetooth(false);
                        AudioRouterManager.getInstance().getRouterHelper().enableBluetooth(true);

                        needCheckBluetoothConnected = false;
                        TangLogUtil.i(TAG + "updateIncomingPhoneCallStatus(0) from timer task", true);
                        needHandleBluetoothScoState = false;
                        updateIncomingPhoneCallStatus(0);
                    }
                    // The timer stops on this run whatever the outcome.
                    cancelWaitingBluetoothTimer();
                } else {
                    // SCO connected early, so polling stops. Status 0 is reported here unless
                    // onBluetoothScoStateChanged already reported it.
                    if (isBluetoothScoConnected && needCheckBluetoothConnected) {
                        needCheckBluetoothConnected = false;
                        if (needHandleBluetoothScoState) {
                            needHandleBluetoothScoState = false;
                            updateIncomingPhoneCallStatus(0);
                        }
                        cancelWaitingBluetoothTimer();
                    }
                }
            }
        }
    }
}

/*
 * Turns phone call broadcasts into app broadcasts through ConfBroadcasts. An outgoing-call action
 * forwards the dialed number. Any other action reports an incoming call and starts listening for
 * call state, so going off-hook with a known number sends an accept-call broadcast.
 */
package com.sellelor.confchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.sellelor.confchat.base.log.LogUtil;

import app.util2.ConfBroadcasts;
import app.util2.StringUtils2;

/**
 * 电话状态广播接收器
 */
@Deprecated
public class PhoneStateReceiver extends BroadcastReceiver {
    private String tag = PhoneStateReceiver.class.getSimpleName();

    /**
     * One listener instance per receiver object; it reacts only to the off-hook state and skips
     * null or blank numbers.
     */
    private PhoneStateListener stateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            LogUtil.debugFormat(tag, "onCallStateChanged->state=%d,incomingNumber=%s", state, incomingNumber);
            if (state == TelephonyManager.CALL_STATE_OFFHOOK && !StringUtils2.isNullOrBlank(incomingNumber)) {
                ConfBroadcasts.sendAcceptCall(incomingNumber);
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.debugFormat(tag, "onReceive->action=%s", action);
        // Same key as Intent.EXTRA_PHONE_NUMBER; null when the broadcast does not carry it.
        String phoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
        LogUtil.debugFormat(tag, "onReceive->phoneNumber=%s", phoneNumber);
        if (action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
            ConfBroadcasts.sendOutgoingCall(phoneNumber);
        } else {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Registers the listener on every non-outgoing broadcast before reporting the incoming
            // call.
            telephony.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
            ConfBroadcasts.sendIncomingCall(phoneNumber);
        }
    }
}

/*
 * Reports network changes to one optional listener: the code is 0 when not connected and otherwise
 * the network type from AppIdRegistry.
 */
package com.sellelor.confchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellelor.confchat.base.log.LogUtil;

import app.util2.ConnectivityChecker;
import app.util2.AppIdRegistry;

/**
 * 网络状态广播变更接收器
 */
public class ConnectionStateChangedReceiver extends BroadcastReceiver {
	private static final String TAG = ConnectionStateChangedReceiver.class.getSimpleName();

	/**
	 * Set by whoever registers this receiver; while it is null, broadcasts are logged and dropped.
	 */
	private OnStateChangedListener listener;

	public void setListener(OnStateChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.debugFormat(TAG, "onReceive-> action = %s", intent.getAction());
		int changeCode = 0;
		if (ConnectivityChecker.isConnected(context)) {
			changeCode = AppIdRegistry.getNetworkType();
		}
        
		if (listener != null) {
			listener.onStateChanged(changeCode);
		}
	}

	public interface OnStateChangedListener {
		void onStateChanged(int changeCode);
	}
}

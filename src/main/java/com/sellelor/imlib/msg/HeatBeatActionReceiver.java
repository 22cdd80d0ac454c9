/*
 * Handles the heartbeat broadcast. It always schedules the next heartbeat first, so the chain
 * continues even while disconnected. It sends a heartbeat only when the connection state is
 * non-zero, and any other action is only logged.
 */
package com.sellelor.imlib.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.ThreadPool;

import app.bus.ChannelManager;

import app.context.AppContextHolder;

public class HeatBeatActionReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.i("HeartBeatActionReceiver", "receive broadcast :" + intent.getAction() + "ucac state :" + ChannelManager.getConnState());
		if ("com.sellelor.imlib.action.heartbeat".equals(intent.getAction())) {
			ChannelManager.scheduleHeartbeat(context);
			if (ChannelManager.getConnState() == 0) {
				return;
			}
			Object powerService = AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
			PowerManager.WakeLock wakeLock = ((PowerManager) powerService).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HeartBeatActionReceiver:wlocktag");
			// The partial wake lock keeps the CPU running while the heartbeat is sent on a pool
			// thread; its 5 second timeout releases it.
			wakeLock.acquire(5000L);
			ThreadPool.executeAsyncTask(new Runnable() {
				public void run() {
					ChannelManager.sendHeartbeat();
				}
			});
		}
	}
}

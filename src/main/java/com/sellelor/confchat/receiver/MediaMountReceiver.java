/*
 * Rebuilds the app's directories whenever external storage is mounted or unmounted; on mount it
 * also moves data from internal storage to the external path.
 */
package com.sellelor.confchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellelor.confchat.base.log.LogUtil;

import app.common2.DirectoryManager;

import app.util2.ThreadPools;

/**
 * SD卡挂载广播接收器
 */
public class MediaMountReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.infoFormat("MediaMountReceiver", "onReceive->action = %s", intent.getAction());
        // On mount, directories are created before the move starts, and the move runs on a pool
        // thread so onReceive returns without waiting for it.
        if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
            //创建目录
            DirectoryManager.initDirectory();

            //将数据从内部搬运到外部
            ThreadPools.execute(new Runnable() {
                @Override
                public void run() {
                    LogUtil.infoFormat("MediaMountReceiver", "run->begin transfer internal data to external path");
                    DirectoryManager.cutInternalDataToExternal();
                }
            });
        } else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
            DirectoryManager.initDirectory();
        }
    }
}

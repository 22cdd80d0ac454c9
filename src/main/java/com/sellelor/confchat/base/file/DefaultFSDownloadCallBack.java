/*
 * Wraps an FS download callback so the manager's bookkeeping is cleaned up before the caller hears
 * about progress. Each callBack removes the task keyed by localKey from FileTransportManagerX once
 * the transfer reaches 100 percent or fails with any non-zero result. It then forwards the same
 * arguments unchanged to the optional listener. The task handle and task id are only held for
 * callers through their setters and getters.
 */
package com.sellelor.confchat.base.file;

import android.os.AsyncTask;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.uc.base.file.FileTransportFS;

public class DefaultFSDownloadCallBack implements FileTransportFS.FSDownloadCallBack {
    private static final String TAG = "DefaultFSDownloadCallBack";
    private AsyncTask task;
    private long localKey;
    private long taskId;
    private FileTransportFS.FSDownloadCallBack listener;
    private transient int percent;

    public DefaultFSDownloadCallBack(long localKey, FileTransportFS.FSDownloadCallBack listener) {
        this.localKey = localKey;
        this.listener = listener;
    }

    @Override
    public void callBack(long taskId, String downUrl, String localSavePath, int result, int percent) {
        if (result == Constant.FT_OK) {
            if (percent >= 100) {
                FileTransportManagerX.instance().removeFsDownloadTask(localKey);
            }
        } else {
            LogUtil.warnFormat(TAG, "callBack->taskId = %d, downUrl =%s, localSavePath = %s, result = %d, precent = %d",
                taskId, downUrl, localSavePath, result, percent);
            FileTransportManagerX.instance().removeFsDownloadTask(localKey);
        }

        if (listener != null) {
            listener.callBack(taskId, downUrl, localSavePath, result, percent);
        }
    }

    public FileTransportFS.FSDownloadCallBack getListener() {
        return listener;
    }

    public long getLocalKey() {
        return localKey;
    }

    public int getPercent() {
        return percent;
    }

    public AsyncTask getTask() {
        return task;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setListener(FileTransportFS.FSDownloadCallBack listener) {
        this.listener = listener;
    }

    public void setTask(AsyncTask task) {
        this.task = task;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}

/*
 * Receives one file from an FS download URL into an absolute local path and reports progress to
 * the FileRecv listener. startRecv registers this object as the download callback with
 * FileTransportManagerX and keeps the returned task id. callBack turns each transfer event into a
 * message on the JobHandler, whose overridden start, progress, failed and succeed hooks call
 * publishProgress. stopRecv sets the cancel flag first, so later events are not published.
 */
package com.sellelor.confchat.base.file;

import android.os.Message;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.log.JobHandler;
import com.sellelor.uc.base.file.FileTransportFS;

import app.common2.ReturnMessage2;

import app.util2.StringUtils2;

import app.util2.FileUtil2;

public class FSFileRecv extends FileRecv implements FileTransportFS.FSDownloadCallBack {
    private final static String TAG = "FSFileRecv";

    private String downUrl;
    private String localSavePath;

    /**
     * Parsed from the manager's reply in startRecv; isReceiving, stopRecv and the completion
     * cleanup all use it, so they depend on startRecv having succeeded.
     */
    private int recvTaskId;
    private JobHandler UIHandler;

    public FSFileRecv(String downUrl, String localSavePath) {
        if (downUrl == null) {
            throw new NullPointerException("Invalid param of downUrl null!");
        }

        if (!FileUtil2.isAbsolutePath(localSavePath)) {
            throw new IllegalArgumentException("Invalid param of localSavePath not a legal absolute path:" + localSavePath);
        }

        this.downUrl = downUrl;
        this.localSavePath = localSavePath;

        this.UIHandler = createJobHandler();
    }

    private JobHandler createJobHandler() {
        return new JobHandler() {
            @Override
            protected void failed(Object param) {
                // A parameter that is not an Integer is reported as error code 1 with 0 percent.
                int error = param instanceof Integer ? (Integer) param : 1;
                publishProgress(error, 0);
                super.failed(param);
            }

            @Override
            protected void progress(Object param) {
                if (param instanceof Integer) {
                    publishProgress(0, (Integer) param);
                } else {
                    LogUtil.warnFormat(TAG, "jobHandler-progress->invalid param object %s", param);
                }
                super.progress(param);
            }

            @Override
            protected void start(Object msgId) {
                publishProgress(0, 0);
                super.start(msgId);
            }

            @Override
            protected void succeed(Object msgId) {
                publishProgress(0, 100);
                super.succeed(msgId);
            }
        };
    }

    @Override
    public void callBack(long taskId, String downUrl, String localSavePath, int result, int percent) {
        LogUtil.debugFormat(TAG, "downloadMedia->taskId = %d, result = %d, percent = %d", taskId, result, percent);
        // Failure, completion and progress go out as messages 4, 2 and 3; only completion also
        // removes the task from the manager.
        if (result != Constant.FT_OK) {
            Message msg = UIHandler.obtainMessage(4, Integer.valueOf(percent));
            UIHandler.sendMessage(msg);
        } else {
            if (percent >= 100) {
                UIHandler.sendEmptyMessage(2);
                FileTransportManagerX.instance().removeFsDownloadByTask(recvTaskId);
            } else {
                Message msg = UIHandler.obtainMessage(3, Integer.valueOf(percent));
                UIHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public String getFileLocalPath() {
        return this.localSavePath;
    }

    @Override
    public boolean isAlreadyReceived() {
        return FileUtil2.fileExists(this.localSavePath);
    }

    @Override
    public boolean isReceiving() {
        return FileTransportManagerX.instance().getFsDownloadTask(recvTaskId) != null;
    }

    @Override
    public void startRecv() {
        super.init();
        // The local key is a random number from 0 to 9999 and is not checked against keys already
        // in use.
        long localKey = (long) (Math.random() * 10000);
        ReturnMessage2 msg = FileTransportManagerX.instance().fsDownload(downUrl, null,
            localSavePath, localKey, this);
        if (msg.isSuccess()) {
            recvTaskId = StringUtils2.parseInt(String.valueOf(msg.body));
            // Message 0 follows an accepted start request and message 1 a refused one.
            UIHandler.sendEmptyMessage(0);
        } else {
            UIHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void stopRecv() {
        // Setting the cancel flag before cancelling means any callback that still arrives is
        // dropped by publishProgress.
        super.unInit();
        FileTransportManagerX.instance().cancelFSDownloadByTaskId(recvTaskId);
    }
}

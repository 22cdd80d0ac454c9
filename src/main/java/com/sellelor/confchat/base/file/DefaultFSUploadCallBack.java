/*
 * Tracks one chat message's FS upload and turns transfer callbacks into message updates and UI
 * notices. When a callback reports success at 100 percent with a download URL, it rewrites the
 * message content to point at that URL, saves and delivers the message, and posts progress to the
 * session's handler. It then unregisters the task and drops its references. Progress posts are
 * throttled through the percent field, and failures post a separate handler message.
 */
package com.sellelor.confchat.base.file;

import app.chat.config.JobHandlerManager;
import app.chat.config.MessageSender;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.sellelor.confchat.activity.chat.MediaHelper2;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APIFileDetailType;
import com.sellelor.imlib.thrift.APIImageContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;

import app.common2.DaoFactory;

import app.util2.FileUtil2;

public class DefaultFSUploadCallBack implements FileTransportFS.FSUploadCallBack {
    private static final String TAG = DefaultFSUploadCallBack.class.getSimpleName();
    private Message msg;

    private AsyncTask task;
    private long uploadKey;
    private long taskId;
    private FileTransportFS.FSUploadCallBack listener;
    /**
     * Last progress value posted to the UI; it starts at 0, so the first progress post needs at
     * least 5 percent.
     */
    private transient int percent;

    public DefaultFSUploadCallBack(Message msg) {
        this.msg = msg;
        // The upload key is copied out of the message here, so getLocalKey still works after
        // clear() has nulled msg.
        this.uploadKey = msg.getLocalKey();
    }

    /**
     * For media content, the local file is renamed to the path derived from the new URL; if a file
     * already sits there, the old copy is deleted instead, and a failed move is only logged.
     */
    private void handleSucceed(String downUrl) {
        String localPath = "";
        String oldPath = "";

        Object object = msg.getChatContent();
        if (object instanceof MediaContent) {
            MediaContent mediaContent = (MediaContent) msg.getChatContent();

            oldPath = mediaContent.media_down_url;
            mediaContent.media_down_url = downUrl;
            DaoFactory.getMessageDAO().updateMsg(msg.seq, msg);
            MessageSender.deliverMessage(msg);

            // Computed after the URL swap, so the path is derived from the uploaded URL rather
            // than the old local value.
            localPath = MediaHelper2.getLocalPath(mediaContent.media_type, mediaContent.media_down_url);
        } else if (object instanceof APIImageContent) {
            APIImageContent imageContent = (APIImageContent) msg.getChatContent();

            oldPath = imageContent.mediaId;
            imageContent.mediaId = downUrl;
            // Marks the image as FS-hosted now that mediaId holds the download URL instead of the
            // local path.
            imageContent.detailType = (byte) APIFileDetailType.FSType.getValue();

            DaoFactory.getMessageDAO().updateMsg(msg.seq, msg);
            MessageSender.deliverMessage(msg);
            localPath = oldPath;
            // The image file is already at its target path, so it is neither moved nor deleted.
            return;
        }

        if (FileUtil2.fileExists(localPath)) {
            FileUtil2.deleteFile(oldPath);
        } else {
            if (!FileUtil2.moveFile(oldPath, localPath)) {
                LogUtil.warnFormat(TAG, "callBack->move file failed:%s to %s", oldPath, localPath);
            }
        }
    }

    private void notifyUI(int result, int progress) {
        // 更新进度
        if (msg == null) {
            LogUtil.warnFormat(TAG, "notifyUI->invalid state of msg null");
            return;
        }

        Handler handler = JobHandlerManager.getInstance().getHandler(msg.getChatSessionID());
        if (handler == null) {
            LogUtil.warnFormat(TAG, "notifyUI->not found handler of sessionID = %d", msg.getChatSessionID());
            return;
        }

        LogUtil.debugFormat(TAG, "callBack->result = %d, percent = %d", result, progress);
        if (result == Constant.FT_OK) {
            // Posts when finished or when at least 5 points past the last post: with 10 posted, 13
            // is dropped and 15 posts "key_15" as what 3.
            if (progress >= 100 || progress - percent >= 5) {
                this.percent = progress;
                String temp = msg.getLocalKey() + "" + "_" + progress;
                android.os.Message message = handler.obtainMessage(3, temp);
                message.sendToTarget();
            }
        } else {
            // Failure carries only the local key under what 4, so the UI does not learn how far
            // the upload got.
            handler.obtainMessage(4, msg.getLocalKey()).sendToTarget();
        }
    }

    private void removeCallBack(long taskId) {
        // 清除任务
        FileTransportManagerX.instance().removeFsUploadTask(taskId);
        // Nulls msg, so this must run after notifyUI, which needs msg to find the session handler.
        clear();
    }

    /**
     * @param taskId       task的ID
     * @param srcFilePath  文件原路径
     * @param destFilePath 文件去路径
     * @param result       0-成功  1-失败
     * @param percent      百分比
     * @param downUrl      下载地址
     * @param fileBlockId  文件块ID
     */
    @Override
    public void callBack(long taskId, String srcFilePath, String destFilePath, int result, int percent, String downUrl,
                         String fileBlockId) {
        if (result == Constant.FT_OK) {
            if (percent >= 100) {
                LogUtil.infoFormat(TAG, "callBack->taskId = %d, result = %d, percent = %d, downURL = %s",
                    taskId, result, percent, downUrl);
                // A finished upload without a download URL is downgraded to FT_FAIL, so notifyUI
                // posts the failure message instead of 100 percent.
                if (TextUtils.isEmpty(downUrl)) {
                    result = Constant.FT_FAIL;
                } else {
                    handleSucceed(downUrl);
                }

                notifyUI(result, percent);
                // Each terminal outcome, success or failure, unregisters the task and clears
                // state, while intermediate progress leaves it registered.
                removeCallBack(taskId);
            } else {
                notifyUI(result, percent);
            }
        } else {
            LogUtil.warnFormat(TAG, "callBack->taskId = %d, downUrl =%s, localSavePath = %s, result = %d, precent = %d",
                taskId, downUrl, destFilePath, result, percent);
            notifyUI(result, percent);
            removeCallBack(taskId);
        }
    }

    public void clear() {
        listener = null;
        msg = null;
        task = null;
        LogUtil.debugFormat(TAG, "clear->");
    }

    public long getLocalKey() {
        return uploadKey;
    }

    public Message getMsg() {
        return msg;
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

    public synchronized void setListener(FileTransportFS.FSUploadCallBack listener) {
        this.listener = listener;
    }

    public void setMsg(Message msg) {
        this.msg = msg;
    }

    public void setTask(AsyncTask task) {
        this.task = task;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}

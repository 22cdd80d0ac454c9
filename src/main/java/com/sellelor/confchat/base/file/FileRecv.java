/*
 * Base for receiving a file and opening it afterwards. Subclasses call init when a receive starts
 * and unInit when it stops; unInit sets cancelByUser, and publishProgress then drops each update
 * until the next init. show opens the received file, installs it when its extension is apk, or
 * shows a toast when the file is missing.
 */
package com.sellelor.confchat.base.file;

import android.content.Context;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import app.util2.ToastUtil2;
import app.util2.FileUtil2;

public abstract class FileRecv {
    private final static String TAG = "FileRecv";
    protected OnProgressUpdateListener listener;
    protected boolean cancelByUser = false;

    public FileRecv() {
    }

    public abstract String getFileLocalPath();

    public abstract boolean isAlreadyReceived();

    public abstract boolean isReceiving();

    public abstract void startRecv();

    public abstract void stopRecv();

    protected void init() {
        cancelByUser = false;
    }

    /**
     * Updates are dropped, not queued, when no listener is set or the receive was cancelled.
     */
    protected void publishProgress(int result, int progress) {
        if (this.listener != null) {
            if (cancelByUser) {
                LogUtil.infoFormat(TAG, "publishProgress->already cancelled by user, stop publish progress");
                return;
            }
            this.listener.onProgressUpdate(result, progress);
        } else {
            LogUtil.warnFormat(TAG, "publishProgress->progress listener is null");
        }
    }

    public void setListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        if (context == null) {
            LogUtil.warnFormat(TAG, "show -> context is null!");
            return;
        }

        // Opens the path the subclass reports, which for FSFileRecv is the save path given to its
        // constructor.
        show(context, getFileLocalPath());
    }

    protected void unInit() {
        cancelByUser = true;
    }

    public void show(Context context, String localPath) {
        boolean existed = FileUtil2.fileExists(localPath);
        if (existed) {
            String extension = FileUtil2.getFileExtension(localPath);
            // The extension comparison ignores case, so a file named App.APK is also installed
            // rather than viewed.
            if ("apk".equalsIgnoreCase(extension)) {
                DeviceUtil.installApk(context, localPath);
            } else {
                String mimeType = FileUtil2.getMimeType(extension);
                FileUtil2.showFileViewIntent(context, localPath, mimeType);
            }
        } else {
            ToastUtil2.showMessage(context.getString(R.string.chat_file_notexist_msg), context, true);
        }
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(int result, int percent);
    }
}

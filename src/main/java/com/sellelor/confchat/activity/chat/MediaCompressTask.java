/*
 * Prepares picked or captured media for sending on a background thread, chosen by compressType.
 * Type 1 turns a CopyOnWriteArrayList of MediaInfo into a list of MediaContent, type 2 builds one
 * from a video path and type 3 one from an image path. Each branch first checks that the target
 * directory has at least the input's size free, giving errorCode 201 if not, then 0 with the body,
 * or -1 when building returned null. An optional loading dialog is shown before the work and
 * dismissed on completion or cancellation, and the callback receives the result only on
 * completion.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.imlib.thrift.MediaContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;
import app.util2.ToastUtil2;

import callback.ResultCallback;

public class MediaCompressTask extends AsyncTask<Object, Void, ReturnMessage2> {
    private final String tag = MediaCompressTask.class.getSimpleName();

    /**
     * Cleared after completion or cancellation so that the finished task no longer holds the
     * Activity.
     */
    private Context context;
    private boolean showDialog;
    private Dialog progressDialog;
    /**
     * Only 1, 2 and 3 are handled; any other value returns a freshly constructed ReturnMessage2
     * unchanged.
     */
    private int compressType;
    private ResultCallback<ReturnMessage2> callback;

    public MediaCompressTask(Context context, int compressType,
        ResultCallback<ReturnMessage2> callback, boolean showDialog) {
        this.context = context;
        this.callback = callback;
        this.showDialog = showDialog;
        this.compressType = compressType;
    }

    /**
     * params[0] must match compressType, a CopyOnWriteArrayList for type 1 and a String path for
     * types 2 and 3, or the cast throws ClassCastException.
     */
    @Override
    protected ReturnMessage2 doInBackground(Object... params) {
        LogUtil.debugFormat(tag, "doinBackground->params = %s", params);
        ReturnMessage2 rm = new ReturnMessage2();

        if (compressType == 1) { // 媒体分享
            CopyOnWriteArrayList<MediaInfo> aliasMediaInfo = (CopyOnWriteArrayList<MediaInfo>) params[0];
            long totalSize = MediaHelper2.getTotalSize(aliasMediaInfo);
            LogUtil.debugFormat(tag, "compressMediaInfo->need space %d bytes", totalSize);
            // The free-space check uses the root directory here but the video or image directory
            // in the other branches.
            if (!DeviceUtil.hasStorageAtLeast(DirectoryManager.getRootDir(), totalSize)) {
                rm.errorCode = 201;
            } else {
                List<MediaContent> mediaList = MediaHelper2.buildMediaContents(aliasMediaInfo);
                if (mediaList != null) {
                    rm.errorCode = 0;
                    rm.body = mediaList;
                } else {
                    rm.errorCode = -1;
                }
            }
        } else if (compressType == 2) { // 压缩视频
            String videoPath = (String) params[0];
            long totalSize = MediaHelper2.getFileSize(videoPath);
            LogUtil.debugFormat(tag, "compressImageInfo->need space %d bytes", totalSize);
            if (!DeviceUtil.hasStorageAtLeast(DirectoryManager.getVideoDir(), totalSize)) {
                rm.errorCode = 201;
            } else {
                MediaContent media = MediaHelper2.parseMediaContent(videoPath);
                if (media != null) {
                    rm.errorCode = 0;
                    rm.body = media;
                } else {
                    rm.errorCode = -1;
                }
            }
        } else if (compressType == 3) { // 压缩图片
            String imgPath = (String) params[0];
            long totalSize = MediaHelper2.getFileSize(imgPath);
            LogUtil.debugFormat(tag, "compressImageInfo->need space %d bytes", totalSize);
            if (!DeviceUtil.hasStorageAtLeast(DirectoryManager.getImageDir(), totalSize)) {
                rm.errorCode = 201;
            } else {
                MediaContent media = MediaHelper2.loadMediaContent(imgPath);
                if (media != null) {
                    rm.errorCode = 0;
                    rm.body = media;
                } else {
                    rm.errorCode = -1;
                }
            }
        }

        return rm;
    }

    @Override
    protected void onPostExecute(ReturnMessage2 rm) {
        LogUtil.debugFormat(tag, "onPostExecute-> rm = %s", rm);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Toasts appear only when the context is an Activity. Code 201 picks a storage message
        // based on DeviceUtil.hasStoragePermission(), and every other failure shows the generic
        // compress failure text.
        if (!rm.isSuccess()) {
            if (context instanceof Activity) {
                if (rm.errorCode != 201) {
                    ToastUtil2.showToast(context, context
                            .getString(R.string.chat_media_compress_failure_msg),
                        -1, null);
                } else {
                    int resId = DeviceUtil.hasStoragePermission() ?
                        R.string.common_sdcard_full_msg :
                        R.string.common_disk_full_msg;
                    ToastUtil2.showToast(context, context.getString(resId),
                        -1, null);
                }
            }
        }

        // The callback runs for failures as well as successes and must check the error code
        // itself.
        if (callback != null) {
            callback.onResult(rm);
        }

        // References are dropped so the finished task keeps neither the Context nor the callback.
        this.callback = null;
        this.context = null;
        super.onPostExecute(rm);
    }

    @Override
    protected void onCancelled() {
        // Cancellation dismisses the dialog and drops references without calling the callback.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        this.callback = null;
        this.context = null;
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        LogUtil.debugFormat(tag, "onPreExecute->loading dialog showable : %b", showDialog);
        if (showDialog) {
            // With showDialog set, context must be non-null here, because getString is called on
            // it.
            progressDialog = ToastUtil2.showLoadingDialog(context.getString(R.string.common_waiting_msg),
                context, null);
        }
        super.onPreExecute();
    }
}

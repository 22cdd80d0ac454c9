/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder,
 * reports progress to a static listener, and on completion launches the package installer or,
 * without install permission on Android 8+, opens UpdateActivity. Binding starts the work: onBind
 * reads the "downloadUrl" extra and calls startDownload, which registers a content observer and a
 * completion receiver and then enqueues the request. Observer changes schedule pollProgress on a
 * single-thread executor every 500 ms; it queries the download row and posts the numbers to
 * ProgressHandler, which turns them into a 0..1 fraction. The value 2f is sent to the listener
 * after completion and after a failed enqueue. cancelDownload, the completion receiver and
 * onDestroy all stop the executor and clear pending handler messages.
 */
package com.sellelor.update.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.update.R;
import com.sellelor.update.ui.UpdateActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载服务
 */
public class DownloadService extends Service {
    private static String TAG = "DownloadService";

    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; it stays 0 until a download is queued, which is why the checks use
     * downloadId > 0.
     */
    private long downloadId;

    private BroadcastReceiver receiver;
    private DownloadObserver observer;

    /**
     * Set by cancelDownload and checked on completion so a cancelled download is not installed.
     */
    private boolean cancelled = false;
    private DownloadBinder binder;

    private ProgressHandler progressHandler = new ProgressHandler(this);
    /**
     * Static, so one listener is shared by all instances and can be read from the static
     * ProgressHandler.
     */
    public static ProgressListener progressListener;
    /**
     * Created by the DownloadObserver constructor and rebuilt in onChange once it has been shut
     * down.
     */
    private ScheduledThreadPoolExecutor executor;

    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            pollProgress();
        }
    };

    /**
     * Returns {bytes so far, total bytes, status}; when no row matches it stays {-1, -1, 0}, and
     * ProgressHandler skips an update whose total is not positive.
     */
    private int[] queryProgress() {
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if(null != cursor && cursor.moveToFirst()) {
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        LogUtil.i(TAG, "current: " + bytesAndStatus[0] + ", total: " + bytesAndStatus[1] + ", status:" + bytesAndStatus[2]);
        return bytesAndStatus;
    }

    /**
     * 删除已存在文件
     */
    private void deleteApkFile(String url) {
        // Resolves the name under the app's external Downloads folder, the same place the download
        // is saved.
        File file = getDownloadFile(url);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * onChange callbacks are delivered through progressHandler.
     */
    private class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            super(progressHandler);
            executor = new ScheduledThreadPoolExecutor(1);
        }

        @Override
        public void onChange(boolean selfChange) {
            try {
                // A shut-down executor rejects new tasks, so after stopExecutor a fresh one is
                // built before scheduling.
                if (executor == null || executor.isShutdown() || executor.isTerminating() || executor.isTerminated()) {
                    executor = new ScheduledThreadPoolExecutor(1);
                }
                // Runs pollProgress at once and then every 500 ms until the executor is shut down.
                executor.scheduleAtFixedRate(progressTask, 0, 500, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                LogUtil.i(TAG, "RejectedExecutionException");
                cancelDownload();
            } catch (NullPointerException e) {
                LogUtil.i(TAG, "NullPointerException");
                cancelDownload();
            } catch (IllegalArgumentException e) {
                LogUtil.i(TAG, "IllegalArgumentException");
                cancelDownload();
            }
        }
    };

    /**
     * shutdown stops the periodic polling, and clearing the handler drops progress messages
     * already posted, so no update reaches the listener after this.
     */
    private void stopExecutor() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    private void startDownload(String downloadUrl) {
        // An empty URL returns before anything is registered or enqueued.
        if (TextUtils.isEmpty(downloadUrl)) return;

        // Only STATUS_RUNNING blocks a new start; any other status, including the 0 returned when
        // no row matches, goes on to a new download.
        if(downloadId > 0) {
            int[] ret = queryProgress();
            if(ret[2] == DownloadManager.STATUS_RUNNING) {
                LogUtil.i(TAG, "download is running");
                return;
            }
        }

        observer = new DownloadObserver();
        registerObserver();//注册下载变化监听
        // The last URL path segment is both the saved file name and the name the receiver later
        // opens; an existing file with that name is deleted first.
        final String filePath = getFileName(downloadUrl);
        deleteApkFile(getFileName(downloadUrl));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                switch (intent.getAction()) {
                    case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                        // Completion broadcasts for other downloads are ignored by comparing ids.
                        if (downloadId == id && id != -1) {
                            stopExecutor();
                            try {
                                if(!cancelled) {
                                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Uri downloadFileUri;
                                    File file = getDownloadFile(filePath);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        downloadFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileSelect.fileprovider", file);
                                    } else {
                                        downloadFileUri = Uri.fromFile(file);
                                    }
                                    installIntent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                                    // From Android O installing needs the user's permission to
                                    // install unknown apps; without it UpdateActivity receives the
                                    // file URI and a toast asks for that permission.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                                        if (canRequestPackageInstalls) {
                                            LogUtil.i(TAG, "os > 8.0, start to install");
                                            startActivity(installIntent);
                                        } else {
                                            LogUtil.i(TAG, "no install permission, show setting UI");
                                            Intent intentUrl = new Intent(context, UpdateActivity.class);
                                            intentUrl.setData(downloadFileUri);
                                            intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intentUrl);
                                            Toast.makeText(context, R.string.up_install_package, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        LogUtil.i(TAG, "os < 8.0, start to install");
                                        startActivity(installIntent);
                                    }
                                }
                                // Copying the static field to a local keeps the null check and the
                                // call on the same object.
                                ProgressListener listener = progressListener;
                                if(listener != null) {
                                    // 2f lies outside the 0..1 range of normal updates and tells
                                    // the listener the download has finished.
                                    listener.onProgress(2f);
                                }
                                // The service stops after completion whether or not it was
                                // cancelled.
                                stopSelf();
                            } catch (Exception e) {
                                LogUtil.e(TAG, "onReceive->", e);
                            }
                        }
                        break;
                }

            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        enqueueDownload(downloadUrl);
    }

    /**
     * 获取文件
     */
    private File getDownloadFile(String fileName) {
        // getExternalFilesDir(null)/Download/name matches the destination set with
        // setDestinationInExternalFilesDir in enqueueDownload.
        String downloadParh = getExternalFilesDir(null) + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + fileName;
        return new File(downloadParh);
    }

    private String getFileName(String url) {
        if(TextUtils.isEmpty(url)) return "";
        // E.g. ".../app-release.apk" gives "app-release.apk"; a URL without a slash comes back
        // whole and one ending in a slash gives "".
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return fileName;
    }

    private void registerObserver(){
        if (observer != null){
            // Watches the downloads provider URI; false means changes to descendant URIs do not
            // notify.
            Uri mUri = Uri.parse("content://downloads/my_downloads");
            getContentResolver().registerContentObserver(mUri, false, observer);
        }
    }

    /**
     * downloadManager is assigned here, so queryProgress and cancelDownload depend on this having
     * run.
     */
    private void enqueueDownload(String url){
        LogUtil.i("DownLoadService", url);
        try {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //设置允许下载文件类型
            request.setMimeType("application/vnd.android.package-archive");
            //设置文件存放位置
            request.setDestinationInExternalFilesDir(DownloadService.this, Environment.DIRECTORY_DOWNLOADS, getFileName(url));
            //通知栏显示下载进度
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            //Enqueue下载请求
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            // On failure a toast is shown and the same 2f end value as completion is sent.
            LogUtil.e(TAG, e.getMessage());
            Toast.makeText(this, getString(R.string.up_cannot_download), Toast.LENGTH_SHORT).show();
            ProgressListener listener = progressListener;
            if(listener != null) {
                listener.onProgress(2f);
            }
        }
    }

    private void unregisterObserver(){
        if (observer != null){
            getContentResolver().unregisterContentObserver(observer);
        }
    }

    /**
     * Runs on the executor thread; the message carries bytes in arg1, total in arg2 and the status
     * boxed as obj, and is handled on the thread progressHandler was created on.
     */
    private void pollProgress() {
        int[] bytesAndStatus = queryProgress();
        // 发送消息更新进度:当前进度和总进度
        progressHandler.sendMessage(progressHandler.obtainMessage(1, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
    }

    /**
     * Static nested class holding only a weak reference, so queued messages do not keep the
     * service alive.
     */
    private static class ProgressHandler extends Handler {
        private WeakReference<DownloadService> serviceRef;

        public ProgressHandler(DownloadService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressListener listener = progressListener;
            // Only messages with a known size pass, e.g. arg1 = 512000 and arg2 = 1024000 give
            // 0.5.
            if (listener != null && 1 == msg.what && msg.arg1 >= 0 && msg.arg2 > 0) {
                listener.onProgress((float) msg.arg1 / msg.arg2);
                LogUtil.i(TAG, "current: " + (float) msg.arg1 / msg.arg2);
            }
        }
    }

    /**
     * Setting cancelled first makes a later completion broadcast skip installing; the
     * DownloadManager entry is removed only if one was queued.
     */
    public void cancelDownload() {
        LogUtil.i(TAG, "cancel download");
        cancelled = true;
        if (downloadId > 0) {
            downloadManager.remove(downloadId);
        }
        stopExecutor();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind passes its URL to startDownload, which returns early on an empty URL or on a
        // download already running.
        String downloadUrl = intent.getStringExtra("downloadUrl");
        startDownload(downloadUrl);
        // binder is created in onCreate, which runs before onBind.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
    }

    public class DownloadBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed; downloads still
        // start only through onBind.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // receiver is still null if startDownload returned early, and unregisterObserver guards
        // observer the same way.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unregisterObserver();
        stopExecutor();
        super.onDestroy();
    }

    /**
     * 进度监听器
     */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * Writes the static field, so it replaces the listener for every instance; passing null stops
     * progress updates.
     */
    public void setProgressListener(ProgressListener progressListener) {
        DownloadService.progressListener = progressListener;
    }

}

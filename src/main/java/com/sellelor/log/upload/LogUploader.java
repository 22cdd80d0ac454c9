/*
 * Gathers the app's log folder and any extra files into one zip and reports it to a feedback
 * service. upload() zips on a new thread and posts the result to the handler, which runs doUpload
 * on the handler's thread. doUpload gets the CAS environment or reuses the cached one;
 * uploadLogByFs then sends the zip to the file server, and sendMail posts the returned file id
 * along with the request details. The shared singleton holds the setter values, the cached
 * environment, the current file-server task id and the cancel flag, so configure it before calling
 * upload().
 */
package com.sellelor.log.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.utils.SystemUtils;
import com.sellelor.log.Constant;
import com.sellelor.log.LogManager;
import com.sellelor.log.service.ServiceProvider;
import com.sellelor.log.utils.DeviceUtil;
import com.sellelor.log.utils.URLCache;
import com.sellelor.log.utils.ZipUtil;
import com.sellelor.uc.base.file.FileTransportFS;
import com.sellelor.uc.base.file.FileTransportManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LogUploader {
    /**
     * What the worker thread posts: 1 carries the final zip in msg.obj, and 2 means no zip was
     * made, so doUpload runs with null.
     */
    private static final int LOG_SERVICE_EXIT_FILE = 1;
    private static final int LOG_SERVICE_UNEXIT_FILE = 2;
    private static final String TAG = "LogUploader";
    private static LogUploader instance;
    private String casUrl;
    private Context context;
    /**
     * Task id from the latest file-server callback. cancel() passes it to cancelUpload, so before
     * any callback it is still 0.
     */
    private long currentTaskId;
    private String logPath;
    private String logServerUrl;
    private String mDesc;
    /**
     * Extra file paths, zipped into other.zip alongside the logPath folder.
     */
    private List<String> otherFiles;
    private LogSubmitReq req;
    private ServiceProvider serviceProvider;
    private UploadCallback uploadCallback;
    private int userId;
    /**
     * Holds the CAS environment between uploads. Within this class it is only filled right after
     * serviceProvider is assigned, which lets the cached path reach sendMail with a provider in
     * place.
     */
    private URLCache urlCache;
    /**
     * Sent to getCasEnv when the environment is fetched; productType() replaces it.
     */
    private String productType = Constant.DEFAULT_PRODUCT_TYPE;

    /**
     * Set by cancel() and cleared at the start of each upload(). The handler and the file-server
     * callback check it, so a canceled run reports nothing further.
     */
    private boolean isCanceled = false;

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates the instance,
     * so doUpload runs there rather than on the zip thread.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            if (isCanceled) {
                return;
            }

            switch (msg.what) {
                case LOG_SERVICE_EXIT_FILE: {
                    File zipFile = (File) msg.obj;
                    doUpload(zipFile);
                    break;
                }

                case LOG_SERVICE_UNEXIT_FILE: {
                    doUpload(null);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Instances come only from with(). casUrl starts from LogManager, and casUrl() can replace it.
     */
    private LogUploader() {
        this.urlCache = new URLCache();
        this.casUrl = LogManager.INSTANCE.getCasServer();
    }

    /**
     * Deletes every entry in folderPath last modified before midnight at the start of today, local
     * time. Example: run at 15:30, the cutoff is 00:00:00.000 of that day, so a file last written
     * at 23:59 the night before is removed and one written at 00:01 today stays. Returns quietly
     * for a null or empty path.
     */
    private void deleteBeforeYesterdayLogFiles(String folderPath) {
        if (TextUtils.isEmpty(folderPath)) {
            return;
        }
        File file = new File(folderPath);
        File[] files = file.listFiles();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // 设置 时分秒毫秒 为 00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 获取 今天以前 的 完整的 时间戳
        long startTimeMillis = calendar.getTime().getTime();

        // listFiles returns null when the path is missing or is not a directory.
        if (files != null) {
            for (File f : files) {
                if (f.lastModified() < startTimeMillis) {
                    boolean isDelete = f.delete();
                    LogUtil.i(TAG, "file del -->" + isDelete);
                }
            }
        }
    }

    /**
     * Runs after the mail call answers. It empties the zip's own folder, the temp folder holding
     * log.zip, other.zip and the final zip, and then prunes the log folder by age.
     */
    private void deleteLogFiles(File zipFile) {
        LogUtil.i("tangphone", "--> delete log files");

        deleteZip(zipFile.getParent());

        deleteBeforeYesterdayLogFiles(logPath);
    }

    /**
     * Deletes each direct entry of the folder without recursing; the results of delete are
     * ignored.
     */
    private void deleteZip(String folderPath) {
        File file = new File(folderPath);
        File[] files = file.listFiles();

        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }

    }

    /**
     * zipFile is null when nothing was zipped; then the file upload is skipped and only the mail
     * is sent, with an empty log URL. The cache is used only when there is a file, so a null file
     * always fetches the CAS environment again.
     */
    private void doUpload(File zipFile) {
        // These values are later copied into the mail request by sendMail.
        req.setDeviceType("2");
        req.setProductVersion(SystemUtils.INSTANCE.getAppVersion(context));
        req.setZipFile(zipFile);

        boolean isGetCasEnvFromCache = false;
        if (urlCache.getEnvResp() != null) {
            if (zipFile != null) {
                LogUtil.i(TAG, "doUpload -> use cas cache");
                uploadLogByFs(zipFile);
                isGetCasEnvFromCache = true;
            }
        }
        if (!isGetCasEnvFromCache) {
            // A new provider for each fetch, built from the current logServerUrl and casUrl;
            // sendMail later uses this field.
            serviceProvider = new ServiceProvider(logServerUrl, casUrl);
            LogUtil.i(TAG, "doUpload -> no cache, getCasEnv...");
            // 从 CAS 获取默认环境信息
            Call<ReturnData<List<DefaultEnvResp>>> call = serviceProvider.getCasEnvService().getCasEnv(productType);
            call.enqueue(new retrofit2.Callback<ReturnData<List<DefaultEnvResp>>>() {
                @Override
                public void onFailure(Call<ReturnData<List<DefaultEnvResp>>> call, Throwable t) {
                    // Each CAS failure reports code -1 and deletes only the final zip, leaving
                    // log.zip, other.zip and the log folder as they are.
                    uploadError(-1, "get default cas env failed");
                    LogUtil.e(TAG, "get default cas failed", t);
                    if (zipFile != null) {
                        zipFile.delete();
                    }
                }

                @Override
                public void onResponse(Call<ReturnData<List<DefaultEnvResp>>> call, Response<ReturnData<List<DefaultEnvResp>>> response) {
                    ReturnData returnData = response.body();
                    // CAS 返回成功
                    if (returnData != null && returnData.isOK()) {
                        List returnList = (List) returnData.data;
                        if (returnList != null && returnList.size() > 0) {
                            // Only the first environment in the list is used, and it is cached for
                            // later uploads.
                            DefaultEnvResp defaultEnv = (DefaultEnvResp) returnList.get(0);
                            urlCache.setEnvResp(defaultEnv);

                            // Points the provider at the log server from the cached environment,
                            // overriding logServerUrl before sendMail uses it.
                            serviceProvider.setLogServerUrl(urlCache.getLogServerUrl());
                            if (zipFile != null) {
                                uploadLogByFs(zipFile);
                            } else {
                                sendMail("", null);
                            }
                        } else {
                            // An OK reply whose list is null or empty still counts as a failure.
                            LogUtil.i(TAG, "doUpload -> getCasEnv failed, unexpected data");
                            uploadError(-1, "getCasEnv failed, unexpected data");
                            if (zipFile != null) {
                                zipFile.delete();
                            }
                        }
                    } else {
                        uploadError(-1, "get default cas env failed");
                        if (zipFile != null) {
                            zipFile.delete();
                        }
                    }
                }
            });
        }
    }

    /**
     * Root for the temp folder: the app-specific external directory named Files. If it is null,
     * this throws, and upload's catch falls back to the no-file message.
     */
    private String getBasePath() {
        return context.getExternalFilesDir("Files").getAbsolutePath();
    }

    /**
     * Sends the no-zip case through the handler as well, so doUpload always runs on the handler's
     * thread and goes through the cancel check.
     */
    private void sendEmptyFileMessage() {
        Message message = new Message();
        message.what = LOG_SERVICE_UNEXIT_FILE;
        handler.sendMessage(message);
    }

    /**
     * Posts the report. downUrl is the file id from the file server or empty; the other fields
     * come from req, mDesc and the optional MeetingData. Success needs both an HTTP success and a
     * body status of 0, and anything else reports -1.
     */
    private void sendMail(String downUrl, final File zipFile) {
        LogUtil.i(TAG, "sendMail -> ");
        FeedbackMailVSecReq feedbackMailVSecReq = new FeedbackMailVSecReq();
        feedbackMailVSecReq.setLogUrl(downUrl);
        feedbackMailVSecReq.setUserId(req.getUserId());
        feedbackMailVSecReq.setDeviceType(req.getDeviceType());
        feedbackMailVSecReq.setEmail(req.getEmail());
        feedbackMailVSecReq.setName(req.getName());
        feedbackMailVSecReq.setPhone(req.getPhone());
        feedbackMailVSecReq.setProductVersion(req.getProductVersion());
        feedbackMailVSecReq.setDescription(mDesc);
        MeetingData data = req.getData();
        // Meeting fields stay unset when req carries no MeetingData.
        if (data != null) {
            feedbackMailVSecReq.setMeetStatus(data.getMeetStatus());
            feedbackMailVSecReq.setConferenceId(data.getConferenceId());
            feedbackMailVSecReq.setTempConferenceId(data.getTempConferenceId());
            feedbackMailVSecReq.setBillingCode(data.getBillingCode());
            feedbackMailVSecReq.setPcode1(data.getPcode1());
            feedbackMailVSecReq.setPcode2(data.getPcode2());
            feedbackMailVSecReq.setHostUserId(data.getHostUserId());
            feedbackMailVSecReq.setOsVersion(data.getOsVersion());
            feedbackMailVSecReq.setOsLanguage(data.getOsLanguage());
            feedbackMailVSecReq.setFormSDK(data.getFormSDK());
            feedbackMailVSecReq.setPlatFromVersion(data.getPlatFromVersion());
            feedbackMailVSecReq.setNetWorkConnetType(data.getNetWorkConnetType());
            feedbackMailVSecReq.setConfTitle(data.getConfTitle());
        }
        Call<BaseResponse<String>> call = serviceProvider.getLogHttpService().feedbackMailVSec(feedbackMailVSecReq);
        call.enqueue(new retrofit2.Callback<BaseResponse<String>>() {
            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                uploadError(-1, "send mail failed");
                // On a network failure only the final zip is removed; the log folder is not
                // pruned.
                if (zipFile != null) {
                    zipFile.delete();
                }
                LogUtil.e(TAG, "feedbackMailVSec failed", t);
            }

            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                LogUtil.i(TAG, "feedbackMailVSec success! All done!");
                if (response.isSuccessful()) {
                    BaseResponse<String> baseResponse = response.body();
                    if (baseResponse != null && baseResponse.getStatus() == 0) {
                        if (uploadCallback != null) {
                            uploadCallback.onUploadSuccess();
                        }
                    } else {
                        uploadError(-1, "send mail failed");
                    }
                } else {
                    uploadError(-1, "send mail failed");
                }

                // Runs whatever the status was, so the temp folder is emptied and old logs are
                // pruned even after a reported failure. With no zip, nothing is deleted.
                if (zipFile != null) {
                    deleteLogFiles(zipFile);
                }
            }
        });
    }

    /**
     * Codes used here are -1 for CAS and mail failures and 1 for file-server failures.
     */
    private void uploadError(int funcErrType, String errorDetail) {
        if (uploadCallback != null) {
            uploadCallback.onUploadFail(funcErrType, errorDetail);
        }
    }

    /**
     * Uploads to the cached file-server URL plus /ucfserver, and the callback fires repeatedly.
     * Type 0 with percent at least 100 hands the file id to sendMail, type 1 reports failure and
     * deletes the zip, and any type first reports progress.
     */
    private void uploadLogByFs(final File zipFile) {
        FileTransportManager.instance().fsUpload(urlCache.getFsServerUrl() + "/ucfserver", zipFile.getAbsolutePath(),
                userId, "0", 82, new FileTransportFS.FSUploadCallBack() {
                    @Override
                    public void callBack(long taskId, String sn, String filePath, int callbackType, int percent, String tempFileId,
                                         String extraJsonStr) {
                        // Stored before the cancel check, so cancel() can target this task.
                        currentTaskId = taskId;

                        // A run canceled mid-upload stops the transfer from inside the callback
                        // and reports no progress.
                        if (isCanceled) {
                            cancel();
                            return;
                        }

                        LogUtil.i(TAG, "uploadLogByFs -> percent = " + percent);
                        if (uploadCallback != null) {
                            uploadCallback.onUploadProgress(percent);
                        }
                        if (callbackType == 0) {
                            if (percent >= 100) {
                                LogUtil.i(TAG, "uploadLogByFs -> zipFile path = " + zipFile.getAbsolutePath() + ", downUrl = %s" + tempFileId);
                                // A finished upload with no file id fails with code 1, and the zip
                                // is not deleted here.
                                if (tempFileId == null) {
                                    uploadError(1, "downUrl is null");
                                    LogUtil.w(TAG, "uploadLogByFs -> downUrl is null, failed.");
                                } else {
                                    sendMail(tempFileId, zipFile);
                                }
                            }
                        } else if (callbackType == 1) {
                            uploadError(1, "upload failed");
                            zipFile.delete();
                        }
                    }
                });
    }

    /**
     * The first call creates the shared instance and keeps its Context. Later calls ignore their
     * argument and return that same instance, so values set through the setters carry over to
     * later uploads.
     */
    public static LogUploader with(Context context) {
        if (instance == null) {
            synchronized (LogUploader.class) {
                instance = new LogUploader();
                instance.context = context;
            }
        }

        return instance;
    }

    /**
     * Sets the flag first so that pending handler messages and later file-server callbacks are
     * dropped, then asks the file server to stop the current task. Exceptions from that call are
     * only printed.
     */
    public void cancel() {
        try {
            isCanceled = true;
            FileTransportFS.cancelUpload(currentTaskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter returns this for chaining and changes the shared instance for every later
     * upload.
     */
    public LogUploader casUrl(String casUrl) {
        this.casUrl = casUrl;
        return this;
    }

    public LogUploader logPath(String logPath) {
        this.logPath = logPath;
        return this;
    }

    public LogUploader logServerUrl(String logServerUrl) {
        this.logServerUrl = logServerUrl;
        return this;
    }

    public LogUploader otherFiles(List<String> otherFiles) {
        this.otherFiles = otherFiles;
        return this;
    }

    public LogUploader productType(String productType) {
        this.productType = productType;
        return this;
    }

    /**
     * Resets the cancel flag, stores the request and description, then zips on a new thread and
     * returns at once. The result reaches the handler either with a zip file or with null when
     * nothing could be zipped or an exception occurred.
     */
    public void upload(LogSubmitReq req, String desc) {
        isCanceled = false;
        this.req = req;
        mDesc = desc;
        new Thread() {
            @Override
            public void run() {
                try {
                    boolean isLogPathValid = false;
                    // A blank or whitespace-only path counts as unset.
                    if (logPath != null && logPath.trim().length() > 0) {
                        isLogPathValid = true;
                    }
                    boolean isOtherFilesValid = false;
                    if (otherFiles != null && otherFiles.size() > 0) {
                        isOtherFilesValid = true;
                    }
                    String basePath = getBasePath();
                    String tempFolder = basePath + File.separator + "temp";
                    File tempFolderF = new File(tempFolder);
                    String zipPath = null;
                    if (!tempFolderF.exists()) {
                        // mkdir creates only the temp folder itself, so the base directory must
                        // already exist.
                        tempFolderF.mkdir();
                    }

                    // 压缩应用自己的log文件
                    File logZipFile = null;
                    if (isLogPathValid) {
                        String logPathZip = tempFolder + File.separator + "log.zip";
                        // Progress from zipping the log folder is forwarded to uploadCallback; the
                        // other files are zipped without progress.
                        boolean success = ZipUtil.zipLogFiles(logPath, logPathZip, Integer.MAX_VALUE, new ZipCallback() {
                            @Override
                            public void onProgress(int total, int currentIndex) {
                                LogUtil.i(TAG, "sdk onProgress totalNum:" + total + ",index:" + currentIndex);
                                if (uploadCallback != null) {
                                    uploadCallback.onZipProgress(total, currentIndex);
                                }
                            }

                            @Override
                            public void onZipStart(int allNum) {
                                LogUtil.i(TAG, "sdk onZipStart");
                                if (uploadCallback != null) {
                                    uploadCallback.onZipStart(allNum);
                                }
                            }
                        });
                        if (success) {
                            logZipFile = new File(logPathZip);
                        }
                    }

                    // 处理其他文件
                    File otherLogZipFile = null;
                    if (isOtherFilesValid) {
                        String otherPathZip = tempFolder + File.separator + "other.zip";
                        List<File> otherLogFiles = new ArrayList<>();
                        for (String filePath : otherFiles) {
                            otherLogFiles.add(new File(filePath));
                        }
                        boolean success = ZipUtil.zipFiles(otherLogFiles, otherPathZip, Integer.MAX_VALUE);
                        if (success) {
                            otherLogZipFile = new File(otherPathZip);
                        }
                    }

                    // The final zip is built when at least one inner zip exists. For example, with
                    // a blank logPath and two other files, only other.zip is present and it is
                    // still wrapped.
                    if ((logZipFile != null && logZipFile.exists()) || (otherLogZipFile != null && otherLogZipFile.exists())) {
                        // Named Android_ plus the app version from DeviceUtil, inside the temp
                        // folder.
                        zipPath = tempFolder + File.separator + "Android_" + DeviceUtil.getAppVersion(context) + ".zip";

                        List<File> finalLogFiles = new ArrayList<>();
                        finalLogFiles.add(logZipFile);
                        finalLogFiles.add(otherLogZipFile);

                        boolean finalZipSuccess = ZipUtil.zipFiles(finalLogFiles, zipPath);

                        LogUtil.i(TAG, "sdk zipSuccess -->" + finalZipSuccess + " , path -->" + zipPath);

                        // Any failure to produce the final zip falls back to the mail-only path.
                        if (finalZipSuccess) {
                            File zipFile = new File(zipPath);
                            if (zipFile.exists()) {
                                Message message = new Message();
                                message.what = LOG_SERVICE_EXIT_FILE;
                                message.obj = zipFile;
                                handler.sendMessage(message);
                            } else {
                                sendEmptyFileMessage();
                            }
                        } else {
                            sendEmptyFileMessage();
                        }
                    } else {
                        LogUtil.i(TAG, "no zip files");
                        sendEmptyFileMessage();
                    }
                } catch (Exception e) {
                    // Any exception while zipping also falls back to the mail-only path.
                    sendEmptyFileMessage();
                }
            }
        }.start();
    }

    public LogUploader uploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
        return this;
    }

    public LogUploader userId(int userId) {
        this.userId = userId;
        return this;
    }
}

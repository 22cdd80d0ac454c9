/*
 * Wraps the shared FileTransportManager so callers can start, look up, cancel and remove
 * file-server uploads and downloads. The start methods return a ReturnMessage2 whose errorCode
 * begins at 1 (failure); it becomes 0, with the task id in body, only when the transfer is
 * started. Server address, user id and session id come from CacheManager. Tasks live in the
 * manager's registry keyed by task id. Lookups by localKey scan that registry for
 * DefaultFSUploadCallBack or DefaultFSDownloadCallBack entries, and cancel-by-localKey stops both
 * the callback's own task and the manager's transfer.
 */
package com.sellelor.confchat.base.file;

import android.content.ContentValues;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.uc.base.file.FileTransportFS;
import com.sellelor.uc.base.file.FileTransportManager;

import java.net.URL;
import java.util.Iterator;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.ReturnMessage2;

import app.util2.StringUtils2;

/**
 * 文件传输管理类
 */
public class FileTransportManagerX {
    /**
     * Also used as the lock object in instance(), so it must stay a single shared constant.
     */
    private final static String TAG = "FileTransportManagerX";


    private FileTransportManager manager;
    /**
     * volatile is needed for the double-checked locking in instance(), so other threads never see
     * a partly built object.
     */
    private static volatile FileTransportManagerX instance=null;
    private FileTransportManagerX(){
        // Bound once to the underlying manager singleton; every registry and transfer call below
        // delegates to it.
        manager = FileTransportManager.instance();
    }

    public static FileTransportManagerX instance(){
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (TAG){
                if (instance == null) {
                    instance = new FileTransportManagerX();
                }
            }
        }
        return instance;
    }


    /////////////////////////////////////// 操作上传任务调用 ///////////////////////////////////////


    /**
     * 通过localKey把对应的任务取消掉
     *
     * @param localKey 上传任务的localKey
     */
    public void cancelFSUpload(long localKey) {

        // A linear scan of the manager's upload tasks; when no callback carries this localKey,
        // nothing is cancelled.
        DefaultFSUploadCallBack fsUpTask = getFsUploadCallByLocalKey(localKey);
        if (fsUpTask != null) {
            if (fsUpTask.getTask() != null) {
                // Cancels the callback's own task first, with interruption allowed, and then the
                // transfer known to the manager.
                fsUpTask.getTask().cancel(true);
            }
            // Only a positive id marks a transfer the manager accepted, since fsUpload treats
            // taskId > 0 as success; 0 means there is nothing to cancel there.
            if (fsUpTask.getTaskId() > 0) {
                cancelFSUploadByTaskId(fsUpTask.getTaskId());
            }
        }
    }

    /**
     * 通过任务id把对应的上传任务取消掉
     */
    public void cancelFSUploadByTaskId(long taskId) {
        manager.cancelUpload(taskId);
        LogUtil.infoFormat(TAG, "cancelFSUploadByTaskId->taskId = %d", taskId);
    }


    /////////////////////////////////////// 操作下载任务调用 ///////////////////////////////////////

    /**
     * 取消下载
     *
     * @param localKey 下载任务的localKey
     */
    public void cancelFSDownload(long localKey) {

        // Same two-step cancel as the upload path: the callback's own task, then the manager
        // transfer when a positive task id exists.
        DefaultFSDownloadCallBack fsDownTask = getFsDownloadCallByLocalKey(localKey);
        if (fsDownTask != null) {
            if (fsDownTask.getTask() != null) {
                fsDownTask.getTask().cancel(true);
            }

            if (fsDownTask.getTaskId() > 0) {
                cancelFSDownloadByTaskId(fsDownTask.getTaskId());
            }
        }
    }

    /**
     * 通过任务id把对应的下载任务取消掉
     */
    public void cancelFSDownloadByTaskId(long taskId) {
        manager.cancelDownload(taskId);
        LogUtil.infoFormat(TAG, "cancelFSDownloadByTaskId->taskId = %d", taskId);
    }


    /****************************************************************
     * FS 华丽的分割线
     *****************************************************************
     */

    /**
     * FS的上传
     *
     * @param serverAddr ServerAddress URL
     * @param fileSrcId 上传的文件
     * @param loginUserId Login user id.
     * @param loginSessionId Login user session id
     * @param speciality 用途
     * @param callBack call back
     *
     * @return 发起成功时errorCode为0，body为任务id
     */
    public ReturnMessage2 fsUpload(String serverAddr, String fileSrcId, int loginUserId, String loginSessionId, int speciality, FileTransportFS.FSUploadCallBack callBack) {
        // Starts as failure, so a non-positive task id returns errorCode 1 with a null body.
        ReturnMessage2 result = new ReturnMessage2(1);
        long taskId = manager.fsUpload(serverAddr, fileSrcId, loginUserId, loginSessionId, speciality, callBack);
        if (taskId > 0) {
            result.errorCode = 0;
            result.body = taskId;
        }
        return result;
    }

    /**
     * 上传
     * @param filePath 文件路径
     * @param localKey id生成规则(id+方向)
     * @return 发起成功时errorCode为0，body为任务id
     */
    public ReturnMessage2 fsUpload(String filePath, long localKey, int speciallity, FileTransportFS.FSUploadCallBack upcallback)
    {
        // localKey is not forwarded; the server URL and login identity are filled in from the
        // shared cache.
        return fsUpload(AppConstants.buildUcfServerUrl("", false), filePath,
                CacheManager.getInstance().getUserId(),
                CacheManager.getInstance().getLoginSessionId(), speciallity, upcallback);
    }

    /**
     * 上传
     *
     * @param filePath 上传的文件路径
     * @param localKey id生成规则(id+方向)
     * @param speciallity 用于区分上传的用途，
     * @return errorCode为错误码，body为上传任务的任务id
     */
    public ReturnMessage2 fsUpload_Ex(String filePath, long localKey, int speciallity, FileTransportFS.FSUploadCallBack_Ex callbackEx) {
        ReturnMessage2 result = new ReturnMessage2(1);
        // The native call returns its results as string entries in ContentValues rather than typed
        // fields.
        ContentValues values = FileTransportFS.fsUploadEx(AppConstants.buildUcfServerUrl("", false), filePath,
                CacheManager.getInstance().getUserId(),
                CacheManager.getInstance().getLoginSessionId(), speciallity, 0, 1);
        if (values != null) {
            // A missing or unparsable error_code falls back to result.errorCode (1), and task_id
            // falls back to 0. For example, error_code "0" with task_id "42" registers the
            // callback under 42 and returns body 42.
            int errCode = StringUtils2.parseIntOr(values.getAsString("error_code"), result.errorCode);
            long taskId = StringUtils2.parseLongOr(values.getAsString("task_id"), 0L);
            LogUtil.infoFormat(TAG, "fsUpload->errorCode = %d, taskId = %d", errCode, taskId);
            if (errCode == 0) {
                // The callback is registered only on success, so the registry holds only started
                // uploads. On failure the parsed taskId is still placed in body.
                put(taskId, callbackEx);

            }
            result.errorCode = errCode;
            result.body = taskId;
        } else {
            LogUtil.warnFormat(TAG, "fsUpload->values is null");
        }
        return result;
    }

    /**
     * 根据fid获取下载url
     */
    public  ReturnMessage2 fsGetUrlByFid(String fid) {
        //rest方式请求的path(用于获取文件下载地址)
        ReturnMessage2 result = new ReturnMessage2(1);
        String fsGetDownloadPath = AppConstants.buildUcfServerUrl("", false);
        int loginUserId = CacheManager.getInstance().getUserId();
        // fid must be non-null, since trim() is called on it; surrounding whitespace is stripped
        // before the request.
        ContentValues values = FileTransportFS.fsGetDownloadUrl(fsGetDownloadPath, fid.trim(), loginUserId);
        if (values != null) {
            int errorCode =  StringUtils2.parseIntOr(values.getAsString("error_code"), result.errorCode) ;
            String downloadUrl = values.getAsString("download_url");
            // body becomes whatever download_url holds, which is null if the key is absent.
            result.errorCode = errorCode;
            result.body = downloadUrl;
        } else {
            LogUtil.warnFormat(TAG, "fsGetUrlByFid->values is null");
        }
        return result;
    }
    /**
     * 下载的入口(url)
     *
     * @param downloadUrl 下载url
     * @param checkSum 文件md5
     * @param localSavePath 本地保存路径
     * @param localKey 算法:(其他进程id << 32 | item id)
     * @return 发起成功时errorCode为0，body为下载任务的任务id
     */
    public ReturnMessage2 fsDownload(String downloadUrl, String checkSum, String localSavePath,
                                long localKey, FileTransportFS.FSDownloadCallBack callback) {

        LogUtil.infoFormat(TAG, "fsDownload->downUrl = %s\n fileMD5 = %s,\n localSavePath= %s", downloadUrl, checkSum, localSavePath);

        final UserInfo user = CacheManager.getInstance().getCurrentUser();
        if (user != null && user.isPublicFs) {
            try {
                URL url = new URL(downloadUrl);
                URL host = new URL(user.fsAddress);
                URL realUrl = new URL(host.getProtocol(), host.getHost(), host.getPort(), url.getFile());
                downloadUrl = realUrl.toString();
            } catch (Exception e) {
                // The assignment is the last statement in the try, so any parse failure leaves
                // downloadUrl as it was passed in.
                LogUtil.error(TAG, "fsDownload parse execption: ", e);
            }
            LogUtil.infoFormat(TAG, "fsDownload->downUrl = %s\n fileMD5 = %s,\n localSavePath= %s", downloadUrl, checkSum, localSavePath);
        }

        ReturnMessage2 result = new ReturnMessage2(1);
        // The manager takes the save path before the checksum, unlike this method's parameter
        // order; localKey is not used here.
        long taskId = manager.fsDownload(downloadUrl, localSavePath, checkSum, callback);
        if (taskId > 0) {
            result.errorCode = 0;
            result.body = taskId;
        }
        return result;
    }



    /**
     * 获取指定任务id的fs上传任务
     */
    public FileTransportFS.FSUploadCallBack getFsUploadTask(long taskId) {
       return manager.getFsUploadTask(taskId);
    }

    /**
     * 根据localKey获取任务
     */
    public DefaultFSUploadCallBack getFsUploadCallByLocalKey(long localKey) {
        DefaultFSUploadCallBack defaultFSUploadCallBack;
        FileTransportFS.FSUploadCallBack fsUpTask;

        // Returns the first matching callback; other callback types in the registry are skipped,
        // and null means no match.
        for (Iterator<FileTransportFS.FSUploadCallBack> it = manager.getUploadTasks()
                .iterator(); it.hasNext(); ) {
            fsUpTask = it.next();
            if (fsUpTask instanceof DefaultFSUploadCallBack) {
                defaultFSUploadCallBack = (DefaultFSUploadCallBack) fsUpTask;
                if (defaultFSUploadCallBack.getLocalKey() == localKey) {
                    return defaultFSUploadCallBack;
                }
            }
        }

        return null;
    }


    /**
     * 获取指定任务Id的下载任务
     */
    public FileTransportFS.FSDownloadCallBack getFsDownloadTask(long taskId) {
        return  manager.getFsDownloadTask(taskId);
    }


    /**
     * 根据localKey获取任务
     */
    public DefaultFSDownloadCallBack getFsDownloadCallByLocalKey(long localKey) {

        FileTransportFS.FSDownloadCallBack callback;
        DefaultFSDownloadCallBack defaultFSDownloadCallBack;
        for (Iterator<FileTransportFS.FSDownloadCallBack> it = manager
                .getDownloadTasks().iterator(); it.hasNext(); ) {
            callback = it.next();
            // Only DefaultFSDownloadCallBack carries a localKey, so other callback types are
            // skipped.
            if (callback instanceof DefaultFSDownloadCallBack == false) {
                continue;
            }

            defaultFSDownloadCallBack = (DefaultFSDownloadCallBack)callback;
            if (defaultFSDownloadCallBack.getLocalKey() == localKey) {
                return defaultFSDownloadCallBack;
            }
        }

       return null;
    }

    /**
     * 添加任务
     */
    public void put(long taskId, FileTransportFS.FSUploadCallBack callBack) {
        // Registers the callback under taskId in the manager, which makes it visible to the
        // lookups and removals here.
        manager.put( taskId, callBack);
    }

    public void put(long taskId, FileTransportFS.FSDownloadCallBack callBack) {
        // Download counterpart of the upload put, stored in the manager's download registry.
        manager.put( taskId, callBack);
    }

    public FileTransportFS.FSUploadCallBack removeFsUploadTask(long taskId)
    {
       // Removes by task id and returns the removed upload callback from the manager.
       return manager.removeFsUploadTask(taskId);
    }

    public FileTransportFS.FSDownloadCallBack removeFsDownloadByTask(long taskId)
    {
        // Removes by task id; removeFsDownloadTask below takes a localKey instead.
        return  manager.removeFsDownloadTask(taskId);
    }



    public FileTransportFS.FSDownloadCallBack removeFsDownloadTask(long localKey)
    {
        // Resolves the localKey to a task id by scanning, then removes that task from the
        // manager's registry.
        DefaultFSDownloadCallBack downloadTask = getFsDownloadCallByLocalKey(localKey);
        if (downloadTask != null) {
          return  removeFsDownloadByTask(downloadTask.getTaskId());
        } else {
            LogUtil.warnFormat(TAG
                    , "removeFsDownloadTask-> remove localKey failed, from: %d, id: %d"
                    , localKey >> 32, (int) localKey);
        }
        return null;
    }

}

/*
 * Connects Java to the native filetransport library for FS upload and download tasks. init must
 * run first: it records the log path and loads the library, and only then can the native methods
 * be called. The static fs*CallBack methods receive task events by task id. They look up the
 * callback that FileTransportManager stored for that id and forward the arguments unchanged; when
 * no callback is stored, the event is logged and dropped. The logger and the log path are static
 * fields shared by every caller.
 */
package com.sellelor.uc.base.file;

import android.content.ContentValues;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.uc.base.file.util.Logger;

public class FileTransportFS
{
  private static final String TAG = "FileTransportFS";
  /**
   * Set only by init, so it stays null until init runs.
   */
  private static String logPath;
  /**
   * Replaced through setLogger, with no default logger.
   */
  private static Logger logger = null;
  
  public static void fsDownloadCallBack(long taskId, String downUrl, String savePath, int status, int percent)
  {
    // The lookup depends on FileTransportManager having stored the callback under this id, which
    // it does only after a successful fsDownload.
    FSDownloadCallBack downloadTask = FileTransportManager.instance().getFsDownloadTask(taskId);
    if (downloadTask != null)
    {
      downloadTask.callBack(taskId, downUrl, savePath, status, percent);
      return;
    }
    // With no callback stored, the event is discarded after this warning.
    LogUtil.w("FileTransportFS", "fsDownloadCallBack->callBack not found, taskId = %d, downURL = %s", new Object[] { Long.valueOf(taskId), downUrl });
  }
  
  public static void fsSecretKeyCallBack(int code) {}
  
  public static void fsUploadCallBack(long taskId, String name, String localSavePath, int status, int percent, String downUrl, String info)
  {
    FSUploadCallBack uploadTask = FileTransportManager.instance().getFsUploadTask(taskId);
    if (uploadTask != null)
    {
      uploadTask.callBack(taskId, name, localSavePath, status, percent, downUrl, info);
      return;
    }
    LogUtil.w("FileTransportFS", "fsUploadCallBack->callBack not found, taskId = %d, localSavePath = %s", new Object[] { Long.valueOf(taskId), localSavePath });
  }
  
  public static String getLogPath()
  {
    return logPath;
  }
  
  public static Logger getLogger()
  {
    return logger;
  }
  
  public static void init(String path)
  {
    // The path is saved before the library loads, so getLogPath returns it even if loadLibrary
    // throws.
    logPath = path;
    // Calling a native method before the library is loaded, here or in FileTransportP2P's static
    // block, throws UnsatisfiedLinkError.
    System.loadLibrary("filetransport");
  }
  
  public static void setLogger(Logger newLogger)
  {
    logger = newLogger;
  }
  
  /**
   * Eight-argument variant of the upload dispatch that also carries extraInfo.
   */
  public static void fsUploadCallBack(long taskId, String name, String localSavePath, int status, int percent, String downUrl, String info, String extraInfo)
  {
    FSUploadCallBack uploadTask = FileTransportManager.instance().getFsUploadTask(taskId);
    if (uploadTask != null)
    {
      // Only callbacks that implement the extended interface receive extraInfo. Plain
      // FSUploadCallBack callbacks get the seven-argument call, and extraInfo is dropped.
      if ((uploadTask instanceof FSUploadCallBack_Ex))
      {
        ((FSUploadCallBack_Ex)uploadTask).callBack(taskId, name, localSavePath, status, percent, downUrl, info, extraInfo);
        return;
      }
      uploadTask.callBack(taskId, name, localSavePath, status, percent, downUrl, info);
      return;
    }
    LogUtil.w("FileTransportFS", "fsUploadCallBack->callBack not found, taskId = %d, localSavePath = %s", new Object[] { Long.valueOf(taskId), localSavePath });
  }
  
  public static native long cancelDownload(long taskId);
  
  public static native long cancelUpload(long taskId);
  
  public static native ContentValues fsDecryptDownloadUrl(String url);
  
  public static native ContentValues fsDownload(String downUrl, String savePath, String extra, FSDownloadCallBack callBack);
  
  public static native ContentValues fsGetDownloadUrl(String url, String name, long value);
  
  public static native long fsInit(int type, int flag, int option, String path);
  
  public static native long fsLoginComplete(String token, FSSecretKeyCallBack callBack);
  
  public static native ContentValues fsSecretDownloadUrl(String url);
  
  public static native long fsUnInit();
  
  public static native ContentValues fsUpload(String name, String localPath, long size, String extra, int type, int flag, int option);
  
  public static native ContentValues fsUploadCdn(String name, String localPath, long size, String extra, int type, int flag, int option, long cdnParam, String cdnExtra);
  
  public static native ContentValues fsUploadEx(String name, String localPath, long size, String extra, int type, int flag, int option);
  
  public static native ContentValues isFileDownloading(long taskId);
  
  public static native ContentValues isFileUploading(long taskId);
  
  public static abstract interface FSDownloadCallBack
  {
    public abstract void callBack(long taskId, String downUrl, String savePath, int status, int percent);
  }
  
  public static abstract interface FSSecretKeyCallBack
  {
    public abstract void callBack(int code);
  }
  
  public static abstract interface FSUploadCallBack
  {
    public abstract void callBack(long taskId, String name, String localSavePath, int status, int percent, String downUrl, String info);
  }
  
  /**
   * Implement this instead of FSUploadCallBack to receive extraInfo from the eight-argument
   * dispatch. It still inherits the seven-argument method, which the seven-argument dispatch
   * calls.
   */
  public static abstract interface FSUploadCallBack_Ex
    extends FileTransportFS.FSUploadCallBack
  {
    public abstract void callBack(long taskId, String name, String localSavePath, int status, int percent, String downUrl, String info, String extraInfo);
  }
}

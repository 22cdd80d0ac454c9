/*
 * Keeps the process-wide registry that maps native task ids to Java callbacks, with one map each
 * for FS downloads, FS uploads and P2P receives. Each start method calls the native
 * FileTransportFS function and reads error_code and task_id from the returned ContentValues. It
 * stores the caller's callback only when error_code is 0, after which the static dispatchers in
 * FileTransportFS and FileTransportP2P can find it by id. Cancel asks native code to stop and then
 * removes the entry, while clear empties every map and shuts down P2P.
 */
package com.sellelor.uc.base.file;

import android.content.ContentValues;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileTransportManager
{
  private static final String TAG = FileTransportManager.class.getSimpleName();
  /**
   * Created lazily by instance(). clear empties its maps but keeps the object.
   */
  private static FileTransportManager instance;
  /**
   * Keyed by the task id that native code returns. A second put with the same id replaces the
   * earlier callback.
   */
  private Map<Long, FileTransportFS.FSDownloadCallBack> fsDownloadTaskList = new HashMap(0);
  private Map<Long, FileTransportFS.FSUploadCallBack> fsUploadTaskList = new HashMap(0);
  private Map<Long, FileTransportP2P.P2PTransportCallBack> p2pReceiveTaskList = new HashMap(0);
  
  private FileTransportManager() {}
  
  public static void clear()
  {
    LogUtil.i(TAG, "clear->", new Object[0]);
    if (instance != null)
    {
      instance.fsUploadTaskList.clear();
      instance.fsDownloadTaskList.clear();
      instance.p2pReceiveTaskList.clear();
    }
    // Runs even when no instance exists. Referencing FileTransportP2P also runs its static block,
    // which loads the native library.
    FileTransportP2P.p2pUnInit();
  }
  
  public static FileTransportManager instance()
  {
    // The lock is taken only while the instance is still null. The second check stops two threads
    // that both saw null from creating two managers.
    if (instance == null) {
      synchronized (FileTransportManager.class)
      {
        if (instance == null) {
          instance = new FileTransportManager();
        }
      }
    }
    return instance;
  }
  
  public FileTransportFS.FSDownloadCallBack cancelDownload(long taskId)
  {
    // Native cancel runs first, then the callback entry is dropped. Returns the removed callback,
    // or null if the id was not stored.
    FileTransportFS.cancelDownload(taskId);
    return removeFsDownloadTask(taskId);
  }
  
  public FileTransportFS.FSUploadCallBack cancelUpload(long taskId)
  {
    FileTransportFS.cancelUpload(taskId);
    return removeFsUploadTask(taskId);
  }
  
  public long fsDownload(String downUrl, String savePath, String extra, FileTransportFS.FSDownloadCallBack callBack)
  {
    // The callback is also passed to native code, but FileTransportFS.fsDownloadCallBack routes
    // events through the map entry stored below.
    ContentValues values = FileTransportFS.fsDownload(downUrl, savePath, extra, callBack);
    if (values != null)
    {
      int errorCode = StringUtil.parseStringToInt(values.getAsString("error_code"), 1);
      long taskId = StringUtil.parseStringToLong(values.getAsString("task_id"), 0L);
      LogUtil.i(TAG, "fsUpload->errorCode = %d, taskId = %d", new Object[] { Integer.valueOf(errorCode), Long.valueOf(taskId) });
      // Only error_code 0 stores the task; any other code, or null values, returns -1 with nothing
      // stored. For example, values with error_code "0" and task_id "42" store the callback under
      // 42 and return 42.
      if (errorCode == 0)
      {
        put(taskId, callBack);
        return taskId;
      }
    }
    else
    {
      LogUtil.w(TAG, "fsUpload->values is null", new Object[0]);
    }
    return -1L;
  }
  
  public Long fsUpload(String name, String localPath, int size, String extra, int type, FileTransportFS.FSUploadCallBack callBack)
  {
    // Passes a fixed flag of 0 and option of 1, and widens size from int to long.
    ContentValues values = FileTransportFS.fsUpload(name, localPath, size, extra, type, 0, 1);
    if (values != null)
    {
      int errorCode = StringUtil.parseStringToInt(values.getAsString("error_code"), 1);
      long taskId = StringUtil.parseStringToLong(values.getAsString("task_id"), 0L);
      LogUtil.i(TAG, "fsUpload->errorCode = %d, taskId = %d", new Object[] { Integer.valueOf(errorCode), Long.valueOf(taskId) });
      if (errorCode == 0)
      {
        put(taskId, callBack);
        return Long.valueOf(taskId);
      }
    }
    else
    {
      LogUtil.w(TAG, "fsUpload->values is null", new Object[0]);
    }
    return Long.valueOf(-1L);
  }
  
  public Long fsUploadCdn(String name, String localPath, int size, String extra, int type, long cdnParam, String cdnExtra, FileTransportFS.FSUploadCallBack callBack)
  {
    // Same handling as fsUpload, with the CDN parameters passed through; the callback also goes
    // into the upload map.
    ContentValues values = FileTransportFS.fsUploadCdn(name, localPath, size, extra, type, 0, 1, cdnParam, cdnExtra);
    if (values != null)
    {
      int errorCode = StringUtil.parseStringToInt(values.getAsString("error_code"), 1);
      long taskId = StringUtil.parseStringToLong(values.getAsString("task_id"), 0L);
      LogUtil.i(TAG, "fsUploadCdn->errorCode = %d, taskId = %d--test", new Object[] { Integer.valueOf(errorCode), Long.valueOf(taskId) });
      if (errorCode == 0)
      {
        put(taskId, callBack);
        return Long.valueOf(taskId);
      }
    }
    else
    {
      LogUtil.w(TAG, "fsUploadCdn->values is null", new Object[0]);
    }
    return Long.valueOf(-1L);
  }
  
  public List<FileTransportFS.FSDownloadCallBack> getDownloadTasks()
  {
    // Returns a copy, so callers can iterate or change it without touching the registry.
    return new ArrayList(this.fsDownloadTaskList.values());
  }
  
  public FileTransportFS.FSDownloadCallBack getFsDownloadTask(long taskId)
  {
    return this.fsDownloadTaskList.get(Long.valueOf(taskId));
  }
  
  public FileTransportFS.FSUploadCallBack getFsUploadTask(long taskId)
  {
    return this.fsUploadTaskList.get(Long.valueOf(taskId));
  }
  
  public FileTransportP2P.P2PTransportCallBack getP2pDownloadTask(long taskId)
  {
    return this.p2pReceiveTaskList.get(Long.valueOf(taskId));
  }
  
  public List<FileTransportFS.FSUploadCallBack> getUploadTasks()
  {
    return new ArrayList(this.fsUploadTaskList.values());
  }
  
  /**
   * There are three put overloads, and the compile-time type of callBack picks the map, so the
   * same id can sit in several maps at once.
   */
  public void put(long taskId, FileTransportFS.FSUploadCallBack callBack)
  {
    this.fsUploadTaskList.put(Long.valueOf(taskId), callBack);
  }
  
  public FileTransportFS.FSDownloadCallBack removeFsDownloadTask(long taskId)
  {
    return this.fsDownloadTaskList.remove(Long.valueOf(taskId));
  }
  
  public FileTransportFS.FSUploadCallBack removeFsUploadTask(long taskId)
  {
    return this.fsUploadTaskList.remove(Long.valueOf(taskId));
  }
  
  public void put(long taskId, FileTransportFS.FSDownloadCallBack callBack)
  {
    this.fsDownloadTaskList.put(Long.valueOf(taskId), callBack);
  }
  
  public void put(long taskId, FileTransportP2P.P2PTransportCallBack callBack)
  {
    this.p2pReceiveTaskList.put(Long.valueOf(taskId), callBack);
  }
}

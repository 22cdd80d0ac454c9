/*
 * Forwards P2P transfer events from native code to Java callbacks and declares the native P2P
 * send, receive and lifecycle functions. The static block loads the filetransport library the
 * first time the class is used. p2pCallBack looks up the callback stored under the task id in
 * FileTransportManager's P2P map and forwards the arguments. If no callback is stored, it logs a
 * warning instead.
 */
package com.sellelor.uc.base.file;

import android.content.ContentValues;

import com.sellelor.common.baselib.util.LogUtil;

public class FileTransportP2P
{
  private static final String TAG = FileTransportP2P.class.getSimpleName();
  
  static
  {
    // Runs the first time the class is used, so its native methods work even without
    // FileTransportFS.init.
    System.loadLibrary("filetransport");
  }
  
  public static void p2pCallBack(long taskId, short status, int percent, int result, String localSavePath)
  {
    // Entries come only from FileTransportManager.put with a P2PTransportCallBack; this class
    // never registers any itself.
    FileTransportP2P.P2PTransportCallBack downloadTask = FileTransportManager.instance().getP2pDownloadTask(taskId);
    if (downloadTask != null)
    {
      downloadTask.callBack(taskId, status, percent, result, localSavePath);
      return;
    }
    LogUtil.w(TAG, "p2pCallBack->callBack not found, taskId = %d, localSavePath = %s, status = %d, percent = %d", new Object[] { Long.valueOf(taskId), localSavePath, Short.valueOf(status), Integer.valueOf(percent) });
  }
  
  public static native ContentValues p2pAnalyzeFile(String path);
  
  public static native long p2pInit(long userId, String address, int port, String path);
  
  public static native ContentValues p2pStartReceiveFile(long taskId, long userId, String name, String savePath, long size, long offset, byte type, String address, short port, String extra, long timeout);
  
  public static native long p2pStartSendFile(long taskId, long userId, long size, String path, short port, String address, short type, String extra, long timeout);
  
  public static native long p2pStopReceiveFile(long taskId);
  
  public static native long p2pStopSendFile(long taskId);
  
  public static native void p2pUnInit();
  
  public static abstract interface P2PTransportCallBack
  {
    public abstract void callBack(long taskId, short status, int percent, int result, String localSavePath);
  }
}

/*
 * Wraps one native result record with fields nResult, uDuration, uPort, strIp and uRetry. Each
 * getter and setter reads or writes the native memory directly through meetingsdkJNI, so the Java
 * object holds no copies. Ownership decides whether delete frees the record: records made with the
 * public constructor are owned, while those handed out by MediaServerConnectResVector.Get are not.
 */
package com.tang.meetingsdk;

public class MediaServerConnectRes {
  /**
   * Native address of the record; it becomes 0 after delete, and from then on the accessors pass 0
   * to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MediaServerConnectRes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MediaServerConnectRes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_MediaServerConnectRes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNResult(int value) {
    // Passing this alongside the pointer keeps the wrapper referenced during the native call, so
    // finalize cannot free the record mid-call.
    meetingsdkJNI.MediaServerConnectRes_nResult_set(swigCPtr, this, value);
  }

  public int getNResult() {
    return meetingsdkJNI.MediaServerConnectRes_nResult_get(swigCPtr, this);
  }

  public void setUDuration(long value) {
    meetingsdkJNI.MediaServerConnectRes_uDuration_set(swigCPtr, this, value);
  }

  public long getUDuration() {
    return meetingsdkJNI.MediaServerConnectRes_uDuration_get(swigCPtr, this);
  }

  public void setUPort(long value) {
    meetingsdkJNI.MediaServerConnectRes_uPort_set(swigCPtr, this, value);
  }

  public long getUPort() {
    return meetingsdkJNI.MediaServerConnectRes_uPort_get(swigCPtr, this);
  }

  public void setStrIp(String value) {
    meetingsdkJNI.MediaServerConnectRes_strIp_set(swigCPtr, this, value);
  }

  public String getStrIp() {
    return meetingsdkJNI.MediaServerConnectRes_strIp_get(swigCPtr, this);
  }

  public void setURetry(long value) {
    meetingsdkJNI.MediaServerConnectRes_uRetry_set(swigCPtr, this, value);
  }

  public long getURetry() {
    return meetingsdkJNI.MediaServerConnectRes_uRetry_get(swigCPtr, this);
  }

  public MediaServerConnectRes() {
    this(meetingsdkJNI.new_MediaServerConnectRes(), true);
  }

}

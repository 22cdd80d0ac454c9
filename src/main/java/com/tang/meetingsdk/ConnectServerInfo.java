/*
 * Holds a server address and port behind a long handle, reading and writing them through
 * meetingsdkJNI accessors.
 */
package com.tang.meetingsdk;

public class ConnectServerInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ConnectServerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectServerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only calls meetingsdkJNI.delete_ConnectServerInfo when this wrapper owns the handle; the own
   * flag is cleared before that call and the handle zeroed after, so a second call, for instance
   * from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ConnectServerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getStrIp() {
    return meetingsdkJNI.ConnectServerInfo_strIp_get(swigCPtr, this);
  }

  public long getUPort() {
    return meetingsdkJNI.ConnectServerInfo_uPort_get(swigCPtr, this);
  }

  public void setStrIp(String value) {
    meetingsdkJNI.ConnectServerInfo_strIp_set(swigCPtr, this, value);
  }

  public void setUPort(long value) {
    meetingsdkJNI.ConnectServerInfo_uPort_set(swigCPtr, this, value);
  }

  /**
   * The public constructor marks the new handle as owned, so delete() will release it.
   */
  public ConnectServerInfo() {
    this(meetingsdkJNI.new_ConnectServerInfo(), true);
  }

}

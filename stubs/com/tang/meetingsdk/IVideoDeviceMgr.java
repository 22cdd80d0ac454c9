// Stands in for the SWIG proxy of the native meeting engine's IVideoDeviceMgr (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IVideoDeviceMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoDeviceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long Count() {
    return meetingsdkJNI.IVideoDeviceMgr_Count(swigCPtr, this);
  }

  public boolean GetCameraPermission() {
    return meetingsdkJNI.IVideoDeviceMgr_GetCameraPermission(swigCPtr, this);
  }

  public void Destory() {
    meetingsdkJNI.IVideoDeviceMgr_Destory(swigCPtr, this);
  }

  public IVideoDevice GetDevice(long index) {
    long cPtr = meetingsdkJNI.IVideoDeviceMgr_GetDevice(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IVideoDevice(cPtr, false);
  }

  public IVideoDevice FindDevice(String deviceId) {
    long cPtr = meetingsdkJNI.IVideoDeviceMgr_FindDevice(swigCPtr, this, deviceId);
    return (cPtr == 0) ? null : new IVideoDevice(cPtr, false);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.IVideoDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public boolean SetDefaultDevice(String deviceId) {
    return meetingsdkJNI.IVideoDeviceMgr_SetDefaultDevice(swigCPtr, this, deviceId);
  }

  public void SetEvent(IVideoDeviceMgrEvent event) {
    meetingsdkJNI.IVideoDeviceMgr_SetEvent(swigCPtr, this, IVideoDeviceMgrEvent.getCPtr(event), event);
  }

  public boolean IsSupportMultiVideoShare() {
    return meetingsdkJNI.IVideoDeviceMgr_IsSupportMultiVideoShare(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IVideoDeviceMgr() {
    this(meetingsdkJNI.new_IVideoDeviceMgr(), true);
    meetingsdkJNI.IVideoDeviceMgr_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

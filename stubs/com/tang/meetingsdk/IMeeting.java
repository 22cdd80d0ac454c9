// Stands in for the SWIG proxy of the native meeting engine's IMeeting (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IMeeting {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeeting obj) {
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
        meetingsdkJNI.delete_IMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ID() {
    return meetingsdkJNI.IMeeting_ID(swigCPtr, this);
  }

  public IHandsupMgr GetHandsupMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetHandsupMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IHandsupMgr(cPtr, false);
  }

  public IQSStreamService GetStreamService() {
    long cPtr = meetingsdkJNI.IMeeting_GetStreamService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSStreamService(cPtr, false);
  }

  public IBreakoutRoomsMgr GetBreakoutRoomsMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetBreakoutRoomsMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IBreakoutRoomsMgr(cPtr, false);
  }

  public IAssistantMgr GetAssistantMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetAssistantMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IAssistantMgr(cPtr, false);
  }

  public IQSSttService GetSttService() {
    long cPtr = meetingsdkJNI.IMeeting_GetSttService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSSttService(cPtr, false);
  }

  public IQSUserService GetUserService() {
    long cPtr = meetingsdkJNI.IMeeting_GetUserService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSUserService(cPtr, false);
  }

  public boolean GetPropertyValue(String name, VariantValue value) {
    return meetingsdkJNI.IMeeting_GetPropertyValue(swigCPtr, this, name, VariantValue.getCPtr(value), value);
  }

  public boolean Quit() {
    return meetingsdkJNI.IMeeting_Quit(swigCPtr, this);
  }

  public boolean Terminate() {
    return meetingsdkJNI.IMeeting_Terminate(swigCPtr, this);
  }

  public boolean StartLive(String rtmpUrl, String backgroundImg, int liveLayout) {
    return meetingsdkJNI.IMeeting_StartLive(swigCPtr, this, rtmpUrl, backgroundImg, liveLayout);
  }

  public boolean StartLiveRecord() {
    return meetingsdkJNI.IMeeting_StartLiveRecord(swigCPtr, this);
  }

}

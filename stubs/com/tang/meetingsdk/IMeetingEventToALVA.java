// Stands in for the SWIG proxy of the native meeting engine's IMeetingEventToALVA (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IMeetingEventToALVA {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMeetingEventToALVA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingEventToALVA obj) {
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
        meetingsdkJNI.delete_IMeetingEventToALVA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingEventToALVA_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingEventToALVA_change_ownership(this, swigCPtr, true);
  }

  public IMeetingEventToALVA() {
    this(meetingsdkJNI.new_IMeetingEventToALVA(), true);
    meetingsdkJNI.IMeetingEventToALVA_director_connect(this, swigCPtr, true, true);
  }

  public void OnJoin(long nAccount, long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnJoin(swigCPtr, this, nAccount, timestamp);
  }

  public void OnNetworkStatus(long status) {
    meetingsdkJNI.IMeetingEventToALVA_OnNetworkStatus(swigCPtr, this, status);
  }

  public void OnQuit(long nAccount, long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnQuit(swigCPtr, this, nAccount, timestamp);
  }

  public void OnStart(long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnStart(swigCPtr, this, timestamp);
  }

  public void OnStartRecord(long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnStartRecord(swigCPtr, this, timestamp);
  }

  public void OnStop(long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnStop(swigCPtr, this, timestamp);
  }

  public void OnStopRecord(long timestamp) {
    meetingsdkJNI.IMeetingEventToALVA_OnStopRecord(swigCPtr, this, timestamp);
  }

}

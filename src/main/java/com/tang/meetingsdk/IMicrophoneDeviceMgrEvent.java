/*
 * Wraps a native microphone event object. Each On... method forwards its device IDs, codes or
 * levels to meetingsdkJNI along with the native address and this object. It is the listener type
 * that IMicrophoneDeviceMgr.SetEvent accepts. The public constructor creates an owned native
 * object and connects this Java instance to it, so a subclass can override the On... methods.
 * Ownership can later move with swigReleaseOwnership or swigTakeOwnership, and delete() frees the
 * native object only while it is owned.
 */
package com.tang.meetingsdk;

public class IMicrophoneDeviceMgrEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected IMicrophoneDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMicrophoneDeviceMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioApmStatusReport(int eType, int eStatus) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnAudioApmStatusReport(swigCPtr, this, eType, eStatus);
  }

  public void OnDeviceAdded(String deviceID) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnDeviceAdded(swigCPtr, this, deviceID);
  }

  public void OnDeviceRemoved(String deviceID) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnDeviceRemoved(swigCPtr, this, deviceID);
  }

  public void OnErrorCodeReport(long dwErrorCode) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnErrorCodeReport(swigCPtr, this, dwErrorCode);
  }

  public void OnMicrophoneMuteStatusChanged(long dwMuteStatus) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnMicrophoneMuteStatusChanged(swigCPtr, this, dwMuteStatus);
  }

  public void OnRealtimeVolumeReport(long uiLevelScale) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(swigCPtr, this, uiLevelScale);
  }

  /**
   * Both the old and the new device ID are passed through unchanged as strings.
   */
  public void OnSysCurrentMicrophoneChanged(String oldDeviceID, String newDeviceID) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(swigCPtr, this, oldDeviceID, newDeviceID);
  }

  public void OnVolumeReport(long uiLevelScale) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnVolumeReport(swigCPtr, this, uiLevelScale);
  }

  /**
   * Zeroes the pointer even when it is not owned. Any later call then passes address 0 to native
   * code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMicrophoneDeviceMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership before delete(), so the native object outlives the zeroed Java pointer.
   */
  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  /**
   * From now on, delete() or finalize() will free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public IMicrophoneDeviceMgrEvent() {
    this(meetingsdkJNI.new_IMicrophoneDeviceMgrEvent(), true);
    // Runs after this(...) has set swigCPtr, and connects the new native object to this Java
    // instance.
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

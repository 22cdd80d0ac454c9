/*
 * Callback type for microphone events, extending IQSDeviceEvent, so an instance can be passed to
 * IQSDeviceService.AddDeviceEvent. Subclasses can override the On* methods for mute changes,
 * volume levels, error codes, Apm status and system device changes; the bodies shown forward the
 * values to native code. The constructor owns the native object and connects it for callbacks, and
 * delete frees it once before IQSDeviceEvent.delete runs.
 */
package com.tang.meetingsdk;

public class IQSMicrophoneEvent extends IQSDeviceEvent {
  private transient long swigCPtr;

  protected IQSMicrophoneEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSMicrophoneEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSMicrophoneEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioApmStatusReport(int type, int status) {
    meetingsdkJNI.IQSMicrophoneEvent_OnAudioApmStatusReport(swigCPtr, this, type, status);
  }

  public void OnMicrophoneErrorCodeReport(long errCode) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneErrorCodeReport(swigCPtr, this, errCode);
  }

  /**
   * The mute state arrives as a long rather than a boolean and is passed on unchanged.
   */
  public void OnMicrophoneMuteStatusChanged(long bMuteStatus) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneMuteStatusChanged(swigCPtr, this, bMuteStatus);
  }

  public void OnMicrophoneRealtimeVolumeReport(long nLevel) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(swigCPtr, this, nLevel);
  }

  public void OnMicrophoneVolumeReport(long nLevel) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneVolumeReport(swigCPtr, this, nLevel);
  }

  public void OnSysCurrentMicrophoneChanged(String deviceId, String deviceName) {
    meetingsdkJNI.IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(swigCPtr, this, deviceId, deviceName);
  }

  /**
   * Clearing the flag before freeing keeps IQSDeviceEvent.delete from freeing the same object
   * again.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSMicrophoneEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
protected void finalize() {
    delete();
  }

  @Override
protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSMicrophoneEvent_change_ownership(this, swigCPtr, false);
  }

  @Override
public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSMicrophoneEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSMicrophoneEvent() {
    this(meetingsdkJNI.new_IQSMicrophoneEvent(), true);
    meetingsdkJNI.IQSMicrophoneEvent_director_connect(this, swigCPtr, true, true);
  }

}

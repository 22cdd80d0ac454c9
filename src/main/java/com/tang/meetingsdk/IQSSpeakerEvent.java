/*
 * Receives native speaker notifications as overridable Java methods built on IQSDeviceEvent. The
 * notifications cover mute changes, play-sound and realtime volume reports, system device switches
 * with the old and new names, and error codes. The no-argument constructor creates an owned native
 * peer and connects this object as its director. Each On* method forwards its arguments plus
 * swigCPtr to the native implementation.
 */
package com.tang.meetingsdk;

public class IQSSpeakerEvent extends IQSDeviceEvent {
  /**
   * Pointer typed as this class, separate from the parent's upcast address.
   */
  private transient long swigCPtr;

  protected IQSSpeakerEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSSpeakerEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSpeakerEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the parent's flag here keeps super.delete() from freeing the object again.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSSpeakerEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnSpeakerMuteStatusChanged(long nMute) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerMuteStatusChanged(swigCPtr, this, nMute);
  }

  public void OnSpeakerVolumeReport(long nVolume) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerVolumeReport(swigCPtr, this, nVolume);
  }

  public void OnSpeakerRealtimeVolumeReport(long nVolume) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(swigCPtr, this, nVolume);
  }

  public void OnSysCurrentSpeakerChanged(String oldspeaker, String newspeaker) {
    // Both device names are passed as Java strings to the native call.
    meetingsdkJNI.IQSSpeakerEvent_OnSysCurrentSpeakerChanged(swigCPtr, this, oldspeaker, newspeaker);
  }

  public void OnSpeakerErrorCodeReport(long nErrorcode) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerErrorCodeReport(swigCPtr, this, nErrorcode);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSSpeakerEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSSpeakerEvent_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // With ownership dropped, delete() zeroes the pointers at both levels without freeing
    // anything.
    delete();
  }

  public IQSSpeakerEvent() {
    this(meetingsdkJNI.new_IQSSpeakerEvent(), true);
    meetingsdkJNI.IQSSpeakerEvent_director_connect(this, swigCPtr, true, true);
  }

}

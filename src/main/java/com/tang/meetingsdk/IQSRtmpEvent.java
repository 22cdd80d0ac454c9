/*
 * Java side of native RTMP playback event callbacks, layered on IQSDeviceEvent. The protected
 * constructor hands the parent an upcast address and keeps the original pointer for itself. The
 * On* methods, including the shorter overloads, each forward their arguments with swigCPtr to a
 * distinct native entry point. delete() frees this level's peer when it is owned and then always
 * calls super.delete().
 */
package com.tang.meetingsdk;

public class IQSRtmpEvent extends IQSDeviceEvent {
  /**
   * This class's own native pointer; the parent keeps the upcast address separately.
   */
  private transient long swigCPtr;

  protected IQSRtmpEvent(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted to its base type, which need not equal cPtr.
    super(meetingsdkJNI.IQSRtmpEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSRtmpEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // swigCMemOwn belongs to the parent. Clearing it here means the super.delete() call below
        // only zeroes the parent's pointer and does not free the object again.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSRtmpEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnRtmpInfoReport(int nType, long wparam) {
    meetingsdkJNI.IQSRtmpEvent_OnRtmpInfoReport__SWIG_0(swigCPtr, this, nType, wparam);
  }

  public void OnPlayCurrentDurationReport(long nTime) {
    meetingsdkJNI.IQSRtmpEvent_OnPlayCurrentDurationReport__SWIG_0(swigCPtr, this, nTime);
  }

  public void OnPlayRtmpErrorReport(long errcode) {
    meetingsdkJNI.IQSRtmpEvent_OnPlayRtmpErrorReport(swigCPtr, this, errcode);
  }

  public void OnRtmpPlayStatusReport(int nStatus) {
    meetingsdkJNI.IQSRtmpEvent_OnRtmpPlayStatusReport(swigCPtr, this, nStatus);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSRtmpEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSRtmpEvent_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * This overload has no time argument and maps to its own native entry point (__SWIG_1), not to
   * the one-argument version.
   */
  public void OnPlayCurrentDurationReport() {
    meetingsdkJNI.IQSRtmpEvent_OnPlayCurrentDurationReport__SWIG_1(swigCPtr, this);
  }

  public void OnRtmpInfoReport(int nType) {
    meetingsdkJNI.IQSRtmpEvent_OnRtmpInfoReport__SWIG_1(swigCPtr, this, nType);
  }

  public IQSRtmpEvent() {
    this(meetingsdkJNI.new_IQSRtmpEvent(), true);
    meetingsdkJNI.IQSRtmpEvent_director_connect(this, swigCPtr, true, true);
  }

  /**
   * The no-argument overload uses a third entry point (__SWIG_2), separate from the one- and
   * two-argument forms.
   */
  public void OnRtmpInfoReport() {
    meetingsdkJNI.IQSRtmpEvent_OnRtmpInfoReport__SWIG_2(swigCPtr, this);
  }

}

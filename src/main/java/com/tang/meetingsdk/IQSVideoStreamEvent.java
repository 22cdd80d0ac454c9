/*
 * Java peer of a native video-stream event object, built on the stream event wrapper. Each On*
 * method forwards its arguments through meetingsdkJNI to the native implementation. The public
 * constructor connects a director, so native code calling these methods reaches any Java override,
 * and a subclass receives the video share, view, recording, carousel and comment notifications.
 * This class keeps the native pointer, the superclass keeps its upcast form, and delete, the
 * ownership switches and finalization keep both levels in step.
 */
package com.tang.meetingsdk;

public class IQSVideoStreamEvent extends IQSStreamEvent {
  /**
   * Native address of this object as this class's type; delete sets it to zero.
   */
  private transient long swigCPtr;

  protected IQSVideoStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to its own type, which can differ from cPtr, while
    // this level keeps the original.
    super(meetingsdkJNI.IQSVideoStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSVideoStreamEvent obj) {
    // A null wrapper maps to the zero pointer for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Every callback passes swigCPtr to pick the native object and passes this along with it; a
   * subclass override replaces the forward.
   */
  public void OnAssignVideoToHardwareResult(long iID, long errorCode) {
    meetingsdkJNI.IQSVideoStreamEvent_OnAssignVideoToHardwareResult(swigCPtr, this, iID, errorCode);
  }

  public void OnDivRecordStarted(String szRecordFilePath, long all, boolean errorCode) {
    meetingsdkJNI.IQSVideoStreamEvent_OnDivRecordStarted(swigCPtr, this, szRecordFilePath, all, errorCode);
  }

  public void OnDivRecordStopped(String code, long iStreamID, boolean szRecordFilePath) {
    meetingsdkJNI.IQSVideoStreamEvent_OnDivRecordStopped(swigCPtr, this, code, iStreamID, szRecordFilePath);
  }

  public void OnImmersiveShareStarted(long userPeerID, boolean result) {
    meetingsdkJNI.IQSVideoStreamEvent_OnImmersiveShareStarted(swigCPtr, this, userPeerID, result);
  }

  public void OnImmersiveShareStopped(long userPeerID, boolean result) {
    meetingsdkJNI.IQSVideoStreamEvent_OnImmersiveShareStopped(swigCPtr, this, userPeerID, result);
  }

  public void OnInstanceHidden(long instanceID, boolean hidden) {
    meetingsdkJNI.IQSVideoStreamEvent_OnInstanceHidden(swigCPtr, this, instanceID, hidden);
  }

  public void OnQueryCarouselStatusResult(long iErrorCode, long iStatus) {
    meetingsdkJNI.IQSVideoStreamEvent_OnQueryCarouselStatusResult(swigCPtr, this, iErrorCode, iStatus);
  }

  public void OnQueryVideoAssignedToHardwareResult(long iID, long errorCode) {
    meetingsdkJNI.IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(swigCPtr, this, iID, errorCode);
  }

  public void OnShareResolutionChanged(long iID) {
    meetingsdkJNI.IQSVideoStreamEvent_OnShareResolutionChanged(swigCPtr, this, iID);
  }

  public void OnStartCarouselResult(long iErrorCode) {
    meetingsdkJNI.IQSVideoStreamEvent_OnStartCarouselResult(swigCPtr, this, iErrorCode);
  }

  public void OnStopCarouselResult(long iErrorCode) {
    meetingsdkJNI.IQSVideoStreamEvent_OnStopCarouselResult(swigCPtr, this, iErrorCode);
  }

  public void OnVideoCommentClosed(long iInstanceID) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoCommentClosed(swigCPtr, this, iInstanceID);
  }

  public void OnVideoCommentOpened(long iInstanceID, long iSerial, long iVideoWidth, long iVideoHeight, long iDataSize) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoCommentOpened(swigCPtr, this, iInstanceID, iSerial, iVideoWidth, iVideoHeight, iDataSize);
  }

  public void OnVideoShareStarted(String url, long userID, boolean result) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoShareStarted(swigCPtr, this, url, userID, result);
  }

  public void OnVideoShareStopped(long emReason, boolean result) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoShareStopped(swigCPtr, this, emReason, result);
  }

  public void OnVideoViewStarted(long userID, boolean result) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoViewStarted(swigCPtr, this, userID, result);
  }

  public void OnViewResolutionChangedResult(long iStreamID, boolean emReason) {
    meetingsdkJNI.IQSVideoStreamEvent_OnViewResolutionChangedResult(swigCPtr, this, iStreamID, emReason);
  }

  public synchronized void delete() {
    // Native work happens only on the first call, because the pointer is zeroed afterwards; the
    // object is freed only while this wrapper owns it, and the superclass then clears its own
    // level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSVideoStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only zeroes pointers and never frees
    // the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete no longer frees the native object; the native director is told of the
    // change.
    meetingsdkJNI.IQSVideoStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSVideoStreamEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSVideoStreamEvent() {
    // Creates a native object owned by this wrapper, then links it to this Java instance so native
    // calls to the virtual On* methods reach Java.
    this(meetingsdkJNI.new_IQSVideoStreamEvent(), true);
    meetingsdkJNI.IQSVideoStreamEvent_director_connect(this, swigCPtr, true, true);
  }

}

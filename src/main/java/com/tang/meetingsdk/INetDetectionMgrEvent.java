/*
 * Wraps a native listener for network-detection results. Each callback converts its
 * NetworkDetectionStatus to the integer from swigValue() and forwards it, with any duration or
 * result vector, the native address and this object. INetDetectionMgr.SetEvent takes this type.
 * The public constructor creates an owned native object connected to this Java instance, so a
 * subclass can override the OnNd... methods. Ownership can move later through swigReleaseOwnership
 * and swigTakeOwnership.
 */
package com.tang.meetingsdk;

public class INetDetectionMgrEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected INetDetectionMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(INetDetectionMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnNdConnectDuration(NetworkDetectionStatus eDetectionStatus, long dwMilliseconds) {
    // A null eDetectionStatus throws NullPointerException at swigValue() before the native call is
    // made.
    meetingsdkJNI.INetDetectionMgrEvent_OnNdConnectDuration(swigCPtr, this, eDetectionStatus.swigValue(), dwMilliseconds);
  }

  public void OnNdDomainParseDuration(NetworkDetectionStatus eDetectionStatus, long dwMilliseconds) {
    meetingsdkJNI.INetDetectionMgrEvent_OnNdDomainParseDuration(swigCPtr, this, eDetectionStatus.swigValue(), dwMilliseconds);
  }

  public void OnNdMediaServerConnectResult(NetworkDetectionStatus eDetectionStatus, SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t vecMediaServerLatency) {
    // The result vector crosses only as its address, which is 0 for a null handle.
    meetingsdkJNI.INetDetectionMgrEvent_OnNdMediaServerConnectResult(swigCPtr, this, eDetectionStatus.swigValue(), SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t.getCPtr(vecMediaServerLatency));
  }

  public void OnNdNetworkAccessResult(NetworkDetectionStatus eDetectionStatus) {
    meetingsdkJNI.INetDetectionMgrEvent_OnNdNetworkAccessResult(swigCPtr, this, eDetectionStatus.swigValue());
  }

  public void OnNdNetworkConnectResult(NetworkDetectionStatus eDetectionStatus) {
    meetingsdkJNI.INetDetectionMgrEvent_OnNdNetworkConnectResult(swigCPtr, this, eDetectionStatus.swigValue());
  }

  public void OnNdServerConnectResult(NetworkDetectionStatus eDetectionStatus) {
    meetingsdkJNI.INetDetectionMgrEvent_OnNdServerConnectResult(swigCPtr, this, eDetectionStatus.swigValue());
  }

  /**
   * Idempotent: a second call finds swigCPtr at 0 and does nothing, so the native delete happens
   * at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_INetDetectionMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  /**
   * Clears the Java flag and tells the native side the same, so garbage collection will not free
   * the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.INetDetectionMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.INetDetectionMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public INetDetectionMgrEvent() {
    this(meetingsdkJNI.new_INetDetectionMgrEvent(), true);
    // The connect step needs swigCPtr, which the this(...) call has just set.
    meetingsdkJNI.INetDetectionMgrEvent_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

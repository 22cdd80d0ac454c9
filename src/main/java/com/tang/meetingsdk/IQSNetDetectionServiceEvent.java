/*
 * Wraps a native network-detection event object so Java code can receive its callbacks. The
 * no-argument constructor creates the native peer, takes ownership of it and registers this Java
 * object as a director, so native-side calls can reach overridden On* methods. Each On* method
 * sends its status as the enum's swigValue integer, together with swigCPtr and its other
 * arguments, to meetingsdkJNI. Every method shares swigCPtr and swigCMemOwn. After delete() zeroes
 * the pointer, later calls pass 0 to native code.
 */
package com.tang.meetingsdk;

public class IQSNetDetectionServiceEvent {
  /**
   * Address of the native peer; 0 after delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True while delete() is responsible for freeing the native peer.
   */
  protected transient boolean swigCMemOwn;

  protected IQSNetDetectionServiceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSNetDetectionServiceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that a repeated delete(), for example from finalize(),
        // cannot free the same object twice.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSNetDetectionServiceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnNdConnectDuration(NetworkDetectionStatus p_eStatus, long nDuration) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdConnectDuration(swigCPtr, this, p_eStatus.swigValue(), nDuration);
  }

  public void OnNdDomainParseDuration(NetworkDetectionStatus p_eStatus, long nDuration) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdDomainParseDuration(swigCPtr, this, p_eStatus.swigValue(), nDuration);
  }

  /**
   * Only the native address of the result vector goes to native code, not the Java wrapper object.
   */
  public void OnNdMediaServerConnectResult(NetworkDetectionStatus p_eStatus, SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t p_pVInerConnectRes) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdMediaServerConnectResult(swigCPtr, this, p_eStatus.swigValue(), SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t.getCPtr(p_pVInerConnectRes));
  }

  public void OnNdNetworkAccessResult(NetworkDetectionStatus p_eStatus) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdNetworkAccessResult(swigCPtr, this, p_eStatus.swigValue());
  }

  public void OnNdNetworkConnectResult(NetworkDetectionStatus p_eStatus) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdNetworkConnectResult(swigCPtr, this, p_eStatus.swigValue());
  }

  public void OnNdServerConnectResult(NetworkDetectionStatus p_eStatus) {
    meetingsdkJNI.IQSNetDetectionServiceEvent_OnNdServerConnectResult(swigCPtr, this, p_eStatus.swigValue());
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Passes the new ownership to the native side so that both sides agree on which one frees the
    // peer.
    meetingsdkJNI.IQSNetDetectionServiceEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSNetDetectionServiceEvent_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Drops ownership first, so delete() only zeroes the pointer and does not free the native
    // peer.
    swigCMemOwn = false;
    delete();
  }

  public IQSNetDetectionServiceEvent() {
    this(meetingsdkJNI.new_IQSNetDetectionServiceEvent(), true);
    // Must run after the delegated constructor has set swigCPtr, because the director connection
    // is made for that address.
    meetingsdkJNI.IQSNetDetectionServiceEvent_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Wraps a native network-detection service, and every call forwards the stored pointer and this
 * object to meetingsdkJNI. Listeners join and leave through AddEvent and RemoveEvent. One path
 * sets addresses with NetworkDetectionSetIp and runs between NetworkDetectionStart and
 * NetworkDetectionStop. Another path takes a native vector of address strings in MtrDetection,
 * alongside ClearMtrUrls. Ownership and freeing follow the same flag-and-pointer rules as the
 * other wrappers.
 */
package com.tang.meetingsdk;

public class IQSNetDetectionService {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IQSNetDetectionService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSNetDetectionService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Both the native pointer and the Java object are passed, so a null pEvent reaches native code
   * as 0.
   */
  public void AddEvent(IQSNetDetectionServiceEvent pEvent) {
    meetingsdkJNI.IQSNetDetectionService_AddEvent(swigCPtr, this, IQSNetDetectionServiceEvent.getCPtr(pEvent), pEvent);
  }

  public void ClearMtrUrls() {
    meetingsdkJNI.IQSNetDetectionService_ClearMtrUrls(swigCPtr, this);
  }

  /**
   * strIpLists goes in as a raw native vector pointer, 0 when null.
   */
  public void MtrDetection(SWIGTYPE_p_std__vectorT_std__string_t strIpLists) {
    meetingsdkJNI.IQSNetDetectionService_MtrDetection(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(strIpLists));
  }

  public void NetworkDetectionSetIp(String strSourceIp, String strTargetIp) {
    meetingsdkJNI.IQSNetDetectionService_NetworkDetectionSetIp(swigCPtr, this, strSourceIp, strTargetIp);
  }

  /**
   * nSourcePort is a long with no range check in Java, and the boolean result comes straight from
   * native code.
   */
  public boolean NetworkDetectionStart(String strTargetIp, long nSourcePort) {
    return meetingsdkJNI.IQSNetDetectionService_NetworkDetectionStart(swigCPtr, this, strTargetIp, nSourcePort);
  }

  public boolean NetworkDetectionStop() {
    return meetingsdkJNI.IQSNetDetectionService_NetworkDetectionStop(swigCPtr, this);
  }

  public void RemoveEvent(IQSNetDetectionServiceEvent pEvent) {
    meetingsdkJNI.IQSNetDetectionService_RemoveEvent(swigCPtr, this, IQSNetDetectionServiceEvent.getCPtr(pEvent), pEvent);
  }

  /**
   * The flag is cleared before freeing and the pointer is zeroed after it, so a later call or
   * finalize does nothing; synchronized stops two threads from freeing together.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSNetDetectionService(swigCPtr);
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

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSNetDetectionService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSNetDetectionService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates and owns the native service, then connects it to this Java object so native code can
   * reach Java overrides.
   */
  public IQSNetDetectionService() {
    this(meetingsdkJNI.new_IQSNetDetectionService(), true);
    meetingsdkJNI.IQSNetDetectionService_director_connect(this, swigCPtr, true, true);
  }

}

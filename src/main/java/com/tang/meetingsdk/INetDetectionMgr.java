/*
 * Wraps a native network-detection manager. Callers start and stop a detection for a URL with a
 * wait value, pass a domain and address pair, and run a check over a native string vector whose
 * stored URLs ClearMtrUrls drops. SetEvent attaches an INetDetectionMgrEvent. Every call forwards
 * the native address and this object to meetingsdkJNI. The public constructor creates an owned
 * native object and connects this instance to it.
 */
package com.tang.meetingsdk;

public class INetDetectionMgr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected INetDetectionMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(INetDetectionMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void ClearMtrUrls() {
    meetingsdkJNI.INetDetectionMgr_ClearMtrUrls(swigCPtr, this);
  }

  public void MtrDetection(SWIGTYPE_p_std__vectorT_std__string_t url) {
    // Only the vector's address is sent, and a null handle becomes 0.
    meetingsdkJNI.INetDetectionMgr_MtrDetection(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(url));
  }

  public void NetworkDetectionSetIp(String domain, String address) {
    meetingsdkJNI.INetDetectionMgr_NetworkDetectionSetIp(swigCPtr, this, domain, address);
  }

  public boolean NetworkDetectionStart(String strUrl, long dwWaitMsecond) {
    // The boolean result comes straight from the native call; nothing on the Java side checks it.
    return meetingsdkJNI.INetDetectionMgr_NetworkDetectionStart(swigCPtr, this, strUrl, dwWaitMsecond);
  }

  public boolean NetworkDetectionStop() {
    return meetingsdkJNI.INetDetectionMgr_NetworkDetectionStop(swigCPtr, this);
  }

  public void SetEvent(INetDetectionMgrEvent pEvent) {
    // Sends the listener's address (0 for null) together with the listener object.
    meetingsdkJNI.INetDetectionMgr_SetEvent(swigCPtr, this, INetDetectionMgrEvent.getCPtr(pEvent), pEvent);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_INetDetectionMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Gives up ownership before delete(), so the pointer is zeroed while the native object stays
   * alive.
   */
  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.INetDetectionMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.INetDetectionMgr_change_ownership(this, swigCPtr, true);
  }

  public INetDetectionMgr() {
    this(meetingsdkJNI.new_INetDetectionMgr(), true);
    // Needs swigCPtr, which this(...) has just set, to attach this instance to the new native
    // object.
    meetingsdkJNI.INetDetectionMgr_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

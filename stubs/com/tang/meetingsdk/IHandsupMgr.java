// Stands in for the SWIG proxy of the native meeting engine's IHandsupMgr (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IHandsupMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IHandsupMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IHandsupMgr obj) {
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
        meetingsdkJNI.delete_IHandsupMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean AllowClientMemberSpeak(long memberId) {
    return meetingsdkJNI.IHandsupMgr_AllowClientMemberSpeak(swigCPtr, this, memberId);
  }

  public boolean AllowLiveMemberSpeak(String memberId) {
    return meetingsdkJNI.IHandsupMgr_AllowLiveMemberSpeak(swigCPtr, this, memberId);
  }

  public boolean AllowPhoneMemberSpeak(String memberId) {
    return meetingsdkJNI.IHandsupMgr_AllowPhoneMemberSpeak(swigCPtr, this, memberId);
  }

  public boolean CancelHandsup(SWIGTYPE_p_std__vectorT_unsigned_int_t clientMembers, SWIGTYPE_p_std__vectorT_std__string_t phoneNumbers, SWIGTYPE_p_std__vectorT_std__string_t liveNumbers) {
    return meetingsdkJNI.IHandsupMgr_CancelHandsup(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(clientMembers), SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(phoneNumbers), SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(liveNumbers));
  }

  public long Count() {
    return meetingsdkJNI.IHandsupMgr_Count(swigCPtr, this);
  }

  public IHandsupMember GetAt(long index) {
    long cPtr = meetingsdkJNI.IHandsupMgr_GetAt(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IHandsupMember(cPtr, false);
  }

  public boolean InviteMemberToSpeak(long memberId) {
    return meetingsdkJNI.IHandsupMgr_InviteMemberToSpeak(swigCPtr, this, memberId);
  }

  public boolean RequestHandsup(String code) {
    return meetingsdkJNI.IHandsupMgr_RequestHandsup(swigCPtr, this, code);
  }

  public void SetEvent(IHandsupMgrEvent event) {
    meetingsdkJNI.IHandsupMgr_SetEvent(swigCPtr, this, IHandsupMgrEvent.getCPtr(event), event);
  }

}

// Stands in for the SWIG proxy of the native meeting engine's IHandsupMember (absent from the tree), written from its
// callers (sdk/manager/HandsupManager, meeting/handup/HandUpServiceExt).
package com.tang.meetingsdk;

public class IHandsupMember {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IHandsupMember(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IHandsupMember obj) {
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
        meetingsdkJNI.delete_IHandsupMember(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ID() {
    return meetingsdkJNI.IHandsupMember_ID(swigCPtr, this);
  }

  public String Name() {
    return meetingsdkJNI.IHandsupMember_Name(swigCPtr, this);
  }

  public long UserID() {
    return meetingsdkJNI.IHandsupMember_UserID(swigCPtr, this);
  }

  public String PhoneNum() {
    return meetingsdkJNI.IHandsupMember_PhoneNum(swigCPtr, this);
  }

  public String Email() {
    return meetingsdkJNI.IHandsupMember_Email(swigCPtr, this);
  }

  public String FaceURL() {
    return meetingsdkJNI.IHandsupMember_FaceURL(swigCPtr, this);
  }

  public String LiveID() {
    return meetingsdkJNI.IHandsupMember_LiveID(swigCPtr, this);
  }

  public String Content() {
    return meetingsdkJNI.IHandsupMember_Content(swigCPtr, this);
  }

  public HandsupUserType Type() {
    return HandsupUserType.swigToEnum(meetingsdkJNI.IHandsupMember_Type(swigCPtr, this));
  }

  public HandupOperateType OperType() {
    return HandupOperateType.swigToEnum(meetingsdkJNI.IHandsupMember_OperType(swigCPtr, this));
  }

  public HandsupStatus Status() {
    return HandsupStatus.swigToEnum(meetingsdkJNI.IHandsupMember_Status(swigCPtr, this));
  }

  public java.math.BigInteger HandsupStamp() {
    return meetingsdkJNI.IHandsupMember_HandsupStamp(swigCPtr, this);
  }

  public java.math.BigInteger AllowSpeakStamp() {
    return meetingsdkJNI.IHandsupMember_AllowSpeakStamp(swigCPtr, this);
  }

}

// Stands in for the SWIG proxy of the native meeting engine's IHandsupMember (absent from the tree), written from its callers.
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

  public long Type() {
    return meetingsdkJNI.IHandsupMember_Type(swigCPtr, this);
  }

  public long Status() {
    return meetingsdkJNI.IHandsupMember_Status(swigCPtr, this);
  }

  public long AllowSpeakStamp() {
    return meetingsdkJNI.IHandsupMember_AllowSpeakStamp(swigCPtr, this);
  }

}

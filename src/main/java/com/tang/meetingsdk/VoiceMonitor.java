/*
 * Holds a pointer to a native voice monitor object and forwards ClearRef, IsActiveVoiceOverFlow
 * and Reset to it through meetingsdkJNI. The public constructor creates a native object that the
 * wrapper owns, and delete() or finalization frees it.
 */
package com.tang.meetingsdk;

public class VoiceMonitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VoiceMonitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VoiceMonitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the pointer, so repeat
   * calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VoiceMonitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ClearRef() {
    meetingsdkJNI.VoiceMonitor_ClearRef(swigCPtr, this);
  }

  public boolean IsActiveVoiceOverFlow(boolean isAll) {
    return meetingsdkJNI.VoiceMonitor_IsActiveVoiceOverFlow(swigCPtr, this, isAll);
  }

  public void Reset() {
    meetingsdkJNI.VoiceMonitor_Reset(swigCPtr, this);
  }

  public VoiceMonitor() {
    this(meetingsdkJNI.new_VoiceMonitor(), true);
  }

}

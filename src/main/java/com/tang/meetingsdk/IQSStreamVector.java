/*
 * Wraps a native list of streams that is read by index through Count() and GetAt(). Lists handed
 * out by IQSStreamService arrive without ownership, while one built with the public constructor
 * owns its native object and is connected back to this instance.
 */
package com.tang.meetingsdk;

public class IQSStreamVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStreamVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamVector obj) {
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
        meetingsdkJNI.delete_IQSStreamVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long Count() {
    return meetingsdkJNI.IQSStreamVector_Count(swigCPtr, this);
  }

  /**
   * Runs the native Destroy only; unlike delete(), it leaves swigCPtr and swigCMemOwn as they
   * were.
   */
  public void Destroy() {
    meetingsdkJNI.IQSStreamVector_Destroy(swigCPtr, this);
  }

  /**
   * Each call builds a fresh non-owning IQSStream wrapper, or returns null on a 0 result; the
   * index is not checked on the Java side.
   */
  public IQSStream GetAt(long unIdx) {
    long cPtr = meetingsdkJNI.IQSStreamVector_GetAt(swigCPtr, this, unIdx);
    return (cPtr == 0) ? null : new IQSStream(cPtr, false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSStreamVector_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStreamVector_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates an owned native list, then connects it so native calls can reach Java overrides.
   */
  public IQSStreamVector() {
    this(meetingsdkJNI.new_IQSStreamVector(), true);
    meetingsdkJNI.IQSStreamVector_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Offers static helpers that store and read three strings, numbered 1 to 3, on a native handle
 * from CreateVector. Each instance also holds an owning wrapper of its own native object. Values
 * go in through Add1, Add2 or Add3 and come back through the matching Get, all by way of
 * meetingsdkJNI, and DeleteVector releases the handle.
 */
package com.tang.meetingsdk;

public class StringVector3 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void Add1(SWIGTYPE_p_std__string v, String str) {
    meetingsdkJNI.StringVector3_Add1(SWIGTYPE_p_std__string.getCPtr(v), str);
  }

  public static void Add2(SWIGTYPE_p_std__string v, String str) {
    meetingsdkJNI.StringVector3_Add2(SWIGTYPE_p_std__string.getCPtr(v), str);
  }

  public static void Add3(SWIGTYPE_p_std__string v, String str) {
    meetingsdkJNI.StringVector3_Add3(SWIGTYPE_p_std__string.getCPtr(v), str);
  }

  /**
   * A zero handle from meetingsdkJNI gives null rather than a wrapper. Otherwise the wrapper does
   * not own the handle, so it must be released with DeleteVector.
   */
  public static SWIGTYPE_p_std__string CreateVector() {
    long cPtr = meetingsdkJNI.StringVector3_CreateVector();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__string(cPtr, false);
  }

  public static void DeleteVector(SWIGTYPE_p_std__string v) {
    meetingsdkJNI.StringVector3_DeleteVector(SWIGTYPE_p_std__string.getCPtr(v));
  }

  public static String Get1(SWIGTYPE_p_std__string v) {
    return meetingsdkJNI.StringVector3_Get1(SWIGTYPE_p_std__string.getCPtr(v));
  }

  public static String Get2(SWIGTYPE_p_std__string v) {
    return meetingsdkJNI.StringVector3_Get2(SWIGTYPE_p_std__string.getCPtr(v));
  }

  public static String Get3(SWIGTYPE_p_std__string v) {
    return meetingsdkJNI.StringVector3_Get3(SWIGTYPE_p_std__string.getCPtr(v));
  }

  protected static long getCPtr(StringVector3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the free call, so even a re-entrant call on the same thread cannot
   * free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_StringVector3(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public StringVector3() {
    this(meetingsdkJNI.new_StringVector3(), true);
  }

}

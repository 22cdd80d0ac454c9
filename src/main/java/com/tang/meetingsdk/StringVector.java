/*
 * Wraps native string-vector operations through meetingsdkJNI. Static helpers work on a separate
 * vector handle: CreateVector makes it, Add fills it, Size and Get read it, and DeleteVector
 * releases it. Each instance also holds a native object of its own, with a flag saying whether it
 * owns it.
 */
package com.tang.meetingsdk;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void Add(SWIGTYPE_p_std__vectorT_std__string_t v, String str) {
    meetingsdkJNI.StringVector_Add(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(v), str);
  }

  /**
   * The wrapper is built with ownership false, so it never frees the vector itself; DeleteVector
   * is what releases it.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_std__string_t(meetingsdkJNI.StringVector_CreateVector(), false);
  }

  public static void DeleteVector(SWIGTYPE_p_std__vectorT_std__string_t v) {
    meetingsdkJNI.StringVector_DeleteVector(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(v));
  }

  public static String Get(SWIGTYPE_p_std__vectorT_std__string_t v, int index) {
    return meetingsdkJNI.StringVector_Get(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(v), index);
  }

  public static int Size(SWIGTYPE_p_std__vectorT_std__string_t v) {
    return meetingsdkJNI.StringVector_Size(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(v));
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it, then clears the handle so a repeat
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public StringVector() {
    this(meetingsdkJNI.new_StringVector(), true);
  }

}

/*
 * Converts between Java strings and native wide-character buffers through JNI. CreateWChar and
 * JNIString2WChar return a handle to a native buffer, WChar2JNIString reads one back into a
 * String, and DeleteWChar hands a buffer's address to native code for release.
 */
package com.tang.meetingsdk;

public class StringHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringHelper obj) {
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
        meetingsdkJNI.delete_StringHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A 0 address from native code becomes null instead of a handle; the handle is made with the
   * flag false.
   */
  public static SWIGTYPE_p_wchar_t CreateWChar(String wText) {
    long cPtr = meetingsdkJNI.StringHelper_CreateWChar(wText);
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  /**
   * A null handle is sent as address 0; the handle itself is not cleared.
   */
  public static void DeleteWChar(SWIGTYPE_p_wchar_t wText) {
    meetingsdkJNI.StringHelper_DeleteWChar(SWIGTYPE_p_wchar_t.getCPtr(wText));
  }

  public static SWIGTYPE_p_wchar_t JNIString2WChar(String wText) {
    long cPtr = meetingsdkJNI.StringHelper_JNIString2WChar(wText);
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  /**
   * Nothing on the Java side releases the buffer here.
   */
  public static String WChar2JNIString(SWIGTYPE_p_wchar_t wText) {
    return meetingsdkJNI.StringHelper_WChar2JNIString(SWIGTYPE_p_wchar_t.getCPtr(wText));
  }

  public StringHelper() {
    this(meetingsdkJNI.new_StringHelper(), true);
  }

}

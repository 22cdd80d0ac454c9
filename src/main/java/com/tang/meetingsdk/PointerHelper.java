/*
 * Moves byte data between Java byte arrays and native unsigned-char buffers with static methods.
 * One turns a Java array into a native pointer wrapper, one exposes that pointer's raw address as
 * a long, and one copies native bytes back into a Java array.
 */
package com.tang.meetingsdk;

public class PointerHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointerHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointerHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_PointerHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when native code gives address 0; otherwise the wrapper is built with its
   * ownership flag false.
   */
  public static SWIGTYPE_p_unsigned_char UnsignedChar4ByteArray(byte[] data) {
    long cPtr = meetingsdkJNI.PointerHelper_UnsignedChar4ByteArray(data);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static long Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char p) {
    return meetingsdkJNI.PointerHelper_Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char.getCPtr(p));
  }

  /**
   * Writes into the caller-supplied volume array rather than returning a new one.
   */
  public static void CopyUnsignedChar2ByteArray(byte[] volume, SWIGTYPE_p_unsigned_char pointer) {
    meetingsdkJNI.PointerHelper_CopyUnsignedChar2ByteArray(volume, SWIGTYPE_p_unsigned_char.getCPtr(pointer));
  }

  public PointerHelper() {
    this(meetingsdkJNI.new_PointerHelper(), true);
  }

}

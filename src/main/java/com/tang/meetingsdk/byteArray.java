/*
 * Wraps a native array of nelements elements created through meetingsdkJNI. getitem and setitem
 * read and write single elements, cast exposes the raw native pointer, and frompointer wraps an
 * existing native buffer.
 */
package com.tang.meetingsdk;

public class byteArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected byteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(byteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_byteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public byteArray(int nelements) {
    this(meetingsdkJNI.new_byteArray(nelements), true);
  }

  /**
   * The index is passed straight to native code; keep it within 0 to nelements-1.
   */
  public short getitem(int index) {
    return meetingsdkJNI.byteArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, short value) {
    meetingsdkJNI.byteArray_setitem(swigCPtr, this, index, value);
  }

  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = meetingsdkJNI.byteArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * The returned wrapper does not own the buffer, so delete() on it frees nothing and whoever owns
   * the buffer must keep it alive. A 0 pointer gives null.
   */
  public static byteArray frompointer(SWIGTYPE_p_unsigned_char t) {
    long cPtr = meetingsdkJNI.byteArray_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return (cPtr == 0) ? null : new byteArray(cPtr, false);
  }

}

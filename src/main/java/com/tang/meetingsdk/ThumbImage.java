/*
 * Wraps a native thumbnail record made of a byte-vector buffer and a width and height passed as
 * Java longs. Each accessor reads or writes one native field through meetingsdkJNI. The public
 * constructor creates an owned record that delete frees once, with finalize as a fallback.
 */
package com.tang.meetingsdk;

public class ThumbImage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ThumbImage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThumbImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer, so a second call is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ThumbImage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setBuffer(SWIGTYPE_p_std__vectorT_unsigned_char_t value) {
    // getCPtr turns a null argument into pointer 0 before the native setter is called.
    meetingsdkJNI.ThumbImage_buffer_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(value));
  }

  /**
   * A zero native pointer yields null; any other pointer gets a non-owning handle, which frees
   * nothing when dropped.
   */
  public SWIGTYPE_p_std__vectorT_unsigned_char_t getBuffer() {
    long cPtr = meetingsdkJNI.ThumbImage_buffer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_char_t(cPtr, false);
  }

  public void setUWidth(long value) {
    meetingsdkJNI.ThumbImage_uWidth_set(swigCPtr, this, value);
  }

  public long getUWidth() {
    return meetingsdkJNI.ThumbImage_uWidth_get(swigCPtr, this);
  }

  public void setUHeight(long value) {
    meetingsdkJNI.ThumbImage_uHeight_set(swigCPtr, this, value);
  }

  public long getUHeight() {
    return meetingsdkJNI.ThumbImage_uHeight_get(swigCPtr, this);
  }

  public ThumbImage() {
    this(meetingsdkJNI.new_ThumbImage(), true);
  }

}

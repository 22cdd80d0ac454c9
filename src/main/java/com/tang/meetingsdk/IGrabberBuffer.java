/*
 * Wraps a native capture buffer. Size, dimensions, format, cursor position, cursor shape and raw
 * data are read through meetingsdkJNI, and DrawCursor and Release act on the buffer. delete frees
 * the native object only when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class IGrabberBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IGrabberBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGrabberBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int CursorPosX() {
    return meetingsdkJNI.IGrabberBuffer_CursorPosX(swigCPtr, this);
  }

  public int CursorPosY() {
    return meetingsdkJNI.IGrabberBuffer_CursorPosY(swigCPtr, this);
  }

  /**
   * A zero native pointer becomes null. Otherwise the returned wrapper is created with its
   * ownership flag false.
   */
  public SWIGTYPE_p_void CursorShape() {
    long cPtr = meetingsdkJNI.IGrabberBuffer_CursorShape(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The pixel data uses the same null-for-zero mapping as CursorShape, also with ownership false.
   */
  public SWIGTYPE_p_unsigned_char Data() {
    long cPtr = meetingsdkJNI.IGrabberBuffer_Data(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void DrawCursor() {
    meetingsdkJNI.IGrabberBuffer_DrawCursor(swigCPtr, this);
  }

  public DesKtopCodecFormat Format() {
    return DesKtopCodecFormat.swigToEnum(meetingsdkJNI.IGrabberBuffer_Format(swigCPtr, this));
  }

  public Rect GetRect() {
    // The Rect wrapper is built with ownership true, so that Rect becomes responsible for the
    // native memory this call returned.
    return new Rect(meetingsdkJNI.IGrabberBuffer_GetRect(swigCPtr, this), true);
  }

  public int Height() {
    return meetingsdkJNI.IGrabberBuffer_Height(swigCPtr, this);
  }

  /**
   * This is a native call separate from delete. It leaves swigCPtr and swigCMemOwn unchanged.
   */
  public void Release() {
    meetingsdkJNI.IGrabberBuffer_Release(swigCPtr, this);
  }

  public int Size() {
    return meetingsdkJNI.IGrabberBuffer_Size(swigCPtr, this);
  }

  public int Width() {
    return meetingsdkJNI.IGrabberBuffer_Width(swigCPtr, this);
  }

  /**
   * The method is synchronized and can be repeated. The native buffer is freed only when owned,
   * then the handle is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IGrabberBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IGrabberBuffer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IGrabberBuffer_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocates an owned native buffer, then connects it to this Java instance using the handle just
   * set.
   */
  public IGrabberBuffer() {
    this(meetingsdkJNI.new_IGrabberBuffer(), true);
    meetingsdkJNI.IGrabberBuffer_director_connect(this, swigCPtr, true, true);
  }

}

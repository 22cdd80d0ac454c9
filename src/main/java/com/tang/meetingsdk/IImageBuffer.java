/*
 * Gives Java read access to a native image buffer. Width, height, pixel format, byte sizes and
 * pointers to the pixel and extra alpha data are each fetched by one meetingsdkJNI call on
 * swigCPtr. AddRef and Release are forwarded as they are and are separate from delete, which frees
 * the native object only when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class IImageBuffer {
   private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IImageBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddRef() {
    meetingsdkJNI.IImageBuffer_AddRef(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char Data() {
    long cPtr = meetingsdkJNI.IImageBuffer_Data(swigCPtr, this);
    // The pointer wrapper is built with ownership false, so deleting it never frees the buffer's
    // bytes; a native result of 0 returns null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char ExtraAlphaData() {
    long cPtr = meetingsdkJNI.IImageBuffer_ExtraAlphaData(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public long ExtraAlphaSize() {
    return meetingsdkJNI.IImageBuffer_ExtraAlphaSize(swigCPtr, this);
  }

  public PixelFormat Format() {
    // swigToEnum maps the native integer code to the matching PixelFormat constant.
    return PixelFormat.swigToEnum(meetingsdkJNI.IImageBuffer_Format(swigCPtr, this));
  }

  public long Height() {
    return meetingsdkJNI.IImageBuffer_Height(swigCPtr, this);
  }

  public boolean IsAr() {
    return meetingsdkJNI.IImageBuffer_IsAr(swigCPtr, this);
  }

  public void Release() {
    meetingsdkJNI.IImageBuffer_Release(swigCPtr, this);
  }

  public long Size() {
    return meetingsdkJNI.IImageBuffer_Size(swigCPtr, this);
  }

  public long Width() {
    return meetingsdkJNI.IImageBuffer_Width(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a repeated call cannot free the object
      // again even before swigCPtr is zeroed.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IImageBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IImageBuffer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IImageBuffer_change_ownership(this, swigCPtr, true);
  }

  public IImageBuffer() {
    this(meetingsdkJNI.new_IImageBuffer(), true);
    // director_connect runs only after this(...) has stored the new address in swigCPtr.
    meetingsdkJNI.IImageBuffer_director_connect(this, swigCPtr, true, true);
  }

}

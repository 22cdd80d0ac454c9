/*
 * Wraps a render callback. OnRenderVideoFrame forwards the handle of a native pixel buffer with
 * its width, height, stride and timestamp. The constructor connects the native object to this Java
 * instance so subclasses can override the callback. The swigCMemOwn flag decides whether delete
 * frees the native object.
 */
package com.tang.meetingsdk;

public class IExtraRender {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IExtraRender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExtraRender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The frame bytes cross only as the handle of a native unsigned-char pointer, not as a Java
   * array.
   */
  public void OnRenderVideoFrame(SWIGTYPE_p_unsigned_char data, long width, long height, long stride, long ts) {
    meetingsdkJNI.IExtraRender_OnRenderVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), width, height, stride, ts);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IExtraRender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Because ownership is cleared first, delete here only zeroes the handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IExtraRender_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IExtraRender_change_ownership(this, swigCPtr, true);
  }

  /**
   * The connect call must follow construction because it uses the freshly stored swigCPtr.
   */
  public IExtraRender() {
    this(meetingsdkJNI.new_IExtraRender(), true);
    meetingsdkJNI.IExtraRender_director_connect(this, swigCPtr, true, true);
  }

}

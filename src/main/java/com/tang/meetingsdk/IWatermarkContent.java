/*
 * A wrapper for native watermark text that extends IGraphicData. Content reads the text from the
 * native object on each call. This class and its base each hold an address, and both must be
 * released through delete.
 */
package com.tang.meetingsdk;

public class IWatermarkContent extends IGraphicData {
  /**
   * This is separate from the base class's private address. The base receives the upcast address,
   * which may differ from this one.
   */
  private transient long swigCPtr;

  protected IWatermarkContent(long cPtr, boolean cMemoryOwn) {
    // The address is converted to the base type before reaching IGraphicData, while this class
    // keeps the original.
    super(meetingsdkJNI.IWatermarkContent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWatermarkContent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String Content() {
    return meetingsdkJNI.IWatermarkContent_Content(swigCPtr, this);
  }

  /**
   * Trace for an owned object: the watermark-level free clears swigCMemOwn, a field shared with
   * the base. super.delete then finds it false and only zeroes the base address, so the object is
   * never freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IWatermarkContent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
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
    meetingsdkJNI.IWatermarkContent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IWatermarkContent_change_ownership(this, swigCPtr, true);
  }

  public IWatermarkContent() {
    this(meetingsdkJNI.new_IWatermarkContent(), true);
    meetingsdkJNI.IWatermarkContent_director_connect(this, swigCPtr, true, true);
  }

}

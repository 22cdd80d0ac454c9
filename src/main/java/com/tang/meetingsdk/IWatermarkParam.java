/*
 * A wrapper for native watermark layout and style settings that extends IGraphicData. Each getter
 * reads its value from the native object on every call, and nothing is cached in Java. The object
 * holds two addresses, its own and the base's upcast one. delete releases this level first and
 * then the base.
 */
package com.tang.meetingsdk;

public class IWatermarkParam extends IGraphicData {
  /**
   * This is distinct from the private address held by the base class. The base receives the upcast
   * address.
   */
  private transient long swigCPtr;

  protected IWatermarkParam(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IWatermarkParam_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWatermarkParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public float Angle() {
    return meetingsdkJNI.IWatermarkParam_Angle(swigCPtr, this);
  }

  public long Color() {
    // Returns the raw long from native code without any conversion.
    return meetingsdkJNI.IWatermarkParam_Color(swigCPtr, this);
  }

  public long ColumnSpace() {
    return meetingsdkJNI.IWatermarkParam_ColumnSpace(swigCPtr, this);
  }

  public String FontName() {
    return meetingsdkJNI.IWatermarkParam_FontName(swigCPtr, this);
  }

  public long FontSize() {
    return meetingsdkJNI.IWatermarkParam_FontSize(swigCPtr, this);
  }

  public long LineSpace() {
    return meetingsdkJNI.IWatermarkParam_LineSpace(swigCPtr, this);
  }

  /**
   * The native object is freed at most once. This level clears the shared swigCMemOwn before
   * freeing, so super.delete afterwards only zeroes the base address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IWatermarkParam(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete zeroes both addresses and frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IWatermarkParam_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IWatermarkParam_change_ownership(this, swigCPtr, true);
  }

  public IWatermarkParam() {
    // Creates an owned native parameter object and connects this Java object so native code can
    // call into it.
    this(meetingsdkJNI.new_IWatermarkParam(), true);
    meetingsdkJNI.IWatermarkParam_director_connect(this, swigCPtr, true, true);
  }

}

// Stands in for the SWIG proxy of the native meeting engine's free-pen figure (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IAddGraphicGraphicData extends IAddGraphicData {
  private transient long swigCPtr;

  protected IAddGraphicGraphicData(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public long PenColor() {
    return meetingsdkJNI.IAddGraphicGraphicData_PenColor(swigCPtr, this);
  }

  public long PenStyle() {
    return meetingsdkJNI.IAddGraphicGraphicData_PenStyle(swigCPtr, this);
  }

  public long PenWidth() {
    return meetingsdkJNI.IAddGraphicGraphicData_PenWidth(swigCPtr, this);
  }

  public long PointCount() {
    return meetingsdkJNI.IAddGraphicGraphicData_PointCount(swigCPtr, this);
  }

  public void GetPoint(long index, SWIGTYPE_p_short x, SWIGTYPE_p_short y) {
    meetingsdkJNI.IAddGraphicGraphicData_GetPoint(swigCPtr, this, index, SWIGTYPE_p_short.getCPtr(x), SWIGTYPE_p_short.getCPtr(y));
  }
}

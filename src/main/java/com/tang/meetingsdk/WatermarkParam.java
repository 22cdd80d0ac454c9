/*
 * Wraps a native watermark parameter structure. Each getter and setter reads or writes one field
 * of the native object through meetingsdkJNI, so no values are stored on the Java side. The
 * no-argument constructor allocates a native object that this wrapper owns. delete() releases it,
 * and finalize calls delete() when the garbage collector reaches the object.
 */
package com.tang.meetingsdk;

public class WatermarkParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WatermarkParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WatermarkParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete() swigCPtr is 0, so no getter or setter should be called afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_WatermarkParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters write straight through to the native field, so there is nothing to flush, and any
   * other wrapper of the same pointer sees the change.
   */
  public void setM_uLineSpace(long value) {
    meetingsdkJNI.WatermarkParam_m_uLineSpace_set(swigCPtr, this, value);
  }

  public long getM_uLineSpace() {
    return meetingsdkJNI.WatermarkParam_m_uLineSpace_get(swigCPtr, this);
  }

  public void setM_uColumnSpace(long value) {
    meetingsdkJNI.WatermarkParam_m_uColumnSpace_set(swigCPtr, this, value);
  }

  public long getM_uColumnSpace() {
    return meetingsdkJNI.WatermarkParam_m_uColumnSpace_get(swigCPtr, this);
  }

  public void setM_uColor(long value) {
    meetingsdkJNI.WatermarkParam_m_uColor_set(swigCPtr, this, value);
  }

  public long getM_uColor() {
    return meetingsdkJNI.WatermarkParam_m_uColor_get(swigCPtr, this);
  }

  public void setM_uFontSize(long value) {
    meetingsdkJNI.WatermarkParam_m_uFontSize_set(swigCPtr, this, value);
  }

  public long getM_uFontSize() {
    return meetingsdkJNI.WatermarkParam_m_uFontSize_get(swigCPtr, this);
  }

  public void setM_fAngle(float value) {
    meetingsdkJNI.WatermarkParam_m_fAngle_set(swigCPtr, this, value);
  }

  public float getM_fAngle() {
    return meetingsdkJNI.WatermarkParam_m_fAngle_get(swigCPtr, this);
  }

  public void setM_strFontName(String value) {
    meetingsdkJNI.WatermarkParam_m_strFontName_set(swigCPtr, this, value);
  }

  public String getM_strFontName() {
    return meetingsdkJNI.WatermarkParam_m_strFontName_get(swigCPtr, this);
  }

  public WatermarkParam() {
    this(meetingsdkJNI.new_WatermarkParam(), true);
  }

}

/*
 * Java handle to a native color that exposes each channel as a short and the whole color as one
 * long through getABGR and setABGR, with native ownership handled by delete and finalize.
 */
package com.tang.meetingsdk;

public class Color {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls a native method of the record rather than a field accessor, so native code produces the
   * packed long.
   */
  public long getABGR() {
    return meetingsdkJNI.Color_getABGR(swigCPtr, this);
  }

  public short getM_uAlpha() {
    return meetingsdkJNI.Color_m_uAlpha_get(swigCPtr, this);
  }

  public short getM_uBlue() {
    return meetingsdkJNI.Color_m_uBlue_get(swigCPtr, this);
  }

  public short getM_uGreen() {
    return meetingsdkJNI.Color_m_uGreen_get(swigCPtr, this);
  }

  public short getM_uRed() {
    return meetingsdkJNI.Color_m_uRed_get(swigCPtr, this);
  }

  /**
   * Sets the whole color in one native call instead of four per-channel setters.
   */
  public void setABGR(long value) {
    meetingsdkJNI.Color_setABGR(swigCPtr, this, value);
  }

  public void setM_uAlpha(short value) {
    meetingsdkJNI.Color_m_uAlpha_set(swigCPtr, this, value);
  }

  public void setM_uBlue(short value) {
    meetingsdkJNI.Color_m_uBlue_set(swigCPtr, this, value);
  }

  public void setM_uGreen(short value) {
    meetingsdkJNI.Color_m_uGreen_set(swigCPtr, this, value);
  }

  public void setM_uRed(short value) {
    meetingsdkJNI.Color_m_uRed_set(swigCPtr, this, value);
  }

  /**
   * Creates a native color owned by this object.
   */
  public Color() {
    this(meetingsdkJNI.new_Color(), true);
  }

}

/*
 * Wraps a native variant record that has one field per kind of value: a boolean, int, long and
 * BigInteger integer fields, float and double fields, a string, an untyped pointer, and an int tag
 * m_vt. Each getter and setter reads or writes one field through meetingsdkJNI, using the pointer
 * held in swigCPtr. No setter touches m_vt, so the tag changes only through setM_vt. The
 * no-argument constructor allocates an owned record that delete or finalize frees once.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class VariantValue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VariantValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VariantValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Turning ownership off before the native free keeps repeated calls harmless. Zeroing swigCPtr
   * afterwards means later accessors pass a zero pointer to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VariantValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public boolean getM_bVal() {
    return meetingsdkJNI.VariantValue_m_bVal_get(swigCPtr, this);
  }

  public int getM_i4Val() {
    return meetingsdkJNI.VariantValue_m_i4Val_get(swigCPtr, this);
  }

  public long getM_i8Val() {
    return meetingsdkJNI.VariantValue_m_i8Val_get(swigCPtr, this);
  }

  /**
   * A zero pointer becomes null. A nonzero one is wrapped with false, which marks the wrapper as
   * not owning the pointed-to memory under this class's convention.
   */
  public SWIGTYPE_p_void getM_pSetVal() {
    long cPtr = meetingsdkJNI.VariantValue_m_pSetVal_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public float getM_r4Val() {
    return meetingsdkJNI.VariantValue_m_r4Val_get(swigCPtr, this);
  }

  public double getM_r8Val() {
    return meetingsdkJNI.VariantValue_m_r8Val_get(swigCPtr, this);
  }

  public String getM_strVal() {
    return meetingsdkJNI.VariantValue_m_strVal_get(swigCPtr, this);
  }

  public long getM_ui4Val() {
    return meetingsdkJNI.VariantValue_m_ui4Val_get(swigCPtr, this);
  }

  public BigInteger getM_ui8Val() {
    return meetingsdkJNI.VariantValue_m_ui8Val_get(swigCPtr, this);
  }

  /**
   * The tag goes across as a plain int in both directions. Nothing here checks that it names one
   * of the VariantType constants.
   */
  public int getM_vt() {
    return meetingsdkJNI.VariantValue_m_vt_get(swigCPtr, this);
  }

  public void setM_bVal(boolean value) {
    meetingsdkJNI.VariantValue_m_bVal_set(swigCPtr, this, value);
  }

  public void setM_i4Val(int value) {
    meetingsdkJNI.VariantValue_m_i4Val_set(swigCPtr, this, value);
  }

  public void setM_i8Val(long value) {
    meetingsdkJNI.VariantValue_m_i8Val_set(swigCPtr, this, value);
  }

  public void setM_pSetVal(SWIGTYPE_p_void value) {
    meetingsdkJNI.VariantValue_m_pSetVal_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public void setM_r4Val(float value) {
    meetingsdkJNI.VariantValue_m_r4Val_set(swigCPtr, this, value);
  }

  public void setM_r8Val(double value) {
    meetingsdkJNI.VariantValue_m_r8Val_set(swigCPtr, this, value);
  }

  public void setM_strVal(String value) {
    meetingsdkJNI.VariantValue_m_strVal_set(swigCPtr, this, value);
  }

  public void setM_ui4Val(long value) {
    meetingsdkJNI.VariantValue_m_ui4Val_set(swigCPtr, this, value);
  }

  public void setM_ui8Val(BigInteger value) {
    meetingsdkJNI.VariantValue_m_ui8Val_set(swigCPtr, this, value);
  }

  public void setM_vt(int value) {
    meetingsdkJNI.VariantValue_m_vt_set(swigCPtr, this, value);
  }

  public VariantValue() {
    this(meetingsdkJNI.new_VariantValue(), true);
  }

}

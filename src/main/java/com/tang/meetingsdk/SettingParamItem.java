/*
 * Java view of a native settings record with a numeric ID and a string value. Each getter and
 * setter forwards to JNI with the stored address; delete, called directly or from finalize, frees
 * the native record only when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class SettingParamItem {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record; the public constructor sets it, while
   * SettingParamItemVector.Get passes false.
   */
  protected transient boolean swigCMemOwn;

  protected SettingParamItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SettingParamItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free and zeroing the address after make a second call, or
   * a later finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_SettingParamItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_uParamID(long value) {
    meetingsdkJNI.SettingParamItem_m_uParamID_set(swigCPtr, this, value);
  }

  public long getM_uParamID() {
    return meetingsdkJNI.SettingParamItem_m_uParamID_get(swigCPtr, this);
  }

  public void setM_strParamValue(String value) {
    meetingsdkJNI.SettingParamItem_m_strParamValue_set(swigCPtr, this, value);
  }

  public String getM_strParamValue() {
    return meetingsdkJNI.SettingParamItem_m_strParamValue_get(swigCPtr, this);
  }

  public SettingParamItem() {
    this(meetingsdkJNI.new_SettingParamItem(), true);
  }

}

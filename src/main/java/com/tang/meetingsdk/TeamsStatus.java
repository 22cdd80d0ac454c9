/*
 * Wraps a native status record holding an operator id, two timestamp strings and a TeamsState,
 * with each accessor passing the stored pointer to meetingsdkJNI to read or write one field. An
 * instance made with the public constructor owns the native record and frees it in delete, or in
 * finalize if delete was never called.
 */
package com.tang.meetingsdk;

public class TeamsStatus {
  /**
   * Native address of the record, set to zero by delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamsStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamsStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record at most once: ownership is cleared before the native delete, and the
   * pointer is zeroed whether or not this object owned it, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamsStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setM_uOperatorId(long value) {
    meetingsdkJNI.TeamsStatus_m_uOperatorId_set(swigCPtr, this, value);
  }

  public long getM_uOperatorId() {
    return meetingsdkJNI.TeamsStatus_m_uOperatorId_get(swigCPtr, this);
  }

  public void setM_strTimeStamp(String value) {
    meetingsdkJNI.TeamsStatus_m_strTimeStamp_set(swigCPtr, this, value);
  }

  public String getM_strTimeStamp() {
    return meetingsdkJNI.TeamsStatus_m_strTimeStamp_get(swigCPtr, this);
  }

  /**
   * Sends the constant's integer code; a null value throws NullPointerException before any native
   * call.
   */
  public void setM_status(TeamsState value) {
    meetingsdkJNI.TeamsStatus_m_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Decodes through TeamsState.swigToEnum, which throws IllegalArgumentException if the stored
   * code matches none of the three constants.
   */
  public TeamsState getM_status() {
    return TeamsState.swigToEnum(meetingsdkJNI.TeamsStatus_m_status_get(swigCPtr, this));
  }

  public void setM_strTimeStampWs(String value) {
    meetingsdkJNI.TeamsStatus_m_strTimeStampWs_set(swigCPtr, this, value);
  }

  public String getM_strTimeStampWs() {
    return meetingsdkJNI.TeamsStatus_m_strTimeStampWs_get(swigCPtr, this);
  }

  public TeamsStatus() {
    this(meetingsdkJNI.new_TeamsStatus(), true);
  }

}

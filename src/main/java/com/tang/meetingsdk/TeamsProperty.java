/*
 * Wraps a native record, reached by handle through meetingsdkJNI, with m_teamsNumber, a
 * TeamsSettings block and a TeamsType. The type is carried as an int: TeamsType.swigToEnum
 * converts it on read, and swigValue converts it on write.
 */
package com.tang.meetingsdk;

public class TeamsProperty {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamsProperty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamsProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamsProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getM_teamsNumber() {
    return meetingsdkJNI.TeamsProperty_m_teamsNumber_get(swigCPtr, this);
  }

  /**
   * Returns null for a zero handle; otherwise a non-owning TeamsSettings, so releasing it does not
   * free the settings.
   */
  public TeamsSettings getM_teamsSetting() {
    long cPtr = meetingsdkJNI.TeamsProperty_m_teamsSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TeamsSettings(cPtr, false);
  }

  public TeamsType getM_teamsType() {
    return TeamsType.swigToEnum(meetingsdkJNI.TeamsProperty_m_teamsType_get(swigCPtr, this));
  }

  public void setM_teamsNumber(long value) {
    meetingsdkJNI.TeamsProperty_m_teamsNumber_set(swigCPtr, this, value);
  }

  public void setM_teamsSetting(TeamsSettings value) {
    meetingsdkJNI.TeamsProperty_m_teamsSetting_set(swigCPtr, this, TeamsSettings.getCPtr(value), value);
  }

  /**
   * A null value throws NullPointerException at value.swigValue() before any native call.
   */
  public void setM_teamsType(TeamsType value) {
    meetingsdkJNI.TeamsProperty_m_teamsType_set(swigCPtr, this, value.swigValue());
  }

  public TeamsProperty() {
    this(meetingsdkJNI.new_TeamsProperty(), true);
  }

}

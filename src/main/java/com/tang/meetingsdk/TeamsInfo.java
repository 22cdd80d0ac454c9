/*
 * Wraps a native record, reached by handle, that holds a vector of TeamInfo and one TeamsProperty.
 * Getters return non-owning wrappers of the handles meetingsdkJNI gives back, or null for a zero
 * handle. Setters pass the new value's handle to meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class TeamsInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_std__vectorT_TeamInfo_t getM_teamsInfo() {
    long cPtr = meetingsdkJNI.TeamsInfo_m_teamsInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_TeamInfo_t(cPtr, false);
  }

  public TeamsProperty getM_teamsProperty() {
    long cPtr = meetingsdkJNI.TeamsInfo_m_teamsProperty_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TeamsProperty(cPtr, false);
  }

  public void setM_teamsInfo(SWIGTYPE_p_std__vectorT_TeamInfo_t value) {
    meetingsdkJNI.TeamsInfo_m_teamsInfo_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_TeamInfo_t.getCPtr(value));
  }

  /**
   * A null value is sent as handle 0, since TeamsProperty.getCPtr maps null to 0.
   */
  public void setM_teamsProperty(TeamsProperty value) {
    meetingsdkJNI.TeamsInfo_m_teamsProperty_set(swigCPtr, this, TeamsProperty.getCPtr(value), value);
  }

  /**
   * Creates and owns a new record, freed by delete or finalize.
   */
  public TeamsInfo() {
    this(meetingsdkJNI.new_TeamsInfo(), true);
  }

}

/*
 * Carries CPU figures (app and system usage, frequency, core count and model string) as fields
 * reached through meetingsdkJNI by a long handle. Each getter and setter passes both the handle
 * and this object.
 */
package com.tang.meetingsdk;

public class CpuStatisticInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete() will call meetingsdkJNI.delete_CpuStatisticInfo; wrappers
   * built with false only forget the handle.
   */
  protected CpuStatisticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so callers can pass a missing object as a zero handle.
   */
  protected static long getCPtr(CpuStatisticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After this runs swigCPtr is 0, so any later getter or setter call passes a zero handle to
   * meetingsdkJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_CpuStatisticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public float get_fAppCpuUsage() {
    return meetingsdkJNI.CpuStatisticInfo__fAppCpuUsage_get(swigCPtr, this);
  }

  public float get_fFrequency() {
    return meetingsdkJNI.CpuStatisticInfo__fFrequency_get(swigCPtr, this);
  }

  public float get_fSysCpuUsage() {
    return meetingsdkJNI.CpuStatisticInfo__fSysCpuUsage_get(swigCPtr, this);
  }

  public int get_nCoreCount() {
    return meetingsdkJNI.CpuStatisticInfo__nCoreCount_get(swigCPtr, this);
  }

  public String get_strCpuModel() {
    return meetingsdkJNI.CpuStatisticInfo__strCpuModel_get(swigCPtr, this);
  }

  public void set_fAppCpuUsage(float value) {
    meetingsdkJNI.CpuStatisticInfo__fAppCpuUsage_set(swigCPtr, this, value);
  }

  public void set_fFrequency(float value) {
    meetingsdkJNI.CpuStatisticInfo__fFrequency_set(swigCPtr, this, value);
  }

  public void set_fSysCpuUsage(float value) {
    meetingsdkJNI.CpuStatisticInfo__fSysCpuUsage_set(swigCPtr, this, value);
  }

  public void set_nCoreCount(int value) {
    meetingsdkJNI.CpuStatisticInfo__nCoreCount_set(swigCPtr, this, value);
  }

  public void set_strCpuModel(String value) {
    meetingsdkJNI.CpuStatisticInfo__strCpuModel_set(swigCPtr, this, value);
  }

  public CpuStatisticInfo() {
    this(meetingsdkJNI.new_CpuStatisticInfo(), true);
  }

}

/*
 * Holds three double-valued memory statistics in a native record that Java reads and writes
 * through meetingsdkJNI getters and setters, with no Java-side copy. The public constructor
 * creates an owned record that delete or finalize frees once. A wrapper built with ownership false
 * only references memory held elsewhere.
 */
package com.tang.meetingsdk;

public class MemoryStatisticInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MemoryStatisticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MemoryStatisticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized, so a call from finalize and an explicit call cannot both free the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_MemoryStatisticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The value is stored unchanged in the native field; Java checks no range.
   */
  public void set_dMemroySize(double value) {
    meetingsdkJNI.MemoryStatisticInfo__dMemroySize_set(swigCPtr, this, value);
  }

  public double get_dMemroySize() {
    return meetingsdkJNI.MemoryStatisticInfo__dMemroySize_get(swigCPtr, this);
  }

  public void set_dTotalMemoryUsage(double value) {
    meetingsdkJNI.MemoryStatisticInfo__dTotalMemoryUsage_set(swigCPtr, this, value);
  }

  public double get_dTotalMemoryUsage() {
    return meetingsdkJNI.MemoryStatisticInfo__dTotalMemoryUsage_get(swigCPtr, this);
  }

  public void set_dAppMemroyUsage(double value) {
    meetingsdkJNI.MemoryStatisticInfo__dAppMemroyUsage_set(swigCPtr, this, value);
  }

  public double get_dAppMemroyUsage() {
    return meetingsdkJNI.MemoryStatisticInfo__dAppMemroyUsage_get(swigCPtr, this);
  }

  public MemoryStatisticInfo() {
    this(meetingsdkJNI.new_MemoryStatisticInfo(), true);
  }

}

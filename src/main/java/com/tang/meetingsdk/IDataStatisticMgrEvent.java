/*
 * Wraps a listener for the statistics manager that has no callbacks visible in Java. It only
 * creates, connects and releases its native counterpart, and it is registered through
 * IDataStatisticMgr.SetEvent.
 */
package com.tang.meetingsdk;

public class IDataStatisticMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IDataStatisticMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDataStatisticMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IDataStatisticMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership before delete, so only the handle is cleared and native memory stays
   * allocated.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IDataStatisticMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IDataStatisticMgrEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * The connect call needs the handle stored by this(...), so it must come second.
   */
  public IDataStatisticMgrEvent() {
    this(meetingsdkJNI.new_IDataStatisticMgrEvent(), true);
    meetingsdkJNI.IDataStatisticMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}

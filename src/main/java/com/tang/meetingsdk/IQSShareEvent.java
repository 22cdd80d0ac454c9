/*
 * Extends IQSStreamEvent with one native share callback, OnRobShareStatus, which forwards its
 * result code together with swigCPtr. Ownership state lives in the parent's swigCMemOwn flag.
 * delete() releases this level's native peer before calling the parent's delete().
 */
package com.tang.meetingsdk;

public class IQSShareEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  protected IQSShareEvent(long cPtr, boolean cMemoryOwn) {
    // The parent is built from the upcast address, while this class keeps the original cPtr.
    super(meetingsdkJNI.IQSShareEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSShareEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag stops super.delete() from freeing the same object again.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSShareEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void OnRobShareStatus(long nRobResult) {
    meetingsdkJNI.IQSShareEvent_OnRobShareStatus(swigCPtr, this, nRobResult);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSShareEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSShareEvent_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IQSShareEvent() {
    this(meetingsdkJNI.new_IQSShareEvent(), true);
    // Registers this object as a director so the native side can call an overridden
    // OnRobShareStatus.
    meetingsdkJNI.IQSShareEvent_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Base callback object for stream-added and stream-removed notifications, which IQSShareEvent
 * extends. Enum arguments are sent as their swigValue integers together with the stream id.
 * Removal also passes two reason codes. The ownership flag and teardown order match the other
 * wrappers.
 */
package com.tang.meetingsdk;

public class IQSStreamEvent {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses such as IQSShareEvent can clear it during their own delete().
   */
  protected transient boolean swigCMemOwn;

  protected IQSStreamEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Once the flag is false, a repeated delete() only zeroes the pointer.
        meetingsdkJNI.delete_IQSStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnStreamAdded(QSStreamType eStreamType, long ulStreamId) {
    meetingsdkJNI.IQSStreamEvent_OnStreamAdded(swigCPtr, this, eStreamType.swigValue(), ulStreamId);
  }

  public void OnStreamRemoved(QSStreamType eStreamType, long ulStreamId, long nEndReason, long ulInnerDestroyReason) {
    // nEndReason and ulInnerDestroyReason are forwarded unchanged as longs alongside the stream
    // type value.
    meetingsdkJNI.IQSStreamEvent_OnStreamRemoved(swigCPtr, this, eStreamType.swigValue(), ulStreamId, nEndReason, ulInnerDestroyReason);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStreamEvent_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership is dropped first, so the native peer is not freed here.
    delete();
  }

  public IQSStreamEvent() {
    this(meetingsdkJNI.new_IQSStreamEvent(), true);
    // Runs after swigCPtr is set by the delegated constructor, so the director is bound to the new
    // peer.
    meetingsdkJNI.IQSStreamEvent_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Java peer of a native whiteboard event object, built on the comment event wrapper. It carries
 * notices that whiteboard instances were added, removed or had their attributes updated. The On*
 * methods forward to native code. The public constructor connects a director, so native callers
 * reach Java overrides of these methods. This class keeps the native pointer and the superclass
 * keeps its upcast form.
 */
package com.tang.meetingsdk;

public class IQSWhiteboardStreamEvent extends IQSCommentEvent {
  private transient long swigCPtr;

  protected IQSWhiteboardStreamEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSWhiteboardStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSWhiteboardStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnWhiteBoardInstanceAttributeUpdated(long instanceID, String attributes) {
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteBoardInstanceAttributeUpdated(swigCPtr, this, instanceID, attributes);
  }

  public void OnWhiteboardInstanceAdded(long instanceID, long count, long userID, long pageIndex, IComment comment) {
    // The IComment is passed as both its native address and the object; a null comment gives a
    // zero address.
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(swigCPtr, this, instanceID, count, userID, pageIndex, IComment.getCPtr(comment), comment);
  }

  public void OnWhiteboardInstanceRemoved(long instanceID, long count, long userID) {
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(swigCPtr, this, instanceID, count, userID);
  }

  public void OnWhiteboardWithAttributeInstanceAdded(long instanceID, long count, long userID, long pageIndex, String attributes, IComment comment) {
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteboardWithAttributeInstanceAdded(swigCPtr, this, instanceID, count, userID, pageIndex, attributes, IComment.getCPtr(comment), comment);
  }

  public synchronized void delete() {
    // The native object is freed only when owned, and the pointer is then zeroed, so repeated
    // calls, including from finalize, skip native work.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSWhiteboardStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Java stops owning the native object, so neither delete nor finalize will free it after this.
    swigCMemOwn = false;
    meetingsdkJNI.IQSWhiteboardStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSWhiteboardStreamEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSWhiteboardStreamEvent() {
    this(meetingsdkJNI.new_IQSWhiteboardStreamEvent(), true);
    meetingsdkJNI.IQSWhiteboardStreamEvent_director_connect(this, swigCPtr, true, true);
  }

}

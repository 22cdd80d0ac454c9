/*
 * Java handle to a native breakout-room status record that holds a discussion state, an operator
 * id and a timestamp, using the same owned-pointer and delete scheme as the other wrappers.
 */
package com.tang.meetingsdk;

public class BreakoutRoomsStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BreakoutRoomsStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BreakoutRoomsStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomsStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BreakoutRoomsDiscussionState getDiscussionState() {
    // Converts the native int through swigToEnum, so a code with no matching constant throws
    // IllegalArgumentException.
    return BreakoutRoomsDiscussionState.swigToEnum(meetingsdkJNI.BreakoutRoomsStatus_discussionState_get(swigCPtr, this));
  }

  public long getOperatorId() {
    return meetingsdkJNI.BreakoutRoomsStatus_operatorId_get(swigCPtr, this);
  }

  /**
   * The timestamp crosses as a BigInteger, which can hold values beyond the range of a signed
   * long.
   */
  public java.math.BigInteger getTimeStamp() {
    return meetingsdkJNI.BreakoutRoomsStatus_timeStamp_get(swigCPtr, this);
  }

  public void setDiscussionState(BreakoutRoomsDiscussionState value) {
    // A null state throws NullPointerException here, before any native call.
    meetingsdkJNI.BreakoutRoomsStatus_discussionState_set(swigCPtr, this, value.swigValue());
  }

  public void setOperatorId(long value) {
    meetingsdkJNI.BreakoutRoomsStatus_operatorId_set(swigCPtr, this, value);
  }

  public void setTimeStamp(java.math.BigInteger value) {
    meetingsdkJNI.BreakoutRoomsStatus_timeStamp_set(swigCPtr, this, value);
  }

  public BreakoutRoomsStatus() {
    this(meetingsdkJNI.new_BreakoutRoomsStatus(), true);
  }

}

/*
 * Holds a native statistics listener object and frees it in delete when owned. It defines no
 * callbacks, and its public constructor allocates without any director connection.
 */
package com.tang.meetingsdk;

public class IQSDataStatisticServiceEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDataStatisticServiceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDataStatisticServiceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDataStatisticServiceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public IQSDataStatisticServiceEvent() {
    this(meetingsdkJNI.new_IQSDataStatisticServiceEvent(), true);
  }

}

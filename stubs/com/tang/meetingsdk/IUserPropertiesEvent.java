// Stands in for the SWIG proxy of the native meeting engine's IUserPropertiesEvent (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IUserPropertiesEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUserPropertiesEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUserPropertiesEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IUserPropertiesEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long Count() {
    return meetingsdkJNI.IUserPropertiesEvent_Count(swigCPtr, this);
  }

  public UserPropertiesInfo GetAt(long index) {
    long cPtr = meetingsdkJNI.IUserPropertiesEvent_GetAt(swigCPtr, this, index);
    return (cPtr == 0) ? null : new UserPropertiesInfo(cPtr, false);
  }

}

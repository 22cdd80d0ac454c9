// Stands in for the SWIG proxy of the native meeting engine's IQSTeamService (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IQSTeamService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSTeamService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSTeamService obj) {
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
        meetingsdkJNI.delete_IQSTeamService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}

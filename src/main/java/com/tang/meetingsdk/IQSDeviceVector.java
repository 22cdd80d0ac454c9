/*
 * Holds a native list of devices that is read through Count and GetAt; instances come only from
 * the protected constructor, for example from IQSDeviceService.GetDeviceList with ownership false.
 */
package com.tang.meetingsdk;

public class IQSDeviceVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IQSDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IQSDeviceVector_Count(swigCPtr, this);
  }

  /**
   * Changes neither swigCPtr nor swigCMemOwn, so delete still acts on the same pointer afterwards.
   */
  public void Destroy() {
    meetingsdkJNI.IQSDeviceVector_Destroy(swigCPtr, this);
  }

  /**
   * Each element is wrapped with ownership false, and a 0 pointer from native code gives null.
   */
  public IQSDevice GetAt(long index) {
    long cPtr = meetingsdkJNI.IQSDeviceVector_GetAt(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IQSDevice(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDeviceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void finalize() {
    delete();
  }

}

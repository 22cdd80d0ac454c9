/*
 * Wraps a native shape-graphic record by pointer, exposes its JSON payload as a string through
 * meetingsdkJNI, and frees native memory on delete only while it owns that memory.
 */
package com.tang.meetingsdk;

public class IAddShapeGraphicData extends IAddGraphicData {
  private transient long swigCPtr;

  protected IAddShapeGraphicData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IAddShapeGraphicData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddShapeGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String JSONData() {
    return meetingsdkJNI.IAddShapeGraphicData_JSONData(swigCPtr, this);
  }

  /**
   * The pointer is zeroed before the parent's delete runs, so a second call makes no native free
   * here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAddShapeGraphicData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

}

/*
 * Wraps a native pen-color object that extends IGraphicData. The base class keeps the upcast
 * address and this class keeps the derived one, which Color() reads through. delete() frees the
 * derived object if it is owned and then runs the base cleanup.
 */
package com.tang.meetingsdk;

public class IPenColorData extends IGraphicData {
  private transient long swigCPtr;
  
  protected IPenColorData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IPenColorData_SWIGUpcast(cPtr), cMemoryOwn);
    // Stores the derived address separately, because the one passed to super is the upcast
    // address.
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IPenColorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Color() {
    return meetingsdkJNI.IPenColorData_Color(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IPenColorData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reaches this class's delete(), so garbage collection frees the object at the derived layer
   * before the base cleanup runs.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so delete() zeroes the pointers without freeing anything.
   */
  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IPenColorData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IPenColorData_change_ownership(this, swigCPtr, true);
  }

  public IPenColorData() {
    this(meetingsdkJNI.new_IPenColorData(), true);
    meetingsdkJNI.IPenColorData_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

/*
 * Wraps a native pen-width object that extends IGraphicData. The base class keeps the upcast
 * address and this class the derived one, which Width() reads as a short. delete() frees the
 * derived object if it is owned and then calls the base delete().
 */
package com.tang.meetingsdk;

public class IPenWidthData extends IGraphicData {
  private transient long swigCPtr;
  
  protected IPenWidthData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IPenWidthData_SWIGUpcast(cPtr), cMemoryOwn);
    // Keeps the derived address, since super was given the upcast one.
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IPenWidthData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public short Width() {
    return meetingsdkJNI.IPenWidthData_Width(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IPenWidthData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not this layer freed anything, with the shared ownership flag already
    // cleared if it did.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership so the delete() that follows leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IPenWidthData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IPenWidthData_change_ownership(this, swigCPtr, true);
  }

  public IPenWidthData() {
    this(meetingsdkJNI.new_IPenWidthData(), true);
    meetingsdkJNI.IPenWidthData_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

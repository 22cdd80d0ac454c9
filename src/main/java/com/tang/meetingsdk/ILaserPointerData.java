/*
 * Wraps a native laser pointer graphic that is also an IGraphicData. The constructor gives the
 * superclass an upcast address and keeps its own address in swigCPtr for the laser pointer calls.
 * delete clears this class's pointer and then calls super.delete, so the base wrapper's pointer is
 * cleared as well.
 */
package com.tang.meetingsdk;

public class ILaserPointerData extends IGraphicData {
   private transient long swigCPtr;

  protected ILaserPointerData(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by ILaserPointerData_SWIGUpcast, while this class
    // keeps the original, and both use the one inherited swigCMemOwn flag.
    super(meetingsdkJNI.ILaserPointerData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserPointerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GraphicID() {
    return meetingsdkJNI.ILaserPointerData_GraphicID(swigCPtr, this);
  }

  public int PageID() {
    return meetingsdkJNI.ILaserPointerData_PageID(swigCPtr, this);
  }

  /**
   * Results are written into the two caller-supplied unsigned short buffers, and nothing is
   * returned.
   */
  public void Point(SWIGTYPE_p_unsigned_short outPointXArray, SWIGTYPE_p_unsigned_short outPointYArray) {
    meetingsdkJNI.ILaserPointerData_Point(swigCPtr, this, SWIGTYPE_p_unsigned_short.getCPtr(outPointXArray), SWIGTYPE_p_unsigned_short.getCPtr(outPointYArray));
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ILaserPointerData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // super.delete runs even when swigCPtr was already 0. Because the shared swigCMemOwn was set
    // to false above, the base delete only zeroes its own pointer and does not free the object a
    // second time.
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
    swigCMemOwn = false;
    meetingsdkJNI.ILaserPointerData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ILaserPointerData_change_ownership(this, swigCPtr, true);
  }

  public ILaserPointerData() {
    this(meetingsdkJNI.new_ILaserPointerData(), true);
    meetingsdkJNI.ILaserPointerData_director_connect(this, swigCPtr, true, true);
  }

}

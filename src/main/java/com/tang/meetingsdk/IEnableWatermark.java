/*
 * A subtype of graphic data that adds Enable. It keeps its own handle, while the parent
 * IGraphicData receives the upcast handle of the same native object.
 */
package com.tang.meetingsdk;

public class IEnableWatermark extends IGraphicData {
  /**
   * The handle typed as this subclass. It is kept separately because the parent was given the
   * upcast address from IEnableWatermark_SWIGUpcast.
   */
  private transient long swigCPtr;

  protected IEnableWatermark(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IEnableWatermark_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEnableWatermark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean Enable() {
    return meetingsdkJNI.IEnableWatermark_Enable(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IEnableWatermark(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is inherited and already cleared at this point, so the parent's delete runs with
    // ownership false.
    super.delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IEnableWatermark_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IEnableWatermark_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates an owned native object through the subclass constructor, then connects it to this Java
   * instance.
   */
  public IEnableWatermark() {
    this(meetingsdkJNI.new_IEnableWatermark(), true);
    meetingsdkJNI.IEnableWatermark_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Wraps a native screen-capture settings record: frame rate, control, border, cursor and
 * capture-mode fields are each read and written through a pair of meetingsdkJNI calls on the held
 * pointer. The mode crosses as an int via DesktopShotMode, and the no-argument constructor creates
 * a record this wrapper owns and later frees in delete.
 */
package com.tang.meetingsdk;

public class DesktopScreenShotParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DesktopScreenShotParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DesktopScreenShotParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls are harmless: the first clears ownership and zeroes the pointer, and later ones
   * see 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_DesktopScreenShotParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUFrameRate(long value) {
    meetingsdkJNI.DesktopScreenShotParam_uFrameRate_set(swigCPtr, this, value);
  }

  public long getUFrameRate() {
    return meetingsdkJNI.DesktopScreenShotParam_uFrameRate_get(swigCPtr, this);
  }

  public void setIsControl(boolean value) {
    meetingsdkJNI.DesktopScreenShotParam_isControl_set(swigCPtr, this, value);
  }

  public boolean getIsControl() {
    return meetingsdkJNI.DesktopScreenShotParam_isControl_get(swigCPtr, this);
  }

  public void setBShowBorder(boolean value) {
    meetingsdkJNI.DesktopScreenShotParam_bShowBorder_set(swigCPtr, this, value);
  }

  public boolean getBShowBorder() {
    return meetingsdkJNI.DesktopScreenShotParam_bShowBorder_get(swigCPtr, this);
  }

  public void setBDrawCursor(boolean value) {
    meetingsdkJNI.DesktopScreenShotParam_bDrawCursor_set(swigCPtr, this, value);
  }

  public boolean getBDrawCursor() {
    return meetingsdkJNI.DesktopScreenShotParam_bDrawCursor_get(swigCPtr, this);
  }

  public void setUMode(DesktopShotMode value) {
    // A null mode throws NullPointerException before reaching native, since swigValue() is called
    // on it.
    meetingsdkJNI.DesktopScreenShotParam_uMode_set(swigCPtr, this, value.swigValue());
  }

  public DesktopShotMode getUMode() {
    // An int that no DesktopShotMode constant carries makes swigToEnum throw
    // IllegalArgumentException.
    return DesktopShotMode.swigToEnum(meetingsdkJNI.DesktopScreenShotParam_uMode_get(swigCPtr, this));
  }

  public DesktopScreenShotParam() {
    this(meetingsdkJNI.new_DesktopScreenShotParam(), true);
  }

}

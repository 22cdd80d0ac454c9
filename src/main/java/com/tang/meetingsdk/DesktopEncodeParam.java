/*
 * Wraps a native desktop-encoding settings record behind a long pointer, so each getter and setter
 * forwards to a meetingsdkJNI call that reads or writes one field of that record. The pointer and
 * the ownership flag together decide cleanup: delete frees the native record only when this
 * wrapper owns it, and finalize calls delete as a fallback. Enum-like fields cross the boundary as
 * ints, converted with swigValue and swigToEnum. The nested EncodeLayer constants take their ints
 * from native getters when the class loads.
 */
package com.tang.meetingsdk;

public class DesktopEncodeParam {
  /**
   * Address of the native record; 0 means none or already released, and getCPtr also yields 0 for
   * a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * When cMemoryOwn is true, delete will free the record; wrappers built by a parent's getter pass
   * false, so they never free it.
   */
  protected DesktopEncodeParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DesktopEncodeParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: the ownership flag is cleared before the native free and the
   * pointer is zeroed after it, so a second call or a later finalize finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_DesktopEncodeParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUScheme(EncodingScheme value) {
    // Passing this alongside the pointer keeps the wrapper reachable while the native call runs,
    // so finalize cannot release the record mid-call; a null value throws NullPointerException on
    // swigValue() before any native call.
    meetingsdkJNI.DesktopEncodeParam_uScheme_set(swigCPtr, this, value.swigValue());
  }

  public EncodingScheme getUScheme() {
    return EncodingScheme.swigToEnum(meetingsdkJNI.DesktopEncodeParam_uScheme_get(swigCPtr, this));
  }

  public void setUEncodeLayer(long value) {
    meetingsdkJNI.DesktopEncodeParam_uEncodeLayer_set(swigCPtr, this, value);
  }

  public long getUEncodeLayer() {
    return meetingsdkJNI.DesktopEncodeParam_uEncodeLayer_get(swigCPtr, this);
  }

  public void setUGopSize(long[] value) {
    meetingsdkJNI.DesktopEncodeParam_uGopSize_set(swigCPtr, this, value);
  }

  public long[] getUGopSize() {
    return meetingsdkJNI.DesktopEncodeParam_uGopSize_get(swigCPtr, this);
  }

  public void setUResolution(long[] value) {
    meetingsdkJNI.DesktopEncodeParam_uResolution_set(swigCPtr, this, value);
  }

  public long[] getUResolution() {
    return meetingsdkJNI.DesktopEncodeParam_uResolution_get(swigCPtr, this);
  }

  public void setBRemoteControl(boolean value) {
    meetingsdkJNI.DesktopEncodeParam_bRemoteControl_set(swigCPtr, this, value);
  }

  public boolean getBRemoteControl() {
    return meetingsdkJNI.DesktopEncodeParam_bRemoteControl_get(swigCPtr, this);
  }

  public void setBEnCoding(boolean value) {
    meetingsdkJNI.DesktopEncodeParam_bEnCoding_set(swigCPtr, this, value);
  }

  public boolean getBEnCoding() {
    return meetingsdkJNI.DesktopEncodeParam_bEnCoding_get(swigCPtr, this);
  }

  public DesktopEncodeParam() {
    // Allocates a native record and marks this wrapper as its owner, so delete or finalize will
    // free it.
    this(meetingsdkJNI.new_DesktopEncodeParam(), true);
  }

public final static class EncodeLayer {
    public final static EncodeLayer layer_1K = new EncodeLayer("layer_1K", meetingsdkJNI.DesktopEncodeParam_EncodeLayer_layer_1K_get());
    public final static EncodeLayer layer_720P = new EncodeLayer("layer_720P", meetingsdkJNI.DesktopEncodeParam_EncodeLayer_layer_720P_get());
    public final static EncodeLayer layer_2K = new EncodeLayer("layer_2K", meetingsdkJNI.DesktopEncodeParam_EncodeLayer_layer_2K_get());
    public final static EncodeLayer layer_4K = new EncodeLayer("layer_4K", meetingsdkJNI.DesktopEncodeParam_EncodeLayer_layer_4K_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static EncodeLayer swigToEnum(int swigValue) {
      // Fast path: if the int equals its own position in swigValues, that slot is returned
      // directly; otherwise the loop scans all four constants, and an int matching none throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + EncodeLayer.class + " with value " + swigValue);
    }

    private EncodeLayer(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private EncodeLayer(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private EncodeLayer(String swigName, EncodeLayer swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay below the four constants so it holds them rather than nulls, since static fields
     * initialize in textual order.
     */
    private static EncodeLayer[] swigValues = { layer_1K, layer_720P, layer_2K, layer_4K };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

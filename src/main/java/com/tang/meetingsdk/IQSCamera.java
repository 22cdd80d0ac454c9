/*
 * Wraps a native camera device object, and each public camera call passes the held native address
 * and this proxy to a matching static native method on meetingsdkJNI, returning its result
 * unchanged. The object holds two views of the same native object: its own address here, and the
 * upcast address handed to IQSDevice. delete frees the camera part before the base class clears
 * its own. Public construction allocates a new native camera and connects this proxy to it so
 * native code can reach Java overrides. The protected constructor instead adopts an existing
 * address with whatever ownership flag the caller gives.
 */
package com.tang.meetingsdk;

public class IQSCamera extends IQSDevice {
  /**
   * Native address of the camera object, or 0 once deleted; it means nothing outside this process,
   * hence transient.
   */
  private transient long swigCPtr;

  protected IQSCamera(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by IQSCamera_SWIGUpcast, which can differ from
    // cPtr, so both are stored rather than one shared value.
    super(meetingsdkJNI.IQSCamera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCamera obj) {
    // A null proxy becomes address 0, so a missing camera can be handed to native code without a
    // separate null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean ChangePreview(String pItem) {
    return meetingsdkJNI.IQSCamera_ChangePreview(swigCPtr, this, pItem);
  }

  public int EnableBeauty(boolean pbEnable, String pItem, double value, double value1, double value2, double value3) {
    return meetingsdkJNI.IQSCamera_EnableBeauty(swigCPtr, this, pbEnable, pItem, value, value1, value2, value3);
  }

  public int EnableBlur(boolean pbEnable) {
    return meetingsdkJNI.IQSCamera_EnableBlur(swigCPtr, this, pbEnable);
  }

  public int EnableFaceMask(boolean pbEnable, String pItem, int value) {
    return meetingsdkJNI.IQSCamera_EnableFaceMask(swigCPtr, this, pbEnable, pItem, value);
  }

  public int EnableGesture(boolean pbEnable, String pItem, int value) {
    return meetingsdkJNI.IQSCamera_EnableGesture(swigCPtr, this, pbEnable, pItem, value);
  }

  public int EnableGreenBackground(boolean pbEnable, int pbEnable0, int value, int value0, String pItem, int value1) {
    return meetingsdkJNI.IQSCamera_EnableGreenBackground(swigCPtr, this, pbEnable, pbEnable0, value, value0, pItem, value1);
  }

  public int EnablePropSticker(boolean pbEnable, String pItem, int value) {
    return meetingsdkJNI.IQSCamera_EnablePropSticker(swigCPtr, this, pbEnable, pItem, value);
  }

  public int EnableTransparentBg(boolean pbEnable) {
    return meetingsdkJNI.IQSCamera_EnableTransparentBg(swigCPtr, this, pbEnable);
  }

  public int EnableTransparentBg1(boolean pbEnable) {
    return meetingsdkJNI.IQSCamera_EnableTransparentBg1(swigCPtr, this, pbEnable);
  }

  public int EnableVideoDecorate(boolean pbEnable, String pItem, int value) {
    return meetingsdkJNI.IQSCamera_EnableVideoDecorate(swigCPtr, this, pbEnable, pItem, value);
  }

  public int EnableVirtualBg(boolean pbEnable, String pItem, int value) {
    return meetingsdkJNI.IQSCamera_EnableVirtualBg(swigCPtr, this, pbEnable, pItem, value);
  }

  public boolean GetRotation(SWIGTYPE_p_int value) {
    // Only the raw address held by the SWIGTYPE_p_int wrapper reaches native code, so the int it
    // refers to must stay allocated for the whole call.
    return meetingsdkJNI.IQSCamera_GetRotation(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }

  public boolean IsMirrorLeftRight() {
    return meetingsdkJNI.IQSCamera_IsMirrorLeftRight(swigCPtr, this);
  }

  public boolean IsMirrorUpDown() {
    return meetingsdkJNI.IQSCamera_IsMirrorUpDown(swigCPtr, this);
  }

  public boolean IsValidVideo4VirtualBg(String pItem) {
    return meetingsdkJNI.IQSCamera_IsValidVideo4VirtualBg(swigCPtr, this, pItem);
  }

  public boolean MirrorPreviewLeftRight(boolean pbMirrorLocal, boolean pbMirrorRemote) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewLeftRight__SWIG_0(swigCPtr, this, pbMirrorLocal, pbMirrorRemote);
  }

  public boolean MirrorPreviewUpDown(boolean pbMirrorLocal, boolean pbMirrorRemote) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewUpDown__SWIG_0(swigCPtr, this, pbMirrorLocal, pbMirrorRemote);
  }

  public boolean Rotation(int value) {
    return meetingsdkJNI.IQSCamera_Rotation(swigCPtr, this, value);
  }

  public void SaveVideoFirstFrame(String pItem, String pItem0) {
    meetingsdkJNI.IQSCamera_SaveVideoFirstFrame(swigCPtr, this, pItem, pItem0);
  }

  public int SetAiResPath(String pItem) {
    return meetingsdkJNI.IQSCamera_SetAiResPath(swigCPtr, this, pItem);
  }

  public boolean SetPreviewResolution(long value, long value0) {
    return meetingsdkJNI.IQSCamera_SetPreviewResolution(swigCPtr, this, value, value0);
  }

  public void SetRotationForTransform(int value) {
    meetingsdkJNI.IQSCamera_SetRotationForTransform(swigCPtr, this, value);
  }

  public int StartPreview(IMemeoryRender pRender, VideoEngineConf pConf, int value) {
    // Each object argument is sent both as its native address and as the Java proxy; the proxy
    // keeps the object reachable while the native call runs.
    return meetingsdkJNI.IQSCamera_StartPreview(swigCPtr, this, IMemeoryRender.getCPtr(pRender), pRender, VideoEngineConf.getCPtr(pConf), pConf, value);
  }

  public boolean StopPreview() {
    return meetingsdkJNI.IQSCamera_StopPreview(swigCPtr, this);
  }

  public synchronized void delete() {
    // The zero check makes repeated calls, such as finalize after an explicit delete, do nothing
    // for this part.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free so a re-entered delete cannot free the same
        // object twice; an unowned object is only forgotten, never freed.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSCamera(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class releases its upcast address afterwards, so within this method the camera part
    // is dropped first.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only forgets the address and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Both the Java flag and the native side are updated, so a later delete or finalize will not
    // free the native camera.
    swigCMemOwn = false;
    meetingsdkJNI.IQSCamera_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSCamera_change_ownership(this, swigCPtr, true);
  }

  public boolean MirrorPreviewLeftRight(boolean pbMirrorLocal) {
    // This one-argument form calls its own native entry (__SWIG_1) rather than the two-argument
    // method, so the remote mirroring setting is left to native code.
    return meetingsdkJNI.IQSCamera_MirrorPreviewLeftRight__SWIG_1(swigCPtr, this, pbMirrorLocal);
  }

  public boolean MirrorPreviewUpDown(boolean pbMirrorLocal) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewUpDown__SWIG_1(swigCPtr, this, pbMirrorLocal);
  }

  public IQSCamera() {
    this(meetingsdkJNI.new_IQSCamera(), true);
    // Connecting after the constructor chain has stored the address lets native callbacks reach
    // methods a Java subclass overrides.
    meetingsdkJNI.IQSCamera_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * A Java handle to a native video engine. Each public method passes the held native address, this
 * wrapper and its own arguments to the matching meetingsdkJNI function, and returns that call's
 * result unchanged. Beyond the address and an ownership flag, the Java side keeps no state and
 * enforces no call order, such as Startup before Shutdown or StartView before StopView. The public
 * constructor creates and owns a new native engine. The protected one wraps an address that
 * already exists. The ownership flag decides whether delete frees the native object. Sub-manager
 * getters hand back wrappers that do not own what they point to.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class IVideoEngine {
  /**
   * Native address of the wrapped engine. It is 0 when there is no object, and delete resets it to
   * 0. After that, every forwarding method passes 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * Tells whether this wrapper must free the native engine. delete reads it, and
   * swigReleaseOwnership and swigTakeOwnership flip it.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Wraps an existing address without allocating anything. Pass cMemoryOwn as true only when
   * delete on this wrapper should free that object.
   */
  protected IVideoEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other wrappers hand this engine's address to native calls. A null engine becomes 0
   * instead of throwing.
   */
  protected static long getCPtr(IVideoEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The boolean comes straight from the native call. Neither deviceId nor value is checked here.
   */
  public boolean CameraOrientationChangeNotify(String deviceId, int value) {
    return meetingsdkJNI.IVideoEngine_CameraOrientationChangeNotify(swigCPtr, this, deviceId, value);
  }

  public boolean CaptureDevice(String deviceId) {
    return meetingsdkJNI.IVideoEngine_CaptureDevice(swigCPtr, this, deviceId);
  }

  public void ChangeCaptureResolution(String deviceId, int resolution) {
    meetingsdkJNI.IVideoEngine_ChangeCaptureResolution(swigCPtr, this, deviceId, resolution);
  }

  public boolean ChangePreview(String oldDeviceId, String newDevicdId) {
    return meetingsdkJNI.IVideoEngine_ChangePreview(swigCPtr, this, oldDeviceId, newDevicdId);
  }

  public boolean ChangeResolution(long width, long height) {
    return meetingsdkJNI.IVideoEngine_ChangeResolution(swigCPtr, this, width, height);
  }

  public boolean ChangeShareDevice(String oldDeviceId, String newDevicdId) {
    return meetingsdkJNI.IVideoEngine_ChangeShareDevice(swigCPtr, this, oldDeviceId, newDevicdId);
  }

  public void CleanDecodeBuffer(long type) {
    meetingsdkJNI.IVideoEngine_CleanDecodeBuffer(swigCPtr, this, type);
  }

  public void ClearCaptureCache() {
    meetingsdkJNI.IVideoEngine_ClearCaptureCache(swigCPtr, this);
  }

  /**
   * Calls the native Destroy entry but leaves swigCPtr and swigCMemOwn unchanged. An owned engine
   * therefore still needs delete to be released.
   */
  public void Destroy() {
    meetingsdkJNI.IVideoEngine_Destroy(swigCPtr, this);
  }

  public IVideoDeviceMgr DeviceMgr() {
    // A 0 address from native code becomes null, so callers must check the result. The wrapper is
    // built with ownership false, so deleting or collecting it never frees the manager through
    // this wrapper.
    long cPtr = meetingsdkJNI.IVideoEngine_DeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IVideoDeviceMgr(cPtr, false);
  }

  public int EnableBeauty(boolean enable, String aibeautyPath, double whiteValue, double smoothValue, double ruddlyValue, double ruddlyRemove) {
    return meetingsdkJNI.IVideoEngine_EnableBeauty(swigCPtr, this, enable, aibeautyPath, whiteValue, smoothValue, ruddlyValue, ruddlyRemove);
  }

  public int EnableBlur(boolean enable) {
    return meetingsdkJNI.IVideoEngine_EnableBlur(swigCPtr, this, enable);
  }

  public int EnableFaceMask(boolean enable, String modelPath, int faceCount) {
    return meetingsdkJNI.IVideoEngine_EnableFaceMask(swigCPtr, this, enable, modelPath, faceCount);
  }

  public int EnableGesture(boolean enable, String modelPath, int gesture) {
    return meetingsdkJNI.IVideoEngine_EnableGesture(swigCPtr, this, enable, modelPath, gesture);
  }

  public int EnableGreenBackground(boolean enable, int red, int green, int blue, String modelpath, int value) {
    return meetingsdkJNI.IVideoEngine_EnableGreenBackground(swigCPtr, this, enable, red, green, blue, modelpath, value);
  }

  public void EnablePreviewResolution(boolean bEnabled) {
    meetingsdkJNI.IVideoEngine_EnablePreviewResolution(swigCPtr, this, bEnabled);
  }

  public int EnablePropSticker(boolean enable, String modeType, int collectId) {
    return meetingsdkJNI.IVideoEngine_EnablePropSticker(swigCPtr, this, enable, modeType, collectId);
  }

  public int EnableTransparentBg(boolean enable) {
    return meetingsdkJNI.IVideoEngine_EnableTransparentBg(swigCPtr, this, enable);
  }

  public int EnableTransparentBg1(boolean enable) {
    return meetingsdkJNI.IVideoEngine_EnableTransparentBg1(swigCPtr, this, enable);
  }

  public int EnableVideoDecorate(boolean enable, String modeType, int decorateId) {
    return meetingsdkJNI.IVideoEngine_EnableVideoDecorate(swigCPtr, this, enable, modeType, decorateId);
  }

  public int EnableVirtualBg(boolean enable, String imageFileName, int bgType) {
    return meetingsdkJNI.IVideoEngine_EnableVirtualBg(swigCPtr, this, enable, imageFileName, bgType);
  }

  /**
   * value goes across only as its native address, so no Java int is filled in. Any count must be
   * read through that object, and the returned int is whatever the native call gives back.
   */
  public int GetCodecFrameNum(long type, SWIGTYPE_p_int value) {
    return meetingsdkJNI.IVideoEngine_GetCodecFrameNum(swigCPtr, this, type, SWIGTYPE_p_int.getCPtr(value));
  }

  /**
   * Returns nothing. Any result is available only through cx and cy, which are passed by native
   * address just like the int out-parameter above.
   */
  public void GetMaxCaptureResolution(String deviceId, SWIGTYPE_p_unsigned_int cx, SWIGTYPE_p_unsigned_int cy) {
    meetingsdkJNI.IVideoEngine_GetMaxCaptureResolution(swigCPtr, this, deviceId, SWIGTYPE_p_unsigned_int.getCPtr(cx), SWIGTYPE_p_unsigned_int.getCPtr(cy));
  }

  public int GetRenderFrameNum(long type, SWIGTYPE_p_int value) {
    return meetingsdkJNI.IVideoEngine_GetRenderFrameNum(swigCPtr, this, type, SWIGTYPE_p_int.getCPtr(value));
  }

  /**
   * width and height are passed by native address, so results are read through those objects
   * rather than from the returned int.
   */
  public int GetRenderResolution(long id, SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height) {
    return meetingsdkJNI.IVideoEngine_GetRenderResolution(swigCPtr, this, id, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height));
  }

  public int GetVideoCatonTime(long type, SWIGTYPE_p_int catonTime) {
    return meetingsdkJNI.IVideoEngine_GetVideoCatonTime(swigCPtr, this, type, SWIGTYPE_p_int.getCPtr(catonTime));
  }

  public boolean InsertKeyFrameProc(String deviceId, long type) {
    return meetingsdkJNI.IVideoEngine_InsertKeyFrameProc(swigCPtr, this, deviceId, type);
  }

  public boolean IsShartup() {
    return meetingsdkJNI.IVideoEngine_IsShartup(swigCPtr, this);
  }

  public boolean IsValidVideo4VirtualBg(String videoFileName) {
    return meetingsdkJNI.IVideoEngine_IsValidVideo4VirtualBg(swigCPtr, this, videoFileName);
  }

  public boolean MirrorPreviewRender(String deviceId, boolean flipX, boolean flipY) {
    return meetingsdkJNI.IVideoEngine_MirrorPreviewRender(swigCPtr, this, deviceId, flipX, flipY);
  }

  public SWIGTYPE_p_IMonitorMgr MonitorMgr() {
    // Same rule as DeviceMgr: 0 maps to null, and the wrapper does not own the native monitor
    // manager.
    long cPtr = meetingsdkJNI.IVideoEngine_MonitorMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_IMonitorMgr(cPtr, false);
  }

  public boolean PauseVideo(String deviceId) {
    return meetingsdkJNI.IVideoEngine_PauseVideo(swigCPtr, this, deviceId);
  }

  /**
   * videoBuffer crosses only as a native address with width beside it. No buffer length is passed.
   */
  public boolean PlayVideo(int width, SWIGTYPE_p_unsigned_char videoBuffer, long mediaId) {
    return meetingsdkJNI.IVideoEngine_PlayVideo(swigCPtr, this, width, SWIGTYPE_p_unsigned_char.getCPtr(videoBuffer), mediaId);
  }

  /**
   * data is passed by native address. The frame size, cache size and target view travel as plain
   * longs.
   */
  public int PushVideoFrame(SWIGTYPE_p_unsigned_char data, long width, long height, long cachedBufferSize, long viewId) {
    return meetingsdkJNI.IVideoEngine_PushVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), width, height, cachedBufferSize, viewId);
  }

  public boolean ResetDevice(String deviceId, long reserved, long option) {
    return meetingsdkJNI.IVideoEngine_ResetDevice(swigCPtr, this, deviceId, reserved, option);
  }

  /**
   * This overload picks the render target by device id string and calls the __SWIG_0 native entry.
   * The long viewId overload further down calls __SWIG_1. The argument type alone therefore
   * decides which native function runs.
   */
  public boolean ResetRenderWindow(String deviceId, IMemeoryRender render, int flipMode) {
    return meetingsdkJNI.IVideoEngine_ResetRenderWindow__SWIG_0(swigCPtr, this, deviceId, IMemeoryRender.getCPtr(render), render, flipMode);
  }

  public boolean ResumeVideo(String deviceId) {
    return meetingsdkJNI.IVideoEngine_ResumeVideo(swigCPtr, this, deviceId);
  }

  public void SaveVideoFirstFrame(String srcVideoFile, String destImageFile) {
    meetingsdkJNI.IVideoEngine_SaveVideoFirstFrame(swigCPtr, this, srcVideoFile, destImageFile);
  }

  public int SetAiResPath(String path) {
    return meetingsdkJNI.IVideoEngine_SetAiResPath(swigCPtr, this, path);
  }

  public void SetAllGroupBlurLevel(int level) {
    meetingsdkJNI.IVideoEngine_SetAllGroupBlurLevel(swigCPtr, this, level);
  }

  public void SetBlurLevel(long type, int level) {
    meetingsdkJNI.IVideoEngine_SetBlurLevel(swigCPtr, this, type, level);
  }

  public boolean SetConfigFile(String aConfigFile) {
    return meetingsdkJNI.IVideoEngine_SetConfigFile(swigCPtr, this, aConfigFile);
  }

  /**
   * The parameter type is an opaque pointer wrapper, so only an existing native function object
   * can be supplied here, not a Java lambda.
   */
  public void SetDeviceChangedNotify(BigInteger callbackId, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t callbackFunc) {
    meetingsdkJNI.IVideoEngine_SetDeviceChangedNotify(swigCPtr, this, callbackId, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t.getCPtr(callbackFunc));
  }

  public void SetEncodeLayerMask(String deviceId, long mask) {
    meetingsdkJNI.IVideoEngine_SetEncodeLayerMask(swigCPtr, this, deviceId, mask);
  }

  public boolean SetEncodingBitrate(String deviceId, long start_bitrate, long maxBitrate, VideoEngineConf videoConf) {
    // videoConf is passed both as its native address and as the Java object itself.
    return meetingsdkJNI.IVideoEngine_SetEncodingBitrate(swigCPtr, this, deviceId, start_bitrate, maxBitrate, VideoEngineConf.getCPtr(videoConf), videoConf);
  }

  public boolean SetEncodingFps(String deviceId, long fps) {
    return meetingsdkJNI.IVideoEngine_SetEncodingFps(swigCPtr, this, deviceId, fps);
  }

  public void SetEvent(IVideoDeviceMgrEvent event) {
    // The event receiver is passed by native address and as the wrapper.
    meetingsdkJNI.IVideoEngine_SetEvent(swigCPtr, this, IVideoDeviceMgrEvent.getCPtr(event), event);
  }

  public void SetHFRModeFlag(boolean flag) {
    meetingsdkJNI.IVideoEngine_SetHFRModeFlag(swigCPtr, this, flag);
  }

  public void SetLogFile(String path) {
    meetingsdkJNI.IVideoEngine_SetLogFile(swigCPtr, this, path);
  }

  public boolean SetPreviewResolution(long width, long height) {
    return meetingsdkJNI.IVideoEngine_SetPreviewResolution(swigCPtr, this, width, height);
  }

  public void SetReciveFlag(long index, int flag) {
    meetingsdkJNI.IVideoEngine_SetReciveFlag(swigCPtr, this, index, flag);
  }

  public void SetRotationForTransform(int rotation) {
    meetingsdkJNI.IVideoEngine_SetRotationForTransform(swigCPtr, this, rotation);
  }

  public boolean SetShareCodec(String deviceId, VideoEngineConf videoConf) {
    return meetingsdkJNI.IVideoEngine_SetShareCodec(swigCPtr, this, deviceId, VideoEngineConf.getCPtr(videoConf), videoConf);
  }

  public void SetVideoQualityLevelSupport(int value) {
    meetingsdkJNI.IVideoEngine_SetVideoQualityLevelSupport(swigCPtr, this, value);
  }

  public boolean SetViewCodec(long id, VideoEngineConf videoConf) {
    return meetingsdkJNI.IVideoEngine_SetViewCodec(swigCPtr, this, id, VideoEngineConf.getCPtr(videoConf), videoConf);
  }

  public void Shutdown() {
    meetingsdkJNI.IVideoEngine_Shutdown(swigCPtr, this);
  }

  public SWIGTYPE_p_ISmartDeviceMgr SmartDeviceMgr() {
    // Same null mapping and non-owning wrapper as DeviceMgr and MonitorMgr.
    long cPtr = meetingsdkJNI.IVideoEngine_SmartDeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ISmartDeviceMgr(cPtr, false);
  }

  public void StartAnnotation() {
    meetingsdkJNI.IVideoEngine_StartAnnotation(swigCPtr, this);
  }

  /**
   * Returns an int, while StopPreview returns a boolean. render, cb and videoConf all cross by
   * native address.
   */
  public int StartPreview(String deviceId, IMemeoryRender render, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t cb, VideoEngineConf videoConf, int flipMode) {
    return meetingsdkJNI.IVideoEngine_StartPreview(swigCPtr, this, deviceId, IMemeoryRender.getCPtr(render), render, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t.getCPtr(cb), VideoEngineConf.getCPtr(videoConf), videoConf, flipMode);
  }

  public boolean StartShare(String deviceId, VideoEngineConf videoConf) {
    return meetingsdkJNI.IVideoEngine_StartShare(swigCPtr, this, deviceId, VideoEngineConf.getCPtr(videoConf), videoConf);
  }

  /**
   * viewId is passed here as an int pointer, whereas StopView later takes a plain long. The id can
   * only be read through that SWIGTYPE_p_int object.
   */
  public boolean StartView(long id, VideoEngineConf videoConf, IMemeoryRender render, int flipMode, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t cb, boolean bViewAutoNotify, SWIGTYPE_p_int viewId) {
    return meetingsdkJNI.IVideoEngine_StartView(swigCPtr, this, id, VideoEngineConf.getCPtr(videoConf), videoConf, IMemeoryRender.getCPtr(render), render, flipMode, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t.getCPtr(cb), bViewAutoNotify, SWIGTYPE_p_int.getCPtr(viewId));
  }

  public boolean Startup(String macAddress, long scale) {
    return meetingsdkJNI.IVideoEngine_Startup(swigCPtr, this, macAddress, scale);
  }

  public void StopAnnotation() {
    meetingsdkJNI.IVideoEngine_StopAnnotation(swigCPtr, this);
  }

  public boolean StopPreview(String deviceId) {
    return meetingsdkJNI.IVideoEngine_StopPreview(swigCPtr, this, deviceId);
  }

  public boolean StopShare(String deviceId) {
    return meetingsdkJNI.IVideoEngine_StopShare(swigCPtr, this, deviceId);
  }

  public boolean StopView(long viewId) {
    return meetingsdkJNI.IVideoEngine_StopView(swigCPtr, this, viewId);
  }

  public boolean TransformPreview(String deviceId, int rotation, int flipX, int flipY) {
    return meetingsdkJNI.IVideoEngine_TransformPreview(swigCPtr, this, deviceId, rotation, flipX, flipY);
  }

  /**
   * Trace for an owned wrapper: the first call clears swigCMemOwn, frees the native engine and
   * zeroes swigCPtr. A second call sees 0 and does nothing. A non-owning wrapper only zeroes its
   * pointer. The method is synchronized so two threads cannot free the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so no later path through this object frees the
        // address again.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    // A fallback for when the garbage collector reaches the wrapper. After an explicit delete it
    // does nothing.
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means delete only zeroes the pointer and never frees the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // The Java flag and the native side are updated together. Afterwards, delete and finalize no
    // longer free the engine.
    swigCMemOwn = false;
    meetingsdkJNI.IVideoEngine_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From here on, delete or finalize on this wrapper will free the native engine.
    swigCMemOwn = true;
    meetingsdkJNI.IVideoEngine_change_ownership(this, swigCPtr, true);
  }

  public boolean ResetRenderWindow(long viewId, IMemeoryRender render, int flipMode) {
    return meetingsdkJNI.IVideoEngine_ResetRenderWindow__SWIG_1(swigCPtr, this, viewId, IMemeoryRender.getCPtr(render), render, flipMode);
  }

  public IVideoEngine() {
    // Allocates a new native engine that this wrapper owns. The next line registers this Java
    // object with the native side so native code can call back into it.
    this(meetingsdkJNI.new_IVideoEngine(), true);
    meetingsdkJNI.IVideoEngine_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Exposes the native meeting library's global functions as static Java methods. Each method
 * converts its Java arguments into raw native pointers with getCPtr, or into ints with swigValue
 * for enums, and calls the matching meetingsdkJNI native method. The factory methods turn a
 * returned native pointer into a proxy object, and the VariantValue helpers and the constant
 * getters pass results straight back.
 */
package com.tang.meetingsdk;

public class meetingsdk implements meetingsdkConstants {
  public static IAudioEngine CreateAudioEngine() {
    long cPtr = meetingsdkJNI.CreateAudioEngine();
    // A zero pointer means the native side returned nothing, so the method returns null. Otherwise
    // the proxy is built with the SWIG ownership flag set to false, so the Java wrapper never
    // deletes the native object.
    return (cPtr == 0) ? null : new IAudioEngine(cPtr, false);
  }

  public static IGrabberScreen CreateGrabber(DesktopDeviceInfo deviceInfo, DesktopScreenShotParam screenShotParam) {
    // Both the raw pointer and the proxy object are passed, following the SWIG convention that
    // keeps the Java argument reachable while the native call runs.
    long cPtr = meetingsdkJNI.CreateGrabber(DesktopDeviceInfo.getCPtr(deviceInfo), deviceInfo, DesktopScreenShotParam.getCPtr(screenShotParam), screenShotParam);
    return (cPtr == 0) ? null : new IGrabberScreen(cPtr, false);
  }

  public static IImageBuffer CreateImageBuffer(PixelFormat pf, long width, long height, SWIGTYPE_p_unsigned_char buf, long stride) {
    // Passes buf as a bare native pointer, together with width, height and stride, as given. A
    // null pf throws NullPointerException before the native call is made.
    long cPtr = meetingsdkJNI.CreateImageBuffer(pf.swigValue(), width, height, SWIGTYPE_p_unsigned_char.getCPtr(buf), stride);
    return (cPtr == 0) ? null : new IImageBuffer(cPtr, false);
  }

  public static IMeetingGroup CreateMeetingGroup(IQSConfig cfg, IMeetingGroupEvent event) {
    // The event proxy is passed along with its pointer, in the same way as the config object.
    long cPtr = meetingsdkJNI.CreateMeetingGroup(IQSConfig.getCPtr(cfg), cfg, IMeetingGroupEvent.getCPtr(event), event);
    return (cPtr == 0) ? null : new IMeetingGroup(cPtr, false);
  }

  /**
   * The callback is an opaque SWIG handle for a native function object, and only its raw pointer
   * reaches native code.
   */
  public static IMicrophoneDeviceMgr CreateMicrophoneDeviceMgr(SWIGTYPE_p_std__functionT_void_fvoidF_t cb) {
    long cPtr = meetingsdkJNI.CreateMicrophoneDeviceMgr(SWIGTYPE_p_std__functionT_void_fvoidF_t.getCPtr(cb));
    return (cPtr == 0) ? null : new IMicrophoneDeviceMgr(cPtr, false);
  }

  public static ISpeakerDeviceMgr CreateSpeakerDeviceMgr(SWIGTYPE_p_std__functionT_void_fvoidF_t cb) {
    long cPtr = meetingsdkJNI.CreateSpeakerDeviceMgr(SWIGTYPE_p_std__functionT_void_fvoidF_t.getCPtr(cb));
    return (cPtr == 0) ? null : new ISpeakerDeviceMgr(cPtr, false);
  }

  public static IVideoDeviceMgr CreateVideoDeviceMgr(SWIGTYPE_p_ViECapture vieCapture) {
    long cPtr = meetingsdkJNI.CreateVideoDeviceMgr(SWIGTYPE_p_ViECapture.getCPtr(vieCapture));
    return (cPtr == 0) ? null : new IVideoDeviceMgr(cPtr, false);
  }

  public static IVideoEngine CreateVideoEngine(AppPlatformType platformType) {
    long cPtr = meetingsdkJNI.CreateVideoEngine(platformType.swigValue());
    return (cPtr == 0) ? null : new IVideoEngine(cPtr, false);
  }

  /**
   * The native object behind this pointer has no typed Java proxy, so the result can only be
   * passed back to other native calls.
   */
  public static SWIGTYPE_p_ITangUtilExport GetUtilExportClass() {
    long cPtr = meetingsdkJNI.GetUtilExportClass();
    return (cPtr == 0) ? null : new SWIGTYPE_p_ITangUtilExport(cPtr, false);
  }

  public static void SetExteraProcedureCall(SWIGTYPE_p_IProcedureCall proc) {
    meetingsdkJNI.SetExteraProcedureCall(SWIGTYPE_p_IProcedureCall.getCPtr(proc));
  }

  /**
   * The VariantValue helpers all work on the native values behind the proxies. The Java proxies
   * only supply their pointers, so any result is computed on the native side.
   */
  public static void VariantValueClear(VariantValue var) {
    meetingsdkJNI.VariantValueClear(VariantValue.getCPtr(var), var);
  }

  public static void VariantValueCopy(VariantValue target, VariantValue src) {
    meetingsdkJNI.VariantValueCopy(VariantValue.getCPtr(target), target, VariantValue.getCPtr(src), src);
  }

  public static void VariantValueInit(VariantValue var) {
    meetingsdkJNI.VariantValueInit(VariantValue.getCPtr(var), var);
  }

  public static boolean VariantValueIsEqual(VariantValue lhs, VariantValue rhs) {
    return meetingsdkJNI.VariantValueIsEqual(VariantValue.getCPtr(lhs), lhs, VariantValue.getCPtr(rhs), rhs);
  }

  public static boolean VariantValueSetAdd(VariantValue target, VariantValue src) {
    return meetingsdkJNI.VariantValueSetAdd(VariantValue.getCPtr(target), target, VariantValue.getCPtr(src), src);
  }

  /**
   * index is a Java long passed through unchanged, so any bounds handling happens in native code.
   */
  public static boolean VariantValueSetAt(VariantValue target, long index, VariantValue src) {
    return meetingsdkJNI.VariantValueSetAt(VariantValue.getCPtr(target), target, index, VariantValue.getCPtr(src), src);
  }

  public static boolean VariantValueSetRemove(VariantValue target, VariantValue src) {
    return meetingsdkJNI.VariantValueSetRemove(VariantValue.getCPtr(target), target, VariantValue.getCPtr(src), src);
  }

  public static long VariantValueSetSize(VariantValue var) {
    return meetingsdkJNI.VariantValueSetSize(VariantValue.getCPtr(var), var);
  }

  public static String VariantValueToString(VariantValue var) {
    return meetingsdkJNI.VariantValueToString(VariantValue.getCPtr(var), var);
  }

  /**
   * Reads the native constant on every call instead of caching it in Java.
   */
  public static long getKMainRoomId() {
    return meetingsdkJNI.kMainRoomId_get();
  }

  public static String getKRoomAttrMuteState() {
    return meetingsdkJNI.kRoomAttrMuteState_get();
  }

}

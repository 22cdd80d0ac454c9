/*
 * Static helpers that work on a native container reached through the handle CreateVector returns,
 * with Add, Size and Get forwarding its address. An instance of this class owns a separate native
 * object, freed once by delete or finalize.
 */
package com.tang.meetingsdk;

public class SettingParamItemVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SettingParamItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SettingParamItemVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_SettingParamItemVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null item is sent as address 0; the item wrapper is also passed, so it stays reachable for
   * the duration of the call.
   */
  public static void Add(SWIGTYPE_p_std__vectorT_SettingParamItem_t v, SettingParamItem item) {
    meetingsdkJNI.SettingParamItemVector_Add(SWIGTYPE_p_std__vectorT_SettingParamItem_t.getCPtr(v), SettingParamItem.getCPtr(item), item);
  }

  /**
   * The result is built with ownership false, so deleting or finalizing it never frees the
   * element; the index reaches native code without any range check here.
   */
  public static SettingParamItem Get(SWIGTYPE_p_std__vectorT_SettingParamItem_t v, int index) {
    return new SettingParamItem(meetingsdkJNI.SettingParamItemVector_Get(SWIGTYPE_p_std__vectorT_SettingParamItem_t.getCPtr(v), index), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_SettingParamItem_t v) {
    return meetingsdkJNI.SettingParamItemVector_Size(SWIGTYPE_p_std__vectorT_SettingParamItem_t.getCPtr(v));
  }

  /**
   * The handle type has no delete, so dropping it never releases the native storage from Java.
   */
  public static SWIGTYPE_p_std__vectorT_SettingParamItem_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_SettingParamItem_t(meetingsdkJNI.SettingParamItemVector_CreateVector(), false);
  }

  public SettingParamItemVector() {
    this(meetingsdkJNI.new_SettingParamItemVector(), true);
  }

}

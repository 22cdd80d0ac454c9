/*
 * Static helpers over pluginmgrJNI that create, read and release native SWIGTYPE_p_std__string
 * objects; an instance of this class only manages its own native pointer.
 */
package com.tang.pluginmgr;

public class ReferenceHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReferenceHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceHelper obj) {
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
        pluginmgrJNI.delete_ReferenceHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The wrapper is built with ownership false, so deleting or collecting it leaves the native
   * object alive; DeleteString is the call that releases it.
   */
  public static SWIGTYPE_p_std__string CreateString() {
    return new SWIGTYPE_p_std__string(pluginmgrJNI.ReferenceHelper_CreateString(), false);
  }

  /**
   * Passes the wrapper's pointer to the native delete, or 0 when str is null.
   */
  public static void DeleteString(SWIGTYPE_p_std__string str) {
    pluginmgrJNI.ReferenceHelper_DeleteString(SWIGTYPE_p_std__string.getCPtr(str));
  }

  public static String Value4String(SWIGTYPE_p_std__string str) {
    return pluginmgrJNI.ReferenceHelper_Value4String(SWIGTYPE_p_std__string.getCPtr(str));
  }

  public ReferenceHelper() {
    this(pluginmgrJNI.new_ReferenceHelper(), true);
  }

}

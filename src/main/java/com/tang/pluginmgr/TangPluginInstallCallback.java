/*
 * Director-style callback for plugin installation. The constructor connects this Java object to
 * its native counterpart, so native install progress and results can reach subclass overrides of
 * OnInstallProgress and OnInstallResult.
 */
package com.tang.pluginmgr;

public class TangPluginInstallCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TangPluginInstallCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TangPluginInstallCallback obj) {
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
        pluginmgrJNI.delete_TangPluginInstallCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The base implementations forward to the native methods through pluginmgrJNI.
   */
  public void OnInstallProgress(String pluginName, long progress) {
    pluginmgrJNI.TangPluginInstallCallback_OnInstallProgress(swigCPtr, this, pluginName, progress);
  }

  public void OnInstallResult(String pluginName, int errorCode) {
    pluginmgrJNI.TangPluginInstallCallback_OnInstallResult(swigCPtr, this, pluginName, errorCode);
  }

  /**
   * Ownership is cleared before delete, so delete only zeroes the pointer and the native object is
   * not freed from Java.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands lifetime control to native code: Java stops freeing the object and the native side is
   * told through change_ownership. swigTakeOwnership reverses both steps.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    pluginmgrJNI.TangPluginInstallCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    pluginmgrJNI.TangPluginInstallCallback_change_ownership(this, swigCPtr, true);
  }

  public TangPluginInstallCallback() {
    this(pluginmgrJNI.new_TangPluginInstallCallback(), true);
    pluginmgrJNI.TangPluginInstallCallback_director_connect(this, swigCPtr, true, true);
  }

}

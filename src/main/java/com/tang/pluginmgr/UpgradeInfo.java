/*
 * Java handle for a native upgrade configuration with five string fields: environment, upgrade
 * server, download server, download backup and temporary path. Each getter and setter is a direct
 * pluginmgrJNI call on the stored pointer, so every call reads from or writes to native memory.
 */
package com.tang.pluginmgr;

public class UpgradeInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UpgradeInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UpgradeInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this handle owns it, then zeroes the pointer, so finalize or a
   * second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pluginmgrJNI.delete_UpgradeInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnv(String value) {
    pluginmgrJNI.UpgradeInfo_env_set(swigCPtr, this, value);
  }

  public String getEnv() {
    return pluginmgrJNI.UpgradeInfo_env_get(swigCPtr, this);
  }

  public void setUpgradeServer(String value) {
    pluginmgrJNI.UpgradeInfo_upgradeServer_set(swigCPtr, this, value);
  }

  public String getUpgradeServer() {
    return pluginmgrJNI.UpgradeInfo_upgradeServer_get(swigCPtr, this);
  }

  public void setDownloadServer(String value) {
    pluginmgrJNI.UpgradeInfo_downloadServer_set(swigCPtr, this, value);
  }

  public String getDownloadServer() {
    return pluginmgrJNI.UpgradeInfo_downloadServer_get(swigCPtr, this);
  }

  public void setDownloadBackup(String value) {
    pluginmgrJNI.UpgradeInfo_downloadBackup_set(swigCPtr, this, value);
  }

  public String getDownloadBackup() {
    return pluginmgrJNI.UpgradeInfo_downloadBackup_get(swigCPtr, this);
  }

  public void setUpgradeTempPath(String value) {
    pluginmgrJNI.UpgradeInfo_upgradeTempPath_set(swigCPtr, this, value);
  }

  public String getUpgradeTempPath() {
    return pluginmgrJNI.UpgradeInfo_upgradeTempPath_get(swigCPtr, this);
  }

  /**
   * Allocates a new native object and takes ownership of it, so delete or finalize will free it.
   */
  public UpgradeInfo() {
    this(pluginmgrJNI.new_UpgradeInfo(), true);
  }

}

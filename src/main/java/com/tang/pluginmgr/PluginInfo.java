/*
 * Java handle for a native plugin record with an id, a name and a version. Every accessor passes
 * the stored native pointer and this object to pluginmgrJNI, so the field values live only in
 * native memory.
 */
package com.tang.pluginmgr;

public class PluginInfo {
  /**
   * Native address, 0 once deleted; swigCMemOwn says whether delete must free the native object.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PluginInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PluginInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this handle owns it, then zeroes the pointer, so repeated
   * calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pluginmgrJNI.delete_PluginInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(long value) {
    pluginmgrJNI.PluginInfo_id_set(swigCPtr, this, value);
  }

  public long getId() {
    return pluginmgrJNI.PluginInfo_id_get(swigCPtr, this);
  }

  public void setName(String value) {
    pluginmgrJNI.PluginInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return pluginmgrJNI.PluginInfo_name_get(swigCPtr, this);
  }

  public void setVersion(String value) {
    pluginmgrJNI.PluginInfo_version_set(swigCPtr, this, value);
  }

  public String getVersion() {
    return pluginmgrJNI.PluginInfo_version_get(swigCPtr, this);
  }

  public PluginInfo() {
    this(pluginmgrJNI.new_PluginInfo(), true);
  }

}

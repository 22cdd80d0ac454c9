/*
 * Wraps a native configuration object that reports application and installation paths, platform
 * type, log path, extension, size limits and whether log encryption is on. Every getter reads
 * straight from native code, with nothing cached in Java. Public construction allocates and owns a
 * new native object and connects it as a director, so native calls can reach Java overrides of
 * these getters.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class IQSConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean EnableLogEncryption() {
    return meetingsdkJNI.IQSConfig_EnableLogEncryption(swigCPtr, this);
  }

  public String GetAppDataPath() {
    return meetingsdkJNI.IQSConfig_GetAppDataPath(swigCPtr, this);
  }

  public AppPlatformType GetAppPlatformType() {
    // swigToEnum maps the native int result to an AppPlatformType.
    return AppPlatformType.swigToEnum(meetingsdkJNI.IQSConfig_GetAppPlatformType(swigCPtr, this));
  }

  public String GetConfigFilePath() {
    return meetingsdkJNI.IQSConfig_GetConfigFilePath(swigCPtr, this);
  }

  public String GetInstallationConfigPath() {
    return meetingsdkJNI.IQSConfig_GetInstallationConfigPath(swigCPtr, this);
  }

  public BigInteger GetLogFileLimitFolderSize() {
    // Size limits come back as BigInteger, so values above Long.MAX_VALUE can be represented.
    return meetingsdkJNI.IQSConfig_GetLogFileLimitFolderSize(swigCPtr, this);
  }

  public BigInteger GetLogFileLimitSize() {
    return meetingsdkJNI.IQSConfig_GetLogFileLimitSize(swigCPtr, this);
  }

  public String GetLogFilenameExtension() {
    return meetingsdkJNI.IQSConfig_GetLogFilenameExtension(swigCPtr, this);
  }

  public String GetLogPath() {
    return meetingsdkJNI.IQSConfig_GetLogPath(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owned object is freed; an adopted one is left for its owner.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Informing the native side as well keeps both sides agreed that Java no longer frees this
    // object.
    meetingsdkJNI.IQSConfig_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSConfig_change_ownership(this, swigCPtr, true);
  }

  public IQSConfig() {
    this(meetingsdkJNI.new_IQSConfig(), true);
    meetingsdkJNI.IQSConfig_director_connect(this, swigCPtr, true, true);
  }

}

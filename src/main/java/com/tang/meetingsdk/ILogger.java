/*
 * Wraps a native logger. Debug, Info, Warning and Error each pass swigCPtr and the message string
 * to meetingsdkJNI. The class has no public constructor, so instances come from the protected one,
 * for example through ILoggerHelper.Pointer2ILogger.
 */
package com.tang.meetingsdk;

public class ILogger {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ILogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void Debug(String message) {
    meetingsdkJNI.ILogger_Debug(swigCPtr, this, message);
  }

  public void Error(String message) {
    meetingsdkJNI.ILogger_Error(swigCPtr, this, message);
  }

  public void Info(String message) {
    meetingsdkJNI.ILogger_Info(swigCPtr, this, message);
  }

  public void Warning(String message) {
    meetingsdkJNI.ILogger_Warning(swigCPtr, this, message);
  }

  /**
   * The native logger is freed only while this wrapper owns it, and swigCPtr is then zeroed so the
   * call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ILogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}

/*
 * Turns a raw native address into an ILogger view through Pointer2ILogger, which is static and
 * needs no helper instance. A helper instance only holds its own native object, which delete frees
 * while it is owned.
 */
package com.tang.meetingsdk;

public class ILoggerHelper {
   private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ILoggerHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static ILogger Pointer2ILogger(long ptr) {
    long cPtr = meetingsdkJNI.ILoggerHelper_Pointer2ILogger(ptr);
    // The ILogger is built with ownership false, so deleting or finalizing it never frees the
    // native logger; a converted address of 0 returns null.
    return (cPtr == 0) ? null : new ILogger(cPtr, false);
  }

  protected static long getCPtr(ILoggerHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ILoggerHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public ILoggerHelper() {
    this(meetingsdkJNI.new_ILoggerHelper(), true);
  }

}

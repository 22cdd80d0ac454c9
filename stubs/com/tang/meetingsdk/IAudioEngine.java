// Stands in for the SWIG proxy of the native meeting engine's IAudioEngine (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IAudioEngine {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAudioEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioEngine obj) {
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
        meetingsdkJNI.delete_IAudioEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Startup(String logPath, boolean enableAGC) {
    return meetingsdkJNI.IAudioEngine_Startup(swigCPtr, this, logPath, enableAGC);
  }

}

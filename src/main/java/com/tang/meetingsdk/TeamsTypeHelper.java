/*
 * Converts a TeamsType constant into a handle to the native enum value through one static call;
 * instances carry only the usual owned native pointer.
 */
package com.tang.meetingsdk;

public class TeamsTypeHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamsTypeHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamsTypeHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamsTypeHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The handle is created with ownership false, so it frees nothing when dropped; a null type
   * throws NullPointerException.
   */
  public static SWIGTYPE_p_TeamsType Convert(TeamsType type) {
    return new SWIGTYPE_p_TeamsType(meetingsdkJNI.TeamsTypeHelper_Convert(type.swigValue()), false);
  }

  public TeamsTypeHelper() {
    this(meetingsdkJNI.new_TeamsTypeHelper(), true);
  }

}

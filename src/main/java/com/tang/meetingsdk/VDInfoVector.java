/*
 * Helpers over a native vector of VDInfo records, reached through
 * SWIGTYPE_p_std__vectorT_tagVDInfo_t handles passed to the static methods rather than through a
 * VDInfoVector instance.
 */
package com.tang.meetingsdk;

public class VDInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VDInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VDInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VDInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void Add(SWIGTYPE_p_std__vectorT_tagVDInfo_t this_, VDInfo info) {
    meetingsdkJNI.VDInfoVector_Add(SWIGTYPE_p_std__vectorT_tagVDInfo_t.getCPtr(this_), VDInfo.getCPtr(info), info);
  }

  /**
   * The handle is wrapped with its ownership flag set to false.
   */
  public static SWIGTYPE_p_std__vectorT_tagVDInfo_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_tagVDInfo_t(meetingsdkJNI.VDInfoVector_CreateVector(), false);
  }

  /**
   * Returns a VDInfo built with ownership false, so its delete() only clears its handle and never
   * calls delete_VDInfo. No index range check is made here.
   */
  public static VDInfo Get(SWIGTYPE_p_std__vectorT_tagVDInfo_t this_, int index) {
    return new VDInfo(meetingsdkJNI.VDInfoVector_Get(SWIGTYPE_p_std__vectorT_tagVDInfo_t.getCPtr(this_), index), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_tagVDInfo_t this_) {
    return meetingsdkJNI.VDInfoVector_Size(SWIGTYPE_p_std__vectorT_tagVDInfo_t.getCPtr(this_));
  }

  public VDInfoVector() {
    this(meetingsdkJNI.new_VDInfoVector(), true);
  }

}

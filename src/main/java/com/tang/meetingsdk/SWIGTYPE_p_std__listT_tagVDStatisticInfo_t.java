/*
 * Opaque holder for a native address stored as a long; Java code can only hand it on, and getCPtr
 * maps a null holder to 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__listT_tagVDStatisticInfo_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__listT_tagVDStatisticInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__listT_tagVDStatisticInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__listT_tagVDStatisticInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

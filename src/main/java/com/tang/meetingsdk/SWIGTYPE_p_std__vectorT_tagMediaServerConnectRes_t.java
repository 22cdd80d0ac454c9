/*
 * Keeps a native address in a transient long for handing back to native code; the constructor
 * stores only the address, and getCPtr gives 0 for null.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

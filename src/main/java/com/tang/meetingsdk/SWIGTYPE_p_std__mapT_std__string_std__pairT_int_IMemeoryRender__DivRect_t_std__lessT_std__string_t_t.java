/*
 * Carries a native address between JNI calls as an opaque object. It has no methods for reading or
 * freeing what it points to; the no-arg constructor leaves the address at 0, and getCPtr returns 0
 * for a null argument.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

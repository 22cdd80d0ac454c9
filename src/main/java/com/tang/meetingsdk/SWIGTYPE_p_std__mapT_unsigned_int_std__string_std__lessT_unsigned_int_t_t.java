/*
 * Opaque Java handle around a native address held in a transient long. Construction just stores
 * the address it is given, and getCPtr yields 0 for a null handle.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

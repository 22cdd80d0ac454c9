// Stands in for the SWIG pointer type SWIGTYPE_p_std__vectorT_unsigned_char_t of the native meeting engine (absent from the tree).
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__vectorT_unsigned_char_t {
	private transient long swigCPtr;

	protected SWIGTYPE_p_std__vectorT_unsigned_char_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}

	protected static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_char_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected SWIGTYPE_p_std__vectorT_unsigned_char_t() {
	    this(0, false);
	}
}

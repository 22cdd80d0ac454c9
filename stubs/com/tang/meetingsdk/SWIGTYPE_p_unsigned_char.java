// Stands in for the SWIG pointer type SWIGTYPE_p_unsigned_char of the native meeting engine (absent from the tree).
package com.tang.meetingsdk;

public class SWIGTYPE_p_unsigned_char {
	private transient long swigCPtr;

	protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}

	protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected SWIGTYPE_p_unsigned_char() {
	    this(0, false);
	}
}

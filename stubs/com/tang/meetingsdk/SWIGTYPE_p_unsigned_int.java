// Stands in for the SWIG pointer type SWIGTYPE_p_unsigned_int of the native meeting engine (absent from the tree).
package com.tang.meetingsdk;

public class SWIGTYPE_p_unsigned_int {
	private transient long swigCPtr;

	protected SWIGTYPE_p_unsigned_int(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}

	protected static long getCPtr(SWIGTYPE_p_unsigned_int obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected SWIGTYPE_p_unsigned_int() {
	    this(0, false);
	}
}

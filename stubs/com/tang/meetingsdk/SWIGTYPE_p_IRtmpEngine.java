// Stands in for the SWIG pointer type SWIGTYPE_p_IRtmpEngine of the native meeting engine (absent from the tree).
package com.tang.meetingsdk;

public class SWIGTYPE_p_IRtmpEngine {
	private transient long swigCPtr;

	protected SWIGTYPE_p_IRtmpEngine(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}

	protected static long getCPtr(SWIGTYPE_p_IRtmpEngine obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected SWIGTYPE_p_IRtmpEngine() {
	    this(0, false);
	}
}

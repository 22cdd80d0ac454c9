/*
 * Wraps an ITangUtilExport native address only. The futureUse flag is discarded, and the default
 * constructor leaves the address at 0 for native code.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_ITangUtilExport {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_ITangUtilExport(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_ITangUtilExport obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_ITangUtilExport() {
	    this(0, false);
	}
}

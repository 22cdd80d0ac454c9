/*
 * Carries an IProcedureCall address between native calls without owning it. Both null and the
 * no-argument instance resolve to address 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_IProcedureCall {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_IProcedureCall(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_IProcedureCall obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_IProcedureCall() {
	    this(0, false);
	}
}

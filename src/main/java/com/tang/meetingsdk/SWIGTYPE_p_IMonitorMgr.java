/*
 * Keeps a raw IMonitorMgr address for passing back to native calls. The second constructor
 * argument is unused, and nothing here ever frees the address.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_IMonitorMgr {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_IMonitorMgr(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_IMonitorMgr obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_IMonitorMgr() {
	    this(0, false);
	}
}

/*
 * Carries the opaque native address of a breakout rooms type value. The boolean constructor
 * argument is ignored, and the empty constructor stores address 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_BreakoutRoomsType {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_BreakoutRoomsType(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_BreakoutRoomsType obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_BreakoutRoomsType() {
	    this(0, false);
	}
}

/*
 * Non-owning handle to one native room subscribe entry, used by RoomSubscribeInfoVector and
 * RoomSubscribeInfoHelper. A null handle resolves to address 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_RoomSubscribeInfo {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_RoomSubscribeInfo(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_RoomSubscribeInfo obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_RoomSubscribeInfo() {
	    this(0, false);
	}
}

/*
 * Offers one static conversion, Convert, which sends the source's native address to meetingsdkJNI
 * and wraps the returned address without taking ownership. Instances only manage their own native
 * helper, through delete() and finalize().
 */
package com.tang.meetingsdk;

public class RoomSubscribeInfoHelper {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RoomSubscribeInfoHelper(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RoomSubscribeInfoHelper obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public static SWIGTYPE_p_RoomSubscribeInfo Convert(SWIGTYPE_p_RoomSubscribeInfo source) {
		// A null source goes across as address 0, and the returned wrapper has no delete(), so
		// Java never frees the result.
		return new SWIGTYPE_p_RoomSubscribeInfo(meetingsdkJNI.RoomSubscribeInfoHelper_Convert(SWIGTYPE_p_RoomSubscribeInfo.getCPtr(source)), false);
	}
	
	public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        meetingsdkJNI.delete_RoomSubscribeInfoHelper(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	}
	
	protected void finalize() {
		delete();
	}
	
	public RoomSubscribeInfoHelper() {
		this(meetingsdkJNI.new_RoomSubscribeInfoHelper(), true);
	}
}

/*
 * Manages a native vector of room subscribe entries through static calls. CreateVector makes the
 * vector, Add appends an entry by address, Size reports the count and Get fetches one entry by
 * index. Vector and entries are opaque wrappers without delete(), so Java never frees them. Only
 * this class's own instances are released by delete().
 */
package com.tang.meetingsdk;

public class RoomSubscribeInfoVector {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RoomSubscribeInfoVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RoomSubscribeInfoVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public static void Add(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t v, SWIGTYPE_p_RoomSubscribeInfo p) {
		// Only the entry's address is passed, and p keeps no link to v afterwards.
		meetingsdkJNI.RoomSubscribeInfoVector_Add(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t.getCPtr(v), SWIGTYPE_p_RoomSubscribeInfo.getCPtr(p));
	}
	
	public static SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t CreateVector() {
		return new SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t(meetingsdkJNI.RoomSubscribeInfoVector_CreateVector(), false);
	}
	
	public static SWIGTYPE_p_RoomSubscribeInfo Get(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t v, int index) {
		// Returns a non-owning wrapper around the entry's address. index goes to native code
		// unchecked on the Java side, so keep it from 0 to Size(v) minus 1.
		return new SWIGTYPE_p_RoomSubscribeInfo(meetingsdkJNI.RoomSubscribeInfoVector_Get(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t.getCPtr(v), index), false);
	}
	
	public static long Size(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t v) {
		return meetingsdkJNI.RoomSubscribeInfoVector_Size(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t.getCPtr(v));
	}
	
	public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        meetingsdkJNI.delete_RoomSubscribeInfoVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }
	
	protected void finalize() {
	  delete();
	}
	
	public RoomSubscribeInfoVector() {
		this(meetingsdkJNI.new_RoomSubscribeInfoVector(), true);
	}
}

/*
 * Creates, writes, reads and frees single native values through opaque pointer wrappers, using
 * static methods only, so no instance is needed for them. The value types are bool, signed 16-bit,
 * unsigned 16-bit and 32-bit, and string. Create* returns a pointer, Assign* writes through it and
 * Value4* reads through it. The returned wrappers have no delete(), so nothing on the Java side
 * frees these values; any release goes through the Delete* calls.
 */
package com.tang.meetingsdk;

public class ReferenceHelper {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected ReferenceHelper(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(ReferenceHelper obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * A null p reaches native code as address 0, because every getCPtr used here maps null to 0.
	 */
	public static void AssignBOOL(SWIGTYPE_p_bool p, boolean tang) {
		meetingsdkJNI.ReferenceHelper_AssignBOOL(SWIGTYPE_p_bool.getCPtr(p), tang);
	}
	
	public static void AssignINT16(SWIGTYPE_p_short p, short tang) {
		meetingsdkJNI.ReferenceHelper_AssignINT16(SWIGTYPE_p_short.getCPtr(p), tang);
	}
	
	/**
	 * Unsigned 16-bit values travel as int, because a Java short tops out at 32767 and cannot hold
	 * 65535.
	 */
	public static void AssignUINT16(SWIGTYPE_p_unsigned_short p, int tang) {
		meetingsdkJNI.ReferenceHelper_AssignUINT16(SWIGTYPE_p_unsigned_short.getCPtr(p), tang);
	}
	
	/**
	 * Unsigned 32-bit values travel as long, so 4294967295 stays positive instead of reading as -1
	 * the way an int would.
	 */
	public static void AssignUINT32(SWIGTYPE_p_unsigned_int p, long tang) {
		meetingsdkJNI.ReferenceHelper_AssignUINT32(SWIGTYPE_p_unsigned_int.getCPtr(p), tang);
	}
	
	public static SWIGTYPE_p_bool CreateBOOL() {
		// The wrapper ignores its boolean argument and has no delete(), so this value outlives the
		// wrapper unless freed natively.
		return new SWIGTYPE_p_bool(meetingsdkJNI.ReferenceHelper_CreateBOOL(), false);
	}
	
	public static SWIGTYPE_p_short CreateINT16() {
		return new SWIGTYPE_p_short(meetingsdkJNI.ReferenceHelper_CreateINT16(), false);
	}
	
	public static SWIGTYPE_p_std__string CreateString() {
		// Same result type as the String overload below, but it sends no initial text to native
		// code.
		return new SWIGTYPE_p_std__string(meetingsdkJNI.ReferenceHelper_CreateString__SWIG_1(), false);
	}
	
	public static SWIGTYPE_p_std__string CreateString(String String) {
		return new SWIGTYPE_p_std__string(meetingsdkJNI.ReferenceHelper_CreateString__SWIG_0(String), false);
	}
	
	public static SWIGTYPE_p_unsigned_short CreateUINT16() {
		return new SWIGTYPE_p_unsigned_short(meetingsdkJNI.ReferenceHelper_CreateUINT16(), false);
	}
	
	public static SWIGTYPE_p_unsigned_int CreateUINT32() {
		return new SWIGTYPE_p_unsigned_int(meetingsdkJNI.ReferenceHelper_CreateUINT32(), false);
	}
	
	public static void DeleteINT16(SWIGTYPE_p_short p) {
		meetingsdkJNI.ReferenceHelper_DeleteINT16(SWIGTYPE_p_short.getCPtr(p));
	}
	
	public static void DeleteString(SWIGTYPE_p_std__string p) {
		meetingsdkJNI.ReferenceHelper_DeleteString(SWIGTYPE_p_std__string.getCPtr(p));
	}
	
	public static void DeleteUINT16(SWIGTYPE_p_unsigned_short p) {
		meetingsdkJNI.ReferenceHelper_DeleteUINT16(SWIGTYPE_p_unsigned_short.getCPtr(p));
	}
	
	/**
	 * Unlike Value4UINT32, this also forwards offset with the pointer, and native code decides how
	 * it is applied. The result is long for the same unsigned reason as AssignUINT32.
	 */
	public static long GetUint32Value(SWIGTYPE_p_unsigned_int p, int offset) {
		return meetingsdkJNI.ReferenceHelper_GetUint32Value(SWIGTYPE_p_unsigned_int.getCPtr(p), offset);
	}
	
	public static boolean Value4BOOL(SWIGTYPE_p_bool p) {
		return meetingsdkJNI.ReferenceHelper_Value4BOOL(SWIGTYPE_p_bool.getCPtr(p));
	}
	
	public static short Value4INT16(SWIGTYPE_p_short p) {
		return meetingsdkJNI.ReferenceHelper_Value4INT16(SWIGTYPE_p_short.getCPtr(p));
	}
	
	public static String Value4String(SWIGTYPE_p_std__string p) {
		return meetingsdkJNI.ReferenceHelper_Value4String(SWIGTYPE_p_std__string.getCPtr(p));
	}
	
	public static int Value4UINT16(SWIGTYPE_p_unsigned_short p) {
		return meetingsdkJNI.ReferenceHelper_Value4UINT16(SWIGTYPE_p_unsigned_short.getCPtr(p));
	}
	
	public static long Value4UINT32(SWIGTYPE_p_unsigned_int p) {
		return meetingsdkJNI.ReferenceHelper_Value4UINT32(SWIGTYPE_p_unsigned_int.getCPtr(p));
	}
	
	/**
	 * Only affects instances made by the public constructor; the static helpers never read or
	 * change swigCPtr.
	 */
	public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        meetingsdkJNI.delete_ReferenceHelper(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }
	
	protected void finalize() {
	  delete();
	}
	
	public ReferenceHelper() {
		this(meetingsdkJNI.new_ReferenceHelper(), true);
	}
}

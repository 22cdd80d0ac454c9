/*
 * Holds the address of a native function object whose type is spelled out in the class name. The
 * wrapper never owns or frees it, and the boolean constructor argument has no effect. Null maps to
 * address 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t() {
	    this(0, false);
	}
}

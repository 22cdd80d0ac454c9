/*
 * Opaque address of a native function object of the type its name gives, passed through without
 * ownership. The empty constructor and null both produce address 0 through getCPtr, and the
 * constructor flag is ignored.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__functionT_void_fshort_aA_int_const_unsigned_int_const_unsigned_int_constF_t {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_std__functionT_void_fshort_aA_int_const_unsigned_int_const_unsigned_int_constF_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_std__functionT_void_fshort_aA_int_const_unsigned_int_const_unsigned_int_constF_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_std__functionT_void_fshort_aA_int_const_unsigned_int_const_unsigned_int_constF_t() {
	    this(0, false);
	}
}

/*
 * Stores the address of a native function object of the named type so it can be passed back to
 * native calls. Ownership stays native, the constructor flag is dropped, and getCPtr yields 0 for
 * null or default instances.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t() {
	    this(0, false);
	}
}

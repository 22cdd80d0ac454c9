/*
 * Opaque, non-owning holder of a native function object address of the named type. The boolean
 * constructor argument is ignored, and a null or default wrapper passes address 0 to native code.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__functionT_void_funsigned_int_char_const_p_unsigned_intF_t {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_std__functionT_void_funsigned_int_char_const_p_unsigned_intF_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_std__functionT_void_funsigned_int_char_const_p_unsigned_intF_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_std__functionT_void_funsigned_int_char_const_p_unsigned_intF_t() {
	    this(0, false);
	}
}

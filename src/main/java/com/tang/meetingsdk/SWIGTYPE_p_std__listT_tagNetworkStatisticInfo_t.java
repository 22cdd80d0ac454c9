/*
 * Non-owning handle to a native list of network statistic entries. The futureUse flag is unused,
 * and the default constructor stores address 0.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t {
	private transient long swigCPtr;
	
	protected SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t(long cPtr, boolean futureUse) {
	    swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t() {
	    this(0, false);
	}
}

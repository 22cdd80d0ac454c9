/*
 * Wraps a native rectangle by address. Every getter, setter and query passes the stored address
 * plus this object to meetingsdkJNI. Passing this keeps the wrapper reachable during the native
 * call, so finalize() cannot free the rectangle mid-call. delete() frees the native rectangle at
 * most once, and only when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class RectPoint {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
  
	protected RectPoint(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	}
	
	/**
	 * A null rectangle maps to address 0, so it crosses to native code as a null address.
	 */
	protected static long getCPtr(RectPoint obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public RectPoint GetFormatedRect(RectPoint r) {
		// The result is marked as owned, so its native rectangle is freed by its own delete() or
		// finalizer, not by this rectangle or by r.
		return new RectPoint(meetingsdkJNI.RectPoint_GetFormatedRect(swigCPtr, this, RectPoint.getCPtr(r), r), true);
	}
	
	public boolean IsEmpty() {
		return meetingsdkJNI.RectPoint_IsEmpty(swigCPtr, this);
	}
	
	public boolean IsPointInRect(int x, int y) {
		return meetingsdkJNI.RectPoint_IsPointInRect(swigCPtr, this, x, y);
	}
	
	public synchronized void delete() {
	    // Ownership is cleared before the native free and the address is zeroed afterwards.
	    // Because of this, a repeat call does nothing, including the finalizer running after an
	    // explicit delete(). Do not use other methods after this call.
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        meetingsdkJNI.delete_RectPoint(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	}
	
	protected void finalize() {
		delete();
	}

	public int getBottom() {
		return meetingsdkJNI.RectPoint_bottom_get(swigCPtr, this);
	}
	
	public int getLeft() {
		return meetingsdkJNI.RectPoint_left_get(swigCPtr, this);
	}
	
	public int getRight() {
		return meetingsdkJNI.RectPoint_right_get(swigCPtr, this);
	}
	
	public int getTop() {
		return meetingsdkJNI.RectPoint_top_get(swigCPtr, this);
	}
	
	public int height() {
		return meetingsdkJNI.RectPoint_height(swigCPtr, this);
	}
	
	public void setBottom(int pTang) {
		meetingsdkJNI.RectPoint_bottom_set(swigCPtr, this, pTang);
	}
	
	public void setLeft(int pTang) {
		meetingsdkJNI.RectPoint_left_set(swigCPtr, this, pTang);
	}
	
	public void setRight(int pTang) {
		meetingsdkJNI.RectPoint_right_set(swigCPtr, this, pTang);
	}
	
	public void setTop(int pTang) {
		meetingsdkJNI.RectPoint_top_set(swigCPtr, this, pTang);
	}
	
	public int width() {
		return meetingsdkJNI.RectPoint_width(swigCPtr, this);
	}
	
	/**
	 * Both public constructors mark the new native rectangle as owned by this wrapper.
	 */
	public RectPoint() {
		this(meetingsdkJNI.new_RectPoint__SWIG_0(), true);
	}
	
	public RectPoint(int left, int top, int right, int bottom) {
		this(meetingsdkJNI.new_RectPoint__SWIG_1(left, top, right, bottom), true);
	}
}

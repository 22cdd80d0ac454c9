/*
 * Gives Java code a handle on a native string-to-int map through static calls into meetingsdkJNI.
 * Each call takes an opaque map handle and reads its native pointer with getCPtr. A map handle
 * comes from CreateMap, is filled with MapAdd and read with Size, Keys and Values, and is released
 * only by an explicit DeleteMap call. Instances of Int2Map itself only hold and free a native
 * helper object.
 */
package com.tang.meetingsdk;

public class Int2Map {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Int2Map(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Int2Map obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the pointer, so a second
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Int2Map(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The handle is built with ownership false, so garbage collection never releases the map;
   * DeleteMap is the only release here.
   */
  public static SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t CreateMap() {
    return new SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t(meetingsdkJNI.Int2Map_CreateMap(), false);
  }

  public static void DeleteMap(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t pMap) {
    meetingsdkJNI.Int2Map_DeleteMap(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(pMap));
  }

  /**
   * Unlike the map handle, the returned vector wrapper is marked as owning its native memory.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t Keys(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t pMap) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(meetingsdkJNI.Int2Map_Keys(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(pMap)), true);
  }

  public static void MapAdd(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t pMap, String key, int val) {
    meetingsdkJNI.Int2Map_MapAdd(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(pMap), key, val);
  }

  public static int Size(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t pMap) {
    return meetingsdkJNI.Int2Map_Size(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(pMap));
  }

  public static SWIGTYPE_p_std__vectorT_int_t Values(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t pMap) {
    return new SWIGTYPE_p_std__vectorT_int_t(meetingsdkJNI.Int2Map_Values(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(pMap)), true);
  }

  /**
   * Creates a new native object and marks this wrapper as its owner, so delete or finalize will
   * free it.
   */
  public Int2Map() {
    this(meetingsdkJNI.new_Int2Map(), true);
  }

}

/*
 * Static helpers over a native map of string pairs reached by handle. A typical order is
 * CreateMap, then MapAdd for each pair, then Size, Keys or Values to read it, and DeleteMap to
 * free it; an instance of this class separately owns its own native object, released by delete.
 */
package com.tang.meetingsdk;

public class String2Map {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected String2Map(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(String2Map obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_String2Map(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns a new handle made with the flag false; nothing in this class frees it except
   * DeleteMap.
   */
  public static SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t CreateMap() {
    return new SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t(meetingsdkJNI.String2Map_CreateMap(), false);
  }

  /**
   * Forwards the address only; the handle still holds the old address afterwards and must not be
   * reused.
   */
  public static void DeleteMap(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t map) {
    meetingsdkJNI.String2Map_DeleteMap(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(map));
  }

  /**
   * Result handles here are created with the flag true, unlike CreateMap; Keys and Values each
   * make a separate native call.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t Keys(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t map) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(meetingsdkJNI.String2Map_Keys(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(map)), true);
  }

  public static void MapAdd(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t map, String key, String value) {
    meetingsdkJNI.String2Map_MapAdd(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(map), key, value);
  }

  /**
   * The count comes back as an int, while SettingParamItemVector.Size returns a long.
   */
  public static int Size(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t map) {
    return meetingsdkJNI.String2Map_Size(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(map));
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t Values(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t map) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(meetingsdkJNI.String2Map_Values(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(map)), true);
  }

  public String2Map() {
    this(meetingsdkJNI.new_String2Map(), true);
  }

}

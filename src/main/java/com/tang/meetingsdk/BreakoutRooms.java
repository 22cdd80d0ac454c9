/*
 * Wraps the top-level breakout-rooms description: a list of room records, a settings object, a
 * type and an extend string. The getters for the list and the settings return wrappers that do not
 * own what they point to. The setters pass the new values' handles to meetingsdkJNI. Ownership and
 * delete follow the same flag-and-handle pattern as the other wrappers.
 */
package com.tang.meetingsdk;

public class BreakoutRooms {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BreakoutRooms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BreakoutRooms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRooms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getExtend() {
    return meetingsdkJNI.BreakoutRooms_extend_get(swigCPtr, this);
  }

  public SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t getRoomInfos() {
    long cPtr = meetingsdkJNI.BreakoutRooms_roomInfos_get(swigCPtr, this);
    // A 0 handle gives null. Otherwise the list wrapper has ownership false and can be read with
    // BreakoutRoomInfoVector.Size and Get.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t(cPtr, false);
  }

  public BreakoutRoomsSettings getSettings() {
    long cPtr = meetingsdkJNI.BreakoutRooms_settings_get(swigCPtr, this);
    // Built with ownership false, so calling delete on the returned settings frees nothing; null
    // when the handle is 0.
    return (cPtr == 0) ? null : new BreakoutRoomsSettings(cPtr, false);
  }

  public BreakoutRoomsType getType() {
    // Throws IllegalArgumentException if the stored code is not a BreakoutRoomsType constant.
    return BreakoutRoomsType.swigToEnum(meetingsdkJNI.BreakoutRooms_type_get(swigCPtr, this));
  }

  public void setExtend(String value) {
    meetingsdkJNI.BreakoutRooms_extend_set(swigCPtr, this, value);
  }

  public void setRoomInfos(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t value) {
    meetingsdkJNI.BreakoutRooms_roomInfos_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(value));
  }

  public void setSettings(BreakoutRoomsSettings value) {
    // A null value is sent as handle 0. The wrapper itself is also passed, so it stays reachable
    // during the call.
    meetingsdkJNI.BreakoutRooms_settings_set(swigCPtr, this, BreakoutRoomsSettings.getCPtr(value), value);
  }

  public void setType(BreakoutRoomsType value) {
    // A null value throws NullPointerException before meetingsdkJNI is called.
    meetingsdkJNI.BreakoutRooms_type_set(swigCPtr, this, value.swigValue());
  }

  public BreakoutRooms() {
    this(meetingsdkJNI.new_BreakoutRooms(), true);
  }

}

/*
 * Defines five error code constants, each holding its name and the native integer fetched when the
 * class initializes. swigToEnum converts a code received from native code into the shared
 * constant, and toString gives back the constant's name, for example USER_NOT_EXIST.
 */
package com.tang.meetingsdk;

public final class WaitingUsersStatusErrorCode {
  public final static WaitingUsersStatusErrorCode CONF_NOT_EXIST = new WaitingUsersStatusErrorCode("CONF_NOT_EXIST", meetingsdkJNI.WaitingUsersStatusErrorCode_CONF_NOT_EXIST_get());
  public final static WaitingUsersStatusErrorCode STATUS_INVALID = new WaitingUsersStatusErrorCode("STATUS_INVALID", meetingsdkJNI.WaitingUsersStatusErrorCode_STATUS_INVALID_get());
  public final static WaitingUsersStatusErrorCode USER_NOT_EXIST = new WaitingUsersStatusErrorCode("USER_NOT_EXIST", meetingsdkJNI.WaitingUsersStatusErrorCode_USER_NOT_EXIST_get());
  public final static WaitingUsersStatusErrorCode PERMISSION_DENY = new WaitingUsersStatusErrorCode("PERMISSION_DENY", meetingsdkJNI.WaitingUsersStatusErrorCode_PERMISSION_DENY_get());
  public final static WaitingUsersStatusErrorCode TANG_ERROR_CONF_OVER_SCALE = new WaitingUsersStatusErrorCode("TANG_ERROR_CONF_OVER_SCALE", meetingsdkJNI.WaitingUsersStatusErrorCode_TANG_ERROR_CONF_OVER_SCALE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static WaitingUsersStatusErrorCode swigToEnum(int swigValue) {
    // The index shortcut covers 0 to 4. Other values, or a native numbering that does not start at
    // 0 in field order, go through the linear scan. An unknown code ends in
    // IllegalArgumentException rather than null, so callers that may receive new codes must catch
    // it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WaitingUsersStatusErrorCode.class + " with value " + swigValue);
  }

  private WaitingUsersStatusErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WaitingUsersStatusErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WaitingUsersStatusErrorCode(String swigName, WaitingUsersStatusErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Five entries, in the same order as the fields above.
   */
  private static WaitingUsersStatusErrorCode[] swigValues = { CONF_NOT_EXIST, STATUS_INVALID, USER_NOT_EXIST, PERMISSION_DENY, TANG_ERROR_CONF_OVER_SCALE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Enum-like class with a fixed set of named constants, each carrying an int value read from
 * meetingsdkJNI when the class is initialized. swigValue() and toString() expose that value and
 * name, and swigToEnum maps an int back to its constant.
 */
package com.tang.meetingsdk;

public final class ConfigDataItem {
  /**
   * Every constant here uses the (name, int) constructor, so each value is whatever its
   * meetingsdkJNI getter returns, not its position in the list.
   */
  public final static ConfigDataItem confConfig = new ConfigDataItem("confConfig", meetingsdkJNI.ConfigDataItem_confConfig_get());
  public final static ConfigDataItem modeType = new ConfigDataItem("modeType", meetingsdkJNI.ConfigDataItem_modeType_get());
  public final static ConfigDataItem copyLayoutStatus = new ConfigDataItem("copyLayoutStatus", meetingsdkJNI.ConfigDataItem_copyLayoutStatus_get());
  public final static ConfigDataItem teamsStatus = new ConfigDataItem("teamsStatus", meetingsdkJNI.ConfigDataItem_teamsStatus_get());
  public final static ConfigDataItem hasMusicSharedOnly = new ConfigDataItem("hasMusicSharedOnly", meetingsdkJNI.ConfigDataItem_hasMusicSharedOnly_get());
  public final static ConfigDataItem musicSharedOnlyUser = new ConfigDataItem("musicSharedOnlyUser", meetingsdkJNI.ConfigDataItem_musicSharedOnlyUser_get());
  public final static ConfigDataItem sttDstLanguage = new ConfigDataItem("sttDstLanguage", meetingsdkJNI.ConfigDataItem_sttDstLanguage_get());
  public final static ConfigDataItem ttsVoiceConfig = new ConfigDataItem("ttsVoiceConfig", meetingsdkJNI.ConfigDataItem_ttsVoiceConfig_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ConfigDataItem swigToEnum(int swigValue) {
    // Fast path: when a value equals its own index, as 0 does in a list numbered from 0, the array
    // slot is returned without a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for values that do not sit at their own index; if two constants share a
    // value, the earlier one in swigValues wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Unknown values, negative ones included, fail with an exception rather than returning null.
    throw new IllegalArgumentException("No enum " + ConfigDataItem.class + " with value " + swigValue);
  }

  private ConfigDataItem(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ConfigDataItem(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ConfigDataItem(String swigName, ConfigDataItem swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ConfigDataItem[] swigValues = { confConfig, modeType, copyLayoutStatus, teamsStatus, hasMusicSharedOnly, musicSharedOnlyUser, sttDstLanguage, ttsVoiceConfig };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Two-valued channel type, with channel_cts and channel_dts both taking their int codes from the
 * native library.
 */
package com.tang.meetingsdk;

public final class ChannelType {
  public final static ChannelType channel_cts = new ChannelType("channel_cts", meetingsdkJNI.ChannelType_channel_cts_get());
  public final static ChannelType channel_dts = new ChannelType("channel_dts", meetingsdkJNI.ChannelType_channel_dts_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ChannelType swigToEnum(int swigValue) {
    // With only two constants, a miss on the indexed check costs at most two comparisons in the
    // loop before the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ChannelType.class + " with value " + swigValue);
  }

  private ChannelType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ChannelType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ChannelType(String swigName, ChannelType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Gives the new constant the same code as swigEnum and continues the counter after it; no
    // constant here uses this form.
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Index 0 is channel_cts and index 1 is channel_dts.
   */
  private static ChannelType[] swigValues = { channel_cts, channel_dts };
}

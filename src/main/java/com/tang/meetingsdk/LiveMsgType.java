/*
 * Binds the nine LiveMsgType constants to integers read from meetingsdkJNI when the class loads.
 * Native code and Java exchange these as plain integers: swigValue goes out, and swigToEnum comes
 * back in, resolved through the swigValues table. toString yields the constant's name.
 */
package com.tang.meetingsdk;

public final class LiveMsgType {
  public final static LiveMsgType live_none = new LiveMsgType("live_none", meetingsdkJNI.LiveMsgType_live_none_get());
  public final static LiveMsgType live_start = new LiveMsgType("live_start", meetingsdkJNI.LiveMsgType_live_start_get());
  public final static LiveMsgType live_change_layout = new LiveMsgType("live_change_layout", meetingsdkJNI.LiveMsgType_live_change_layout_get());
  public final static LiveMsgType live_query = new LiveMsgType("live_query", meetingsdkJNI.LiveMsgType_live_query_get());
  public final static LiveMsgType live_stop = new LiveMsgType("live_stop", meetingsdkJNI.LiveMsgType_live_stop_get());
  public final static LiveMsgType live_pause = new LiveMsgType("live_pause", meetingsdkJNI.LiveMsgType_live_pause_get());
  public final static LiveMsgType live_resume = new LiveMsgType("live_resume", meetingsdkJNI.LiveMsgType_live_resume_get());
  public final static LiveMsgType live_change_user = new LiveMsgType("live_change_user", meetingsdkJNI.LiveMsgType_live_change_user_get());
  public final static LiveMsgType live_start_record = new LiveMsgType("live_start_record", meetingsdkJNI.LiveMsgType_live_start_record_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An index hit is trusted only when the entry's own value matches. If native live_none were 0
   * and live_start 1, the value 1 would return live_start directly. If the native numbering is
   * sparse, the scan over all nine constants finds the match or the method throws.
   */
  public static LiveMsgType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LiveMsgType.class + " with value " + swigValue);
  }

  private LiveMsgType(String swigName) {
    this.swigName = swigName;
    // Post-increment: the constant takes the current counter value and leaves the counter one
    // higher for the next constant.
    this.swigValue = swigNext++;
  }

  private LiveMsgType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LiveMsgType(String swigName, LiveMsgType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Every reference here must already be initialized, which holds because this field is declared
   * after all nine constants.
   */
  private static LiveMsgType[] swigValues = { live_none, live_start, live_change_layout, live_query, live_stop, live_pause, live_resume, live_change_user, live_start_record };
  private static int swigNext = 0;
}

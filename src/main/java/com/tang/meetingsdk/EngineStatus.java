/*
 * Holds three engine states whose ints are read from native at class load, and converts between
 * these constants and the ints native uses: swigValue() outbound, swigToEnum inbound, with
 * IllegalArgumentException for an unknown int.
 */
package com.tang.meetingsdk;

public final class EngineStatus {
  public final static EngineStatus engine_stop = new EngineStatus("engine_stop", meetingsdkJNI.engine_stop_get());
  public final static EngineStatus engine_start = new EngineStatus("engine_start", meetingsdkJNI.engine_start_get());
  public final static EngineStatus engine_pause = new EngineStatus("engine_pause", meetingsdkJNI.engine_pause_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EngineStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EngineStatus.class + " with value " + swigValue);
  }

  private EngineStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EngineStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EngineStatus(String swigName, EngineStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order here only matters for the index fast path; lookup still succeeds through the scan if the
   * native ints do not match positions 0, 1 and 2.
   */
  private static EngineStatus[] swigValues = { engine_stop, engine_start, engine_pause };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

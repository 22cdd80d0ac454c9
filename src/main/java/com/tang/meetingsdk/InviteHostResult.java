/*
 * Maps the native invite-host result codes to Java constants. Each constant takes its integer from
 * a meetingsdkJNI getter when the class loads. swigValue gives that integer back for native calls,
 * and swigToEnum turns a native integer into the matching constant.
 */
package com.tang.meetingsdk;

public final class InviteHostResult {
  public final static InviteHostResult idle = new InviteHostResult("idle", meetingsdkJNI.InviteHostResult_idle_get());
  public final static InviteHostResult busy = new InviteHostResult("busy", meetingsdkJNI.InviteHostResult_busy_get());
  public final static InviteHostResult ignore = new InviteHostResult("ignore", meetingsdkJNI.InviteHostResult_ignore_get());
  public final static InviteHostResult host_already_in_team = new InviteHostResult("host_already_in_team", meetingsdkJNI.InviteHostResult_host_already_in_team_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and keeps that hit only if the constant there carries
   * the same value; otherwise it scans all four constants. A value that no constant has, such as
   * 7, fails both steps and throws.
   */
  public static InviteHostResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + InviteHostResult.class + " with value " + swigValue);
  }

  private InviteHostResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Also sets swigNext, so a name-only constant declared after this one would get the next
   * integer.
   */
  private InviteHostResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private InviteHostResult(String swigName, InviteHostResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must come after the constants: static fields initialize in textual order, so placed earlier it
   * would hold nulls.
   */
  private static InviteHostResult[] swigValues = { idle, busy, ignore, host_already_in_team };
  private static int swigNext = 0;
}

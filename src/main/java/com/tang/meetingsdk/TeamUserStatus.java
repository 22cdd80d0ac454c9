/*
 * Defines four user-status constants whose numbers all come from meetingsdkJNI. swigToEnum turns a
 * native number back into the matching constant, or throws IllegalArgumentException.
 */
package com.tang.meetingsdk;

public final class TeamUserStatus {
  public final static TeamUserStatus unassigned = new TeamUserStatus("unassigned", meetingsdkJNI.TeamUserStatus_unassigned_get());
  public final static TeamUserStatus assigned_not_join = new TeamUserStatus("assigned_not_join", meetingsdkJNI.TeamUserStatus_assigned_not_join_get());
  public final static TeamUserStatus in_team = new TeamUserStatus("in_team", meetingsdkJNI.TeamUserStatus_in_team_get());
  public final static TeamUserStatus unknown = new TeamUserStatus("unknown", meetingsdkJNI.TeamUserStatus_unknown_get());

  /**
   * The order must match the declarations for the index fast path in swigToEnum to hit.
   */
  private static TeamUserStatus[] swigValues = { unassigned, assigned_not_join, in_team, unknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  private TeamUserStatus(String name) {
    this.swigName = name;
    this.swigValue = swigNext++;
  }

  /**
   * Checks the slot at index swigValue first, which hits only when the native numbers run 0 to 3
   * in this order; otherwise it scans all four. For example, with numbers 0, 1, 2, 3, value 2
   * returns in_team at once.
   */
  public static TeamUserStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TeamUserStatus.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private TeamUserStatus(String name, int swigValue) {
    this.swigName = name;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TeamUserStatus(String name, TeamUserStatus e) {
    this.swigName = name;
    this.swigValue = e.swigValue;
    swigNext = this.swigValue+1;
  }

}

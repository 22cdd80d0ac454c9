/*
 * Defines seven team-manager error constants, each a name and a number, and swigToEnum maps a
 * native number back to one of them. null_pointer and unknown read their numbers from
 * meetingsdkJNI. The five in between count up from null_pointer's number plus one, through the
 * shared swigNext counter.
 */
package com.tang.meetingsdk;

public final class TeamMgrError {
  public final static TeamMgrError null_pointer = new TeamMgrError("null_pointer", meetingsdkJNI.TeamMgrError_null_pointer_get());
  public final static TeamMgrError token_not_ready = new TeamMgrError("token_not_ready");
  public final static TeamMgrError no_privilege = new TeamMgrError("no_privilege");
  public final static TeamMgrError team_id_not_exist = new TeamMgrError("team_id_not_exist");
  public final static TeamMgrError repeat_join_team = new TeamMgrError("repeat_join_team");
  public final static TeamMgrError lock_resource_failed = new TeamMgrError("lock_resource_failed");
  public final static TeamMgrError unknown = new TeamMgrError("unknown", meetingsdkJNI.TeamMgrError_unknown_get());

  private static TeamMgrError[] swigValues = { null_pointer, token_not_ready, no_privilege, team_id_not_exist, repeat_join_team, lock_resource_failed, unknown };
  /**
   * This initializer runs after every constant is built, so resetting the counter to 0 does not
   * disturb their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  private TeamMgrError(String name) {
    this.swigName = name;
    this.swigValue = swigNext++;
  }

  /**
   * The fast path needs a number to equal its array index. If null_pointer were 1, value 1 would
   * land on token_not_ready, which holds 2, so the loop would find null_pointer instead. A number
   * no constant holds throws IllegalArgumentException.
   */
  public static TeamMgrError swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TeamMgrError.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private TeamMgrError(String name, int swigValue) {
    this.swigName = name;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TeamMgrError(String name, TeamMgrError e) {
    this.swigName = name;
    this.swigValue = e.swigValue;
    swigNext = this.swigValue+1;
  }

}

/*
 * Typed constants for listen, speak and both, each pairing a name with an int read from
 * meetingsdkJNI when the class initializes. swigValue() hands that int to native calls, and
 * swigToEnum maps an int back to its constant. The swigValues table is declared after the
 * constants, so it is filled only once they exist.
 */
package com.tang.meetingsdk;

public final class Prilvilege {
  public final static Prilvilege listen = new Prilvilege("listen", meetingsdkJNI.Prilvilege_listen_get());
  public final static Prilvilege speak = new Prilvilege("speak", meetingsdkJNI.Prilvilege_speak_get());
  public final static Prilvilege both = new Prilvilege("both", meetingsdkJNI.Prilvilege_both_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an index first, then scans the table in order; an int matching no constant
   * throws IllegalArgumentException.
   */
  public static Prilvilege swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Prilvilege.class + " with value " + swigValue);
  }

  private Prilvilege(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Prilvilege(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = (swigValue+1);    
  }

  private Prilvilege(String swigName, Prilvilege swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = (this.swigValue+1);
  }

  private final int swigValue;
  private final String swigName;


  private static Prilvilege[] swigValues = { listen, speak, both };
  private static int swigNext = 0;
}

/*
 * Lists the variant kinds as a fixed set of constants. Each constant pairs a name with an integer
 * read from meetingsdkJNI when the class initializes, so the integers are set by the native side,
 * not here. swigValue gives the integer that native calls expect, toString gives the name, and
 * swigToEnum maps an integer back to its constant.
 */
package com.tang.meetingsdk;

public final class VariantType {
  public final static VariantType vt_empty = new VariantType("vt_empty", meetingsdkJNI.VariantType_vt_empty_get());
  public final static VariantType vt_bool = new VariantType("vt_bool", meetingsdkJNI.VariantType_vt_bool_get());
  public final static VariantType vt_i4 = new VariantType("vt_i4", meetingsdkJNI.VariantType_vt_i4_get());
  public final static VariantType vt_ui4 = new VariantType("vt_ui4", meetingsdkJNI.VariantType_vt_ui4_get());
  public final static VariantType vt_i8 = new VariantType("vt_i8", meetingsdkJNI.VariantType_vt_i8_get());
  public final static VariantType vt_ui8 = new VariantType("vt_ui8", meetingsdkJNI.VariantType_vt_ui8_get());
  public final static VariantType vt_r4 = new VariantType("vt_r4", meetingsdkJNI.VariantType_vt_r4_get());
  public final static VariantType vt_r8 = new VariantType("vt_r8", meetingsdkJNI.VariantType_vt_r8_get());
  public final static VariantType vt_bstr = new VariantType("vt_bstr", meetingsdkJNI.VariantType_vt_bstr_get());
  public final static VariantType vt_set = new VariantType("vt_set", meetingsdkJNI.VariantType_vt_set_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the array slot whose index equals the value. That hits when the native integers
   * run 0, 1, 2 and so on in declaration order. Otherwise every constant is scanned, and an
   * integer no constant carries, for example -1 when none uses it, throws IllegalArgumentException
   * instead of returning null.
   */
  public static VariantType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VariantType.class + " with value " + swigValue);
  }

  private VariantType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VariantType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VariantType(String swigName, VariantType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here drives the fast path in swigToEnum: a constant is found without scanning only
   * when its native value equals its index in this array, so vt_empty is found directly only if
   * its value is 0.
   */
  private static VariantType[] swigValues = { vt_empty, vt_bool, vt_i4, vt_ui4, vt_i8, vt_ui8, vt_r4, vt_r8, vt_bstr, vt_set };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

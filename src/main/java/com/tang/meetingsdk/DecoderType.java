/*
 * Two-constant enum-like class numbered by declaration order, with swigToEnum mapping an int back
 * to its constant.
 */
package com.tang.meetingsdk;

public final class DecoderType {
  /**
   * Uses the name-only constructor: swigNext is still at its default 0 because its initializer
   * below has not run yet, so decoder_h264 is 0 and decoder_h264_hard is 1.
   */
  public final static DecoderType decoder_h264 = new DecoderType("decoder_h264");
  public final static DecoderType decoder_h264_hard = new DecoderType("decoder_h264_hard");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DecoderType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DecoderType.class + " with value " + swigValue);
  }

  private DecoderType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DecoderType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DecoderType(String swigName, DecoderType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DecoderType[] swigValues = { decoder_h264, decoder_h264_hard };
  /**
   * Runs after the constants are built, resetting the counter to 0; it does not change their
   * values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

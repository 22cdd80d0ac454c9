/*
 * Names the two video encoding schemes, numbered 0 and 1 on the Java side by the shared counter in
 * declaration order; swigValue() is what native receives and swigToEnum maps native ints back.
 */
package com.tang.meetingsdk;

public final class EncodingScheme {
  public final static EncodingScheme encoding_h264 = new EncodingScheme("encoding_h264");
  public final static EncodingScheme encoding_h265 = new EncodingScheme("encoding_h265");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EncodingScheme swigToEnum(int swigValue) {
    // swigToEnum(1) hits the index path and returns encoding_h265; 2 or -1 fail both the index
    // check and the scan and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EncodingScheme.class + " with value " + swigValue);
  }

  private EncodingScheme(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EncodingScheme(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EncodingScheme(String swigName, EncodingScheme swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EncodingScheme[] swigValues = { encoding_h264, encoding_h265 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

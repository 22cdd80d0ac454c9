package com.sellelor.imlib.thrift;

/**
 * Thrift enum SleepMode of the IM protocol.
 */
public enum SleepMode implements org.apache.thrift.TEnum {
  light(1),
  wakeup(2);

  private final int value;

  private SleepMode(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static SleepMode findByValue(int value) { 
    switch (value) {
      case 1:
        return light;
      case 2:
        return wakeup;
      default:
        return null;
    }
  }
}

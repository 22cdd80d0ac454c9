package com.sellelor.imlib.thrift;

/**
 * Thrift enum SleepMessageId of the IM protocol.
 */
public enum SleepMessageId implements org.apache.thrift.TEnum {
  IQRequest(1);

  private final int value;

  private SleepMessageId(int value) {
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
  public static SleepMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return IQRequest;
      default:
        return null;
    }
  }
}

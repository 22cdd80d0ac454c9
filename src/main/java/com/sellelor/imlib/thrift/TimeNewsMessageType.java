package com.sellelor.imlib.thrift;

/**
 * Thrift enum TimeNewsMessageType of the IM protocol.
 */
public enum TimeNewsMessageType implements org.apache.thrift.TEnum {
  DefaultType(1);

  private final int value;

  private TimeNewsMessageType(int value) {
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
  public static TimeNewsMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultType;
      default:
        return null;
    }
  }
}

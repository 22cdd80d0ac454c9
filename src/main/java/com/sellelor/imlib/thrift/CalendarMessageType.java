package com.sellelor.imlib.thrift;

/**
 * Thrift enum CalendarMessageType of the IM protocol.
 */
public enum CalendarMessageType implements org.apache.thrift.TEnum {
  CalendarShareType(1);

  private final int value;

  private CalendarMessageType(int value) {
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
  public static CalendarMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return CalendarShareType;
      default:
        return null;
    }
  }
}

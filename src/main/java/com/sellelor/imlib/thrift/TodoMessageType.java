package com.sellelor.imlib.thrift;

/**
 * Thrift enum TodoMessageType of the IM protocol.
 */
public enum TodoMessageType implements org.apache.thrift.TEnum {
  TodoType(1);

  private final int value;

  private TodoMessageType(int value) {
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
  public static TodoMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return TodoType;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum AckMessageType of the IM protocol.
 */
public enum AckMessageType implements org.apache.thrift.TEnum {
  DefaultType(1);

  private final int value;

  private AckMessageType(int value) {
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
  public static AckMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultType;
      default:
        return null;
    }
  }
}

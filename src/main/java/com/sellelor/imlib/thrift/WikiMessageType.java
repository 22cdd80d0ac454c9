package com.sellelor.imlib.thrift;

/**
 * Thrift enum WikiMessageType of the IM protocol.
 */
public enum WikiMessageType implements org.apache.thrift.TEnum {
  WikiType(1);

  private final int value;

  private WikiMessageType(int value) {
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
  public static WikiMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return WikiType;
      default:
        return null;
    }
  }
}

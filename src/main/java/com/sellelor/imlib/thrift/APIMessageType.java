package com.sellelor.imlib.thrift;

/**
 * Thrift enum APIMessageType of the IM protocol.
 */
public enum APIMessageType implements org.apache.thrift.TEnum {
  AppMsg(1);

  private final int value;

  private APIMessageType(int value) {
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
  public static APIMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return AppMsg;
      default:
        return null;
    }
  }
}

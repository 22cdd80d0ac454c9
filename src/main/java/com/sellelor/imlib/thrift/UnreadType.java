package com.sellelor.imlib.thrift;

/**
 * Thrift enum UnreadType of the IM protocol.
 */
public enum UnreadType implements org.apache.thrift.TEnum {
  SysUnread(1);

  private final int value;

  private UnreadType(int value) {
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
  public static UnreadType findByValue(int value) { 
    switch (value) {
      case 1:
        return SysUnread;
      default:
        return null;
    }
  }
}

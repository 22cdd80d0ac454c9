package com.sellelor.imlib.thrift;

/**
 * Thrift enum SystemMessageId of the IM protocol.
 */
public enum SystemMessageId implements org.apache.thrift.TEnum {
  DefaultId(1);

  private final int value;

  private SystemMessageId(int value) {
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
  public static SystemMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultId;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum ClientUpdateProtoMessageId of the IM protocol.
 */
public enum ClientUpdateProtoMessageId implements org.apache.thrift.TEnum {
  AndroidType(1);

  private final int value;

  private ClientUpdateProtoMessageId(int value) {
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
  public static ClientUpdateProtoMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return AndroidType;
      default:
        return null;
    }
  }
}

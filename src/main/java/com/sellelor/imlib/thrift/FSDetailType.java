package com.sellelor.imlib.thrift;

/**
 * Thrift enum FSDetailType of the IM protocol.
 */
public enum FSDetailType implements org.apache.thrift.TEnum {
  Document(1),
  Code(2);

  private final int value;

  private FSDetailType(int value) {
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
  public static FSDetailType findByValue(int value) { 
    switch (value) {
      case 1:
        return Document;
      case 2:
        return Code;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum PriType of the IM protocol.
 */
public enum PriType implements org.apache.thrift.TEnum {
  direct_type(0),
  group_type(16),
  thrift_type(1);

  private final int value;

  private PriType(int value) {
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
  public static PriType findByValue(int value) { 
    switch (value) {
      case 0:
        return direct_type;
      case 16:
        return group_type;
      case 1:
        return thrift_type;
      default:
        return null;
    }
  }
}

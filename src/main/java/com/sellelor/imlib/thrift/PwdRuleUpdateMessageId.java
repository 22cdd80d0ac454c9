package com.sellelor.imlib.thrift;

/**
 * Thrift enum PwdRuleUpdateMessageId of the IM protocol.
 */
public enum PwdRuleUpdateMessageId implements org.apache.thrift.TEnum {
  ComplexType(1),
  OutOfDateType(2);

  private final int value;

  private PwdRuleUpdateMessageId(int value) {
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
  public static PwdRuleUpdateMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return ComplexType;
      case 2:
        return OutOfDateType;
      default:
        return null;
    }
  }
}

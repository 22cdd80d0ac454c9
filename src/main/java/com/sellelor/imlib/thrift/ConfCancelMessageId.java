package com.sellelor.imlib.thrift;

/**
 * Thrift enum ConfCancelMessageId of the IM protocol.
 */
public enum ConfCancelMessageId implements org.apache.thrift.TEnum {
  DefaultId(1),
  RecurrentConfCancel(2);

  private final int value;

  private ConfCancelMessageId(int value) {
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
  public static ConfCancelMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultId;
      case 2:
        return RecurrentConfCancel;
      default:
        return null;
    }
  }
}

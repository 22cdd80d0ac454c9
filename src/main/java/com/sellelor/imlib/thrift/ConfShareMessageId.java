package com.sellelor.imlib.thrift;

/**
 * Thrift enum ConfShareMessageId of the IM protocol.
 */
public enum ConfShareMessageId implements org.apache.thrift.TEnum {
  ConfShareCreate(1),
  ConfShareCancel(2),
  ConfShareGrantorDisable(3),
  ConfShareGranteeDisable(4),
  ConfShareGrantorLeave(5),
  ConfShareGranteeLeave(6),
  ConfShareGranteeTransfer(7);

  private final int value;

  private ConfShareMessageId(int value) {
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
  public static ConfShareMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return ConfShareCreate;
      case 2:
        return ConfShareCancel;
      case 3:
        return ConfShareGrantorDisable;
      case 4:
        return ConfShareGranteeDisable;
      case 5:
        return ConfShareGrantorLeave;
      case 6:
        return ConfShareGranteeLeave;
      case 7:
        return ConfShareGranteeTransfer;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum ConfStateMessageId of the IM protocol.
 */
public enum ConfStateMessageId implements org.apache.thrift.TEnum {
  callState(1),
  confState(2);

  private final int value;

  private ConfStateMessageId(int value) {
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
  public static ConfStateMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return callState;
      case 2:
        return confState;
      default:
        return null;
    }
  }
}

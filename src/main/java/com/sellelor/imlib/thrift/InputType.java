package com.sellelor.imlib.thrift;

/**
 * Thrift enum InputType of the IM protocol.
 */
public enum InputType implements org.apache.thrift.TEnum {
;

  private final int value;

  private InputType(int value) {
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
  public static InputType findByValue(int value) { 
    switch (value) {
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum DeviceType of the IM protocol.
 */
public enum DeviceType implements org.apache.thrift.TEnum {
  Android(1),
  MOBILE_PHONE(2),
  GLASSES(3);

  private final int value;

  private DeviceType(int value) {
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
  public static DeviceType findByValue(int value) { 
    switch (value) {
      case 1:
        return Android;
      case 2:
        return MOBILE_PHONE;
      case 3:
        return GLASSES;
      default:
        return null;
    }
  }
}

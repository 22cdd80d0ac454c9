package com.sellelor.imlib.thrift;

/**
 * Thrift enum ControlPriType of the IM protocol.
 */
public enum ControlPriType implements org.apache.thrift.TEnum {
  display_type(2),
  unread_count_type(1),
  webpush_count_type(8),
  webpush_send_type(4);

  private final int value;

  private ControlPriType(int value) {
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
  public static ControlPriType findByValue(int value) { 
    switch (value) {
      case 2:
        return display_type;
      case 1:
        return unread_count_type;
      case 8:
        return webpush_count_type;
      case 4:
        return webpush_send_type;
      default:
        return null;
    }
  }
}

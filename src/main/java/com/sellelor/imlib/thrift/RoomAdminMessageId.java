package com.sellelor.imlib.thrift;

/**
 * Thrift enum RoomAdminMessageId of the IM protocol.
 */
public enum RoomAdminMessageId implements org.apache.thrift.TEnum {
  AdminAppoint(1),
  AdminCancel(2);

  private final int value;

  private RoomAdminMessageId(int value) {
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
  public static RoomAdminMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return AdminAppoint;
      case 2:
        return AdminCancel;
      default:
        return null;
    }
  }
}

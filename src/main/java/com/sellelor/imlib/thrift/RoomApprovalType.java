package com.sellelor.imlib.thrift;

/**
 * Thrift enum RoomApprovalType of the IM protocol.
 */
public enum RoomApprovalType implements org.apache.thrift.TEnum {
  Reject(1),
  Approve(2),
  Cancel(3);

  private final int value;

  private RoomApprovalType(int value) {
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
  public static RoomApprovalType findByValue(int value) { 
    switch (value) {
      case 1:
        return Reject;
      case 2:
        return Approve;
      case 3:
        return Cancel;
      default:
        return null;
    }
  }
}

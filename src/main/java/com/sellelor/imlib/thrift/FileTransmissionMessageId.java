package com.sellelor.imlib.thrift;

/**
 * Thrift enum FileTransmissionMessageId of the IM protocol.
 */
public enum FileTransmissionMessageId implements org.apache.thrift.TEnum {
  TransInvite(1),
  TransReceive(2),
  TransReject(3),
  TransStop(4);

  private final int value;

  private FileTransmissionMessageId(int value) {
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
  public static FileTransmissionMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return TransInvite;
      case 2:
        return TransReceive;
      case 3:
        return TransReject;
      case 4:
        return TransStop;
      default:
        return null;
    }
  }
}

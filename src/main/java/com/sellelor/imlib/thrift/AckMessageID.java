package com.sellelor.imlib.thrift;

/**
 * Thrift enum AckMessageID of the IM protocol.
 */
public enum AckMessageID implements org.apache.thrift.TEnum {
  AckRead(1),
  AckPlay(2),
  AckSent(3),
  AckReceived(4);

  private final int value;

  private AckMessageID(int value) {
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
  public static AckMessageID findByValue(int value) { 
    switch (value) {
      case 1:
        return AckRead;
      case 2:
        return AckPlay;
      case 3:
        return AckSent;
      case 4:
        return AckReceived;
      default:
        return null;
    }
  }
}

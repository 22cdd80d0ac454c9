package com.sellelor.imlib.thrift;

/**
 * Thrift enum MessageType of the IM protocol.
 */
public enum MessageType implements org.apache.thrift.TEnum {
  WikiNoteShare(1);

  private final int value;

  private MessageType(int value) {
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
  public static MessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return WikiNoteShare;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum AudioChatMessageType of the IM protocol.
 */
public enum AudioChatMessageType implements org.apache.thrift.TEnum {
  AudioCallRecord(1),
  AudioUnfamiliarCallRecord(2),
  DefaultType(3),
  DiscussionType(4),
  GroupType(5);

  private final int value;

  private AudioChatMessageType(int value) {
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
  public static AudioChatMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return AudioCallRecord;
      case 2:
        return AudioUnfamiliarCallRecord;
      case 3:
        return DefaultType;
      case 4:
        return DiscussionType;
      case 5:
        return GroupType;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum AudioChatMessageId of the IM protocol.
 */
public enum AudioChatMessageId implements org.apache.thrift.TEnum {
  AudioBlockCall(1),
  AudioCancelCall(2),
  AudioInvite(3),
  AudioReceive(4),
  AudioRecentCall(5),
  AudioReject(6),
  AudioRejectCall(7),
  AudioStop(8);

  private final int value;

  private AudioChatMessageId(int value) {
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
  public static AudioChatMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return AudioBlockCall;
      case 2:
        return AudioCancelCall;
      case 3:
        return AudioInvite;
      case 4:
        return AudioReceive;
      case 5:
        return AudioRecentCall;
      case 6:
        return AudioReject;
      case 7:
        return AudioRejectCall;
      case 8:
        return AudioStop;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum AudioCallMessageId of the IM protocol.
 */
public enum AudioCallMessageId implements org.apache.thrift.TEnum {
  AudioBlockCall(1),
  AudioRecentCall(2),
  AudioRejectCall(3);

  private final int value;

  private AudioCallMessageId(int value) {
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
  public static AudioCallMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return AudioBlockCall;
      case 2:
        return AudioRecentCall;
      case 3:
        return AudioRejectCall;
      default:
        return null;
    }
  }
}

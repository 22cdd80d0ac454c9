package com.sellelor.imlib.thrift;

/**
 * Thrift enum ChannelPriType of the IM protocol.
 */
public enum ChannelPriType implements org.apache.thrift.TEnum {
  channel0(1),
  channel1(2),
  channel2(4),
  channel3(8),
  channel4(16);

  private final int value;

  private ChannelPriType(int value) {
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
  public static ChannelPriType findByValue(int value) { 
    switch (value) {
      case 1:
        return channel0;
      case 2:
        return channel1;
      case 4:
        return channel2;
      case 8:
        return channel3;
      case 16:
        return channel4;
      default:
        return null;
    }
  }
}

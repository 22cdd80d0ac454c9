package com.sellelor.imlib.thrift;

/**
 * Thrift enum AlertRuleType of the IM protocol.
 */
public enum AlertRuleType implements org.apache.thrift.TEnum {
  NoDay(0),
  Sunday(1),
  Monday(2),
  Tuesday(3),
  Wednesday(4),
  Thursday(5),
  Friday(6),
  Saturday(7);

  private final int value;

  private AlertRuleType(int value) {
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
  public static AlertRuleType findByValue(int value) { 
    switch (value) {
      case 0:
        return NoDay;
      case 1:
        return Sunday;
      case 2:
        return Monday;
      case 3:
        return Tuesday;
      case 4:
        return Wednesday;
      case 5:
        return Thursday;
      case 6:
        return Friday;
      case 7:
        return Saturday;
      default:
        return null;
    }
  }
}

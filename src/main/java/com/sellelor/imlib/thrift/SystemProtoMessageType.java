package com.sellelor.imlib.thrift;

/**
 * Thrift enum SystemProtoMessageType of the IM protocol.
 */
public enum SystemProtoMessageType implements org.apache.thrift.TEnum {
  ClientUpdate(1),
  CompleteInfoType(2),
  GroupRemind(3),
  PasswordModify(4),
  PwdRuleUpdate(5),
  SensitiveWordDelete(6),
  SystemWelcome(7),
  clientInstallGuide(8);

  private final int value;

  private SystemProtoMessageType(int value) {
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
  public static SystemProtoMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return ClientUpdate;
      case 2:
        return CompleteInfoType;
      case 3:
        return GroupRemind;
      case 4:
        return PasswordModify;
      case 5:
        return PwdRuleUpdate;
      case 6:
        return SensitiveWordDelete;
      case 7:
        return SystemWelcome;
      case 8:
        return clientInstallGuide;
      default:
        return null;
    }
  }
}

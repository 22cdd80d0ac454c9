package com.sellelor.imlib.thrift;

/**
 * Thrift enum SyncMessageType of the IM protocol.
 */
public enum SyncMessageType implements org.apache.thrift.TEnum {
  AtMessageType(1),
  ContactsRelationType(2),
  GroupPropertiesType(3),
  GroupScopeType(4),
  GroupTagInfoUpdateType(5),
  SessionTopType(6),
  TripRemindType(7),
  UserLoginType(8),
  UserSettingType(9);

  private final int value;

  private SyncMessageType(int value) {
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
  public static SyncMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return AtMessageType;
      case 2:
        return ContactsRelationType;
      case 3:
        return GroupPropertiesType;
      case 4:
        return GroupScopeType;
      case 5:
        return GroupTagInfoUpdateType;
      case 6:
        return SessionTopType;
      case 7:
        return TripRemindType;
      case 8:
        return UserLoginType;
      case 9:
        return UserSettingType;
      default:
        return null;
    }
  }
}

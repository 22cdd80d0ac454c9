package com.sellelor.imlib.thrift;

/**
 * Thrift enum SessionType of the IM protocol.
 */
public enum SessionType implements org.apache.thrift.TEnum {
  ConferenceType(1),
  ThirdpartyType(2),
  SingleChat(3),
  GroupChat(4),
  DiscussionChat(5),
  OrganizationType(6),
  APIType(7),
  RoomManagementType(8),
  CloudFileChat(9),
  SystemType(10),
  TodoTaskType(11);

  private final int value;

  private SessionType(int value) {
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
  public static SessionType findByValue(int value) { 
    switch (value) {
      case 1:
        return ConferenceType;
      case 2:
        return ThirdpartyType;
      case 3:
        return SingleChat;
      case 4:
        return GroupChat;
      case 5:
        return DiscussionChat;
      case 6:
        return OrganizationType;
      case 7:
        return APIType;
      case 8:
        return RoomManagementType;
      case 9:
        return CloudFileChat;
      case 10:
        return SystemType;
      case 11:
        return TodoTaskType;
      default:
        return null;
    }
  }
}

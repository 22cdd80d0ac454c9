package com.sellelor.imlib.thrift;

/**
 * Thrift enum ConfChatMessageId of the IM protocol.
 */
public enum ConfChatMessageId implements org.apache.thrift.TEnum {
  CloudFileCreate(1),
  EmojiMsg(2),
  InteractAdd(3),
  LinkShareMsg(4),
  MediaType(5),
  MessageForward(6),
  RevocationMsg(7),
  RoomApproval(8),
  RoomReservation(9),
  SharedMedia(10),
  SystemNotify(11),
  TextType(12),
  WikiAlert(13),
  WikiShare(14);

  private final int value;

  private ConfChatMessageId(int value) {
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
  public static ConfChatMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return CloudFileCreate;
      case 2:
        return EmojiMsg;
      case 3:
        return InteractAdd;
      case 4:
        return LinkShareMsg;
      case 5:
        return MediaType;
      case 6:
        return MessageForward;
      case 7:
        return RevocationMsg;
      case 8:
        return RoomApproval;
      case 9:
        return RoomReservation;
      case 10:
        return SharedMedia;
      case 11:
        return SystemNotify;
      case 12:
        return TextType;
      case 13:
        return WikiAlert;
      case 14:
        return WikiShare;
      default:
        return null;
    }
  }
}

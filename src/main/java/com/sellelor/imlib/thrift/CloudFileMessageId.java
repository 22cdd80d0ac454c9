package com.sellelor.imlib.thrift;

/**
 * Thrift enum CloudFileMessageId of the IM protocol.
 */
public enum CloudFileMessageId implements org.apache.thrift.TEnum {
  TextContent(1),
  EmojiContent(2),
  MediaContent(3),
  CommentCreate(4),
  CommentDel(5),
  DiscussionCreate(6),
  DisMemberAdd(7),
  DisMemberDel(8),
  DisMemberKick(9),
  DisNameUpdate(10),
  DisAvatarUpdate(11),
  DiscussionClose(12),
  MsgNotifyUpdate(13),
  CloudFileCreate(14),
  CloudFileUpdate(15),
  CloudFileRename(16),
  CloudFileMove(17),
  CloudFileDel(18),
  MemberRoleUpdate(19),
  RevocationMsg(20),
  LinkShareContent(21),
  ReportContent(22),
  MessageForward(23);

  private final int value;

  private CloudFileMessageId(int value) {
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
  public static CloudFileMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return TextContent;
      case 2:
        return EmojiContent;
      case 3:
        return MediaContent;
      case 4:
        return CommentCreate;
      case 5:
        return CommentDel;
      case 6:
        return DiscussionCreate;
      case 7:
        return DisMemberAdd;
      case 8:
        return DisMemberDel;
      case 9:
        return DisMemberKick;
      case 10:
        return DisNameUpdate;
      case 11:
        return DisAvatarUpdate;
      case 12:
        return DiscussionClose;
      case 13:
        return MsgNotifyUpdate;
      case 14:
        return CloudFileCreate;
      case 15:
        return CloudFileUpdate;
      case 16:
        return CloudFileRename;
      case 17:
        return CloudFileMove;
      case 18:
        return CloudFileDel;
      case 19:
        return MemberRoleUpdate;
      case 20:
        return RevocationMsg;
      case 21:
        return LinkShareContent;
      case 22:
        return ReportContent;
      case 23:
        return MessageForward;
      default:
        return null;
    }
  }
}

package com.sellelor.imlib.thrift;

/**
 * Thrift enum GroupMessageId of the IM protocol.
 */
public enum GroupMessageId implements org.apache.thrift.TEnum {
  TextContent(1),
  EmojiContent(2),
  MediaContent(3),
  SummaryCreate(4),
  DocumentForward(5),
  DocumentDel(6),
  CodeCreate(7),
  CodeForward(8),
  CodeDel(9),
  CommentCreate(10),
  CommentDel(11),
  DiscussionCreate(12),
  DisMemberAdd(13),
  DisMemberDel(14),
  DisMemberKick(15),
  DisNameUpdate(16),
  DisAvatarUpdate(17),
  DiscussionClose(18),
  DiscussionTop(19),
  AlertRuleUpdate(20),
  MsgNotifyUpdate(21),
  CloudFileCreate(22),
  RevocationMsg(23),
  LinkShareContent(24),
  ReportContent(25),
  MessageForward(26);

  private final int value;

  private GroupMessageId(int value) {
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
  public static GroupMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return TextContent;
      case 2:
        return EmojiContent;
      case 3:
        return MediaContent;
      case 4:
        return SummaryCreate;
      case 5:
        return DocumentForward;
      case 6:
        return DocumentDel;
      case 7:
        return CodeCreate;
      case 8:
        return CodeForward;
      case 9:
        return CodeDel;
      case 10:
        return CommentCreate;
      case 11:
        return CommentDel;
      case 12:
        return DiscussionCreate;
      case 13:
        return DisMemberAdd;
      case 14:
        return DisMemberDel;
      case 15:
        return DisMemberKick;
      case 16:
        return DisNameUpdate;
      case 17:
        return DisAvatarUpdate;
      case 18:
        return DiscussionClose;
      case 19:
        return DiscussionTop;
      case 20:
        return AlertRuleUpdate;
      case 21:
        return MsgNotifyUpdate;
      case 22:
        return CloudFileCreate;
      case 23:
        return RevocationMsg;
      case 24:
        return LinkShareContent;
      case 25:
        return ReportContent;
      case 26:
        return MessageForward;
      default:
        return null;
    }
  }
}

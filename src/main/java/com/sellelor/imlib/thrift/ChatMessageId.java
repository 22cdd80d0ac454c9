package com.sellelor.imlib.thrift;

public enum ChatMessageId {
  TextContent(1),   // 文本消息
  MediaContent(2),  // 多媒体（文件）消息
  DocumentSend(3),     // 共享文件消息
  DocumentForward(4),  // 共享文件转发消息
  DocumentDel(5),      // 共享文件删除消息
  CodeCreate(6),      // 代码块消息
  CodeForward(7),     // 代码块转发消息
  CodeDel(8),         // 代码块删除消息
  CloudFileCreate(9), // 云文档消息
  ReportContent(10),   // 报表消息
  RevocationMsg(11),   // 撤销消息
  EmojiContent(12),   // 表情消息
  LinkShareContent(13), //分享代理文件消息
  CustomContent(14),  // 自定义消息
  MessageForward(15),   // 消息转发
  Composing(16),      // 正在输入消息
  /**
   * Codes 1 to 16 are contiguous, but they differ from ClusterMessageId for the same names.
   * RevocationMsg is 11 here and 29 there, so never convert between the two enums by number.
   */
  ;

  private final int value;

  private ChatMessageId(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ChatMessageId findByValue(int value) {
    // A new constant needs a matching case here. Its constructor value alone does not make
    // findByValue return it.
    switch (value) {
      case 1:
        return TextContent;
      case 2:
        return MediaContent;
      case 3:
        return DocumentSend;
      case 4:
        return DocumentForward;
      case 5:
        return DocumentDel;
      case 6:
        return CodeCreate;
      case 7:
        return CodeForward;
      case 8:
        return CodeDel;
      case 9:
        return CloudFileCreate;
      case 10:
        return ReportContent;
      case 11:
        return RevocationMsg;
      case 12:
        return EmojiContent;
      case 13:
        return LinkShareContent;
      case 14:
        return CustomContent;
      case 15:
        return MessageForward;
      case 16:
        return Composing;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}

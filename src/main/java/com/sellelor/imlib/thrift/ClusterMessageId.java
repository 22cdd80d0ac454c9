package com.sellelor.imlib.thrift;

public enum ClusterMessageId {
  TextContent(1), //文本消息
  MediaContent(2), //多媒体（文件）消息
  DisMemberAdd(3), //群组成员增加消息
  DisMemberDel(4), //群组成员删除消息
  DisNameUpdate(5), //群组名称修改消息
  DiscussionCreate(6), //群组创建消息
  DiscussionTop(7), //群组置顶消息
  SummaryCreate(8), //摘要创建消息
  DocumentForward(9), //共享文件转发消息
  /**
   * Code 10 is skipped, so from here on the value is no longer the ordinal plus one.
   * DiscussionClose has ordinal 9 but value 11.
   */
  DiscussionClose(11), //群组关闭 离开消息
  MsgNotifyUpdate(12), //消息提醒修改消息
  DisMemberKick(13), //群组成员删除消息
  DocumentDel(14), //共享文件删除消息
  CodeCreate(15), //代码块消息
  CodeForward(16), //代码块转发消息
  CodeDel(17), //代码块删除消息
  CommentCreate(18), //评论创建消息
  CommentDel(19), //评论删除消息
  DisAvatarUpdate(20), //群头像更新（修改）消息
  DisStateUpdate(21), //群组状态更新消息（解散，恢复）
  CloudFileCreate(22), //云文档消息
  /**
   * Codes 23 to 26 are unassigned, and findByValue returns null for them as it does for
   * out-of-range values.
   */
  MemberRoleUpdate(27), //群成员角色变更
  ReportContent(28), //报表消息
  RevocationMsg(29), //撤销消息
  DiscussionScope(30), //群组范围变更消息（固定，非固定）
  OwnerTransfer(31),  //群主转让
  EmojiContent(32),   // 表情消息
  LinkShareContent(33), //分享代理文件消息
  MessageForward(34), //消息转发
  MessageDelete(35),  //消息删除
  Composing(36),      // 正在输入消息
  ;

  private final int value;

  private ClusterMessageId(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ClusterMessageId findByValue(int value) { 
    // Because of the gaps, lookup must go through this switch. Indexing values() by code minus one
    // would return the wrong constant past 9; for example, 11 would yield MsgNotifyUpdate.
    switch (value) {
      case 1:
        return TextContent;
      case 2:
        return MediaContent;
      case 3:
        return DisMemberAdd;
      case 4:
        return DisMemberDel;
      case 5:
        return DisNameUpdate;
      case 6:
        return DiscussionCreate;
      case 7:
        return DiscussionTop;
      case 8:
        return SummaryCreate;
      case 9:
        return DocumentForward;
      case 11:
        return DiscussionClose;
      case 12:
        return MsgNotifyUpdate;
      case 13:
        return DisMemberKick;
      case 14:
        return DocumentDel;
      case 15:
        return CodeCreate;
      case 16:
        return CodeForward;
      case 17:
        return CodeDel;
      case 18:
        return CommentCreate;
      case 19:
        return CommentDel;
      case 20:
        return DisAvatarUpdate;
      case 21:
        return DisStateUpdate;
      case 22:
        return CloudFileCreate;
      case 27:
        return MemberRoleUpdate;
      case 28:
        return ReportContent;
      case 29:
        return RevocationMsg;
      case 30:
        return DiscussionScope;
      case 31:
        return OwnerTransfer;
      case 32:
        return EmojiContent;
      case 33:
        return LinkShareContent;
      case 34:
        return MessageForward;
      case 35:
        return MessageDelete;
      case 36:
        return Composing;
      default:
        return null;
    }
  }

  /**
   * This returns the numeric code that findByValue accepts. ordinal() stops matching it after the
   * gap at 10.
   */
  public int getValue() {
    return value;
  }
}

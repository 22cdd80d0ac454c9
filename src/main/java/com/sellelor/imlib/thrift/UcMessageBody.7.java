package com.sellelor.imlib.thrift;

import java.io.Serializable;

import org.apache.thrift.TBase;

// Message content fields of UcMessageBody, plus the fluent setters for those fields and the
// matching methods that clear a field when a flag is false.
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {

  /**
   * Each content field below is an object reference, and it counts as set exactly when it is
   * non-null; there is no separate flag. The fields are public, so assigning one directly has the
   * same effect as calling its setter. No setter here clears the other fields, so several kinds of
   * content can be non-null on one body at once. A reader that expects a single kind has to choose
   * one itself.
   */
  public MessagePresence presence;
  public MessagePing ping;
  public SleepSet sleep;
  public WakeupResult wakeupConfirm;
  public TextContent text;
  public MediaContent media;
  public SummaryCreateContent summaryCreate;
  public MsgNotifyContent msgNotify;
  public MemberRoleUpdateContent memberRole;
  public ReportContent report;
  public RevocationContent revocation;
  public GroupOwnerTransferContent ownerTransfer;
  public MessageForwardContent messageForward;
  public MessageDeleteContent messageDelete;
  public RoomApplyContent roomApply;
  public RoomAdminContent roomAdmin;
  public RoomApprovalContent roomApproval;
  public TeamCreateContent teamCreate;
  public TeamUpdateContent teamUpdate;
  public TeamMemChangeContent teamMemChange;
  public TeamMemSettingContent teamMemSetting;
  public ReservedContent reserve;
  public SystemWelcomeContent welcome;
  public PwdComplexUpdateContent pwdComplexUpdate;
  public PwdExpireContent pwdExpire;
  public PCClientGuide pcGuide;
  public MobileClientGuide mobileGuide;
  public PasswordModifyContent pwdModify;
  public TagDelContent tagDel;
  public GroupRemindContent remind;
  public PositionUpdateContent positionUpdate;
  public FileTransmissionInviteContent transInvite;
  public FileTransmissionReceiveContent transReceive;
  public FileTransmissionRejectContent transReject;
  public FileTransmissionStopContent transStop;
  public WBMessageContent wbContent;
  public RemoteAssistanceInviteContent remoteAssistanceInvite;
  public RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public RemoteAssistanceRejectContent remoteAssistanceReject;
  public RemoteAssistanceEndContent remoteAssistanceEnd;
  public RemoteAssistanceCancelContent remoteAssistanceCancel;
  public WikiContent wikiContent;
  public TodoContent todo;
  public MarketContent market;
  public SessionTopContent sessionTop;
  public UserLoginNotifyContent loginNotify;
  public MeetingAlertSettingNotifyContent meetingAlertNotify;
  public TripRemindContent tripRemindNotify;
  public TomatoRemindContent tomatoRemindNotify;
  public PCStatusNotifyContent pcStatusNotify;
  public PhoneContactNotifyContent phoneContactNotify;
  public SharedMediaNotifyContent sharedMediaNotify;
  public PinMessageContent msgPin;
  public StarMessageContent msgStar;
  public PraiseMessageContent msgPraise;
  public FollowMessageContent msgFollow;
  public ThreadUseGuideContent threadUseGuide;
  public ThreadEndContent threadEnd;

  /**
   * Whether loginNotify counts as set depends only on whether the reference is non-null. Passing
   * false drops the reference. Passing true changes nothing, so this call can never mark the field
   * present; assign a value for that. Calling it with false on a field that is already null is
   * harmless.
   */
  public void setLoginNotifyIsSet(boolean value) {
    if (!value) {
      this.loginNotify = null;
    }
  }

  /**
   * Stores the given reference as-is, without copying, so later changes the caller makes to that
   * MarketContent show up through this body. Returns this so calls can be chained. For example,
   * body.setMarket(m).setText(t) leaves both market and text non-null. Passing null is allowed and
   * leaves market unset, the same state setMarketIsSet(false) produces.
   */
  public UcMessageBody setMarket(MarketContent market) {
    this.market = market;
    return this;
  }

  /**
   * Only the false branch acts. Passing true leaves market as it was, whether null or not. Every
   * other setXxxIsSet method in this class follows the same rule.
   */
  public void setMarketIsSet(boolean value) {
    if (!value) {
      this.market = null;
    }
  }

  /**
   * Like every fluent setter here, this replaces only media, and the other content fields keep
   * what they held. To switch a reused body from one kind of content to another, clear the old
   * field as well.
   */
  public UcMessageBody setMedia(MediaContent media) {
    this.media = media;
    return this;
  }

  /**
   * Once media is cleared, the previous reference is gone from this object. A later call with true
   * cannot bring it back.
   */
  public void setMediaIsSet(boolean value) {
    if (!value) {
      this.media = null;
    }
  }

  /**
   * 会议通知
   */
  public UcMessageBody setMeetingAlertNotify(MeetingAlertSettingNotifyContent meetingAlertNotify) {
    this.meetingAlertNotify = meetingAlertNotify;
    return this;
  }

  public void setMeetingAlertNotifyIsSet(boolean value) {
    if (!value) {
      this.meetingAlertNotify = null;
    }
  }

  public UcMessageBody setMemberRole(MemberRoleUpdateContent memberRole) {
    this.memberRole = memberRole;
    return this;
  }

  public void setMemberRoleIsSet(boolean value) {
    if (!value) {
      this.memberRole = null;
    }
  }

  public UcMessageBody setMessageDelete(MessageDeleteContent messageDelete) {
    this.messageDelete = messageDelete;
    return this;
  }

  public void setMessageDeleteIsSet(boolean value) {
    if (!value) {
      this.messageDelete = null;
    }
  }

  public UcMessageBody setMessageForward(MessageForwardContent messageForward) {
    this.messageForward = messageForward;
    return this;
  }

  public void setMessageForwardIsSet(boolean value) {
    if (!value) {
      this.messageForward = null;
    }
  }

  public UcMessageBody setMobileGuide(MobileClientGuide mobileGuide) {
    this.mobileGuide = mobileGuide;
    return this;
  }

  public void setMobileGuideIsSet(boolean value) {
    if (!value) {
      this.mobileGuide = null;
    }
  }

  public UcMessageBody setMsgFollow(FollowMessageContent msgFollow) {
    this.msgFollow = msgFollow;
    return this;
  }

  public void setMsgFollowIsSet(boolean value) {
    if (!value) {
      this.msgFollow = null;
    }
  }

  public UcMessageBody setMsgNotify(MsgNotifyContent msgNotify) {
    this.msgNotify = msgNotify;
    return this;
  }

  public void setMsgNotifyIsSet(boolean value) {
    if (!value) {
      this.msgNotify = null;
    }
  }

  public UcMessageBody setMsgPin(PinMessageContent msgPin) {
    this.msgPin = msgPin;
    return this;
  }

  public void setMsgPinIsSet(boolean value) {
    if (!value) {
      this.msgPin = null;
    }
  }

  public UcMessageBody setMsgPraise(PraiseMessageContent msgPraise) {
    this.msgPraise = msgPraise;
    return this;
  }

  public void setMsgPraiseIsSet(boolean value) {
    if (!value) {
      this.msgPraise = null;
    }
  }

  public UcMessageBody setMsgStar(StarMessageContent msgStar) {
    this.msgStar = msgStar;
    return this;
  }

  public void setMsgStarIsSet(boolean value) {
    if (!value) {
      this.msgStar = null;
    }
  }

  public UcMessageBody setOwnerTransfer(GroupOwnerTransferContent ownerTransfer) {
    this.ownerTransfer = ownerTransfer;
    return this;
  }

  public void setOwnerTransferIsSet(boolean value) {
    if (!value) {
      this.ownerTransfer = null;
    }
  }

  public UcMessageBody setPcGuide(PCClientGuide pcGuide) {
    this.pcGuide = pcGuide;
    return this;
  }

  public void setPcGuideIsSet(boolean value) {
    if (!value) {
      this.pcGuide = null;
    }
  }

  public UcMessageBody setPcStatusNotify(PCStatusNotifyContent pcStatusNotify) {
    this.pcStatusNotify = pcStatusNotify;
    return this;
  }

  public void setPcStatusNotifyIsSet(boolean value) {
    if (!value) {
      this.pcStatusNotify = null;
    }
  }

  public UcMessageBody setPhoneContactNotify(PhoneContactNotifyContent phoneContactNotify) {
    this.phoneContactNotify = phoneContactNotify;
    return this;
  }

  public void setPhoneContactNotifyIsSet(boolean value) {
    if (!value) {
      this.phoneContactNotify = null;
    }
  }

  /**
   * ping follows the same rule as the other fields: a non-null value marks it present. The setter
   * does not check its argument, so null is accepted and simply makes ping absent.
   */
  public UcMessageBody setPing(MessagePing ping) {
    this.ping = ping;
    return this;
  }

  public void setPingIsSet(boolean value) {
    if (!value) {
      this.ping = null;
    }
  }

  public UcMessageBody setPositionUpdate(PositionUpdateContent positionUpdate) {
    this.positionUpdate = positionUpdate;
    return this;
  }

  public void setPositionUpdateIsSet(boolean value) {
    if (!value) {
      this.positionUpdate = null;
    }
  }

  public UcMessageBody setPresence(MessagePresence presence) {
    this.presence = presence;
    return this;
  }

  /**
   * Calling setPresence(null) and calling this with false leave presence in the same state. Either
   * can be used before the body is filled with different content.
   */
  public void setPresenceIsSet(boolean value) {
    if (!value) {
      this.presence = null;
    }
  }

  public UcMessageBody setPwdComplexUpdate(PwdComplexUpdateContent pwdComplexUpdate) {
    this.pwdComplexUpdate = pwdComplexUpdate;
    return this;
  }

  public void setPwdComplexUpdateIsSet(boolean value) {
    if (!value) {
      this.pwdComplexUpdate = null;
    }
  }

  public UcMessageBody setPwdExpire(PwdExpireContent pwdExpire) {
    this.pwdExpire = pwdExpire;
    return this;
  }

  public void setPwdExpireIsSet(boolean value) {
    if (!value) {
      this.pwdExpire = null;
    }
  }

  public UcMessageBody setPwdModify(PasswordModifyContent pwdModify) {
    this.pwdModify = pwdModify;
    return this;
  }

  public void setPwdModifyIsSet(boolean value) {
    if (!value) {
      this.pwdModify = null;
    }
  }

  public UcMessageBody setRemind(GroupRemindContent remind) {
    this.remind = remind;
    return this;
  }

  public void setRemindIsSet(boolean value) {
    if (!value) {
      this.remind = null;
    }
  }

  public UcMessageBody setRemoteAssistanceAccept(RemoteAssistanceAcceptContent remoteAssistanceAccept) {
    this.remoteAssistanceAccept = remoteAssistanceAccept;
    return this;
  }

  public void setRemoteAssistanceAcceptIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceAccept = null;
    }
  }

  public UcMessageBody setRemoteAssistanceCancel(RemoteAssistanceCancelContent remoteAssistanceCancel) {
    this.remoteAssistanceCancel = remoteAssistanceCancel;
    return this;
  }

  public void setRemoteAssistanceCancelIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceCancel = null;
    }
  }

  public UcMessageBody setRemoteAssistanceEnd(RemoteAssistanceEndContent remoteAssistanceEnd) {
    this.remoteAssistanceEnd = remoteAssistanceEnd;
    return this;
  }

  public void setRemoteAssistanceEndIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceEnd = null;
    }
  }

  public UcMessageBody setRemoteAssistanceInvite(RemoteAssistanceInviteContent remoteAssistanceInvite) {
    this.remoteAssistanceInvite = remoteAssistanceInvite;
    return this;
  }

  public void setRemoteAssistanceInviteIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceInvite = null;
    }
  }

  public UcMessageBody setRemoteAssistanceReject(RemoteAssistanceRejectContent remoteAssistanceReject) {
    this.remoteAssistanceReject = remoteAssistanceReject;
    return this;
  }

  public void setRemoteAssistanceRejectIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceReject = null;
    }
  }

  public UcMessageBody setReport(ReportContent report) {
    this.report = report;
    return this;
  }

  public void setReportIsSet(boolean value) {
    if (!value) {
      this.report = null;
    }
  }

  public UcMessageBody setReserve(ReservedContent reserve) {
    this.reserve = reserve;
    return this;
  }

  public void setReserveIsSet(boolean value) {
    if (!value) {
      this.reserve = null;
    }
  }

  public UcMessageBody setRevocation(RevocationContent revocation) {
    this.revocation = revocation;
    return this;
  }

  public void setRevocationIsSet(boolean value) {
    if (!value) {
      this.revocation = null;
    }
  }

  public UcMessageBody setRoomAdmin(RoomAdminContent roomAdmin) {
    this.roomAdmin = roomAdmin;
    return this;
  }

  public void setRoomAdminIsSet(boolean value) {
    if (!value) {
      this.roomAdmin = null;
    }
  }

  public UcMessageBody setRoomApply(RoomApplyContent roomApply) {
    this.roomApply = roomApply;
    return this;
  }

  public void setRoomApplyIsSet(boolean value) {
    if (!value) {
      this.roomApply = null;
    }
  }

  public UcMessageBody setRoomApproval(RoomApprovalContent roomApproval) {
    this.roomApproval = roomApproval;
    return this;
  }

  public void setRoomApprovalIsSet(boolean value) {
    if (!value) {
      this.roomApproval = null;
    }
  }

  public UcMessageBody setSessionTop(SessionTopContent sessionTop) {
    this.sessionTop = sessionTop;
    return this;
  }

  public void setSessionTopIsSet(boolean value) {
    if (!value) {
      this.sessionTop = null;
    }
  }

  public UcMessageBody setSharedMediaNotify(SharedMediaNotifyContent sharedMediaNotify) {
    this.sharedMediaNotify = sharedMediaNotify;
    return this;
  }

  public void setSharedMediaNotifyIsSet(boolean value) {
    if (!value) {
      this.sharedMediaNotify = null;
    }
  }

  public UcMessageBody setSleep(SleepSet sleep) {
    this.sleep = sleep;
    return this;
  }

  public void setSleepIsSet(boolean value) {
    if (!value) {
      this.sleep = null;
    }
  }

  public UcMessageBody setSummaryCreate(SummaryCreateContent summaryCreate) {
    this.summaryCreate = summaryCreate;
    return this;
  }

  public void setSummaryCreateIsSet(boolean value) {
    if (!value) {
      this.summaryCreate = null;
    }
  }

  public UcMessageBody setTagDel(TagDelContent tagDel) {
    this.tagDel = tagDel;
    return this;
  }

  public void setTagDelIsSet(boolean value) {
    if (!value) {
      this.tagDel = null;
    }
  }

  public UcMessageBody setTeamCreate(TeamCreateContent teamCreate) {
    this.teamCreate = teamCreate;
    return this;
  }

  public void setTeamCreateIsSet(boolean value) {
    if (!value) {
      this.teamCreate = null;
    }
  }

  public UcMessageBody setTeamMemChange(TeamMemChangeContent teamMemChange) {
    this.teamMemChange = teamMemChange;
    return this;
  }

  public void setTeamMemChangeIsSet(boolean value) {
    if (!value) {
      this.teamMemChange = null;
    }
  }

  public UcMessageBody setTeamMemSetting(TeamMemSettingContent teamMemSetting) {
    this.teamMemSetting = teamMemSetting;
    return this;
  }

  public void setTeamMemSettingIsSet(boolean value) {
    if (!value) {
      this.teamMemSetting = null;
    }
  }

  public UcMessageBody setTeamUpdate(TeamUpdateContent teamUpdate) {
    this.teamUpdate = teamUpdate;
    return this;
  }

  public void setTeamUpdateIsSet(boolean value) {
    if (!value) {
      this.teamUpdate = null;
    }
  }

  /**
   * Because setText returns this, it can start or continue a chain of setters. Each call in such a
   * chain writes only its own field, so earlier values stay in place unless a later call targets
   * the same field.
   */
  public UcMessageBody setText(TextContent text) {
    this.text = text;
    return this;
  }

  /**
   * setText(null) and setTextIsSet(false) both leave text null, and nothing else changes. A true
   * argument has no effect even when text is already null.
   */
  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public UcMessageBody setThreadEnd(ThreadEndContent threadEnd) {
    this.threadEnd = threadEnd;
    return this;
  }

  public void setThreadEndIsSet(boolean value) {
    if (!value) {
      this.threadEnd = null;
    }
  }

  public UcMessageBody setThreadUseGuide(ThreadUseGuideContent threadUseGuide) {
    this.threadUseGuide = threadUseGuide;
    return this;
  }

  public void setThreadUseGuideIsSet(boolean value) {
    if (!value) {
      this.threadUseGuide = null;
    }
  }

  public UcMessageBody setTodo(TodoContent todo) {
    this.todo = todo;
    return this;
  }

  public void setTodoIsSet(boolean value) {
    if (!value) {
      this.todo = null;
    }
  }

  public UcMessageBody setTomatoRemindNotify(TomatoRemindContent tomatoRemindNotify) {
    this.tomatoRemindNotify = tomatoRemindNotify;
    return this;
  }

  public void setTomatoRemindNotifyIsSet(boolean value) {
    if (!value) {
      this.tomatoRemindNotify = null;
    }
  }

  /**
   * 文件互传邀请通知
   */
  public UcMessageBody setTransInvite(FileTransmissionInviteContent transInvite) {
    // The invite content is kept by reference, so the caller should not reuse the same
    // FileTransmissionInviteContent for another message while this body still holds it.
    this.transInvite = transInvite;
    return this;
  }

  /**
   * Clearing transInvite does not touch transReceive, transReject or transStop. Each of those
   * fields has to be cleared on its own.
   */
  public void setTransInviteIsSet(boolean value) {
    if (!value) {
      this.transInvite = null;
    }
  }

  public UcMessageBody setTransReceive(FileTransmissionReceiveContent transReceive) {
    this.transReceive = transReceive;
    return this;
  }

  public void setTransReceiveIsSet(boolean value) {
    if (!value) {
      this.transReceive = null;
    }
  }

  public UcMessageBody setTransReject(FileTransmissionRejectContent transReject) {
    this.transReject = transReject;
    return this;
  }

  public void setTransRejectIsSet(boolean value) {
    if (!value) {
      this.transReject = null;
    }
  }

  /**
   * 文件互传停止通知
   */
  public UcMessageBody setTransStop(FileTransmissionStopContent transStop) {
    // As with the invite field, only transStop is replaced here. Any other file-transfer field
    // already set on this body stays non-null alongside it.
    this.transStop = transStop;
    return this;
  }

  public void setTransStopIsSet(boolean value) {
    if (!value) {
      this.transStop = null;
    }
  }

  public UcMessageBody setTripRemindNotify(TripRemindContent tripRemindNotify) {
    this.tripRemindNotify = tripRemindNotify;
    return this;
  }

  public void setTripRemindNotifyIsSet(boolean value) {
    if (!value) {
      this.tripRemindNotify = null;
    }
  }

  public UcMessageBody setWakeupConfirm(WakeupResult wakeupConfirm) {
    this.wakeupConfirm = wakeupConfirm;
    return this;
  }

  public void setWakeupConfirmIsSet(boolean value) {
    if (!value) {
      this.wakeupConfirm = null;
    }
  }

  public UcMessageBody setWbContent(WBMessageContent wbContent) {
    this.wbContent = wbContent;
    return this;
  }

  public void setWbContentIsSet(boolean value) {
    if (!value) {
      this.wbContent = null;
    }
  }

  public UcMessageBody setWelcome(SystemWelcomeContent welcome) {
    this.welcome = welcome;
    return this;
  }

  public void setWelcomeIsSet(boolean value) {
    if (!value) {
      this.welcome = null;
    }
  }

  /**
   * The field name and the setter name are the same here, so body.setWikiContent(w) assigns
   * wikiContent directly and returns this for chaining.
   */
  public UcMessageBody setWikiContent(WikiContent wikiContent) {
    this.wikiContent = wikiContent;
    return this;
  }

  /**
   * Passing false is the only way, other than setWikiContent(null) or a direct assignment, to make
   * wikiContent absent again. A true argument leaves it unchanged.
   */
  public void setWikiContentIsSet(boolean value) {
    if (!value) {
      this.wikiContent = null;
    }
  }

}

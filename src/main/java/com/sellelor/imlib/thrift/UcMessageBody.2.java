package com.sellelor.imlib.thrift;

import org.apache.thrift.TBase;

// Public message content fields, one per message type.
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, java.io.Serializable, Cloneable, Comparable<UcMessageBody> {

  /**
   * Every field here is a public reference, so a new instance starts with all of them null, and
   * callers can assign them directly. Field names often differ from their type names, so look
   * fields up by type rather than guessing the name.
   */
  public com.sellelor.imlib.thrift.RoomAdminContent roomAdmin;
  public com.sellelor.imlib.thrift.RoomApprovalContent roomApproval;
  public com.sellelor.imlib.thrift.TeamCreateContent teamCreate;
  public com.sellelor.imlib.thrift.TeamUpdateContent teamUpdate;
  public com.sellelor.imlib.thrift.TeamMemChangeContent teamMemChange;
  public com.sellelor.imlib.thrift.TeamMemSettingContent teamMemSetting;
  public com.sellelor.imlib.thrift.ReservedContent reserve;
  public com.sellelor.imlib.thrift.ComposingContent composing;
  public com.sellelor.imlib.thrift.AdaptiveCardContent adaptiveCard;
  /**
   * The name welcome holds a SystemWelcomeContent.
   */
  public com.sellelor.imlib.thrift.SystemWelcomeContent welcome;
  public com.sellelor.imlib.thrift.ClientUpdateContent clientUpdate;
  public com.sellelor.imlib.thrift.CompleteInfoContent completeInfo;
  public com.sellelor.imlib.thrift.PwdComplexUpdateContent pwdComplexUpdate;
  public com.sellelor.imlib.thrift.PwdExpireContent pwdExpire;
  public com.sellelor.imlib.thrift.PCClientGuide pcGuide;
  public com.sellelor.imlib.thrift.MobileClientGuide mobileGuide;
  public com.sellelor.imlib.thrift.PasswordModifyContent pwdModify;
  public com.sellelor.imlib.thrift.TagDelContent tagDel;
  public com.sellelor.imlib.thrift.GroupRemindContent remind;
  public com.sellelor.imlib.thrift.DeptUpdateContent deptUpdate;
  public com.sellelor.imlib.thrift.DeptTransferContent deptTransfer;
  public com.sellelor.imlib.thrift.PositionUpdateContent positionUpdate;
  public com.sellelor.imlib.thrift.EmployeeEntryContent employeeEntry;
  public com.sellelor.imlib.thrift.EmployeeLeaveContent employeeLeave;
  public com.sellelor.imlib.thrift.EmployeeRightsChangeContent employeeRights;
  public com.sellelor.imlib.thrift.DeptParentChangeContent deprtParentChange;
  public com.sellelor.imlib.thrift.CompanyJoinContent companyJoin;
  public com.sellelor.imlib.thrift.DeptDeleteContent deptDelete;
  public com.sellelor.imlib.thrift.EmployeeEntryConfirmContent entryConfirm;
  public com.sellelor.imlib.thrift.EmployeeLeaveConfirmContent leaveConfirm;
  public com.sellelor.imlib.thrift.DeptTransferConfirmContent deptConfirm;
  /**
   * The instant* fields use the InstantIQ* types, while the conf* fields that follow use the plain
   * IQ* types. The two families are distinct and not interchangeable.
   */
  public com.sellelor.imlib.thrift.InstantIQInviteContent instantInvite;
  /**
   * The names confInvite, confReceive and confReject hold IQInviteContent, IQReceiveContent and
   * IQRejectContent.
   */
  public com.sellelor.imlib.thrift.IQInviteContent confInvite;
  public com.sellelor.imlib.thrift.IQReceiveContent confReceive;
  public com.sellelor.imlib.thrift.IQRejectContent confReject;
  public com.sellelor.imlib.thrift.ConfCancelContent confCancel;
  public com.sellelor.imlib.thrift.ConfAlertContent confAlert;
  public com.sellelor.imlib.thrift.InstantIQReceiveContent instantReceive;
  public com.sellelor.imlib.thrift.InstantIQRejectContent instantReject;
  public com.sellelor.imlib.thrift.ConfChatContent confChat;
  public com.sellelor.imlib.thrift.ConfSummaryContent confSummary;
  public com.sellelor.imlib.thrift.CallStateContent callState;
  public com.sellelor.imlib.thrift.ConfUploadContent confUpload;
  public com.sellelor.imlib.thrift.ConfDelDocContent confDocDel;
  public com.sellelor.imlib.thrift.ConfRecordDelContent confRecordDel;
  public com.sellelor.imlib.thrift.ConfReportDelContent confReportDel;
  public com.sellelor.imlib.thrift.ConfStateContent confState;
  public com.sellelor.imlib.thrift.CardUpdateContent cardUpdate;
  public com.sellelor.imlib.thrift.ContacterAddContent contacterAdd;
  public com.sellelor.imlib.thrift.ContacterDelContent contacterDel;
  public com.sellelor.imlib.thrift.AttentionCreateContent attentionCreate;
  public com.sellelor.imlib.thrift.AttentionCancelContent attentionCancel;
  public com.sellelor.imlib.thrift.FileTransmissionInviteContent transInvite;
  public com.sellelor.imlib.thrift.FileTransmissionReceiveContent transReceive;
  public com.sellelor.imlib.thrift.FileTransmissionRejectContent transReject;
  public com.sellelor.imlib.thrift.FileTransmissionStopContent transStop;
  public com.sellelor.imlib.thrift.AudioInviteContent audioInvite;
  public com.sellelor.imlib.thrift.AudioReceiveContent audioReceive;
  public com.sellelor.imlib.thrift.AudioRejectContent audioReject;
  public com.sellelor.imlib.thrift.AudioStopContent audioStop;
  /**
   * The call* fields hold the Audio*CallContent types, separate from the audio* fields above,
   * which hold the Audio*Content types.
   */
  public com.sellelor.imlib.thrift.AudioRecentCallContent callRecent;
  public com.sellelor.imlib.thrift.AudioBlockCallContent callBlock;
  public com.sellelor.imlib.thrift.AudioRejectCallContent callReject;
  public com.sellelor.imlib.thrift.AudioCancelCallContent callCancel;
  public com.sellelor.imlib.thrift.ConfShareContent confShare;
  public com.sellelor.imlib.thrift.WBMessageContent wbContent;
  public com.sellelor.imlib.thrift.RemoteAssistanceInviteContent remoteAssistanceInvite;
  public com.sellelor.imlib.thrift.RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public com.sellelor.imlib.thrift.RemoteAssistanceRejectContent remoteAssistanceReject;
  public com.sellelor.imlib.thrift.RemoteAssistanceEndContent remoteAssistanceEnd;
  public com.sellelor.imlib.thrift.RemoteAssistanceCancelContent remoteAssistanceCancel;
  public com.sellelor.imlib.thrift.WikiContent wikiContent;
  public com.sellelor.imlib.thrift.TodoContent todo;
  public com.sellelor.imlib.thrift.AgileContent agile;
  public com.sellelor.imlib.thrift.MarketContent market;
  public com.sellelor.imlib.thrift.SessionTopContent sessionTop;
  public com.sellelor.imlib.thrift.AtMessageReadedContent atMessageReaded;
  public com.sellelor.imlib.thrift.UserLoginNotifyContent loginNotify;
  public com.sellelor.imlib.thrift.GroupScopeNotifyContent groupScopeNotify;
  public com.sellelor.imlib.thrift.ContactsRelationNotifyContent contactsRelationNotify;
  public com.sellelor.imlib.thrift.MeetingAlertSettingNotifyContent meetingAlertNotify;
  public com.sellelor.imlib.thrift.TripRemindContent tripRemindNotify;
  public com.sellelor.imlib.thrift.GroupTagInfoUpdateContent groupTagInfoUpdateNotify;
  public com.sellelor.imlib.thrift.BroadcastInfoContent broadcastInfoNotify;
  public com.sellelor.imlib.thrift.TomatoRemindContent tomatoRemindNotify;
  public com.sellelor.imlib.thrift.GroupPropertiesContent groupPropertiesNotify;
  public com.sellelor.imlib.thrift.DnPushPCOnlineSettingNotifyContent dnPushNotify;
  public com.sellelor.imlib.thrift.PCStatusNotifyContent pcStatusNotify;
  public com.sellelor.imlib.thrift.PhoneContactNotifyContent phoneContactNotify;
  public com.sellelor.imlib.thrift.GroupWatermarkNotifyContent groupWatermarkNotify;
  public com.sellelor.imlib.thrift.SharedMediaNotifyContent sharedMediaNotify;
  public com.sellelor.imlib.thrift.PinMessageContent msgPin;
  public com.sellelor.imlib.thrift.StarMessageContent msgStar;
  public com.sellelor.imlib.thrift.PraiseMessageContent msgPraise;
  public com.sellelor.imlib.thrift.FollowMessageContent msgFollow;
  public com.sellelor.imlib.thrift.AllThreadReadContent allThreadRead;
  public com.sellelor.imlib.thrift.ThreadUseGuideContent threadUseGuide;
  public com.sellelor.imlib.thrift.AutoUploadLogContent autoUploadLog;
  public com.sellelor.imlib.thrift.ThreadEndContent threadEnd;
  public com.sellelor.imlib.thrift.APITextContent apiText;
  public com.sellelor.imlib.thrift.APIImageContent apiImage;
  public com.sellelor.imlib.thrift.APIFileContent apiFile;
  public com.sellelor.imlib.thrift.APIAckSentContent apiAckSent;
  public com.sellelor.imlib.thrift.APIOAContent apiOA;
  public com.sellelor.imlib.thrift.APIOAStatusChangeContent apiOAStatusChange;
  public com.sellelor.imlib.thrift.APIAppChangeNotifyContent apiChangeNotify;
  /**
   * Unlike its neighbours, this type name has no Content suffix.
   */
  public com.sellelor.imlib.thrift.APIAppEventChangeNotify apiEventNotify;
  public com.sellelor.imlib.thrift.APICustomizedContent apiCustomized;

}

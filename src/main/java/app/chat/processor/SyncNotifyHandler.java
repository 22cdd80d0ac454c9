/*
 * Routes sync notifications, delivered as Message objects, to one private handler per kind, chosen
 * in processMessage. Session-top messages are picked by their content type and all others by
 * protocol id. Most handlers first store the notification's data through DaoFactory DAOs, the
 * settings store, CacheManager's memory cache or LocationCache. They then send an Intent through
 * ConfBroadcasts so listeners can react. processMessage returns null in every branch. The class is
 * a singleton created lazily by getInstance.
 */
package app.chat.processor;

import app.chat.config.AtMessageManager;
import app.chat.config.SessionManager;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.CollectionUtils;
import app.util2.ConfBroadcasts;

import android.content.ContentValues;
import android.content.Intent;

import com.sellelor.confchat.biz.conf.CachedLocation;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.LocationCache;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AtMessageReadedContent;
import com.sellelor.imlib.thrift.DnPushPCOnlineSettingNotifyContent;
import com.sellelor.imlib.thrift.GroupPropertiesContent;
import com.sellelor.imlib.thrift.GroupScopeNotifyContent;
import com.sellelor.imlib.thrift.GroupTagInfoUpdateContent;
import com.sellelor.imlib.thrift.GroupWatermarkNotifyContent;
import com.sellelor.imlib.thrift.MeetingAlertSettingNotifyContent;
import com.sellelor.imlib.thrift.PCStatusNotifyContent;
import com.sellelor.imlib.thrift.SessionTopContent;
import com.sellelor.imlib.thrift.SessionType;
import com.sellelor.imlib.thrift.SyncMessageId;
import com.sellelor.imlib.thrift.TripRemindContent;

import java.util.List;

public class SyncNotifyHandler extends MessageHandler {
  /**
   * Null until the first getInstance call, which creates the single instance and keeps it for
   * every later call.
   */
  private static SyncNotifyHandler instance;
  
  private SyncNotifyHandler() {}
  
  public static SyncNotifyHandler getInstance() {
    if (instance == null) {
      instance = new SyncNotifyHandler();
    }
    return instance;
  }
  
  /**
   * Resolves the chat session id for the session where the at-messages were read. It then asks
   * AtMessageManager to refresh that session's at-message list and broadcasts one read event per
   * sequence number.
   */
  private void handleAtMessageRead(Message message) {
    AtMessageReadedContent msg = (AtMessageReadedContent) message.content;
    List<Long> seqList = msg.getSeqList();
    // With no sequence numbers the method returns before any lookup, refresh request or broadcast.
    if (CollectionUtils.isEmpty(seqList)) {
      return;
    }
    long chatSessionId = 0;
    int to = msg.to.userID;
    int sessionType = SessionType.findByValue(msg.getSessionType()).getValue();
    // For conference sessions, to holds the related group id. The chat session id is built from
    // the conference event id found through that group, not from to. If the query fails, the id
    // stays 0.
    if (sessionType == SessionType.ConferenceType.getValue()) {
      ReturnMessage2 retMsg = DaoFactory.getConferenceDAO().queryConferenceByRelateGroup(to);
      if (retMsg != null && retMsg.isSuccess()) {
        Conference conference = (Conference) retMsg.body;
        chatSessionId = Message.getChatSessionID(Message.getConversationTypeBySessionType(SessionType.findByValue(msg.getSessionType())), (int)conference.eventID);
      }
    } else if (sessionType != SessionType.ThirdpartyType.getValue()) {
      // Any other session type except third-party builds the chat session id straight from the
      // recipient id.
      chatSessionId = Message.getChatSessionID(Message.getConversationTypeBySessionType(SessionType.findByValue(msg.getSessionType())), to);
    } else {
      // third-party sessions keep a chat session id of 0
      Message.getConversationTypeBySessionType(SessionType.ThirdpartyType, message.serviceId);
    }
    // The refresh request runs even when no session id was resolved, so it may receive 0.
    AtMessageManager.getInstance().requestAtMsgList(chatSessionId, to, 1);
    // Broadcasts go out only for a positive id. A third-party session, or a conference whose group
    // lookup failed, sends no per-sequence events.
    if (chatSessionId > 0) {
      for (Long seq : seqList) {
        ConfBroadcasts.sendAtMessageRead(chatSessionId, seq);
      }
    }
  }
  
  private void handleContactsRelation(Message message) {
    // contact relation notifications are ignored
  }
  
  /**
   * Saves the display scope for the current user, whose id comes from CacheManager. It then
   * broadcasts the group id and scope as separate extras.
   */
  private void handleGroupScope(GroupScopeNotifyContent msg) {
    DaoFactory.getDiscussionDAO().updateDisplayScope(msg.groupid, CacheManager.getInstance().getUserId(), msg.displayScope);
    Intent intent = new Intent("com.sellelor.confchat.action.groupscope");
    intent.putExtra("group", msg.groupid);
    intent.putExtra("display_scope", msg.displayScope);
    ConfBroadcasts.send(intent);
  }
  
  /**
   * Updates the reach-count limit and the admin-only-invite flag. It then broadcasts the whole
   * content object, so receivers get every property and not just the two stored.
   */
  private void handleGroupProperties(Message message) {
    GroupPropertiesContent msgContent = (GroupPropertiesContent) message.content;
    DaoFactory.getDiscussionDAO().updateGroupReachCountLimit(msgContent.getGroupid(), msgContent.reachCountLimit);
    DaoFactory.getDiscussionDAO().updateGroupInviteStatus(msgContent.getGroupid(), msgContent.onlyAdmininvite);
    
    Intent intent = new Intent("com.sellelor.confchat.action.groupproperties_notify");
    intent.putExtra("extra_data", msgContent);
    ConfBroadcasts.send(intent);
  }
  
  private void handleGroupTagInfo(Message message) {
    GroupTagInfoUpdateContent msgContent = (GroupTagInfoUpdateContent) message.content;
    DaoFactory.getDiscussionDAO().updateGroupTag(msgContent.groupid, msgContent.tagInfo);
    
    Intent intent = new Intent("com.sellelor.confchat.action.groupTagUpdate");
    intent.putExtra("extra_data", msgContent);
    ConfBroadcasts.send(intent);
  }
  
  private void handleGroupWatermark(Message message) {
    GroupWatermarkNotifyContent msgContent = (GroupWatermarkNotifyContent) message.content;
    DaoFactory.getDiscussionDAO().updateWatermark(msgContent.groupid, msgContent.watermark);
    
    Intent intent = new Intent("com.sellelor.confchat.action.group_watermark_notify");
    intent.putExtra("extra_data", msgContent);
    ConfBroadcasts.send(intent);
  }
  
  /**
   * Stores nothing; receivers get only the message's sequence number.
   */
  private void handleUserLogin(long seq) {
    Intent intent = new Intent("com.sellelor.confchat.action.loginnotify");
    intent.putExtra("extra_data", seq);
    ConfBroadcasts.send(intent);
  }
  
  /**
   * Both values are written to the settings store before the broadcast is sent. The intent also
   * carries both, with the alert time under extra_data.
   */
  private void handleMeetingAlertSetting(Message message) {
    MeetingAlertSettingNotifyContent content = (MeetingAlertSettingNotifyContent) message.content;
    ContentValues values = new ContentValues();
    values.put("alert_interval_time", content.alertTime);
    values.put("meeting_duration", content.meetingDuration);
    DaoFactory.getSettings().saveSettings(values);
    Intent intent = new Intent("com.sellelor.confchat.action.confAlertTime");
    intent.putExtra("extra_data", content.alertTime);
    intent.putExtra("meeting_duration", content.meetingDuration);
    ConfBroadcasts.send(intent);
  }
  
  private void handleDnPushPcOnline(Message message) {
    DnPushPCOnlineSettingNotifyContent msgContent = (DnPushPCOnlineSettingNotifyContent) message.content;
    // The flag is kept only in the memory cache, not written through a DAO.
    CacheManager.getInstance().putMemoryCache("dnpush_pconline", msgContent.dnPushFlag);
    
    Intent intent = new Intent("com.sellelor.confchat.action.dn_push_pc_online_notify");
    intent.putExtra("extra_data", msgContent);
    ConfBroadcasts.send(intent);
  }
  
  private void handlePcStatus(Message message) {
    PCStatusNotifyContent msgContent = (PCStatusNotifyContent) message.content;
    
    // client_type is cached for every notification. Client types other than 3 and 7 update neither
    // status key but are still broadcast.
    CacheManager.getInstance().putMemoryCache("client_type", msgContent.clientType);
    // client type 3 is stored as the PC status, 7 as the Mac status
    if(msgContent.clientType == 3) {
      CacheManager.getInstance().putMemoryCache("pc_status", msgContent.status);
    } else if (msgContent.clientType == 7) {
      CacheManager.getInstance().putMemoryCache("mac_status", msgContent.status);
    }
    
    Intent intent = new Intent("com.sellelor.confchat.action.pc_status_notify");
    intent.putExtra("extra_data", msgContent);
    ConfBroadcasts.send(intent);
  }
  
  private void handleSessionTop(Message message) {
    // Protocol ids with no matching SyncMessageId are dropped without a broadcast. Otherwise the
    // id and the content are both passed on.
    SyncMessageId msgId = SyncMessageId.findByValue(message.protocolid);
    if (msgId != null) {
      SessionTopContent msgContent = (SessionTopContent) message.content;
      ConfBroadcasts.sendTopSession(msgId, msgContent);
    }
  }
  
  private void handleTripRemind(Message message) {
    TripRemindContent msg = (TripRemindContent)message.content;
    long eventId = msg.getEventId();
    // A zero or negative event id ends the method with nothing cached or sent.
    if(eventId <= 0) {
      return;
    }
    // Types 1 and 2 cache a route for the event. Type 3 clears it by storing null. Type 4 sends a
    // separate notify intent without touching the cache. Any other type does nothing.
    switch (msg.type) {
      case 1:
      case 2:
        // origin goes to address/latitude/longitude, destination to name/altitude/accuracy
        CachedLocation location = new CachedLocation();
        location.address = msg.origin.getDesc();
        location.latitude = msg.origin.getLat();
        location.longitude = msg.origin.getLng();
        location.name = msg.dest.getDesc();
        location.altitude = msg.dest.getLat();
        location.accuracy = msg.dest.getLng();
        // The trip duration is stored in the location's updateTime field.
        location.updateTime = msg.getDuration();
        LocationCache.getInstance().putLocation(eventId, location);
        Intent intent = new Intent("com.sellelor.confchat.action.tripRemindChanged");
        intent.putExtra("extra_event_id", eventId);
        ConfBroadcasts.send(intent);
        break;
      case 3:
        LocationCache.getInstance().putLocation(eventId, null);
        // The intent variable declared under case 1 stays in scope for the later cases of this
        // switch. Each case assigns a new Intent before using it.
        intent = new Intent("com.sellelor.confchat.action.tripRemindChanged");
        intent.putExtra("extra_event_id", eventId);
        ConfBroadcasts.send(intent);
        break;
      case 4:
        intent = new Intent("com.sellelor.confchat.action.tripRemindNotify");
        intent.putExtra("extra_event_id", eventId);
        intent.putExtra("extra_current_datetime", msg.getCurrentTime());
        intent.putExtra("extra_datetime", msg.getDuration());
        intent.putExtra("extra_eventname", msg.getEventName());
        ConfBroadcasts.send(intent);
        break;
    }
  }
  
  /**
   * The content-type check comes first, so a SessionTopContent message always goes to
   * handleSessionTop whatever its protocol id. Protocol ids matching no branch are ignored.
   */
  @Override protected Message processMessage(Message message) {
    if(message.content instanceof SessionTopContent) {
      handleSessionTop(message);
    } else if (message.protocolid == SyncMessageId.AtMessageReaded.getValue()) { // 已经读了At消息
      handleAtMessageRead(message);
    } else if (message.protocolid == SyncMessageId.UserLoginNotify.getValue()) {
      handleUserLogin(message.seq);
    } else if (message.protocolid == SyncMessageId.GroupScopeNotify.getValue()) {
      handleGroupScope((GroupScopeNotifyContent) message.content);
    } else if (message.protocolid == SyncMessageId.ContactsRelationNotify.getValue()) {
      handleContactsRelation(message);
    } else if (message.protocolid == SyncMessageId.MeetingAlertSettingNotify.getValue()) {
      handleMeetingAlertSetting(message);
    } else if (message.protocolid == SyncMessageId.TripRemindNotify.getValue()) {
      handleTripRemind(message);
    } else if (message.protocolid == SyncMessageId.GroupTagInfoUpdateNotify.getValue()) {
      handleGroupTagInfo(message);
    } else if (message.protocolid == SyncMessageId.GroupPropertiesNotify.getValue()) {
      handleGroupProperties(message);
    } else if (message.protocolid == SyncMessageId.BroadcastInfoNotify.getValue()) {
      // This kind only clears SessionManager's notified state and sends no broadcast.
      SessionManager.getInstance().clearNotified();
    } else if (message.protocolid == SyncMessageId.PCStatusNotify.getValue()) {
      handlePcStatus(message);
    } else if (message.protocolid == SyncMessageId.DnPushPCOnlineSettingNotify.getValue()) {
      handleDnPushPcOnline(message);
    } else if (message.protocolid == SyncMessageId.GroupWatermarkNotify.getValue()) {
      handleGroupWatermark(message);
    }
    return null;
  }
}

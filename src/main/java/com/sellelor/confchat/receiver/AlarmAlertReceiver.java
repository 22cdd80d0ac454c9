/*
 * Handles the remind alarm broadcast. It checks that the current user still belongs to the
 * discussion named in the intent URI and that the alarm belongs to the logged-in user. It then
 * builds a group remind message on a pool thread and passes it to the session manager.
 */
package com.sellelor.confchat.receiver;

import app.chat.config.MessageSender;
import app.chat.config.SessionManager;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;

import java.util.ArrayList;
import java.util.List;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

import app.util2.ThreadPools;

// 闹铃@提醒我 提醒接收和处理
public class AlarmAlertReceiver extends BroadcastReceiver {
	/**
	 * Uses the conversation of the first valid message in the discussion's chat session, or 0 when
	 * none is found, and puts the discussion id as the only entry of the at-list.
	 */
	private void sendRemindMessage(int discussionId) {
		int conversation = 0;
		long sessionId = Message.getChatSessionID(AppConstants.discussionChatType, discussionId);
		ReturnMessage2 messageRM = DaoFactory.getMessageDAO().queryFirstValidMsg(sessionId);
		if (messageRM.isSuccess()) {
			Message dMsg = (Message) messageRM.body;
			conversation = dMsg.conversation;
		}
		List<Integer> atList = new ArrayList<Integer>(1);
		atList.add(discussionId);
		Message msg = MessageSender.buildGroupRemindMessage(conversation, atList);
		SessionManager.getInstance().processPushMsg(msg);
	}
	

	@Override
	public void onReceive(final Context context, Intent intent) {
		LogUtil.infoFormat("AlarmAlertReceiver", "onReceive->action = %s", intent.getAction());

		if ("com.sellelor.confchat.action.remind".equalsIgnoreCase(intent.getAction())) {
			CacheManager manager = CacheManager.getInstance();
			int loginUserId = manager.getUserId();
			final int discussionId = (int) ContentUris.parseId(intent.getData());
			
			// 验证当前登录用户是当前群的成员 
			if (DaoFactory.getDiscussionDAO().getDiscussionJoinState(discussionId)) {
				// 解析用户ID，仅触发当前登录用户的群提醒
				String dataStr = intent.getDataString();
				// The user id sits between the remind prefix and the last slash; with the example
				// above, start points just after the prefix, end at the slash before 7, and
				// userIdStr is 42.
				int start = dataStr.lastIndexOf("gnet://com.sellelor.confchat/remind/") + "gnet://com.sellelor.confchat/remind/"
						.length();
				int end = dataStr.lastIndexOf("/");
				String userIdStr = dataStr.substring(start, end);
				int msgUserId = Integer.valueOf(userIdStr);
				if (loginUserId != msgUserId) {
					LogUtil.warnFormat("AlarmAlertReceiver", "the notify from (%s) isn't belong to current login user",
							userIdStr);
					return;
				}

				// The database lookup and message handling run off the receiver's thread.
				ThreadPools.execute(new Runnable() {

					@Override
					public void run() {
						sendRemindMessage(discussionId);
					}
				});
			} else {
				LogUtil.warnFormat("AlarmAlertReceiver", "current login user not in the group(id = %s) ! ", discussionId);
			}
		}
	}
}

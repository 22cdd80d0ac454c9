/*
 * Shows the secretary notice list. onCreate reads a session id and a list of group ids from the
 * starting intent, marks that session as current in MsgManager, and starts a SessionLoadTask on
 * the shared thread pool. The task builds a SessionInfo for each group from the message and
 * discussion stores off the UI thread, then hands the list to the adapter. Tapping a row opens
 * that session's chat through ChatLauncher. The back button and onDestroy cancel the pending task.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.adapter.SessionItemAdapter;
import com.sellelor.confchat.base.log.LogUtil;
import app.util2.ThreadPools;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.msgmgr.ChatLauncher;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.MsgManager;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.core.data.ChatManager;
import com.sellelor.confchat.core.data.CurrentUser;
import app.common2.ReturnMessage2;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目通协助手消息界面
 */
public class SecretaryNoticeListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageView backButton;
	private TextView titleView;
	private Context activityContext;

	private ListView listView;
	private SessionItemAdapter adapter; // 会话列表数据Adapter
	private SessionLoadTask loadTask; // 加载会话的异步任务
	
	private long sessionId;
	private List<Integer> groupIds;
	private List<SessionInfo> sessionInfos;

	/**
	 * Needs listView from initView, and groupIds and sessionInfos from processExtraData, because
	 * the task iterates them. The task object is kept local here and only reaches the loadTask
	 * field in its own onPreExecute.
	 */
	private void initData() {
		adapter = new SessionItemAdapter(activityContext, R.layout.msg_session_item, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		SessionLoadTask loadSessionTask = new SessionLoadTask();
		loadSessionTask.executeOnExecutor(ThreadPools.defaultExecutor, new Void[0]);
	}

	private void processExtraData() {
		// If the session id extra is missing, the id falls back to 0.
		sessionId = getIntent().getLongExtra("extra_session_id", 0);

		MsgManager.getInstance().setCurrentSessionId(sessionId);
		// The group id list extra must be present: sessionInfos is sized to it and later filled by
		// the background task.
		groupIds = getIntent().getIntegerArrayListExtra("extra_group_id");
		sessionInfos = new ArrayList<SessionInfo>(groupIds.size());
	}

	public void initView() {
		titleView = (TextView) findViewById(R.id.common_title_tv);
		backButton = (ImageView) findViewById(R.id.common_back_btn);
		listView = (ListView) findViewById(R.id.msg_secretary_notice_list_list_view);

		titleView.setText(R.string.project_team_secretary_notice);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		LogUtil.debugFormat("SecretaryNoticeListActivity", "onClick-->v.id=%s", v.getId());
		if (v.getId() == R.id.common_back_btn) {
			LogUtil.debugFormat("SecretaryNoticeListActivity", "cancelCurLoadTask");
			if (loadTask != null) {
				loadTask.cancel(true);
			}
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.msg_secretary_notice_list);
		activityContext = this;

		// The order matters: views first, then intent extras, then the load that reads both.
		initView();
		processExtraData();
		initData();
	}

	@Override
	protected void onDestroy() {
		LogUtil.infoFormat("SecretaryNoticeListActivity", "onDestroy");
		super.onDestroy();
		// Cancelling first matters because AsyncTask skips onPostExecute for a cancelled task, so
		// the adapter.addAll there does not run after the adapter is cleared and nulled below.
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
		if (adapter != null) {
			adapter.clear();
			adapter = null;
		}

		listView = null;
		activityContext = null;
	}

	/**
	 * Left empty, so getIntent() keeps returning the intent that started the activity, and a
	 * relaunch with new extras does not reload the list.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LogUtil.debugFormat("SecretaryNoticeListActivity", "onItemClick->session item clicked, position = %d, id = %d", position, id);
		// ListView positions count header views but adapter indices do not. With one header, a tap
		// at position 1 maps to adapter item 0.
		position = position - listView.getHeaderViewsCount();
		SessionInfo spi = adapter.getItem(position);
		if (spi != null) {
			ChatLauncher.launchChat(activityContext, spi.getChatSessionID(), spi.getConversation(), spi.sessionTitle,
					spi.getChatJID(), null, false, null);
		}
		else {
			LogUtil.debugFormat("SecretaryNoticeListActivity", "onItemClick->not found sessioninfo at position %d", position);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * 获取会话列表数据的异步任务
	 */
	class SessionLoadTask extends AsyncTask<Void, Void, List<SessionInfo>> {

		Dialog progressDialog;

		@Override
		protected List<SessionInfo> doInBackground(Void... params) {
			// Runs off the UI thread and appends into the shared sessionInfos field, then returns
			// that same list. A group whose discussion lookup fails is skipped entirely, so three
			// ids with the second one missing yield two entries. A failed last-message lookup only
			// leaves lastMsg unset.
			for(int id: groupIds){
				SessionInfo spi = new SessionInfo();
				// The chat session id is derived from the current user id and the group id. The
				// same value is stored in the SessionInfo, so a later tap opens exactly this
				// session.
				long chatSessionId = Message.getChatSessionID(CurrentUser.userId, id);
				ReturnMessage2 ret = ChatManager.getMessageStore().getLastMessage(chatSessionId);
				if (ret.isSuccess())
					spi.lastMsg = (Message) ret.data;
				ReturnMessage2 res = ChatManager.getDiscussionStore().getDiscussion(id);
				if (!res.isSuccess())
					continue;
				Discussion discussion = (Discussion) res.data;
				spi.avatarUri = discussion.avatarUrl;
				spi.sessionTitle = discussion.name;
				spi.setChatSessionID(chatSessionId);
				sessionInfos.add(spi);
			}
			return sessionInfos;
		}

		@Override
		protected void onPostExecute(List<SessionInfo> result) {
			super.onPostExecute(result);
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			adapter.addAll(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// onPreExecute runs on the calling UI thread before doInBackground, so the field is
			// set before onClick or onDestroy could need it for cancelling.
			loadTask = this;
		}
	};
}

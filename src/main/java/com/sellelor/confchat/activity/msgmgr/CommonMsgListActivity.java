/*
 * Shows the messages of one session, picked by the intent's session id, whose upper 32 bits give
 * the session type. onCreate builds the views, wires the listeners, registers receivers and then
 * loads the newest page with a type 1 LoadMessagesTask. Scrolling to the top while idle starts a
 * type 2 task, which loads messages older than the first one shown and puts them in front without
 * moving the visible rows. Broadcasts either append a new message, acking it as read, or reload
 * the first page. MsgManager is told the session is entered in onStart and left in onStop, and a
 * menu clears the whole session after a confirmation.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.adapter.MessageListAdapter;
import com.sellelor.confchat.base.log.LogUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.ContactUtil;
import com.sellelor.confchat.base.util.ReceiverUtil;
import app.util2.ThreadPools;
import com.sellelor.confchat.base.widget.MenuDialog;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.MsgManager;
import com.sellelor.confchat.core.manager.ChatManager;
import com.sellelor.confchat.core.manager.CurrentUser;
import app.common2.ReturnMessage2;
import com.sellelor.confchat.core.manager.GlobalSettings;
import com.sellelor.confchat.im.ack.MsgAckHelper;
import com.sellelor.imlib.thrift.AckMessageID;

import java.util.List;

public class CommonMsgListActivity extends BaseActivity implements
    OnClickListener, OnItemClickListener, OnItemLongClickListener, OnScrollListener {
  final String TAG = CommonMsgListActivity.class.getSimpleName();

  /**
   * Packed id: the upper 32 bits are the session type; for apply sessions the lower 32 bits also
   * become part of the receiver topic.
   */
  long sessionId;
  String sessionTitle;
  int sessionType;
	int conversationType;

	Context context;

	ListView listView;
  private ImageView backButton;
  TextView titleView;
  private ImageView moreButton;


  // 控制加载更多消息loadingView
  View loadingView;
  ProgressBar loadingProgress;
  MessageListAdapter adapter;

  MenuDialog menuDialog;

  long startTime;
  long endTime;
  /**
   * Written by onScroll and read by onScrollStateChanged; it is true only while list position 0,
   * the loading header, is the first visible row.
   */
  boolean atTop;
  /**
   * Page requested by type 1 loads; it is set back to 1 whenever the list is reloaded from the
   * start.
   */
  int pageNo = 1;
  /**
   * Set on the background thread by a type 1 load and read in onProgressUpdate to decide what
   * error code 158 means for noMoreData.
   */
  boolean loadingFromStart;
  /**
   * Keeps a second older-messages load from starting while one is running: set in
   * onScrollStateChanged and onPreExecute, cleared in applyMessages.
   */
  boolean loadingMore = false;

  BroadcastReceiver receiver;
  /**
   * Once true, reaching the top no longer shows the loading header or starts a load; a new intent
   * clears it.
   */
  boolean noMoreData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Order matters: initView runs onNewIntent, which sets sessionId and sessionType, and
    // registerReceivers builds its topic from those values, so receivers must be registered after
    // initView.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msg_system_list);
    context = this;
    initView();
    initListener();
    registerReceivers();
    initData();
  }
  
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    conversationType = intent.getIntExtra("extra_conversation", 0);
    sessionId = intent.getLongExtra("extra_session_id", 0);
    // Example: a sessionId of (5L << 32) | 9 gives sessionType 5.
    sessionType = (int) (sessionId >> 32);
    sessionTitle = intent.getStringExtra("extra_session_title");
    titleView.setText(String.valueOf(sessionTitle));

    startTime = 0;
    MsgManager.getInstance().setCurrentSession(sessionId);
    LogUtil.debugFormat(TAG, "chatSessionID = %d", sessionId);
    // receiver is still null during the first call from initView, so only a later intent to a
    // running activity re-registers the receiver for the new session's topic and reloads from page
    // 1.
    if (receiver != null) {
      ReceiverUtil.unregisterReceiver(receiver);
      registerReceivers();
      pageNo = 1;
      noMoreData = false;
      initData();
    }
  }
  
  private void initView() {
    listView = (ListView) findViewById(R.id.msg_system_list_list_view);
    backButton = (ImageView) findViewById(R.id.common_back_btn);
    backButton.setVisibility(View.VISIBLE);
    titleView = (TextView) findViewById(R.id.common_title_tv);
    moreButton = (ImageView) findViewById(R.id.common_more_btn);
    moreButton.setVisibility(View.VISIBLE);

    // The header is added before the adapter is set, so every list position counts one header row;
    // onItemLongClick and applyMessages correct for it with getHeaderViewsCount.
    addLoadingHeader();

    adapter = new MessageListAdapter(context);
    listView.setAdapter(adapter);

    onNewIntent(getIntent());
  }
  
  private void initListener() {
    listView.setOnItemClickListener(this);
    listView.setOnItemLongClickListener(this);
    listView.setOnScrollListener(this);
    backButton.setOnClickListener(this);
    moreButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    LogUtil.debugFormat(TAG, "onClick->v.getID = %d", v.getId());
    // The more button toggles the menu dialog: a second tap dismisses it and drops the reference.
    if (v.getId() == R.id.common_more_btn) {
      if (menuDialog != null && menuDialog.isShowing()) {
        menuDialog.dismiss();
        menuDialog = null;
      } else {
        showMenu();
      }
    } else if (v.getId() == R.id.common_back_btn) {
      onBackPressed();
    } else if (v.getId() == R.id.common_menu_btn1) {
      if (menuDialog != null) {
        menuDialog.dismiss();
        menuDialog = null;
      }

      String msg = null;
      if (sessionType == CurrentUser.SESSION_TYPE_SYSTEM) {
        msg = getString(R.string.msg_clear_system_msg);
      } else if (sessionType == CurrentUser.SESSION_TYPE_ORGANIZE) {
        msg = getString(R.string.msg_clear_organize_msg);
      } else if (sessionType == CurrentUser.SESSION_TYPE_APPLY) {
        msg = getString(R.string.msg_clear_apply_msg);
      } else if (sessionType == CurrentUser.SESSION_TYPE_CONF) {
        msg = getString(R.string.msg_clear_conf_msg);
      } else if (sessionType == CurrentUser.SESSION_TYPE_CONF_SHARE) {
        msg = getString(R.string.msg_clear_confshare_msg);
      }

      ToastUtil2.showConfirmDialog(getString(R.string.msg_clear_dialog_title), msg, context, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
          // The session is cleared in MsgManager first, then the adapter is emptied so the screen
          // matches; the negative button does nothing.
          MsgManager.getInstance().clearSession(sessionId);
          adapter.clear();
        }
      }, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }
      }, false);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Opens the custom menu dialog instead of filling the platform options menu.
    showMenu();
    return super.onCreateOptionsMenu(menu);
  }

  private void showMenu() {
    menuDialog = new MenuDialog(this);
    menuDialog.setCancelable(true);
    // This activity is passed as the item's click listener, so a tap on the item is handled in
    // onClick.
    menuDialog.addItem(getString(R.string.msg_clear_menu_title), this);
    menuDialog.show();
  }

  @Override
  protected void onDestroy() {
    LogUtil.infoFormat(TAG, "onDestroy");

    // After this the fields are null; a running task checks adapter, listView or context before
    // touching the UI, so a late result is dropped.
    ReceiverUtil.unregisterReceiver(receiver);
    if (adapter != null) {
      adapter.clear();
      adapter = null;
    }
    listView = null;
    receiver = null;
    context = null;

    super.onDestroy();
  }

  private void addLoadingHeader() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The header is inflated without a parent and hidden, along with its progress bar, until an
    // older-messages load shows it.
    loadingView = inflater.inflate(R.layout.common_loading_progress, null);
    loadingProgress = (ProgressBar) loadingView.findViewById(R.id.common_loading_pbar);
    loadingView.setVisibility(View.GONE);
    loadingProgress.setVisibility(View.GONE);
    listView.addHeaderView(loadingView);
    listView.setHeaderDividersEnabled(false);
  }

  private void initData() {
    // Starts a type 1 load of the newest page on the shared executor.
    new LoadMessagesTask(1).executeOnExecutor(ThreadPools.defaultExecutor, startTime, endTime);
  }

  private void registerReceivers() {
    // One receiver serves two registrations: a local one for new messages on this session's topic
    // and a regular one for the two refresh actions.
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        LogUtil.debugFormat(TAG, "onReceive, action = %s", intent.getAction());

        if ("com.sellelor.confchat.action.newmsg".equals(intent.getAction())) {
          Message msg = (Message) intent.getSerializableExtra("extra_message");
          addMessage(msg);
          scrollToBottom();
        } else if ("com.sellelor.confchat.action.refreshMsgList".equals(intent.getAction())
            || "com.sellelor.confchat.action.refreshChatRoom".equals(intent.getAction())) {
          // A refresh reloads the newest page from page 1 and replaces the list contents.
          pageNo = 1;
          new LoadMessagesTask(1).executeOnExecutor(ThreadPools.defaultExecutor, startTime, endTime);
        }
      }
    };
    // Example: for an apply session whose id has upper half 4 and lower half 17 the topic ends in
    // /message/4/17; any other session type gives only /message/4.
    String topic = "gnet://com.sellelor.confchat/message/" + (sessionType == CurrentUser.SESSION_TYPE_APPLY ? ((int)(sessionId >> 32) + "/" + (int)sessionId) : (int)(sessionId >> 32));
    ReceiverUtil.registerLocalReceiver(context, receiver, "com.sellelor.confchat.action.newmsg", topic);

    IntentFilter filter = new IntentFilter();
    filter.addAction("com.sellelor.confchat.action.refreshChatRoom");
    filter.addAction("com.sellelor.confchat.action.refreshMsgList");
    ReceiverUtil.registerReceiver(receiver, filter);
  }

  public void addMessage(Message msg) {
    // A null message is ignored; otherwise it is shown, acked as read, and the session's read
    // state is updated.
    if (msg != null) {
      adapter.add(msg);
      MsgAckHelper.ack(msg, AckMessageID.AckRead);
      ChatManager.getInstance().updateReadState(msg.getChatSessionID(), null, 4);
    }
  }

  private void scrollToBottom() {
    // Posted so the selection runs after the list has laid out the rows just added.
    listView.post(new Runnable() {
      @Override
      public void run() {
        listView.setSelection(adapter.getCount() - 1);
      }
    });
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {
    atTop = (firstVisibleItem == 0);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // At the top with more data possible, the header shows at once; the load itself starts only
    // when scrolling stops and no load is running.
    if (atTop && !noMoreData) {
      loadingView.setVisibility(View.VISIBLE);
      loadingProgress.setVisibility(View.VISIBLE);
      if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
        if (!loadingMore) {
          // The first adapter item's timestamp is the bound for the older load; with no first
          // message nothing loads and the header stays visible.
          Message msg = adapter.getItem(0);
          LogUtil.debugFormat(TAG, "onScrollStateChanged-> first msg = %s", msg);
          if (msg != null) {
            new LoadMessagesTask(2).executeOnExecutor(ThreadPools.defaultExecutor, msg.timestamp);
            loadingMore = true;
          }
        }
      }
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only logs the click; no action is taken.
    int headerViewCounts = listView.getHeaderViewsCount();
    LogUtil.debugFormat(TAG, "onItemClick-> position = %d, headerViewCounts = %d", position, headerViewCounts);
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
      long id) {
    int headerViewCounts = listView.getHeaderViewsCount();
    LogUtil.debugFormat(TAG, "onItemLongClick-> position = %d, headerViewCounts = %d", position, headerViewCounts);
    // Converts the list position to an adapter index, e.g. position 3 with one header row gives
    // item 2.
    final Message message = adapter.getItem(position - headerViewCounts);
    ToastUtil2.showListDialog(sessionTitle, new String[] {
        getString(R.string.msg_del_menu_title),
        getString(R.string.msg_cancel_menu_title) }, context,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Choice 0 deletes the message and choice 1 just closes the dialog.
            switch (which) {
              case 0:
                deleteMessage(message);
                break;
              case 1:
                dialog.cancel();
                break;
            }
          }
        });

    // Returning true consumes the long press, so onItemClick is not also called.
    return true;
  }

  public void deleteMessage(Message msg) {
    if (msg != null) {
      // The message is removed from storage first; the adapter drops it only if that succeeds,
      // otherwise a failure toast is shown.
      ReturnMessage2 dataResult = MsgManager.getInstance().removeMessage(msg);
      if (dataResult.isSuccess()) {
        adapter.remove(msg);
      } else {
        LogUtil.warnFormat(TAG, "delMessage->msg: %s", msg);
        ToastUtil2.showToast(getString(R.string.msg_delete_failure_msg), context, false);
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with leaveSession in onStop, so MsgManager treats the session as current only while
    // the activity is visible.
    MsgManager.getInstance().enterSession(sessionId);
  }

  @Override
  protected void onStop() {
    LogUtil.debugFormat(TAG, "onStop");
    MsgManager.getInstance().leaveSession(sessionId);
    super.onStop();
  }

  /**
   * 获取ListView 第index个item相对于ListView的offset
   */
  private int computeHeaderOffset(int index, Message currentMessage, Message oldMessage) {
    View view = null;
    // When position 0 (the header) is first visible, child 1 is the first message row; otherwise
    // child 0 is.
    if (index == 0) {
      view = listView.getChildAt(1);
    } else {
      view = listView.getChildAt(0);
    }
    int footerOffset = view.getTop();
    View timeView = view.findViewById(R.id.common_msg_time_tv);
    // If the row's time label is visible and the two messages are less than 300000 apart, the
    // label's height and vertical margins are added, e.g. top -10, height 30, margins 4 and 4 give
    // 28.
    if (timeView != null && timeView.getVisibility() == View.VISIBLE) {
      if (oldMessage != null
          && currentMessage != null
          && (Math.abs(currentMessage.timestamp - oldMessage.timestamp) < 300000L)) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) timeView.getLayoutParams();
        footerOffset = footerOffset + timeView.getHeight() + params.topMargin + params.bottomMargin;
      }
    }
    
    return footerOffset;
  }

  /**
   * 加载消息: 类型1为加载最新一页, 类型2为加载更早的消息
   */
  class LoadMessagesTask extends AsyncTask<Long, ReturnMessage2, ReturnMessage2> {
    /**
     * 1 replaces the list with the newest page and 2 prepends older messages; any other value
     * loads nothing and ends with error code 173.
     */
    private int loadType;

    private Dialog progressDialog;

    public LoadMessagesTask(int type) {
      this.loadType = type;
    }

    @Override
    protected void onPreExecute() {
      // Shows the header on the UI thread before the background work starts.
      if (loadType == 2) {
        loadingView.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        loadingMore = true;
      }
      super.onPreExecute();
    }

    @Override
    protected ReturnMessage2 doInBackground(Long... params) {
      // Each loader hands its result to publishProgress, so the list is changed in
      // onProgressUpdate on the UI thread, not in onPostExecute.
      ReturnMessage2 result = null;

      switch (loadType) {
        case 1:
          loadingFromStart = true;
          result = loadLatestMessages(params);
          break;
        case 2:
          result = loadOlderMessages(params);
          break;
        default:
          break;
      }

      // A null result is replaced by an error result so onPostExecute can always read errorCode.
      if (result == null) {
        result = new ReturnMessage2(173);
      }

      return result;
    }

    private ReturnMessage2 loadOlderMessages(Long... params) {
      // params[0] is the timestamp of the first message currently shown.
      long timestamp = params[0];
      MsgManager msgManager = MsgManager.getInstance();
      Contacter userInfo = GlobalSettings.getInstance().getContacter();
      // The fetch runs only if this query succeeds; the result is whichever call failed, or a
      // fresh result carrying the fetched data.
      ReturnMessage2 queryRm = msgManager.queryMessages(sessionId, userInfo.userID, userInfo.deptID, 2, 0L, timestamp, 1, 12);
      ReturnMessage2 fetchRm = null;
      ReturnMessage2 result = new ReturnMessage2();
      if (queryRm.isSuccess()) {
        fetchRm = msgManager.fetchMessages(sessionId, null, 0L, timestamp, 1, 12);
        if (fetchRm.isSuccess()) {
          result.data = fetchRm.data;
        } else {
          result = fetchRm;
        }
      } else {
        result = queryRm;
      }
      publishProgress(result);

      return result;
    }

    private ReturnMessage2 loadLatestMessages(Long... params) {
      MsgManager msgManager = MsgManager.getInstance();
      // Ignores params and fetches page pageNo with 0 where the older load passes its timestamp.
      ReturnMessage2 fetchRm = msgManager
          .fetchMessages(sessionId, null, 0L, 0, pageNo, 12);
      publishProgress(fetchRm);

      return fetchRm;
    }

    @Override
    protected void onProgressUpdate(ReturnMessage2... values) {
      LogUtil.debugFormat(TAG, "DataLoadTask->onProgressUpdate");
      ReturnMessage2 dataResult = values[0];
      List<Message> messageList = null;
      // Data that is not a List leaves messageList null.
      if (dataResult.isSuccess()) {
        Object obj = dataResult.data;
        if (obj instanceof List<?>) {
          messageList = (List<Message>) obj;
        }
      } else {
        // Error 158 after a type 1 load keeps noMoreData false and resets loadingFromStart; after
        // a type 2 load it sets noMoreData, stopping further loads at the top.
        if (dataResult.errorCode == 158) {
          if (loadingFromStart) {
            noMoreData = false;
            loadingFromStart = false;
          } else {
            noMoreData = true;
          }
        }
      }

      // Failed loads reach applyMessages too, with a null list, so a failed type 1 load leaves the
      // list empty.
      applyMessages(messageList);
      super.onProgressUpdate(values);
    }

    private void applyMessages(List<Message> messageList) {
      // Stops here if onDestroy already ran.
      if (adapter == null || listView == null) {
        LogUtil.warnFormat(TAG, "DataLoadTask->processProgressUpdate->activity has been destroyed");
        return;
      }
      Message currentMessage = null;
      Message oldMessage = null;
      switch (loadType) {
        case 1:
          // Type 1 replaces all rows and then scrolls to the newest message.
          adapter.clear();
          if (!ContactUtil.isEmpty(messageList)) {
            adapter.addAll(messageList);
          }
          scrollToBottom();
          break;
        case 2:
          // The adapter's last message and the first new message feed the time-gap check in
          // computeHeaderOffset.
          oldMessage = adapter.getLastMessage();
          int newItemCount = messageList != null ? messageList.size() : 0;
          currentMessage = newItemCount > 0 ? messageList.get(0) : null;
          int headerViewsCount = listView.getHeaderViewsCount();
          int firstVisiblePostion = listView.getFirstVisiblePosition();
          // The offset is measured before the insert so the same row can be put back in place
          // afterwards.
          int Offset = computeHeaderOffset(firstVisiblePostion, oldMessage, currentMessage);
          adapter.insertAll(messageList, 0);
          loadingView.setVisibility(View.GONE);
          loadingMore = false;
          // The row that was first now sits after the new items, e.g. 12 new messages and 1 header
          // put it at position 13, at its old offset, so the content does not jump.
          listView.setSelectionFromTop(newItemCount + headerViewsCount, Offset);
        default:
          break;
      }
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
      super.onPostExecute(result);
      LogUtil.debug(TAG, "onPostExecute, rm.errorCode = %d", result.errorCode);
      if (progressDialog != null) {
        progressDialog.dismiss();
        progressDialog = null;
      }
      // Stops if the activity was destroyed while loading.
      if (context == null || adapter == null) {
        LogUtil.warnFormat(TAG, "onPostExecute->instance already been destoryed");
        return;
      }
      if (loadType == 2) {
        // Also hides the progress bar, which applyMessages leaves visible.
        loadingView.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
      }
    }
  }
}

/*
 * Shows the user's meeting-type chat sessions in a pull-to-refresh swipe list. The session rows
 * live in a SessionListAdapter. onCreate builds the views, wires the listeners, then registers the
 * broadcast receivers and starts background SessionListLoadTask runs. Those runs query
 * SessionManager and the DAOs off the main thread and hand ReturnMessage2 results back to per-type
 * handlers that replace, append to or prepend to the adapter. Broadcasts about messages, counts,
 * flags and titles change the adapter's SessionInfo objects in place and then redraw. A static
 * list returned by getSessionList holds sessions that are prepended to each loaded page and
 * stripped from it as duplicates; both the loaders and onResult fill it.
 */
package com.sellelor.confchat.activity.conf;

import app.adapter.SessionListAdapter;
import callback.ItemCallback;
import app.chat.config.MessageHelper;
import app.chat.config.SessionManager;
import app.chat.config.SessionOpener;
import app.chat.processor.MessageDispatcher;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;
import app.conf.remote.ConfRepository;
import app.util2.AppIdRegistry;
import app.util2.AvatarUtil;
import app.util2.CollectionUtils;
import app.util2.ConfBroadcasts;
import app.util2.ConnectivityChecker;
import app.util2.ThreadPools;
import app.util2.TimeUtil;
import app.util2.ToastUtil2;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.common.baselib.ui.TitleBar;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.chat.RoomManagerActivity;
import com.sellelor.confchat.activity.product.ProductMsgActivity;
import com.sellelor.confchat.activity.search.IMSearchActivity;
import com.sellelor.confchat.api.bean.ProductMsg;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.receiver.ConnectionStateChangedReceiver;
import com.sellelor.confchat.service.TimerService;
import com.sellelor.imlib.thrift.AckMessageID;

import external.pulltorefresh.library.PullToRefreshBase;
import external.pulltorefresh.library.PullToRefreshListView;
import external.swipe.listview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 云会议消息列表页
 */
public class ConferenceSessionListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, ItemCallback<ReturnMessage2>, TimerService.ProductListener {
    /**
     * Log tag passed to every LogUtil call in this activity and in its inner task.
     */
    private final String tag = "ConferenceSessionListActivity";

    /**
     * Made visible by updateEmptyView when the adapter has no rows after an init or update load,
     * and hidden otherwise.
     */
    private LinearLayout emptyView;

    /**
     * Set to this in onCreate before any init method runs, because the adapter, the receiver
     * registrations and the dialogs all take it.
     */
    Context activityContext;

    TitleBar titleBar;

    /**
     * pullRefreshList owns the refresh gesture and its completion label; swipeListView is the list
     * inside it, and it carries the adapter and the prompt header.
     */
    PullToRefreshListView pullRefreshList;
    SwipeMenuListView swipeListView; // 侧滑listview

    /**
     * promptHeaderView is inflated once in initView and is not attached there; updateUcasState
     * adds it while offline and removes it while online, and onStop removes it too.
     */
    TextView promptText;
    View promptHeaderView;
    /**
     * Registered in initData through its register methods and unregistered in onDestroy;
     * networkReceiver goes through the Context directly, the others through ConfBroadcasts.
     */
    BroadcastReceiver msgReceiver;
    BroadcastReceiver networkReceiver;
    BroadcastReceiver pcStatusReceiver;
    ConnectionStateChangedReceiver connStateReceiver;
    /**
     * Selects the pullType in refreshUpdate: false gives 1 and true gives 0. It becomes true after
     * a successful server pull on a background thread and is reset on the main thread by the
     * reconnect broadcast, hence volatile.
     */
    private volatile boolean historyLoaded;

    SessionListAdapter sessionAdapter;

    /**
     * Each constant picks one branch in doInBackground and one handler in dispatchResult, and is
     * fixed for a task when it is constructed.
     */
    final int LOAD_TYPE_INIT = 0;
    final int LOAD_TYPE_UPDATE = 1;
    final int LOAD_TYPE_PULL = 2;
    final int LOAD_TYPE_BBS = 3;
    final int LOAD_TYPE_ROOM = 4;

    /**
     * Tracks the task that most recently reached onPreExecute; it is cleared only by that same
     * task, so an older task that finishes later never clears a newer one.
     */
    private SessionListLoadTask loadTask;
    /**
     * Seeded from the launching intent in initData and recomputed from SessionManager in
     * updateUnreadCount.
     */
    private int unreadCount;
    /**
     * Static, so one list is shared by every instance of this activity and outlives it; onDestroy
     * does not clear it. Lazily created by getSessionList.
     */
    private static List<SessionInfo> sessionList = null;

    private int pressedIndex = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    /**
     * Cancels with interruption allowed, so onCancelled runs instead of onPostExecute; that clears
     * loadTask and stops the refresh indicator. With no tracked task this only logs.
     */
    private void cancelLoadTask() {
        LogUtil.infoFormat(tag, "cancelCurLoadTask");
        AsyncTask lastTask = loadTask;
        if (null != lastTask) {
            lastTask.cancel(true);
        }
    }

    /**
     * Creates the list as a Collections.synchronizedList on first use. Single calls on it are
     * synchronized, but iterating it needs a lock on the list itself, which removeDuplicates
     * takes.
     */
    public static List<SessionInfo> getSessionList() {
        if (sessionList == null) {
            sessionList = Collections.synchronizedList(new ArrayList<SessionInfo>());
        }
        return sessionList;
    }

    /**
     * Bound to the title bar's right icon in initView.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(v.getContext(), IMSearchActivity.class);
        startActivity(intent);
    }


    /**
     * Returning false leaves the touch unconsumed, so the list still handles clicks and swipe
     * menus.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        pressedIndex = -1;
        return false;
    }


    /**
     * Reads the discussion ids flagged as no-disturb on the shared executor, then on the main
     * thread passes them to the adapter as its top ids and redraws. A null result, or a missing
     * adapter, leaves the current ids as they are.
     */
    private void loadNoDisturbGroups() {
        new AsyncTask<Void, Void, List<Integer>>() {
            @Override
            protected List<Integer> doInBackground(Void... voids) {
                return DaoFactory.getDiscussionDAO().getDiscussionIdsNotDisturb();
            }

            @Override
            protected void onPostExecute(List<Integer> nodistList) {
                if (nodistList != null && sessionAdapter != null) {
                    sessionAdapter.setTopIds(nodistList);
                    sessionAdapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * The total comes from SessionManager and not from the adapter rows.
     */
    private void updateUnreadCount() {
        unreadCount = SessionManager.getInstance().calculateTotalMsgNum();
        updateTitle();
    }

    /**
     * Two sources end in the same updateUcasState call: the app's connection-state broadcast,
     * through ConfBroadcasts, and the system connectivity-change broadcast, registered on this
     * Context.
     */
    private void registerConnectionReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sellelor.confchat.action.connState");
        connStateReceiver = new ConnectionStateChangedReceiver();
        connStateReceiver.setListener(new ConnectionStateChangedReceiver.OnStateChangedListener() {

            @Override
            public void onStateChanged(int state) {
                LogUtil.warnFormat(tag, "onStateChange " + state);
                updateUcasState();
            }
        });
        ConfBroadcasts.register(connStateReceiver, intentFilter);

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateUcasState();
            }
        };
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, networkFilter);
    }


    /**
     * One receiver serves every list-related action and branches on the action string. Each branch
     * looks up the affected row by session id and changes that SessionInfo in place, so a redraw
     * is enough to show the change. Every branch assumes sessionAdapter already exists, which
     * initData ensures by creating it before this registration.
     */
    private void registerMsgReceivers() {
        msgReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(tag, "onReceive, action = %s", intent.getAction());
                // A full reload: the running task is cancelled first, so its late result cannot
                // overwrite the fresh INIT load.
                if ("com.sellelor.confchat.action.refreshMsgList".equals(intent.getAction())) {
                    cancelLoadTask();
                    updateTabMsgNum();
                    new SessionListLoadTask(LOAD_TYPE_INIT).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.newSession".equals(intent.getAction())) {
                    // addNewSession drops sessions that are not of the meeting type.
                    SessionInfo info = (SessionInfo) intent.getSerializableExtra("extra_session_info");
                    LogUtil.infoFormat(tag, "sInfo = %s", info.toString());
                    addNewSession(info);
                } else if ("com.sellelor.confchat.action.delMsg".equals(intent.getAction())) {
                    // After a delete, the session keeps a row only while it still has a message.
                    // The first element of the query result becomes its lastMsg; an empty result
                    // or error code 158 removes the row; any other error only logs and leaves the
                    // row unchanged.
                    long sessionID = intent.getLongExtra("extra_session_id", 0L);
                    SessionInfo info = sessionAdapter.findSessionById(sessionID);
                    if (info != null) {
                        ReturnMessage2 rm2 = DaoFactory.getMessageDAO().queryMsgs(sessionID, null, 0L, 0L, 1, 1);
                        if (rm2.isSuccess()) {
                            List<Message> displayMessages = (List<Message>) rm2.body;
                            if (displayMessages != null && displayMessages.size() > 0) {
                                info.lastMsg = displayMessages.get(0);
                                sessionAdapter.updateSession(info);
                            } else {
                                sessionAdapter.remove(info);
                            }
                        } else if (rm2.errorCode == 158) {
                            sessionAdapter.remove(info);
                        } else {
                            LogUtil.warnFormat(tag, "onReceive->update lastMsg of session_id = %d failure", sessionID);
                        }
                    }
                } else if ("com.sellelor.confchat.action.clearMsg".equals(intent.getAction())) {
                    // Top sessions keep their row after a clear; all other sessions are removed
                    // from the adapter.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    SessionInfo sinfo = sessionAdapter.findSessionById(sessionId);
                    if (sinfo != null && !sinfo.isTopSession()) {
                        sessionAdapter.remove(sinfo);
                    }
                } else if ("com.sellelor.confchat.action.updateMsgNum".equals(intent.getAction())) {
                    // Missing count extras default to 0, so an intent without them zeroes both
                    // counters of the session. The badge broadcast is only sent when the session
                    // was found.
                    updateUnreadCount();
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    int newMsgNum = intent.getIntExtra("extra_newmsg_num", 0);
                    int sysNum = intent.getIntExtra("extra_sysmsg_num", 0);

                    SessionInfo si = sessionAdapter.findSessionById(sessionId);
                    if (si != null) {
                        si.newMsgNum = newMsgNum;
                        si.sysMsgNum = sysNum;
                        sessionAdapter.notifyDataSetChanged();
                        updateTabMsgNum();
                    } else {
                        LogUtil.infoFormat(tag, "sessioninfo is null : " + sessionId);
                    }
                } else if ("com.sellelor.confchat.action.updateTudouMfArchived".equals(intent.getAction())) {
                    // Sets the archived flag in place and re-sends the tab badge; an unknown
                    // session id is ignored silently.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    boolean isArchived = intent.getBooleanExtra("is_archived", false);

                    SessionInfo si = sessionAdapter.findSessionById(sessionId);
                    if (si != null) {
                        si.isArchived = isArchived;
                        sessionAdapter.notifyDataSetChanged();
                        updateTabMsgNum();
                    }
                } else if ("com.sellelor.confchat.action.updateTudouMfDeleted".equals(intent.getAction())) {
                    // Same pattern as the archived branch, for the deleted flag.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    boolean isDelete = intent.getBooleanExtra("is_deleted", false);

                    SessionInfo si = sessionAdapter.findSessionById(sessionId);
                    if (si != null) {
                        si.isDeleted = isDelete;
                        sessionAdapter.notifyDataSetChanged();
                        updateTabMsgNum();
                    }
                } else if ("com.sellelor.confchat.action.updateAtFlag".equals(intent.getAction())) {
                    // Sets the at-flag of one row; a missing extra clears it.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    boolean atFlag = intent.getBooleanExtra("extra_at_flag", false);
                    SessionInfo si = sessionAdapter.findSessionById(sessionId);
                    if (si != null) {
                        si.atFlag = atFlag;
                        sessionAdapter.notifyDataSetChanged();
                    } else {
                        LogUtil.infoFormat(tag, "not found session info by chatSessionID: %d", sessionId);
                    }
                } else if ("com.sellelor.confchat.action.cardUpdate".equals(intent.getAction())) {
                    // The user id is the last path segment of the data URI and is used only in the
                    // log; ContentUris.parseId throws if that segment is not a number.
                    int userID = (int) ContentUris.parseId(intent.getData());
                    final Contacter contacter = intent.getParcelableExtra("extra_contacter");
                    if (contacter == null) {
                        LogUtil.warnFormat(tag, "onRecevie->invalid param contacter null: %d", userID);
                        return;
                    }
                    // Only a redraw: rows re-read contact details while binding, and this
                    // broadcast carries no session id.
                    sessionAdapter.notifyDataSetChanged();
                } else if ("com.sellelor.confchat.action.titleUpdate".equals(intent.getAction())) {
                    // Empty or missing title and avatar extras keep the current values, so one
                    // broadcast can change either one alone.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    String sessionTitle = intent.getStringExtra("extra_session_title");
                    String sessionAvatar = intent.getStringExtra("extra_session_avatar");
                    SessionInfo sessionInfo = sessionAdapter.findSessionById(sessionId);
                    if (sessionInfo != null) {
                        if (!TextUtils.isEmpty(sessionTitle)) {
                            LogUtil.infoFormat(tag, "onReceive-> new sessionTitle:%s", sessionTitle);
                            sessionInfo.sessionTitle = sessionTitle;
                        }

                        if (!TextUtils.isEmpty(sessionAvatar)) {
                            LogUtil.infoFormat(tag, "onReceive-> new avatar:%s", sessionAvatar);
                            sessionInfo.avatarUri = sessionAvatar;
                        }
                        sessionAdapter.notifyDataSetChanged();
                    }
                } else if ("com.sellelor.confchat.action.ack".equals(intent.getAction())) {
                    // Only read and play acks change row state, matched by the message's seq;
                    // other ack protocols are ignored.
                    Message message = (Message) intent.getSerializableExtra("extra_message");
                    if (message != null) {
                        if (message.protocolid == AckMessageID.AckRead.getValue() || message.protocolid == AckMessageID.AckPlay.getValue()) {
                            sessionAdapter.updateMessageState(message.seq);
                        }
                    }
                } else if ("com.sellelor.confchat.action.refreshConversation".equals(intent.getAction())) {
                    // Updates the conversation value of the matching session in place.
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    int newConv = intent.getIntExtra("extra_conversation", 0);
                    SessionInfo si = sessionAdapter.findSessionById(sessionId);
                    if (si != null) {
                        si.setConversation(newConv);
                    }
                } else if ("com.sellelor.confchat.action.ucasReconnect".equalsIgnoreCase(intent.getAction())) {
                    // Resetting historyLoaded before starting the UPDATE task makes refreshUpdate
                    // use pullType 1 again after the reconnect.
                    cancelLoadTask();
                    historyLoaded = false;
                    new SessionListLoadTask(LOAD_TYPE_UPDATE).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.cloudAuthRefresh".equalsIgnoreCase(intent.getAction())) {
                    LogUtil.infoFormat(tag, "onReceive->cloud auth refresh");
                } else if ("com.sellelor.confchat.action.app.change.event".equals(intent.getAction())) {
                } else if ("com.sellelor.confchat.action.nodisturb".equals(intent.getAction())) {
                    // Keeps the adapter's top-id list in step with a no-disturb toggle. A null
                    // list is only created when enabling. Removal uses Integer.valueOf so that
                    // List.remove(Object) drops the id value: for id 5, remove(5) on an int would
                    // drop the element at index 5 instead.
                    if (sessionAdapter.getSessions() != null) {
                        int disscussionId = intent.getIntExtra("extra_group_id", 0);
                        boolean nodisturb = intent.getBooleanExtra("extra_no_disturb", false);
                        if (sessionAdapter.getTopIds() == null) {
                            if (nodisturb) {
                                List<Integer> pinIds = new ArrayList<Integer>(1);
                                pinIds.add(disscussionId);
                                sessionAdapter.setTopIds(pinIds);
                                sessionAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (nodisturb) {
                                if (!sessionAdapter.getTopIds().contains(disscussionId)) {
                                    sessionAdapter.getTopIds().add(disscussionId);
                                }
                            } else {
                                sessionAdapter.getTopIds().remove(Integer.valueOf(disscussionId));
                            }
                            sessionAdapter.notifyDataSetChanged();
                        }
                    }
                } else if ("com.sellelor.confchat.action.topsession".equals(intent.getAction())) {

                } else if ("com.sellelor.confchat.action.bbsTaskAddMsg".equalsIgnoreCase(intent.getAction())) {
                    // Starts a BBS-type task; its doInBackground returns code -1 and its result
                    // goes to handleTaskResult, while onPostExecute still re-sends the tab count.
                    new SessionListLoadTask(LOAD_TYPE_BBS).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.querycontacter".equals(intent.getAction())) {
                    sessionAdapter.notifyDataSetChanged();
                } else if ("com.sellelor.confchat.action.tudouAuthRefresh".equals(intent.getAction())) {
                } else if ("com.sellelor.confchat.action.groupSync".equals(intent.getAction())) {
                    // Loads no-disturb ids only when the adapter has none yet, so ids set by
                    // earlier toggles are not overwritten.
                    if (sessionAdapter != null && sessionAdapter.getTopIds() == null) {
                        loadNoDisturbGroups();
                    }
                } else if ("com.sellelor.confchat.action.roommanager.msg".equals(intent.getAction())) {
                    // Re-fetches room approvals from ConfRepository; dispatchResult shows the
                    // first one and stores the list in TimerService.
                    new SessionListLoadTask(LOAD_TYPE_ROOM).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.action.is.clear_system_msg_count".equals(intent.getAction())) {
                    // Runs on a pool thread: clears the adapter's cached titles and marks messages
                    // read in SessionManager.
                    ThreadPools.execute(new Runnable() {
                        @Override
                        public void run() {
                            sessionAdapter.clearTitles();
                            SessionManager.getInstance().updateMultiMsgStateRead();
                        }
                    });
                } else if ("com.sellelor.action.is.clear_system_msg_count_processor".equals(intent.getAction())) {
                    ThreadPools.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Snapshots the adapter's sessions into a CopyOnWriteArrayList, so the
                            // loop below walks a fixed copy even if the adapter list changes
                            // meanwhile. Each session's system count is cleared by chat session
                            // id, then the tab badge is re-sent once.
                            List<SessionInfo> sourceList = Collections.synchronizedList(sessionAdapter.getSessions());
                            CopyOnWriteArrayList<SessionInfo> list = new CopyOnWriteArrayList<SessionInfo>(sourceList);
                            synchronized (this) {
                                Iterator<SessionInfo> it = list.iterator();
                                while (it.hasNext()) {
                                    SessionInfo sessionInfo = it.next();
                                    SessionManager.getInstance().clearSysMsgNum(sessionInfo.getChatSessionID());
                                }
                                updateTabMsgNum();
                            }
                        }
                    });
                } else if ("com.sellelor.action.is.storage_conf_avatar".equals(intent.getAction())) {
                    // Caches a title key for a conference avatar id in the adapter; a missing id
                    // extra gives 0.
                    int id = intent.getIntExtra("com.sellelor.action.is.storage_conf_avatar_id", 0);
                    String key = intent.getStringExtra("com.sellelor.action.is.storage_conf_avatar_userids");
                    sessionAdapter.putTitle(id, key);
                }
            }
        };

        // Actions matched by plain action name; the ConfBroadcasts helper calls below register
        // further actions together with a URI prefix.
        IntentFilter bbsIntentFilter = new IntentFilter();
        bbsIntentFilter.addAction("com.sellelor.confchat.action.refreshMsgList");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.newSession");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.delMsg");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.ucasReconnect");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.updateMsgNum");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.updateTudouMfArchived");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.updateTudouMfDeleted");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.cardUpdate");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.cloudAuthRefresh");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.app.change.event");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.topsession");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.nodisturb");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.querycontacter");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.tudouAuthRefresh");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.groupSync");
        bbsIntentFilter.addAction("com.sellelor.confchat.action.roommanager.msg");
        bbsIntentFilter.addAction("com.sellelor.action.is.clear_system_msg_count");
        bbsIntentFilter.addAction("com.sellelor.action.is.storage_conf_avatar");
        bbsIntentFilter.addAction("com.sellelor.action.is.clear_system_msg_count_processor");

        // Card updates carry a contacter URI, which is why the cardUpdate branch can parse an id
        // from intent.getData().
        ConfBroadcasts.registerCardUpdate(activityContext, msgReceiver, "gnet://com.sellelor.confchat/contacter/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.titleUpdate", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsDelMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsAckMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsBoardDelMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsBatchAckRead", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsTaskAddMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.bbsDestroyMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activityContext, msgReceiver, "com.sellelor.confchat.action.ack", "gnet://com.sellelor.confchat/message/");

        // Added after the helper registrations but before the filter is registered, so it is still
        // included.
        bbsIntentFilter.addAction("com.sellelor.confchat.action.refreshConversation");
        ConfBroadcasts.register(msgReceiver, bbsIntentFilter);

        ConfBroadcasts.registerClearMessage(activityContext, msgReceiver, "gnet://com.sellelor.confchat/message/");
    }

    /**
     * Both PC status actions lead to checkPcStatus, which only reads cached values.
     */
    private void registerPcStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sellelor.confchat.action.pc_status_notify");
        intentFilter.addAction("com.sellelor.confchat.action.dn_push_pc_online_notify");

        pcStatusReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(tag, "onReceive ->action = " + intent.getAction());
                checkPcStatus();
            }
        };
        ConfBroadcasts.register(pcStatusReceiver, intentFilter);
    }

    /**
     * Fills the approval header right away from TimerService's cached list; the ROOM task started
     * in initData later replaces it with a fresh list from ConfRepository.
     */
    private void requestRoomApprovals() {
        TimerService.refresh();
        List<RoomApproval> approvalList = TimerService.getRoomApprovals();
        updateRoomApproval(approvalList);
    }

    private void checkPcStatus() {
        // 读取缓存的 PC/MAC 在线状态，结果不影响界面
        Object pc_status = CacheManager.getInstance().getMemoryCache("pc_status");
        Object mac_status = CacheManager.getInstance().getMemoryCache("mac_status");
        Object dpush_pc_online = CacheManager.getInstance().getMemoryCache("dnpush_pconline");
        if (pc_status != null && mac_status != null && dpush_pc_online != null) {
            int pcByp = ((Integer) dpush_pc_online).intValue();
            if ((pcByp != 1 || ((Integer) pc_status).intValue() != 1) && pcByp == 1) {
                ((Integer) mac_status).intValue();
            }
        }
    }

    /**
     * Online: TimerService polling restarts, the prompt header is removed and the list redraws;
     * the state string is only logged. Offline: the header is made visible and re-added, and the
     * adapter is set again.
     */
    private void updateUcasState() {
        boolean netisConnected = ConnectivityChecker.isConnected(this);

        if (netisConnected) {
            TimerService.instance.restart(); // 网络恢复重启轮询

            String title = AppIdRegistry.getUcasState();
            LogUtil.infoFormat(tag, "showUCACState —> " + title);
            swipeListView.removeHeaderView(promptHeaderView);
            sessionAdapter.notifyDataSetChanged();
        } else {
            promptHeaderView.setVisibility(View.VISIBLE);
            promptText.setVisibility(View.VISIBLE);
            // 网络断开，显示提示条
            swipeListView.removeHeaderView(promptHeaderView);
            swipeListView.addHeaderView(promptHeaderView);
            // Setting the adapter again after addHeaderView makes the list rebuild its header
            // wrapping, so the new header shows.
            swipeListView.setAdapter(sessionAdapter);
        }
    }

    /**
     * Only the first approval is shown in the list head; a null or empty list clears it.
     */
    private void updateRoomApproval(List<RoomApproval> approvals) {
        if (null != approvals && approvals.size() > 0) {
            sessionAdapter.setRoomApproval(approvals.get(0));
        } else {
            sessionAdapter.setRoomApproval(null);
        }
    }

    /**
     * The title is a fixed string resource, and the title bar's divider line is turned off.
     */
    private void updateTitle() {
        String title = getString(com.sellelor.confchat.R.string.cal_notify_title);
        titleBar.setTitle(title); titleBar.showLine(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Seeds the count from the launcher; a missing intent or extra leaves 0.
        Intent quickIntent = getIntent();
        if (quickIntent != null) {
            unreadCount = quickIntent.getIntExtra("extra_unread_session_count", 0);
        }
        updateTitle();

        // The adapter gets the swipe list too and must exist before the receivers are registered,
        // since every receiver branch uses it.
        sessionAdapter = new SessionListAdapter(activityContext, com.sellelor.confchat.R.layout.msg_session_item, swipeListView);
        swipeListView.setAdapter(sessionAdapter);

        registerConnectionReceivers();
        registerPcStatusReceiver();
        registerMsgReceivers();
        // Page type 0 makes the INIT task below take its first-sync branch, which sets the type to
        // 1; later INIT loads take the lighter branch.
        SessionManager.getInstance().setCurrentPageType(0);
        requestRoomApprovals();
        // The INIT and ROOM loads are independent and both use the shared default executor, so
        // their results may arrive in either order.
        new SessionListLoadTask(LOAD_TYPE_INIT).executeOnExecutor(ThreadPools.defaultExecutor);
        new SessionListLoadTask(LOAD_TYPE_ROOM).executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * 配置监听器
     */
    private void initListener() {
        swipeListView.setOnItemClickListener(this);
        // Pull-down starts an UPDATE load; pull-up starts a PULL load, passing the time from which
        // older sessions are fetched.
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                LogUtil.infoFormat(tag, "onPullDownToRefresh->");
                new SessionListLoadTask(LOAD_TYPE_UPDATE).executeOnExecutor(ThreadPools.defaultExecutor);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // With an empty adapter lastMsgTime stays 0; refreshPullHistory then returns code
                // -1, and handleLoadResult only logs it and stops the indicator.
                long lastMsgTime = 0L;
                SessionInfo sInfo = sessionAdapter.getLastSession();
                LogUtil.infoFormat(tag, "onPullUpToRefresh-> last sInfo = %s", sInfo);
                if (sInfo != null) {
                    // A top session's time is not a position in the time-ordered history, so the
                    // elapsed server time is used instead. When it is -1 no task starts.
                    if (sInfo.isTopSession()) {
                        lastMsgTime = CacheManager.getInstance().getElapsedServerTime();
                        if (lastMsgTime == -1) { // 未获取到服务器时间
                            LogUtil.warnFormat(tag, "onPullUpToRefresh ->have not got server time yet");
                            return;
                        }
                    } else {
                        lastMsgTime = sInfo.getLastMsgTime();
                    }
                }
                new SessionListLoadTask(LOAD_TYPE_PULL).executeOnExecutor(ThreadPools.defaultExecutor, lastMsgTime);
            }
        });

        // Tapping the offline prompt bar opens the system network settings.
        promptHeaderView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DeviceUtil.openNetworkSettings(activityContext);
            }
        });
        // Unregistered in onDestroy; onProductsUpdated receives the updates.
        TimerService.registerProductListener(this);
    }

    private void initView() {
        // Must run before initListener and initData, which use every view found here.
        LayoutInflater mInflater = LayoutInflater.from(this);

        emptyView = (LinearLayout) findViewById(com.sellelor.confchat.R.id.empty_message_page_rl);

        pullRefreshList = (PullToRefreshListView) findViewById(com.sellelor.confchat.R.id.msg_session_list_list_view);
        swipeListView = (SwipeMenuListView) pullRefreshList.getRefreshableView();


        titleBar = (TitleBar) findViewById(com.sellelor.confchat.R.id.common_action_bar);
        titleBar.setRightIcon(com.sellelor.confchat.R.drawable.uc_msg_search_ic);
        titleBar.setRightClickListener(v -> onSearchClick(v));
        // Inflated with a null parent, so it is detached until updateUcasState adds it as a list
        // header.
        promptHeaderView = mInflater.inflate(com.sellelor.confchat.R.layout.common_prompt_bar, null);
        promptText = (TextView) promptHeaderView.findViewById(com.sellelor.confchat.R.id.common_prompt_bar_tv);
        // Lambdas forward to private methods so the listeners stay short.
        swipeListView.setOnTouchListener((v, event) -> onListTouch(v, event));
    }

    /**
     * Runs one load per instance, selected by refreshType: the doInBackground branches do blocking
     * SessionManager, DAO and network work, and dispatchResult applies the result on the main
     * thread. An INIT load may publishProgress with partial results, so its handler can run
     * several times before the final result in onPostExecute. Tasks are started with
     * executeOnExecutor on the shared pool, so several can run at once.
     */
    private class SessionListLoadTask extends AsyncTask<Long, ReturnMessage2, ReturnMessage2> {
        /**
         * Set once by the constructor from one of the LOAD_TYPE constants.
         */
        private int refreshType = -1;
        private Dialog progressDialog;

        public SessionListLoadTask(int pullType) {
            this.refreshType = pullType;
        }

        private void handleTaskResult(ReturnMessage2 rm) {

        }

        /**
         * Appends a page of older sessions from a pull-up. Rows the adapter already shows are
         * removed first; if nothing is left, a "no more" toast appears. Otherwise the last row's
         * time becomes SessionManager's min update time, rows held in the static list are removed
         * and the rest are appended. Example: adapter A,B and page A,B,C appends only C.
         */
        private void handleLoadResult(ReturnMessage2 rm) {
            if (rm.isSuccess()) {
                List<SessionInfo> msgDataList = (List<SessionInfo>) rm.body;
                removeDuplicates(sessionAdapter.getSessions(), msgDataList);
                if (CollectionUtils.isEmpty(msgDataList)) {
                    completeRefresh();
                    ToastUtil2.show(getString(R.string.common_load_empty_msg), activityContext, false);
                } else {
                    SessionManager.getInstance().setMinUpdateTime(msgDataList.get(msgDataList.size() - 1).getLastMsgTime());
                    if (!getSessionList().isEmpty()) {
                        msgDataList.removeAll(getSessionList());
                    }
                    if (null != sessionAdapter) {
                        sessionAdapter.addAll(msgDataList);
                    }
                    if (null != pullRefreshList) {
                        pullRefreshList.onRefreshComplete(getString(R.string.pulltorefresh_last_update_time, TimeUtil.formatCurrentTime()));
                    }
                }
            } // end success
            else {
                int errorCode = rm.errorCode;
                // Code 158 is treated like an empty page: the same toast and stop as the
                // empty-list case.
                if (errorCode == 158) { // 服务器上所有消息已拉取完毕
                    completeRefresh();
                    ToastUtil2.show(getString(R.string.common_load_empty_msg), activityContext, false);
                } else {
                    LogUtil.infoFormat(tag, "handleResult->invalid rm.errorCode = %d", errorCode);
                    completeRefresh();
                }
            }
        }

        /**
         * Replaces all rows with the queried page and then puts the static list's sessions at the
         * head. Code 158 empties the list; other errors keep the current rows. Since refreshInit
         * publishes progress, this can run two or three times per INIT task, and each call
         * rebuilds the rows from that result.
         */
        private void handleRefreshInitResult(ReturnMessage2 rm) {
            if (rm.isSuccess()) {
                if (rm.body instanceof List<?>) {
                    if (sessionAdapter != null) {
                        List<SessionInfo> msgDataList = (List<SessionInfo>) rm.body;
                        if (!CollectionUtils.isEmpty(msgDataList)) {
                            // The oldest time in the page is taken from its last element, as for
                            // the other page results.
                            SessionManager.getInstance().setMinUpdateTime(msgDataList.get(msgDataList.size() - 1).getLastMsgTime());
                        }
                        sessionAdapter.setDataSet(msgDataList);
                        if (!getSessionList().isEmpty()) {
                            sessionAdapter.addAtHead(getSessionList());
                        }
                    } else {
                        LogUtil.warnFormat(tag, " handleRefreshInitResult-> msgAdapter is null");
                    }
                } else {
                    LogUtil.warnFormat(tag, " handleRefreshInitResult-> rm.body is not List");
                }
            } // end success
            else {
                int errorCode = rm.errorCode;
                if (errorCode == 158) {
                    LogUtil.warnFormat(tag, " handleRefreshInitResult-> rm.errorCode = %d", errorCode);
                    sessionAdapter.clear();
                }
            }
            updateEmptyView();
        }

        /**
         * Like handleRefreshInitResult, but it clears the adapter's cached titles before replacing
         * rows and always completes the refresh. The success toast shows only when the user pulled
         * down (the list is refreshing); any failure shows a network error dialog.
         */
        private void handleRefreshUpdateResult(ReturnMessage2 rm) {
            if (rm.isSuccess()) {
                if (pullRefreshList.isRefreshing()) {
                    ToastUtil2.show(getString(R.string.pull_to_refresh_success), activityContext, false);
                }
                if (rm.body instanceof List<?>) {
                    List<SessionInfo> msgDataList = (List<SessionInfo>) rm.body;
                    if (!CollectionUtils.isEmpty(msgDataList)) {
                        SessionManager.getInstance().setMinUpdateTime(msgDataList.get(msgDataList.size() - 1).getLastMsgTime());
                    }
                    if (null != sessionAdapter) {
                        sessionAdapter.clearTitles();
                        sessionAdapter.setDataSet(msgDataList);
                        if (!getSessionList().isEmpty()) {
                            sessionAdapter.addAtHead(getSessionList());
                        }
                    } else {
                        LogUtil.warnFormat(tag, " handleRefreshUpdateResult-> msgAdapter is null");
                    }
                } else {
                    LogUtil.warnFormat(tag, " handleRefreshUpdateResult-> rm.body is not List");
                }
                if (null != pullRefreshList) {
                    pullRefreshList.onRefreshComplete(getString(R.string.pulltorefresh_last_update_time, TimeUtil.formatCurrentTime()));
                }
            } else {
                LogUtil.infoFormat(tag, "handleResult->invalid rm.errorCode = %d", rm.errorCode);
                completeRefresh();

                ErrorDialogs.showNetworkError(activityContext, rm.errorCode, null);
            }
            updateEmptyView();
        }

        /**
         * Routes a result to the handler for this task's type. The ROOM branch casts the body
         * directly; a failed fetch with a null body clears the approval header and stores an empty
         * list in TimerService.
         */
        private void dispatchResult(ReturnMessage2 rm) {
            switch (refreshType) {
                case LOAD_TYPE_INIT:
                    handleRefreshInitResult(rm);
                    break;
                case LOAD_TYPE_BBS:
                    handleTaskResult(rm);
                    break;
                case LOAD_TYPE_UPDATE:
                    handleRefreshUpdateResult(rm);
                    break;
                case LOAD_TYPE_PULL:
                    handleLoadResult(rm);
                    break;
                case LOAD_TYPE_ROOM:
                    List<RoomApproval> approvalList = (List<RoomApproval>) rm.body;
                    updateRoomApproval(approvalList);
                    TimerService.setRoomApprovals((approvalList == null ? new ArrayList<RoomApproval>() : approvalList));
                    break;
                default:
                    break;
            }
        }

        /**
         * Dismisses the dialog if one is set and then drops the reference.
         */
        private void dismissDialog() {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        // 刷新（init）
        private ReturnMessage2 refreshInit() {
            // The first 20 sessions over the whole time range are queried locally and published at
            // once, so rows appear before any server sync.
            ReturnMessage2 returnMsg = SessionManager.getInstance().queryConfSessions(0L, Long.MAX_VALUE, 20);
            if (returnMsg.isSuccess()) {
                publishProgress(returnMsg);
            }

            // First sync for this page type: the static list is refilled from all sessions, those
            // are removed from the local page, and the page is published again. Then refreshUpdate
            // pulls from the server, and its result is what onPostExecute applies; if it fails,
            // the rows published earlier stay unless the code is 158.
            if (SessionManager.getInstance().getCurrentPageType() == 0) {
                LogUtil.infoFormat(tag, " refreshInit-> FirstSyncState  is  Constants.DATA_UPDATE_NOT");
                // 首次同步
                SessionManager.getInstance().setCurrentPageType(1);
                if (returnMsg.isSuccess()) {
                    ReturnMessage2 r2 = SessionManager.getInstance().getAllSessions();
                    if (r2.isSuccess()) { // 将会话中置消息也加入
                        getSessionList().clear();
                        getSessionList().addAll((List<SessionInfo>) r2.body);
                    }
                    List<SessionInfo> results = (List<SessionInfo>) returnMsg.body;
                    removeDuplicates(getSessionList(), results);
                    publishProgress(returnMsg);
                }

                returnMsg = refreshUpdate();
                if (returnMsg.isSuccess()) {
                    requestConferenceInfo((List<SessionInfo>) returnMsg.body);
                }
            } else {
                // Later INIT loads skip the server pull: they only strip static-list sessions,
                // fill conference titles and avatars, and reload the no-disturb ids.
                if (returnMsg.isSuccess()) {
                    removeDuplicates(getSessionList(), (List<SessionInfo>) returnMsg.body);
                    requestConferenceInfo((List<SessionInfo>) returnMsg.body);
                }
                loadNoDisturbGroups();
                LogUtil.infoFormat(tag, " refreshInit-> FirstSyncState  is not Constants.DATA_UPDATE_NOT");
            }

            return returnMsg;
        }

        // 上拉加载历史会话
        private ReturnMessage2 refreshPullHistory(Long... params) {
            // 要拉消息的起始服务器时间戳
            long endTime = (params != null && params.length >= 1) ? params[0] : 0;
            if (endTime <= 0) {
                return new ReturnMessage2(-1);
            }

            ReturnMessage2 returnMsg = null;
            // 去重后的本地会话数
            int firstLoadNum = 0;
            // 去重前的本地会话数
            int rawLoadNum = 0;

            // Oldest stored session time up to endTime inclusive; the local query only runs when
            // stored rows are older than endTime.
            long firstSessionMinTime = DaoFactory.getSessionInfoDAO().queryMinLastMsgTime('o', 0L, 0L, endTime + 1, (byte) 1, 1);
            LogUtil.infoFormat(tag, "refreshPullHistory->endTime = %d, firstSessionMinTime = %d", endTime, firstSessionMinTime);

            if (firstSessionMinTime < endTime) { // 数据库时间戳早于服务器时间戳
                // 优先从本地DB拉消息，若本地消息不足20条，则拉服务器剩余部分
                returnMsg = SessionManager.getInstance().queryConfSessions(firstSessionMinTime, endTime, 20);
                if (returnMsg.isSuccess()) {
                    List<SessionInfo> returnSessions = (List<SessionInfo>) returnMsg.body;
                    long lastSessionMinTime = firstSessionMinTime;
                    if (returnSessions.size() > 0) {
                        SessionInfo lastSession = returnSessions.get(returnSessions.size() - 1);
                        lastSessionMinTime = lastSession.getLastMsgTime();
                    }
                    // rawLoadNum counts rows before dedup and firstLoadNum counts them after. If
                    // dedup empties the page, firstSessionMinTime becomes the raw page's last time
                    // so the later server pull starts past those rows.
                    rawLoadNum = returnSessions.size();
                    removeDuplicates(getSessionList(), returnSessions);
                    firstLoadNum = returnSessions.size();
                    firstSessionMinTime = returnSessions.size() != 0 ? firstSessionMinTime : lastSessionMinTime;
                }
            }

            // With no usable DB time, the next boundary is the last kept local row's time, or
            // endTime when no row was kept or that row belongs to the static list. Either way
            // endTime then moves to the boundary.
            if (firstSessionMinTime <= 0) {
                firstSessionMinTime = firstLoadNum != 0 ? ((SessionInfo) ((List) returnMsg.body).get((firstLoadNum - 1)))
                        .getLastMsgTime() : endTime;
                if (firstLoadNum != 0 && getSessionList().contains(((SessionInfo) ((List) returnMsg.body).get((firstLoadNum - 1))))) {
                    firstSessionMinTime = endTime;
                    LogUtil.infoFormat(tag, "refreshPullHistory -> firstSessionMinTime need change to endTime");
                }
                endTime = firstSessionMinTime; // 重置服务器时间戳
            } else {
                endTime = firstSessionMinTime;
            }
            LogUtil.infoFormat(tag, "refreshPullHistory —> firstSessionMinTime :" + firstSessionMinTime);

            // The server is asked only when fewer than 20 rows were kept and the local page was
            // not a full raw 20. Example: 20 raw rows giving 18 after dedup return the 18 with no
            // server call; 12 raw giving 10 do call the server.
            if (firstLoadNum < 20
                    && (rawLoadNum != 20 && firstLoadNum > 0 || firstLoadNum == 0) && endTime > 0) {
                // 本地不足20条时，向服务器拉取剩余会话
                ReturnMessage2 pullRt = SessionManager.getInstance().pullHistoryConfSessionList(endTime, 1);
                if (pullRt.isSuccess()) {
                    // 拉取历史消息成功后本地再读入数据库
                    long newFirstSessionMinTime = DaoFactory.getSessionInfoDAO().queryMinLastMsgTime('o', 0L, 0L, endTime, (byte) 1, 1);
                    // Reads back only as many stored rows as are still missing: 20 minus the rows
                    // already kept.
                    ReturnMessage2 loadRt = SessionManager.getInstance().queryConfSessions(newFirstSessionMinTime, endTime, 20 - firstLoadNum);
                    if (loadRt.isSuccess()) {
                        List<SessionInfo> rows = (List<SessionInfo>) loadRt.body;
                        if (rows.size() > 0) {
                            SessionInfo lastSession = rows.get(rows.size() - 1);
                            long lastSessionMinTime = lastSession.getLastMsgTime();
                            removeDuplicates(getSessionList(), rows);
                            // 去重后为空时，以最后一条会话的时间重新查询
                            if (rows.size() == 0) {
                                if (lastSessionMinTime > 0) {
                                    loadRt = SessionManager.getInstance().queryConfSessions(newFirstSessionMinTime, lastSessionMinTime, 20);
                                } else {
                                    LogUtil.warnFormat(tag, "refreshPullHistory —> last msg time is :" + lastSessionMinTime);
                                }
                            }
                        } else {
                            LogUtil.warnFormat(tag, "refreshPullHistory —> " + "sessionlist size is 0 :" + newFirstSessionMinTime + "  " + endTime);
                        }
                    }

                    // With no local rows the server-backed query becomes the result. Code 158 with
                    // a positive min time is turned into an empty success, which handleLoadResult
                    // shows as the "no more" toast.
                    if (firstLoadNum <= 0) { // 本地没有可用数据
                        if (loadRt.errorCode == 158 && newFirstSessionMinTime > 0) {
                            // 映射为成功，并显示空消息
                            loadRt.errorCode = 0; // 成功
                            loadRt.body = new ArrayList<SessionInfo>(0); // 空消息列表
                        }
                        returnMsg = loadRt;
                    } else {
                        if (loadRt.isSuccess()) {
                            // 合并本地与服务器拉的数据
                            ((List<SessionInfo>) returnMsg.body).addAll((List<SessionInfo>) loadRt.body);
                        }
                    }
                } else {
                    // A failed server pull is returned only when no local rows exist; otherwise
                    // the local rows are returned alone.
                    if (firstLoadNum <= 0) {
                        returnMsg = pullRt;
                    }
                }
            }

            // Null means neither the local query nor the server pull ran; code 158 makes
            // handleLoadResult report the end of the history.
            if (returnMsg == null) {
                returnMsg = new ReturnMessage2(158);
            }

            // Conference titles and avatars are filled in here, on the background thread, before
            // the page reaches the adapter.
            if (returnMsg.isSuccess()) {
                requestConferenceInfo((List<SessionInfo>) returnMsg.body);
            }

            return returnMsg;
        }

        // 刷新/更新
        private ReturnMessage2 refreshUpdate() {
            // The lock is on the class, so UPDATE loads and first-sync INIT loads from any
            // instance run one at a time and read and write historyLoaded in order.
            synchronized (SessionListLoadTask.class) {
                int pullType = historyLoaded ? 0 : 1;
                ReturnMessage2 returnMsg = SessionManager.getInstance().pullUpdateConfSessionList(pullType, 1);
                loadNoDisturbGroups();
                // On a successful pull, historyLoaded flips and the static list is rebuilt; it is
                // cleared even when getAllSessions fails. The returned result is then the fresh
                // local query for 20 sessions, not the pull result. On pull failure the pull
                // result is returned and historyLoaded stays unchanged.
                if (returnMsg.isSuccess()) {
                    historyLoaded = true;

                    ReturnMessage2 r2 = SessionManager.getInstance().getAllSessions();
                    getSessionList().clear();
                    if (r2.isSuccess()) { // 将会话中置消息也加入
                        getSessionList().addAll((List<SessionInfo>) r2.body);
                    }
                    returnMsg = SessionManager.getInstance().queryConfSessions(0L, Long.MAX_VALUE, 20);
                    if (returnMsg.isSuccess()) {
                        removeDuplicates(getSessionList(), (List<SessionInfo>) returnMsg.body);
                        List<SessionInfo> results = new ArrayList<SessionInfo>((List<SessionInfo>) returnMsg.body);
                        // For pullType 1 the conference lookup covers the static list's sessions
                        // as well as the page; for pullType 0 it covers only the page.
                        if (pullType == 1) {
                            results.addAll(getSessionList());
                        }
                        requestConferenceInfo(results);
                        if (pullType == 0) {
                            results.addAll(getSessionList());
                        }
                    }
                }

                return returnMsg;
            }
        }

        /**
         * Removes from objDataList the first element equal to each element of refList, holding
         * refList's lock while iterating. Example: ref [A,B] and obj [B,C,A] leave [C]. A null or
         * empty argument changes nothing.
         */
        private void removeDuplicates(List<SessionInfo> refList, List<SessionInfo> objDataList) {
            if (refList != null && !refList.isEmpty() && objDataList != null && !objDataList.isEmpty()) {
                synchronized (refList) {
                    for (SessionInfo msg : refList) {
                        int index = objDataList.indexOf(msg);
                        if (index != -1) {
                            objDataList.remove(index);
                        }
                    }
                }
            }
        }

        /**
         * A null adapter hides the empty view instead of showing it.
         */
        private void updateEmptyView() {
            if (sessionAdapter != null && sessionAdapter.getCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        /**
         * Stops the indicator without setting the "last updated" label, which only successful
         * loads pass.
         */
        private void completeRefresh() {
            if (null != pullRefreshList) {
                pullRefreshList.onRefreshComplete();
            }
        }

        @Override
        protected ReturnMessage2 doInBackground(Long... params) {
            LogUtil.infoFormat(tag, "dataLoad->refreshType = %d", refreshType);

            if (refreshType == LOAD_TYPE_INIT) {
                return refreshInit();
            } else if (refreshType == LOAD_TYPE_UPDATE) {
                return refreshUpdate();
            } else if (refreshType == LOAD_TYPE_PULL) {
                return refreshPullHistory(params);
            } else if (refreshType == LOAD_TYPE_BBS) {
                return new ReturnMessage2(-1);
            } else if (refreshType == LOAD_TYPE_ROOM) {
                return ConfRepository.getInstance().getApprovalList(true);
            } else {
                return new ReturnMessage2(-1);
            }
        }

        @Override
        protected void onPostExecute(ReturnMessage2 rm) {
            super.onPostExecute(rm);
            LogUtil.infoFormat(tag, "onPostExecute->rm = %s", rm);

            dismissDialog();
            dispatchResult(rm);

            if (refreshType == LOAD_TYPE_INIT || refreshType == LOAD_TYPE_UPDATE || refreshType == LOAD_TYPE_PULL) {
                titleBar.hideLoading();
            }
            updateTabMsgNum();
            if (loadTask == this) {
                loadTask = null;
            }
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... result) {
            LogUtil.infoFormat(tag, "onProgressUpdate->refreshType = %d", refreshType);
            if (result != null && result.length > 0) {
                dispatchResult(result[0]);
            }
        }

        @Override
        protected void onCancelled() {
            dismissDialog();
            completeRefresh();
            if (loadTask == this) {
                loadTask = null;
            }
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            loadTask = this;
        }

        /**
         * Fills the title and avatar of meeting sessions in place, so the caller's lists show them
         * directly. The event id is the session's identify value when it has no last message,
         * otherwise the high 32 bits of the message's conf id: 0x0000000500000009 gives 5.
         * Non-positive ids are skipped. If two sessions share an event id, the map keeps the later
         * one.
         */
        public void requestConferenceInfo(List<SessionInfo> results) {
            List<Long> eventIds = new ArrayList<Long>();
            Map<Long, SessionInfo> eventMap = new HashMap<Long, SessionInfo>();
            for (SessionInfo sinfo : results) {
                if (sinfo.getConversationType() == AppConstants.meetingAppId) { // 只同步云会议
                } else { // 非云会议，过滤掉
                    continue;
                }
                Message msg = sinfo.lastMsg;
                long eventID = (msg == null) ? sinfo.getIdentify() : (MessageHelper.getConfId(msg) >> 32);
                if (eventID <= 0) {
                    continue;
                }

                // A conference stored locally and updated since the current connection time is
                // used as is; all others are collected for one batch request.
                ReturnMessage2 r2 = DaoFactory.getConferenceDAO().queryConferenceByEventId(eventID, 0L);
                if (r2.isSuccess() && r2.body != null) {
                    Conference conf = (Conference) r2.body;
                    // 连接后更新的对本次连接有用
                    if (conf.localUpdateTime >= MessageDispatcher.getConnectTime()) {
                        sinfo.sessionTitle = conf.confName;
                        sinfo.avatarUri = AvatarUtil.getConfAvatarKey(conf);
                        continue;
                    }
                }
                eventIds.add(eventID);
                eventMap.put(eventID, sinfo);
            }

            if (eventIds.isEmpty()) {
                return;
            }
            // One server call covers all the collected ids; confs returned for ids that are not in
            // the map are ignored.
            ReturnMessage2 returnMessage = ConfManager.getInstance().requestConfDetailByEventIds(0, 0L, 0L, eventIds);
            if (returnMessage != null && returnMessage.isSuccess() && returnMessage.body != null) {
                {
                    List<Conference> confs = (List<Conference>) returnMessage.body;
                    SessionInfo session;
                    for (Conference conf : confs) {
                        session = eventMap.get(conf.eventID);
                        if (session != null) {
                            session.sessionTitle = conf.confName;
                            session.avatarUri = AvatarUtil.getConfAvatarKey(conf);
                        }
                    }
                }
            } else {
                LogUtil.infoFormat(tag, "requestConferenceInfoByIds-> no conf return");
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (getParent() != null) {
            getParent().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        int absPos = position - swipeListView.getHeaderViewsCount();
        if (absPos < sessionAdapter.getHeadCount()) {
            Object obj = sessionAdapter.getHeadMsg(absPos);
            if (obj instanceof ProductMsg) {
                ProductMsg item = (ProductMsg) obj;
                // The product time is recorded in TimerService before the product screen opens.
                TimerService.setLastProductTime(item.getTime());
                Intent intent = new Intent(view.getContext(), ProductMsgActivity.class);
                startActivity(intent);
            } else if (obj instanceof RoomApproval) {
                RoomApproval item = (RoomApproval) obj;
                // The approval item is passed to the adapter's setApprovalState before
                // RoomManagerActivity opens.
                sessionAdapter.setApprovalState(item);
                Intent intent = new Intent(view.getContext(), RoomManagerActivity.class);
                startActivity(intent);
            }
        } else {
            SessionInfo sInfo = sessionAdapter.getItem(absPos);
            if (sInfo == null) {
                LogUtil.errorFormat(tag, "onItemClick->sInfo not found at position %d", absPos);
                return;
            }
            // The tab badge is re-sent after opening, so it can reflect a changed unread count.
            SessionOpener.openSession(activityContext, sInfo);

            updateTabMsgNum();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views; initView, initListener and
        // initData then run in that order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conf_msg_session_list);

        activityContext = this;

        initView();
        initListener();
        initData();
        LogUtil.infoFormat(tag, "onCreate");
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(tag, "onDestroy");
        ConfBroadcasts.unregister(msgReceiver);
        ConfBroadcasts.unregister(connStateReceiver);
        ConfBroadcasts.unregister(pcStatusReceiver);
        unregisterReceiver(networkReceiver);
        TimerService.unregisterProductListener(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Redraws rows, re-applies the offline header that onStop removed, and recounts unread
        // messages.
        super.onResume();
        sessionAdapter.notifyDataSetChanged();
        checkPcStatus();
        updateUcasState();
        updateUnreadCount();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden whenever the list becomes visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onStop() {
        LogUtil.infoFormat(tag, "onStop");
        // The header is removed on stop; onResume adds it back through updateUcasState if the
        // device is still offline.
        super.onStop();
        swipeListView.removeHeaderView(promptHeaderView);
        promptHeaderView.setVisibility(View.GONE);
    }

    @Override
    public void onResult(ReturnMessage2 rm2, Object item) {
        if (rm2.isSuccess()) {
            if (activityContext != null) {
                List<Message> results = null;
                if (rm2.body instanceof List)
                    results = (List<Message>) rm2.body;
                if (results == null || results.isEmpty()) {
                    if (item != null && item instanceof SessionInfo) {
                        SessionInfo info = (SessionInfo) item;
                        if (!getSessionList().contains(info)) {
                            // The new top session is timestamped now. Its index is "1" in an empty
                            // list; otherwise it is the first entry's index plus one when that
                            // entry has one and the new session has none. Example: first index "7"
                            // gives "8"; an index that is not a number gives Integer.MAX_VALUE.
                            info.sessionTopTime = CacheManager.getInstance().getCurrentTimeMillis();
                            if (getSessionList().isEmpty()) {
                                if (TextUtils.isEmpty(info.getTopIndex())) {
                                    info.setTopIndex("1");
                                }
                            } else {
                                if (!TextUtils.isEmpty(getSessionList().get(0).getTopIndex()) && TextUtils.isEmpty(info.getTopIndex())) {
                                    try {
                                        info.setTopIndex((Integer.valueOf(getSessionList().get(0).getTopIndex()) + 1) + "");
                                    } catch (Exception e) {
                                        info.setTopIndex(Integer.MAX_VALUE + "");
                                    }
                                }
                            }
                            // Inserting at the head keeps the newest top session first, where the
                            // next call reads its index.
                            getSessionList().add(0, info);
                        }
                        // The adapter row is only updated for a positive chat session id; the
                        // static list was already updated above.
                        if (sessionAdapter != null && info.getChatSessionID() > 0L) {
                            sessionAdapter.updateSession(info);
                            LogUtil.infoFormat(tag, "add top session :" + info.getChatSessionID());
                        }
                    } else {
                        if (results == null || results.isEmpty()) {
                            LogUtil.warnFormat(tag, "get last msg from API contentbyid fail");
                            return;
                        }
                    }
                } else {
                    // When messages are returned, item carries the top index as a String. The
                    // session is taken from the database if stored there, otherwise built from the
                    // first message, and the new index is written back.
                    SessionInfo sinfo = null;
                    // The stored session is preferred and gets the first message as lastMsg;
                    // otherwise a session is built from that message.
                    ReturnMessage2 findTopSession = DaoFactory.getSessionInfoDAO().querySessionInfo(results.get(0).getChatSessionID());
                    if (findTopSession.isSuccess()) {//原先就在表中存在
                        sinfo = (SessionInfo) findTopSession.body;
                        sinfo.lastMsg = results.get(0);
                        LogUtil.debugFormat(tag, "query SessionInfo success :" + sinfo.getChatSessionID());
                    } else {//原先不存在
                        sinfo = new SessionInfo(results.get(0));
                        LogUtil.warnFormat(tag, "query SessionInfo fail :" + sinfo.getChatSessionID());
                    }
                    sinfo.setTopIndex((String) item);
                    if (sinfo.getChatSessionID() > 0L) {
                        if (!getSessionList().contains(sinfo)) {
                            sinfo.sessionTopTime = CacheManager.getInstance().getCurrentTimeMillis();
                            getSessionList().add(0, sinfo);
                        }
                        if (sessionAdapter != null)
                            sessionAdapter.updateSession(sinfo);
                        // The new top index is written to the DB so it survives reloads; a
                        // non-positive session id skips the list, the adapter and the DB write.
                        DaoFactory.getSessionInfoDAO().updateTopIndex(sinfo.getChatSessionID(), sinfo.getTopIndex());
                    } else {
                        LogUtil.errorFormat(tag, "the session's id is err :" + results.get(0));
                    }
                }
            } else {
                LogUtil.warnFormat(tag, "instance is null");
            }
        } else {
            LogUtil.warnFormat(tag, "can not load the last msg:" + rm2.toString());
        }
    }

    /**
     * Ignores null and non-meeting sessions. If the session is in the static list, the stored
     * entry's top index and top time are carried over unless the incoming session is already a top
     * session, and then the stored entry copies the incoming values. The adapter row is updated
     * from the incoming object either way.
     */
    public void addNewSession(SessionInfo info) {
        if (info == null) {
            return;
        }

        // 显示新的会话
        if (info.getConversationType() != AppConstants.meetingAppId) {
            LogUtil.warnFormat(tag, "new msg not conf session");
            return;
        }
        int index = getSessionList().indexOf(info);
        if (index != -1) {
            SessionInfo sinfo = getSessionList().get(index);
            if (!info.isTopSession()) {
                info.setTopIndex(sinfo.getTopIndex());
                info.sessionTopTime = sinfo.sessionTopTime;
            }
            sinfo.copyValue(info);
        }
        sessionAdapter.updateSession(info);
        updateUnreadCount();
    }


    /**
     * 更新 tab 上的消息小标
     */
    public void updateTabMsgNum() {
        try {
            ConfBroadcasts.sendUpdateTotalNewCount(0);
        } catch (Exception e) {
            LogUtil.warn(tag, "updateTabMsgNum->exception: ", e);
        }
    }


    @Override
    public void onProductsUpdated(List<ProductMsg> products) {
        if (!products.isEmpty()) {
            ProductMsg product = products.get(products.size() - 1);
            sessionAdapter.setProductMsg(product);
        } else {
            sessionAdapter.setProductMsg(null);
        }
    }

}

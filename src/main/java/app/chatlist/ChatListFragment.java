/*
 * Shows the list of conference chat sessions and keeps it current. A SessionLoadTask runs in one
 * of five integer-coded modes (initial, update, history, bbs, room approvals): doInBackground
 * picks the data path, and dispatchResult sends each result to a matching handler on the UI
 * thread, including intermediate pages sent through publishProgress. The static list from
 * getSessions holds sessions loaded separately from paging; loaders strip them from fetched pages
 * and the adapter re-adds them at its head. Broadcast receivers, TimerService listeners and
 * network callbacks patch single rows or start new tasks. initView must run before initData, which
 * creates the adapter, registers the receivers and starts the first loads; onDestroy unregisters
 * them.
 */
package app.chatlist;

import app.chat.config.MessageHelper;
import app.chat.config.SessionManager;
import app.chat.config.SessionOpener;
import app.chat.processor.MessageDispatcher;
import app.conf.remote.ConfRepository;
import app.adapter.SessionListAdapter;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;
import app.common2.UserPrefs;
import app.util2.AvatarUtil;
import app.util2.CollectionUtils;
import app.util2.ConfBroadcasts;
import app.util2.ConnectivityChecker;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;
import app.util2.AppIdRegistry;
import im.listener.NetStatusListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.sellelor.common.base.BaseMvmFragment;
import com.sellelor.common.baselib.util.BroadcastUtil;
import com.sellelor.common.baselib.util.SizeUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sellelor.confchat.R;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.activity.common.WebViewActivity;
import com.sellelor.confchat.api.bean.ChatADMsg;
import com.sellelor.confchat.api.bean.ManagerMsg;
import com.sellelor.confchat.api.bean.ProductMsg;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.api.bean.VipMsg;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.AvatarLoadStrategy;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.widget.RoundedImageView;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.receiver.ConnectionStateChangedReceiver;
import com.sellelor.confchat.service.TimerService;
import com.sellelor.imlib.mgr.listener.NetStatus;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ConfCancelContent;

import external.swipe.listview.SwipeMenuListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import callback.ItemCallback;

public class ChatListFragment extends BaseMvmFragment implements AdapterView.OnItemClickListener, View.OnClickListener, ItemCallback<ReturnMessage2>, TimerService.ProductListener, NetStatusListener {
    private final String tag = "ChatListFragment";
    /**
     * Refresh mode codes for SessionLoadTask. The same values choose the background path in
     * doInBackground and the result handler in dispatchResult, so a new mode needs a branch in
     * both.
     */
    final int initType = 0;
    final int updateType = 1;
    final int historyType = 2;
    final int bbsType = 3;
    final int roomType = 4;
    Activity activity;
    SwipeMenuListView listView;
    GNetRefreshLayout refreshLayout;
    View headerView;
    LinearLayout promptTipLayout;
    ConstraintLayout adLayout;
    RoundedImageView adImage;
    ImageView adCloseButton;
    TextView promptText;
    private LinearLayout emptyPageLayout;
    SessionListAdapter adapter;
    BroadcastReceiver sessionReceiver;
    BroadcastReceiver connectivityReceiver;
    BroadcastReceiver pcStatusReceiver;
    ConnectionStateChangedReceiver connStateReceiver;
    /**
     * While false, the next update pull asks for a full session sync (flag 1); loadUpdate sets it
     * after a successful pull and the reconnect broadcast clears it. It is volatile because worker
     * threads read and write it.
     */
    private volatile boolean syncDone;
    /**
     * Read from the fragment arguments in initData; defaults to 0 when the key is absent.
     */
    private int unreadSessionCount;
    private ChatADMsg adMsg;
    /**
     * Reset to -1 by every touch on the list.
     */
    private int touchIndex = -1;
    /**
     * The most recently started task, set in onPreExecute and cleared when a task finishes or is
     * cancelled. cancelLoadTask reaches only the task stored here.
     */
    private SessionLoadTask loadTask;
    /**
     * Host hooks given through setCallback; initData calls onInit only when one is set.
     */
    private ChatListCallback callback;
    /**
     * Static, so every instance of this fragment shares it. getSessions creates it lazily as a
     * synchronized list.
     */
    private static List<SessionInfo> sessions;

    public ChatListFragment() {
    }

    /**
     * Loads sessions for one refresh mode on ThreadPools.defaultExecutor. The Long parameter
     * carries an end time, used only in history mode. Progress and result are both ReturnMessage2,
     * so pages published early go through the same dispatchResult as the final result.
     */
    private class SessionLoadTask extends AsyncTask<Long, ReturnMessage2, ReturnMessage2> {
        private int refreshType;
        private Dialog progressDialog;

        public SessionLoadTask(int type) {
            this.refreshType = type;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, which makes this the task that
            // cancelLoadTask will cancel.
            loadTask = this;
        }

        private void handleBbsResult(ReturnMessage2 rm) {
        }

        /**
         * Load-more result. Rows already in the adapter are removed first. If nothing is left,
         * both indicators stop and an empty toast shows. Otherwise the minimum update time moves
         * to the last row, sessions from getSessions are dropped, and the rest is appended. Error
         * 158 shows the same empty toast, and any other error only stops the indicators.
         */
        private void handleLoadMoreResult(ReturnMessage2 rm) {
            if (rm.isSuccess()) {
                List<SessionInfo> sInfoList = (List<SessionInfo>) rm.body;
                removeExisting(adapter.getSessions(), sInfoList);
                if (CollectionUtils.isEmpty(sInfoList)) {
                    finishRefreshing();
                    ToastUtil2.show(StringUtils.getString(R.string.common_load_empty_msg), activity, false);
                } else {
                    // The last element's last message time becomes the new minimum. For example, a
                    // page ending with a session at time 1000 sets it to 1000.
                    SessionManager.getInstance().setMinUpdateTime(sInfoList.get(sInfoList.size() - 1).getLastMsgTime());
                    // Sessions held in getSessions are already shown at the adapter head, so
                    // appending them here would list them twice.
                    if (!getSessions().isEmpty()) {
                        sInfoList.removeAll(getSessions());
                    }
                    if (adapter != null) {
                        adapter.addAll(sInfoList);
                    }
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMore();
                    }
                }
            } else {
                if (rm.errorCode == 158) {
                    finishRefreshing();
                    ToastUtil2.show(StringUtils.getString(R.string.common_load_empty_msg), activity, false);
                } else {
                    LogUtil.infoFormat(tag, "handleResult->invalid rm.errorCode = %d", rm.errorCode);
                    finishRefreshing();
                }
            }
        }

        @SuppressWarnings("unchecked")
        private void handleRefreshInitResult(ReturnMessage2 rm) {
            // Handles the initial load. It can run up to three times per task: once for each
            // publishProgress in loadInitial and once more from onPostExecute. Each run replaces
            // the adapter data with the page, then puts the getSessions entries back on top. Error
            // 158 empties the adapter; other failures leave it as it was.
            if (rm.isSuccess()) {
                if (rm.body instanceof List) {
                    if (adapter != null) {
                        List<SessionInfo> sInfoList = (List<SessionInfo>) rm.body;
                        if (!CollectionUtils.isEmpty(sInfoList)) {
                            SessionManager.getInstance().setMinUpdateTime(sInfoList.get(sInfoList.size() - 1).getLastMsgTime());
                        }
                        adapter.setDataSet(sInfoList);
                        // setDataSet replaced everything, so the sessions kept in getSessions must
                        // be re-added at the head after it.
                        if (!getSessions().isEmpty()) {
                            adapter.addAtHead(getSessions());
                        }
                    } else {
                        LogUtil.warnFormat(tag, " handleRefreshInitResult-> msgAdapter is null");
                    }
                } else {
                    LogUtil.warnFormat(tag, " handleRefreshInitResult-> rm.body is not List");
                }
            } else {
                if (rm.errorCode == 158) {
                    LogUtil.warnFormat(tag, " handleRefreshInitResult-> rm.errorCode = %d", rm.errorCode);
                    adapter.clear();
                }
            }

            // Runs for every outcome so that the empty page matches the final adapter count.
            updateEmptyView();
        }

        @SuppressWarnings("unchecked")
        private void handleRefreshUpdateResult(ReturnMessage2 rm) {
            if (rm.isSuccess()) {
                // An update can also start from a reconnect broadcast; the success toast appears
                // only when the user's pull-down gesture is still refreshing.
                if (refreshLayout.isRefreshing()) {
                    ToastUtil2.show(StringUtils.getString(R.string.pull_to_refresh_success), activity, false);
                }
                if (rm.body instanceof List) {
                    List<SessionInfo> sInfoList = (List<SessionInfo>) rm.body;
                    if (!CollectionUtils.isEmpty(sInfoList)) {
                        SessionManager.getInstance().setMinUpdateTime(sInfoList.get(sInfoList.size() - 1).getLastMsgTime());
                    }
                    if (adapter != null) {
                        adapter.clearTitles();
                        adapter.setDataSet(sInfoList);
                        if (!getSessions().isEmpty()) {
                            adapter.addAtHead(getSessions());
                        }
                    } else {
                        LogUtil.warnFormat(tag, " handleRefreshUpdateResult-> msgAdapter is null");
                    }
                } else {
                    LogUtil.warnFormat(tag, " handleRefreshUpdateResult-> rm.body is not List");
                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            } else {
                LogUtil.infoFormat(tag, "handleResult->invalid rm.errorCode = %d", rm.errorCode);
                finishRefreshing();
                ErrorDialogs.showNetworkError(activity, rm.errorCode, null);
            }
            updateEmptyView();
        }

        /**
         * Runs on the UI thread for both progress and final results, and picks the handler by the
         * task's mode, not by the contents of the result.
         */
        private void dispatchResult(ReturnMessage2 rm) {
            switch (refreshType) {
                case initType:
                    handleRefreshInitResult(rm);
                    break;
                case updateType:
                    handleRefreshUpdateResult(rm);
                    break;
                case historyType:
                    handleLoadMoreResult(rm);
                    break;
                case bbsType:
                    handleBbsResult(rm);
                    break;
                case roomType:
                    // For room approvals, a null body clears the adapter's approval row, and
                    // TimerService receives an empty list instead of null.
                    List<RoomApproval> list = (List<RoomApproval>) rm.body;
                    setRoomApproval(list);
                    TimerService.setRoomApprovals(list == null ? new ArrayList<>() : list);
                    break;
                default:
                    break;
            }
        }

        /**
         * Dismisses and clears the dialog only when one was set, so calling it twice is harmless.
         */
        private void dismissDialog() {
            if (null != progressDialog) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        /**
         * Loads the first 20 sessions over the whole time range (0 to Long.MAX_VALUE) and
         * publishes them at once so the list fills quickly. On the first run after initData sets
         * page type 0, it switches the type to 1 so this branch runs once. It then reloads
         * getSessions, strips those from the page, publishes again, and returns the result of a
         * server update through loadUpdate. On later runs it strips getSessions entries, fills
         * conference titles, and refreshes the no-disturb ids.
         */
        private ReturnMessage2 loadInitial() {
            ReturnMessage2 temRm = SessionManager.getInstance().queryConfSessions(0, Long.MAX_VALUE, 20);
            if (temRm.isSuccess()) {
                publishProgress(temRm);
            }

            if (SessionManager.getInstance().getCurrentPageType() == 0) {
                LogUtil.infoFormat(tag, " refreshInit-> FirstSyncState  is  Constants.DATA_UPDATE_NOT");
                // Flipping the page type here keeps a second initial load from repeating the full
                // sync until initData resets it to 0.
                SessionManager.getInstance().setCurrentPageType(1);
                if (temRm.isSuccess()) {
                    ReturnMessage2 returnMessage2 = SessionManager.getInstance().getAllSessions();
                    if (returnMessage2.isSuccess()) {
                        // The list is cleared only when getAllSessions succeeds, so a failed query
                        // keeps the previous entries.
                        getSessions().clear();
                        getSessions().addAll((List<SessionInfo>) returnMessage2.body);
                    }
                    List<SessionInfo> sInfoList = (List<SessionInfo>) temRm.body;
                    removeExisting(getSessions(), sInfoList);
                    publishProgress(temRm);
                }
                // From here the returned result is the server update rather than the local page,
                // and onPostExecute dispatches it through the initial-load handler.
                temRm = loadUpdate();
                if (temRm.isSuccess()) {
                    fetchConferenceInfo((List<SessionInfo>) temRm.body);
                }
            } else {
                if (temRm.isSuccess()) {
                    removeExisting(getSessions(), (List<SessionInfo>) temRm.body);
                    fetchConferenceInfo((List<SessionInfo>) temRm.body);
                }
                loadNoDisturbGroups();
                LogUtil.infoFormat(tag, " refreshInit-> FirstSyncState  is not Constants.DATA_UPDATE_NOT");
            }
            return temRm;
        }

        /**
         * Loads the next older page for load-more. params[0] is the end time; when it is missing
         * or not positive the result is error -1. First it pages locally from a minimum time the
         * DAO reports up to endTime. Then it picks a new end time. If fewer than 20 new sessions
         * were found, it pulls history from the server and tops the page up. The result is 158
         * when no query ran.
         */
        private ReturnMessage2 loadPullHistory(Long... params) {
            ReturnMessage2 remoteRm = null;

            long endTime = 0;
            if (params != null && params.length >= 1) {
                endTime = params[0];
            }

            if (endTime <= 0) {
                return new ReturnMessage2(-1);
            }

            // The DAO is asked with an exclusive bound of endTime + 1, so a session whose last
            // message time equals endTime counts as well.
            long firstSessionMinTime = DaoFactory.getSessionInfoDAO().queryMinLastMsgTime('o', 0L, 0L, endTime + 1, (byte) 1, 1);
            LogUtil.infoFormat(tag, "refreshPullHistory->endTime = %d, firstSessionMinTime = %d", endTime, firstSessionMinTime);
            int sessionListSize = 0;
            int 	newReturnListSize = 0;
            // A local query runs only when the reported minimum is older than endTime. For
            // example, endTime 5000 and minimum 3000 query sessions between 3000 and 5000, at most
            // 20.
            if (firstSessionMinTime < endTime) {
                remoteRm = SessionManager.getInstance().queryConfSessions(firstSessionMinTime, endTime, 20);
                if (remoteRm.isSuccess()) {
                    List<SessionInfo> localSessionList = (List<SessionInfo>) remoteRm.body;
                    // The last time is taken before removeExisting, so it still refers to the
                    // oldest raw row even if that row is later dropped.
                    long lastTime = localSessionList.size() > 0
                            ? localSessionList.get(localSessionList.size() - 1).getLastMsgTime() : firstSessionMinTime;
                    // newReturnListSize counts the raw page and sessionListSize counts what is
                    // left after removing getSessions entries. The check below uses both.
                    newReturnListSize = localSessionList.size();
                    removeExisting(getSessions(), localSessionList);
                    sessionListSize = localSessionList.size();
                    // When every row was already held in getSessions, the search point moves to
                    // the oldest row seen, so the server pull starts below it.
                    if (sessionListSize == 0) {
                        firstSessionMinTime = lastTime;
                    }
                }
            }
            // 此后 endTime 即为继续向前拉取的起始时间
            if (firstSessionMinTime <= 0) {
                // With no positive DAO minimum, the end time moves to the oldest remaining row
                // unless that row is in getSessions, in which case endTime stays as passed in.
                if (sessionListSize != 0) {
                    SessionInfo sessionInfo = ((List<SessionInfo>) remoteRm.body).get(sessionListSize - 1);
                    if (getSessions().contains(sessionInfo)) {
                        LogUtil.infoFormat(tag, "refreshPullHistory -> firstSessionMinTime need change to endTime");
                    } else {
                        endTime = sessionInfo.getLastMsgTime();
                    }
                }
            } else {
                endTime = firstSessionMinTime;
            }
            LogUtil.infoFormat(tag, "refreshPullHistory —> firstSessionMinTime :" + endTime);
            // A server pull happens only when fewer than 20 rows remain and either the raw page
            // was not full or nothing remained. For example, raw 20 with 3 removed (17 left) skips
            // the pull. Raw 12 with none removed pulls and then asks for 8 more. Raw 0 always
            // pulls, as long as endTime is positive.
            if (sessionListSize < 20 && (newReturnListSize != 20 && sessionListSize > 0 || sessionListSize == 0) && endTime > 0) {
                ReturnMessage2 eventRm = SessionManager.getInstance().pullHistoryConfSessionList(endTime, 1);
                if (eventRm.isSuccess()) {
                    // After the pull, the DAO minimum is requested again with endTime as the
                    // bound, so the new rows the pull stored locally can be found.
                    long pullEventMinTime = DaoFactory.getSessionInfoDAO().queryMinLastMsgTime('o', 0L, 0L, endTime, (byte) 1, 1);
                    // Only the missing count is requested. For example, with 12 rows already kept,
                    // the limit is 20 - 12 = 8.
                    ReturnMessage2 temRm = SessionManager.getInstance().queryConfSessions(pullEventMinTime, endTime, 20 - sessionListSize);
                    if (temRm.isSuccess()) {
                        List<SessionInfo> sessionList = (List<SessionInfo>) temRm.body;
                        if (sessionList.size() > 0) {
                            long lastTime = sessionList.get(sessionList.size() - 1).getLastMsgTime();
                            removeExisting(getSessions(), sessionList);
                            // If every fetched row was already in getSessions, a fresh query of up
                            // to 20 rows between the new minimum and the oldest dropped row
                            // replaces temRm.
                            if (sessionList.size() == 0) {
                                if (lastTime > 0) {
                                    temRm = SessionManager.getInstance().queryConfSessions(pullEventMinTime, lastTime, 20);
                                } else {
                                    LogUtil.warnFormat(tag, "refreshPullHistory —> last msg time is :" + lastTime);
                                }
                            }
                        } else {
                            LogUtil.warnFormat(tag, "refreshPullHistory —> sessionlist size is 0 :" + pullEventMinTime + "  " + endTime);
                        }
                    }

                    // When local rows exist, the topped-up rows are appended to that page.
                    // Otherwise the topped-up result, success or error, becomes the whole result.
                    if (sessionListSize > 0) {
                        if (temRm.isSuccess()) {
                            ((List<SessionInfo>) remoteRm.body).addAll((List<SessionInfo>) temRm.body);
                        }
                    } else {
                        // Error 158 with a positive minimum time becomes a successful empty list,
                        // which handleLoadMoreResult answers with the empty toast and stopped
                        // indicators.
                        if (158 == temRm.errorCode) {
                            if (pullEventMinTime > 0) {
                                temRm.errorCode = 0;
                                temRm.body = new ArrayList<SessionInfo>(0);
                            }
                        }
                        remoteRm = temRm;
                    }
                } else {
                    // A failed pull replaces the result only when no local rows were kept;
                    // otherwise the local page is returned as it is.
                    if (sessionListSize <= 0) {
                        remoteRm = eventRm;
                    }
                }
            }

            // No local query and no server pull ran, for example when the DAO minimum was not
            // below endTime and endTime turned out to be 0.
            if (remoteRm == null) {
                remoteRm = new ReturnMessage2(158);
            }
            // Conference titles and avatars are filled on this worker thread before the page
            // reaches the UI.
            if (remoteRm.isSuccess()) {
                fetchConferenceInfo((List<SessionInfo>) remoteRm.body);
            }
            return remoteRm;
        }

        /**
         * Locks on the class object, so update loads from every task and every fragment instance
         * run one at a time. The pull asks for a full sync (1) until one succeeds. On success it
         * reloads getSessions, queries the first 20 sessions, and strips the getSessions entries
         * from that page. The result is that query, or the failed pull result.
         */
        private ReturnMessage2 loadUpdate() {
            synchronized (SessionLoadTask.class) {
                int doSessionSync = syncDone ? 0 : 1;
                ReturnMessage2 remoteRm = SessionManager.getInstance().pullUpdateConfSessionList(doSessionSync, 1);
                loadNoDisturbGroups();
                if (remoteRm.isSuccess()) {
                    syncDone = true;
                    ReturnMessage2 returnMessage2 = SessionManager.getInstance().getAllSessions();
                    // The list is cleared before the query result is known, so a failed
                    // getAllSessions leaves it empty until the next load.
                    getSessions().clear();
                    if (returnMessage2.isSuccess()) {
                        getSessions().addAll((List<SessionInfo>) returnMessage2.body);
                    }
                    remoteRm = SessionManager.getInstance().queryConfSessions(0, Long.MAX_VALUE, 20);
                    if (remoteRm.isSuccess()) {
                        removeExisting(getSessions(), (List<SessionInfo>) remoteRm.body);
                        // A copy is used so that conference info can also be fetched for
                        // getSessions entries without adding them to the page that is returned.
                        List<SessionInfo> updateList = new ArrayList<>((List<SessionInfo>) remoteRm.body);
                        // On a full sync, the freshly reloaded getSessions entries also get their
                        // conference titles filled.
                        if(doSessionSync == 1){
                            updateList.addAll(getSessions());
                        }
                        fetchConferenceInfo(updateList);
                        if (doSessionSync == 0) {
                            updateList.addAll(getSessions());
                        }
                    }
                }
                return remoteRm;
            }
        }

        /**
         * 去掉已经存在的会话，防止重复添加
         *
         * @param existingSessions 已存在的会话
         * @param newSessions 新会话，会被就地修改
         */
        private void removeExisting(List<SessionInfo> existingSessions, List<SessionInfo> newSessions) {
            // Nothing to remove when either list is null or empty.
            if (existingSessions == null || existingSessions.isEmpty() || newSessions == null || newSessions.isEmpty()) {
                return;
            }

            // Matching uses SessionInfo.equals through indexOf and removes one occurrence per
            // existing session. For example, existing [A, B] and new [B, C, A] leave [C].
            for (SessionInfo session : existingSessions) {
                int index = newSessions.indexOf(session);
                if (index != -1) {
                    //已经存在
                    newSessions.remove(index);
                }
            }
        }

        /**
         * Stops both the header and footer animations, whichever gesture started the load.
         */
        private void finishRefreshing() {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

        @Override
        protected ReturnMessage2 doInBackground(Long... params) {
            // Runs on the worker thread. The bbs mode loads nothing and returns error -1.
            LogUtil.infoFormat(tag, "dataLoad->refreshType = %d", refreshType);

            if (refreshType == initType) {
                return loadInitial();
            }
            if (refreshType == updateType) {
                return loadUpdate();
            }
            if (refreshType == historyType) {
                return loadPullHistory(params);
            }
            if (refreshType == bbsType) {
                return new ReturnMessage2(-1);
            }

            if (refreshType == roomType) {
                // Room approvals go to setRoomApproval and TimerService once dispatchResult runs
                // on the UI thread.
                return ConfRepository.getInstance().getApprovalList(true);
            }

            return new ReturnMessage2(-1);
        }

        @Override
        protected void onPostExecute(ReturnMessage2 rm) {
            super.onPostExecute(rm);
            LogUtil.infoFormat(tag, "onPostExecute->rm = %s", rm);
            dismissDialog();
            dispatchResult(rm);
            updateTabBadge();
            loadTask = null;
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... rms) {
            LogUtil.infoFormat(tag, "onProgressUpdate->refreshType = %d", refreshType);
            if (rms != null && rms.length > 0) {
                dispatchResult(rms[0]);
            }
        }

        /**
         * Fills titles and avatars only for meeting sessions, and mutates the session
         * objects in place on the worker thread. The conference id is the upper 32 bits of the
         * last message's conf id. For example, (5L << 32) | 7 gives 5. Sessions without a last
         * message use their identify value instead.
         */
        public void fetchConferenceInfo(List<SessionInfo> sessionList) {
            // eventIds collects conference ids that need a server lookup, and sessionsMap maps
            // each id back to its session.
            List<Long> eventIds = new ArrayList<>();
            Map<Long, SessionInfo> sessionsMap = new HashMap<>();
            for (SessionInfo session : sessionList) {
                if (session.getConversationType() != AppConstants.meetingAppId) {
                    continue;
                }
                ReturnMessage2 rm;
                Message msg = session.lastMsg;
                long confId;
                if (msg == null) {
                    confId = session.getIdentify();
                } else {
                    confId = MessageHelper.getConfId(session.lastMsg) >> 32;
                }
                // Sessions whose derived id is 0 or negative are skipped and keep their current
                // title.
                if (confId > 0) {
                    rm = DaoFactory.getConferenceDAO().queryConferenceByConfId(confId, 0L);
                    if (rm.isSuccess() && rm.body != null) {
                        Conference conference = (Conference) rm.body;
                        // A locally cached conference is used only if it was updated at or after
                        // the current connection time. For example, a connect time of 1000 and a
                        // local update time of 900 send the id to the server instead.
                        if (conference.localUpdateTime >= MessageDispatcher.getConnectTime()) {
                            session.sessionTitle = conference.confName;
                            session.avatarUri = AvatarUtil.getConfAvatarKey(conference);
                            continue;
                        }
                    }

                    eventIds.add(confId);
                    // put replaces earlier entries, so when two sessions share an id, only the
                    // later one receives the server data, even though the id is listed twice.
                    sessionsMap.put(confId, session);
                }
            }
            if (eventIds.isEmpty()) {
                return;
            }

            // One batched request covers every id collected. Replies are matched by eventID, and
            // replies with no matching session are ignored.
            ReturnMessage2 rm = ConfManager.getInstance().requestConfDetailByEventIds(0, 0, 0, eventIds);
            if (rm != null && rm.isSuccess() && rm.body != null) {
                List<Conference> conferences = (List<Conference>) rm.body;
                for (Conference conf : conferences) {
                    SessionInfo sessionInfo = sessionsMap.get(conf.eventID);
                    if (sessionInfo != null) {
                        sessionInfo.sessionTitle = conf.confName;
                        sessionInfo.avatarUri = AvatarUtil.getConfAvatarKey(conf);
                    }
                }
            } else {
                LogUtil.infoFormat(tag, "requestConferenceInfoByIds-> no conf return");
            }
        }

        @Override
        protected void onCancelled() {
            dismissDialog();
            finishRefreshing();
            loadTask = null;
            super.onCancelled();
        }

    }

    /**
     * cancel(true) also interrupts the worker thread. Only the task in loadTask is cancelled.
     */
    private void cancelLoadTask() {
        LogUtil.infoFormat(tag, "cancelCurLoadTask");
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    private void saveSyncDate() {
        // The key is the user id as a string (user 42 uses key "42"), and the value is today's
        // date string.
        UserPrefs.getInstance().setString("" + CacheManager.getInstance().getUserId(), todayString());
    }

    private String todayString() {
        // The date is formatted in the device's default time zone, so the stored day follows the
        // device clock.
        SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd");
        return todayFormat.format(new Date());
    }

    public static List<SessionInfo> getSessions() {
        // The list is created on first use. Single calls on it are synchronized, but sequences
        // such as clear followed by addAll do not run as one atomic step.
        if (sessions == null) {
            sessions = Collections.synchronizedList(new ArrayList<>());
        }
        return sessions;
    }

    /**
     * 今天是否已经同步过消息
     */
    private boolean hasSyncedToday() {
        // True only when the stored string equals today's string exactly.
        String lastSync = UserPrefs.getInstance().getString2("" + CacheManager.getInstance().getUserId());
        return lastSync.equals(todayString());
    }

    /**
     * 打开广告页
     *
     * @param path 广告地址
     */
    private void openWebView(String path) {
        // Null or empty paths are ignored. The URL reaches WebViewActivity under the extra
        // "extra_data".
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra("extra_data", path);
            startActivity(intent);
        }
    }

    private Unit showAdvert(String path) {
        LogUtil.infoFormat(tag, "getAdvertismentPath-> path: " + path);
        // The URL callback may arrive off the UI thread, so starting the activity is posted to it.
        // null is returned in place of Unit.
        requireActivity().runOnUiThread(() -> openWebView(path));
        return null;
    }

    private void onAdClick(View view) {
        //获取广告地址
        ChatSdk.getChatInterface().createReplayInfo().fetchReplayUrl(s -> showAdvert(s));
    }

    private void onAdCloseClick(View view) {
        // Today's date is stored for the current user before the ad header is hidden.
        saveSyncDate();
        adLayout.setVisibility(View.GONE);
    }

    private boolean onListTouch(View v, MotionEvent event) {
        touchIndex = -1;
        // Returning false leaves the touch to the list's normal handling, such as clicks and swipe
        // menus.
        return false;
    }

    private void updateConnStateOnUi() {
        updateConnState();
    }

    private void applyVisibility(boolean b) {
        // Approval visibility changes the adapter's head rows, so the empty page offset is
        // recomputed.
        adapter.setApprovalEnabled(b);
        updateEmptyView();
    }

    private void addVipMsg(VipMsg vipMsg) {
        adapter.setVipMsg(vipMsg);
        updateEmptyView();
    }

    /**
     * 检查今日同步状态并隐藏广告
     */
    private void checkSyncAndHideAd() {
        if (CacheManager.getInstance().getCurrentUser().accountStatus == 1) {
            hasSyncedToday();
        }
        // The ad header is hidden whatever the account status.
        adLayout.setVisibility(View.GONE);
    }

    private void loadNoDisturbGroups() {
        // The no-disturb group ids are read on the default executor and handed to the adapter as
        // top ids on the UI thread. A null result keeps the current ids.
        new AsyncTask<Void, Void, List<Integer>>() {
            @Override
            protected List<Integer> doInBackground(Void... params) {
                return DaoFactory.getDiscussionDAO().getDiscussionIdsNotDisturb();
            }

            @Override
            protected void onPostExecute(List<Integer> ids) {
                if (ids != null && adapter != null) {
                    adapter.setTopIds(ids);
                    adapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * Two receivers lead to updateConnState: the app's connection state broadcast, registered
     * through ConfBroadcasts, and the system CONNECTIVITY_ACTION, registered through
     * BroadcastUtil. onDestroy unregisters each through the matching helper.
     */
    private void registerConnReceivers() {
        IntentFilter intentFilter = new IntentFilter("com.sellelor.confchat.action.connState");
        connStateReceiver = new ConnectionStateChangedReceiver();
        connStateReceiver.setListener(new ConnectionStateChangedReceiver.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtil.warnFormat(tag, "onStateChange " + state);
                updateConnState();
            }
        });
        ConfBroadcasts.register(connStateReceiver, intentFilter);

        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateConnState();
            }
        };
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastUtil.registerReceiver(connectivityReceiver, intentFilter);
    }

    private void registerSessionReceivers() {
        // One receiver handles every session-related action by comparing the action string. Most
        // branches look the row up by session id in the adapter and do nothing when it is absent.
        sessionReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(tag, "onReceive, action = %s", intent.getAction());

                if ("com.sellelor.confchat.action.newSession".equals(intent.getAction())) {
                    SessionInfo sInfo = (SessionInfo) intent.getSerializableExtra("extra_session_info");
                    LogUtil.infoFormat(tag, "sInfo = %s", sInfo.toString());
                    onNewSession(sInfo);
                } else if ("com.sellelor.confchat.action.refreshMsgList".equals(intent.getAction())) {
                    // A list refresh cancels the current task and reloads in initial mode.
                    cancelLoadTask();
                    updateTabBadge();
                    new SessionLoadTask(initType).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.delMsg".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0);
                    SessionInfo sessionInfo = adapter.findSessionById(sessionId);
                    if (null != sessionInfo) {
                        // Only the newest message of the session is read (limit 1). If one exists
                        // it becomes the row's last message; if none exists, or the error is 158,
                        // the row is removed.
                        ReturnMessage2 rm = DaoFactory.getMessageDAO().queryMsgs(sessionId, null, 0L, 0L, 1, 1);
                        if (rm.isSuccess()) {
                            List<Message> msgList = (List<Message>) rm.body;
                            if (msgList != null && msgList.size() > 0) {
                                sessionInfo.lastMsg = msgList.get(0);
                                adapter.updateSession(sessionInfo);
                            } else {
                                adapter.remove(sessionInfo);
                            }
                        } else if (rm.errorCode == 158) {
                            adapter.remove(sessionInfo);
                        } else {
                            LogUtil.warnFormat(tag, "onReceive->update lastMsg of session_id = %d failure", sessionId);
                        }
                    }
                    refreshUnreadCount();
                } else if ("com.sellelor.confchat.action.clearMsg".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0);

                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (sInfo != null) {
                        // Clearing removes the row unless it is pinned; a pinned row stays in the
                        // list.
                        if (!sInfo.isTopSession()) {
                            adapter.remove(sInfo);
                        }
                    }
                    refreshUnreadCount();
                } else if ("com.sellelor.confchat.action.updateMsgNum".equals(intent.getAction())) {
                    refreshUnreadCount();
                    long sessionId = intent.getLongExtra("extra_session_id", 0);
                    // Missing extras count as 0, so the row's badges reset.
                    int newMsgNum = intent.getIntExtra("extra_newmsg_num", 0);
                    int newSysNum = intent.getIntExtra("extra_sysmsg_num", 0);
                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (sInfo != null) {
                        sInfo.newMsgNum = newMsgNum;
                        sInfo.sysMsgNum = newSysNum;
                        adapter.notifyDataSetChanged();
                        updateTabBadge();
                    } else {
                        LogUtil.infoFormat(tag, "sessioninfo is null : " + sessionId);
                    }
                } else if ("com.sellelor.confchat.action.updateTudouMfArchived".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0);
                    boolean isArchived = intent.getBooleanExtra("is_archived", false);
                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (sInfo != null) {
                        sInfo.isArchived = isArchived;
                        adapter.notifyDataSetChanged();
                        updateTabBadge();
                    }
                } else if ("com.sellelor.confchat.action.updateTudouMfDeleted".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0);
                    boolean isDeleted = intent.getBooleanExtra("is_deleted", false);
                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (sInfo != null) {
                        sInfo.isDeleted = isDeleted;
                        adapter.notifyDataSetChanged();
                        updateTabBadge();
                    }
                } else if ("com.sellelor.confchat.action.updateAtFlag".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    boolean isAt = intent.getBooleanExtra("extra_at_flag", false);
                    SessionInfo sessionInfo = adapter.findSessionById(sessionId);
                    if (sessionInfo != null) {
                        sessionInfo.atFlag = isAt;
                        adapter.notifyDataSetChanged();
                    } else {
                        LogUtil.infoFormat(tag, "not found session info by chatSessionID: %d", sessionId);
                    }
                } else if ("com.sellelor.confchat.action.cardUpdate".equals(intent.getAction())) {
                    // The id is parsed from the last segment of the intent's data URI and is used
                    // only in the log. A missing contacter ends handling without a redraw.
                    int id = (int) ContentUris.parseId(intent.getData());
                    Contacter snapshot = intent.getParcelableExtra("extra_contacter");
                    if (snapshot == null) {
                        LogUtil.warnFormat(tag, "onRecevie->invalid param contacter null: %d", id);
                        return;
                    }
                    adapter.notifyDataSetChanged();
                } else if ("com.sellelor.confchat.action.titleUpdate".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0L);
                    String sessionTitle = intent.getStringExtra("extra_session_title");
                    String avatar = intent.getStringExtra("extra_session_avatar");
                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (null != sInfo) {
                        // Only non-empty values replace the title or avatar, so an update carrying
                        // just one of them keeps the other.
                        if (!TextUtils.isEmpty(sessionTitle)) {
                            LogUtil.infoFormat(tag, "onReceive-> new sessionTitle:%s", sessionTitle);
                            sInfo.sessionTitle = sessionTitle;
                        }

                        if (!TextUtils.isEmpty(avatar)) {
                            LogUtil.infoFormat(tag, "onReceive-> new avatar:%s", avatar);
                            sInfo.avatarUri = avatar;
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else if ("com.sellelor.confchat.action.ack".equals(intent.getAction())) {
                    Message msg = (Message) intent.getSerializableExtra("extra_message");
                    // Only read and play acknowledgements change the message state, which is
                    // looked up by seq.
                    if (msg != null && (msg.protocolid == AckMessageID.AckRead.getValue()
                            || msg.protocolid == AckMessageID.AckPlay.getValue())) {
                        adapter.updateMessageState(msg.seq);
                    }
                } else if ("com.sellelor.confchat.action.refreshConversation".equals(intent.getAction())) {
                    long sessionId = intent.getLongExtra("extra_session_id", 0);
                    int conversationType = intent.getIntExtra("extra_conversation", 0);
                    SessionInfo sInfo = adapter.findSessionById(sessionId);
                    if (null != sInfo) {
                        sInfo.setConversation(conversationType);
                    }
                } else if ("com.sellelor.confchat.action.ucasReconnect".equalsIgnoreCase(intent.getAction())) {
                    cancelLoadTask();
                    // Clearing syncDone before the update task makes loadUpdate request a full
                    // session sync.
                    syncDone = false;
                    new SessionLoadTask(updateType).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.cloudAuthRefresh".equalsIgnoreCase(intent.getAction())) {
                    LogUtil.infoFormat(tag, "onReceive->cloud auth refresh");
                } else if ("com.sellelor.confchat.action.app.change.event".equals(intent.getAction())) {

                } else if ("com.sellelor.confchat.action.nodisturb".equals(intent.getAction())) {
                    if (adapter.getSessions() != null) {
                        int groupId = intent.getIntExtra("extra_group_id", 0);
                        boolean nodisturb = intent.getBooleanExtra("extra_no_disturb", false);
                        if (adapter.getTopIds() != null) {
                            if (nodisturb) {
                                if (!adapter.getTopIds().contains(groupId)) {
                                    adapter.getTopIds().add(groupId);
                                }
                            } else {
                                // Integer.valueOf makes remove work by value. groupId 3 removes
                                // the element 3, not the element at position 3.
                                adapter.getTopIds().remove(Integer.valueOf(groupId));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // With no id list yet, only enabling no-disturb creates one; disabling
                            // has nothing to remove.
                            if (nodisturb) {
                                List<Integer> ids = new ArrayList<>(1);
                                ids.add(groupId);
                                adapter.setTopIds(ids);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if ("com.sellelor.confchat.action.topsession".equals(intent.getAction())) {

                } else if ("com.sellelor.confchat.action.bbsTaskAddMsg".equalsIgnoreCase(intent.getAction())) {
                    new SessionLoadTask(bbsType).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if ("com.sellelor.confchat.action.querycontacter".equals(intent.getAction())) {
                    adapter.notifyDataSetChanged();
                } else if ("com.sellelor.confchat.action.tudouAuthRefresh".equals(intent.getAction())) {

                } else if ("com.sellelor.confchat.action.groupSync".equals(intent.getAction())) {
                    // The ids are loaded only if they have not been loaded yet.
                    if (adapter != null && adapter.getTopIds() == null) {
                        loadNoDisturbGroups();
                    }
                } else if ("com.sellelor.confchat.action.roommanager.msg".equals(intent.getAction())) {
                    new SessionLoadTask(roomType).executeOnExecutor(ThreadPools.defaultExecutor);
                } else if("com.sellelor.action.is.clear_system_msg_count".equals(intent.getAction())){
                   // Titles clear on the UI thread, while the read-state update runs on a pool
                   // thread.
                   adapter.clearTitles();
                   ThreadPools.execute(new Runnable() {
                        @Override
                        public void run() {
                            SessionManager.getInstance().updateMultiMsgStateRead();
                        }
                    });
                }else if("com.sellelor.action.is.clear_system_msg_count_processor".equals(intent.getAction())){
                    // The background loop runs over a copy of the adapter rows, so later changes
                    // to the adapter do not affect it.
                    final CopyOnWriteArrayList<SessionInfo> list=new CopyOnWriteArrayList<>(Collections.synchronizedList(adapter.getSessions()));
                    ThreadPools.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                for (SessionInfo info : list) {
                                    SessionManager.getInstance().clearSysMsgNum(info.getChatSessionID());
                                }
                                updateTabBadge();
                            }
                        }
                    });
                }else if("com.sellelor.action.is.storage_conf_avatar".equals(intent.getAction())){
                     // Missing extras give session id 0 and a null user id string.
                     int sessionID=intent.getIntExtra("com.sellelor.action.is.storage_conf_avatar_id",0);
                     String userIds=intent.getStringExtra("com.sellelor.action.is.storage_conf_avatar_userids");
                    adapter.putTitle(sessionID,userIds);
                }
            }
        };
        // Filter for plain actions. refreshConversation is added below, but still before the
        // filter is registered at the end.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sellelor.confchat.action.refreshMsgList");
        intentFilter.addAction("com.sellelor.confchat.action.newSession");
        intentFilter.addAction("com.sellelor.confchat.action.delMsg");
        intentFilter.addAction("com.sellelor.confchat.action.ucasReconnect");
        intentFilter.addAction("com.sellelor.confchat.action.updateMsgNum");
        intentFilter.addAction("com.sellelor.confchat.action.updateTudouMfArchived");
        intentFilter.addAction("com.sellelor.confchat.action.updateTudouMfDeleted");
        intentFilter.addAction("com.sellelor.confchat.action.cardUpdate");
        intentFilter.addAction("com.sellelor.confchat.action.cloudAuthRefresh");
        intentFilter.addAction("com.sellelor.confchat.action.app.change.event");
        intentFilter.addAction("com.sellelor.confchat.action.topsession");
        intentFilter.addAction("com.sellelor.confchat.action.nodisturb");
        intentFilter.addAction("com.sellelor.confchat.action.querycontacter");
        intentFilter.addAction("com.sellelor.confchat.action.tudouAuthRefresh");
        intentFilter.addAction("com.sellelor.confchat.action.groupSync");
        intentFilter.addAction("com.sellelor.confchat.action.roommanager.msg");
        intentFilter.addAction("com.sellelor.action.is.clear_system_msg_count");
        intentFilter.addAction("com.sellelor.action.is.storage_conf_avatar");
        intentFilter.addAction("com.sellelor.action.is.clear_system_msg_count_processor");
        // These actions are registered through helpers that add a data URI prefix. In Android, an
        // action-only filter does not match intents that carry data.
        ConfBroadcasts.registerCardUpdate(activity, sessionReceiver, "gnet://com.sellelor.confchat/contacter/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.titleUpdate", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsDelMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsAckMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsBoardDelMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsBatchAckRead", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsTaskAddMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.bbsDestroyMsg", "gnet://com.sellelor.confchat/message/");
        ConfBroadcasts.registerAction(activity, sessionReceiver, "com.sellelor.confchat.action.ack", "gnet://com.sellelor.confchat/message/");
        intentFilter.addAction("com.sellelor.confchat.action.refreshConversation");
        ConfBroadcasts.register(sessionReceiver, intentFilter);
        ConfBroadcasts.registerClearMessage(activity, sessionReceiver, "gnet://com.sellelor.confchat/message/");
    }

    // 监听pcclient 在线离线状态通知消息
    private void registerPcStatusReceiver() {
        // Both PC status actions lead to checkPcStatus, which reads cached state instead of intent
        // extras.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.pc_status_notify");
        filter.addAction("com.sellelor.confchat.action.dn_push_pc_online_notify");
        pcStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(tag, "onReceive ->action = " + intent.getAction());
                checkPcStatus();
            }

        };
        ConfBroadcasts.register(pcStatusReceiver, filter);
    }

    private void updateEmptyView() {
        // When the adapter is empty, the empty page is pushed down 65 dp for each adapter head
        // row. For example, 2 head rows give a 130 dp margin, converted to pixels. With a null
        // adapter or any rows, it is hidden.
        if (null != adapter && adapter.getCount() == 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emptyPageLayout.getLayoutParams();
            params.topMargin = SizeUtil.INSTANCE.dp2px(adapter.getHeadCount() * 65);
            emptyPageLayout.setLayoutParams(params);
            emptyPageLayout.setVisibility(View.VISIBLE);
        } else {
            emptyPageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conf_msg_session_list;
    }

    @Override
    public void initView() {
        // Views are looked up through the activity rather than a fragment root view.
        activity = requireActivity();
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        emptyPageLayout = activity.findViewById(R.id.empty_message_page_rl);
        listView = activity.findViewById(R.id.msgListView);
        refreshLayout = activity.findViewById(R.id.msg_refresh);
        // The prompt bar header holds the connection prompt and the ad views.
        headerView = layoutInflater.inflate(R.layout.common_prompt_bar, null);
        promptTipLayout = headerView.findViewById(R.id.promptTipView);
        adLayout = headerView.findViewById(R.id.chatADView);
        adImage = headerView.findViewById(R.id.adImage);
        adCloseButton = headerView.findViewById(R.id.adClose);


        refreshLayout.setRefreshHeader(new MaterialHeader(getContext())
                .setColorSchemeColors(getResources().getColor(R.color.gnet_sky_blue)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        checkSyncAndHideAd();

        adImage.setOnClickListener(this::onAdClick);
        adCloseButton.setOnClickListener(this::onAdCloseClick);


        promptText = headerView.findViewById(R.id.common_prompt_bar_tv);

        listView.setOnTouchListener(this::onListTouch);

        // The header is added here, before initData calls setAdapter.
        listView.addHeaderView(headerView);
    }

    @Override
    public void initListener() {
        // Registers for chat app callbacks and, at the end of the method, for TimerService product
        // updates; onDestroy removes both.
        AppIdRegistry.register(AppId.AppChat, this);
        listView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtil.infoFormat(tag, "onPullDownToRefresh->");
                checkSyncAndHideAd();
                // Pull-down hides the ad and starts an update load, which may run a full sync if
                // syncDone is false.
                new SessionLoadTask(updateType).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The end time for load-more comes from the last row. With no rows it stays 0, so
                // loadPullHistory returns error -1 and the handler just stops the indicators.
                long lastMsgTime = 0;
                SessionInfo sInfo = adapter.getLastSession();
                LogUtil.infoFormat(tag, "onPullUpToRefresh-> last sInfo = %s", sInfo);
                if (sInfo != null) {
                    // A pinned last row uses the elapsed server time. -1 means no server time has
                    // been received yet, so no task starts.
                    if (sInfo.isTopSession()) {
                        long time = CacheManager.getInstance().getElapsedServerTime();
                        if (time == -1) {
                            LogUtil.warnFormat(tag, "onPullUpToRefresh ->have not got server time yet");
                            return;
                        } else {
                            lastMsgTime = time;
                        }
                    } else {
                        lastMsgTime = sInfo.getLastMsgTime();
                    }
                }

                new SessionLoadTask(historyType).executeOnExecutor(ThreadPools.defaultExecutor, lastMsgTime);
            }
        });
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header opens the device network settings.
                DeviceUtil.openNetworkSettings(activity);
            }
        });
        TimerService.addListener(this);
    }

    public void setApprovalEnabled(boolean b) {
        // Posted to the UI thread because the adapter and views may only be changed there.
        requireActivity().runOnUiThread(() -> {
            applyVisibility(b);
            updateEmptyView();
        });
    }

    public void setCallback(ChatListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initData() {
        // initData needs initView to have run, since it uses the activity and listView. The
        // adapter is created before the receivers, which use it.
        if (getArguments() != null) {
            unreadSessionCount = getArguments().getInt("extra_unread_session_count", 0);
        }

        showCalendarNotice();

        adapter = new SessionListAdapter(activity, R.layout.msg_session_item, listView);
        listView.setAdapter(adapter);
        registerConnReceivers();
        registerPcStatusReceiver();
        registerSessionReceivers();

        // Page type 0 makes the initial task below take the first-run branch in loadInitial.
        SessionManager.getInstance().setCurrentPageType(0);

        // Cached approvals are shown immediately; the room task started below replaces them when
        // it finishes.
        loadRoomApprovals();

        if (null != callback) {
            callback.onInit();
        }

        // The initial and room tasks are started back to back on the same executor.
        new SessionLoadTask(initType).executeOnExecutor(ThreadPools.defaultExecutor);
        new SessionLoadTask(roomType).executeOnExecutor(ThreadPools.defaultExecutor);
    }

    private void showCalendarNotice() {
        StringUtils.getString(R.string.cal_notify_title);
    }

    private void refreshUnreadCount() {
        // Recomputes the total unread count in SessionManager.
        SessionManager.getInstance().calculateTotalMsgNum();
    }

    @Override
    public void onResult(ReturnMessage2 res, Object data) {
        if (res.isSuccess()) {
            if (activity != null) {
                List<Message> msgList = null;
                if (res.body instanceof List<?>) {
                    msgList = (List<Message>) res.body;
                }
                if (msgList != null && !msgList.isEmpty()) {
                    ReturnMessage2 rm = DaoFactory.getSessionInfoDAO().querySessionInfo(msgList.get(0).getChatSessionID());
                    SessionInfo session;
                    if (rm.isSuccess()) {
                        session = (SessionInfo) rm.body;
                        session.lastMsg = msgList.get(0);
                        LogUtil.debugFormat(tag, "query SessionInfo success :" + session.getChatSessionID());
                    } else {
                        session = new SessionInfo(msgList.get(0));
                        LogUtil.warnFormat(tag, "query SessionInfo fail :" + session.getChatSessionID());
                    }
                    session.setTopIndex((String) data);
                    // Ids of 0 or below are only logged, so nothing is added or saved.
                    if (session.getChatSessionID() > 0) {
                        if (!getSessions().contains(session)) {
                            // The pin time is set only when the session is new to the list, so an
                            // existing entry keeps its time.
                            session.sessionTopTime = CacheManager.getInstance().getCurrentTimeMillis();
                            getSessions().add(0, session);
                        }
                        if (adapter != null) {
                            adapter.updateSession(session);
                        }
                        DaoFactory.getSessionInfoDAO().updateTopIndex(session.getChatSessionID(), session.getTopIndex());
                    } else {
                        LogUtil.errorFormat(tag, "the session's id is err :" + msgList.get(0));
                    }
                } else if (data != null && data instanceof SessionInfo) {
                    SessionInfo sessionInfo = (SessionInfo) data;
                    if (!getSessions().contains(sessionInfo)) {
                        sessionInfo.sessionTopTime = CacheManager.getInstance().getCurrentTimeMillis();
                        // The first pinned session gets index "1". Later ones get one more than
                        // the current front entry, so "4" leads to "5". A front index that does
                        // not parse gives Integer.MAX_VALUE.
                        if (getSessions().isEmpty()) {
                            if (TextUtils.isEmpty(sessionInfo.getTopIndex())) {
                                sessionInfo.setTopIndex("1");
                            }
                        } else if (!TextUtils.isEmpty(getSessions().get(0).getTopIndex()) && TextUtils.isEmpty(sessionInfo.getTopIndex())) {
                            try {
                                sessionInfo.setTopIndex(String.valueOf(Integer.valueOf(getSessions().get(0).getTopIndex()) + 1));
                            } catch (Exception e) {
                                sessionInfo.setTopIndex(String.valueOf(Integer.MAX_VALUE));
                            }
                        }
                        getSessions().add(0, sessionInfo);
                    }
                    // A session with id 0 or below is still added to the list but not shown in the
                    // adapter.
                    if (adapter != null && sessionInfo.getChatSessionID() > 0) {
                        adapter.updateSession(sessionInfo);
                        LogUtil.infoFormat(tag, "add top session :" + sessionInfo.getChatSessionID());
                    }
                } else if (msgList == null || msgList.isEmpty()) {
                    LogUtil.warnFormat(tag, "get last msg from API contentbyid fail");
                }
            } else {
                LogUtil.warnFormat(tag, "instance is null");
            }
        } else {
            LogUtil.warnFormat(tag, "can not load the last msg:"+res.toString());
        }

    }

    /**
     * Only meeting sessions are shown. If the session is already among the head sessions
     * and the update is not pinned, it keeps the existing pin index and pin time before the values
     * are copied over.
     */
    public void onNewSession(SessionInfo sessionInfo) {
        // A null session or a non-meeting conversation type is dropped before any state changes.
        if (sessionInfo == null) {
            return;
        }
        if (sessionInfo.getConversationType() != AppConstants.meetingAppId) {
            LogUtil.warnFormat(tag, "new msg not conf session");
            return;
        }
        // The match uses SessionInfo.equals, and the stored entry is updated in place with
        // copyValue, so code holding that object sees the new values.
        int index = getSessions().indexOf(sessionInfo);
        if (index != -1) {
            SessionInfo existSession = getSessions().get(index);
            if (!sessionInfo.isTopSession()) {
                sessionInfo.setTopIndex(existSession.getTopIndex());
                sessionInfo.sessionTopTime = existSession.sessionTopTime;
            }
            existSession.copyValue(sessionInfo);
        }

        Message message = sessionInfo.lastMsg;
        if (null != message && null != message.content) {
            if (message.content instanceof ConfCancelContent) {
                // For a cancellation message, the cached conference entry for the session's
                // identify value is marked canceled and stored back; a missing cache entry is left
                // alone.
                long confId = sessionInfo.getIdentify();
                AvatarLoadStrategy.Companion.ConfCache confCache =
                        AvatarLoadStrategy.Companion.getConfCache(confId);
                if (null != confCache) {
                    confCache.setCanceled(true);
                    AvatarLoadStrategy.Companion.putConfCache(confId, confCache);
                }
            }
        }
        // The adapter is updated whether or not the session was in getSessions.
        adapter.updateSession(sessionInfo);

        refreshUnreadCount();
    }

    @Override
    public void onNetStatusChanged(NetStatus netStatus) {
        // The callback can arrive on any thread. requireActivity throws when the fragment is
        // detached, which is caught and logged.
        try {
            requireActivity().runOnUiThread(() -> updateConnStateOnUi());
        } catch (Exception e) {
            LogUtil.errorFormat(tag, e.getMessage());
        }
    }

    public void updateConnState() {
        // When connected, the timer service restarts, the prompt bar hides and rows redraw. When
        // offline, the prompt shows and the adapter is reset on the list, which rebuilds every
        // row.
        if (ConnectivityChecker.isConnected(activity)) {
            TimerService.instance.restart();
            LogUtil.infoFormat(tag, "showUCACState —> " + AppIdRegistry.getUcacState());
            promptTipLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            promptText.setVisibility(View.VISIBLE);
            promptTipLayout.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        }
    }


    @SuppressLint("CheckResult")
    public void setAdMsg(ChatADMsg msg) {
        adMsg = msg;
    }

    public void setManagerMsg(ManagerMsg msg) {

    }


    public void updateTabBadge() {
        try {
            LogUtil.warnFormat(tag, "updateTabMsgNum ----> ");
            // Sends the total-count broadcast with a value of 0. Any exception is logged instead
            // of thrown.
            ConfBroadcasts.sendUpdateTotalNewCount(0);
        } catch (Exception e) {
            LogUtil.error(tag, "updateTabMsgNum->exception: ", e);
        }
    }

    public void onVipMsg(VipMsg msg) {
        // VIP messages change an adapter head row, so they are applied on the UI thread.
        requireActivity().runOnUiThread(() -> addVipMsg(msg));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

    }

    @Override
    public void onDestroy() {
        LogUtil.infoFormat(tag, "onDestroy");
        ConfBroadcasts.unregister(sessionReceiver);
        ConfBroadcasts.unregister(connStateReceiver);
        ConfBroadcasts.unregister(pcStatusReceiver);
        BroadcastUtil.unregisterReceiver(connectivityReceiver);
        TimerService.removeListener(this);
        AppIdRegistry.unregister(AppId.AppChat, this);

        super.onDestroy();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id12) {
        // First the list header is subtracted, then adapter head rows are checked. With 1 list
        // header and 2 head rows, position 1 becomes 0, a head row, and position 3 becomes 2,
        // which goes to adapter.getItem.
        int headCount = listView.getHeaderViewsCount();
        position = position - headCount;

        SessionInfo sessionInfo;
        if (position < adapter.getHeadCount()) {
            Object o = adapter.getHeadMsg(position);
            if (o instanceof ProductMsg) {
                // A product click records that product's time with TimerService before opening the
                // assistant.
                TimerService.setLastProductTime(((ProductMsg) o).getTime());
                callback.openCydelixAssistant();
            } else if (o instanceof ManagerMsg) {
                ((ManagerMsg) o).getAction().invoke(((ManagerMsg) o).getToken(), ((ManagerMsg) o).getType());
            } else if (o instanceof VipMsg) {
                ((VipMsg) o).getAction().invoke(((VipMsg) o).getToken(), ((VipMsg) o).getType());
            } else if (o instanceof RoomApproval) {
                // Clicking an approval row updates its state in the adapter, then opens the admin
                // assistant.
                adapter.setApprovalState((RoomApproval) o);
                callback.openAdminAssistant();
            }
            return;
        } else {
            sessionInfo = adapter.getItem(position);
        }

        if (sessionInfo == null) {
            LogUtil.errorFormat(tag, "onItemClick->sInfo not found at position %d", position);
            return;
        }

        // Opening a session is followed by a badge refresh.
        SessionOpener.openSession(activity, sessionInfo);
        updateTabBadge();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen redraws rows and rechecks PC and connection state and the unread
        // total.
        adapter.notifyDataSetChanged();
        checkPcStatus();
        updateConnState();
        refreshUnreadCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The soft keyboard is kept hidden while this screen is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onStop() {
        LogUtil.infoFormat(tag, "onStop");
        super.onStop();
        // The connection prompt is hidden on stop; updateConnState shows it again on resume if
        // still offline.
        promptTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onProductsUpdated(List<ProductMsg> productMsgs) {
        // Only the last product in the list is shown; an empty list clears the product row.
        if (!productMsgs.isEmpty()) {
            ProductMsg productMsg = productMsgs.get(productMsgs.size() - 1);
            adapter.setProductMsg(productMsg);
        } else {
            adapter.setProductMsg(null);
        }
        updateEmptyView();
    }

    private void loadRoomApprovals() {
        // Asks TimerService to refresh and shows the approvals it already holds.
        TimerService.refresh();
        setRoomApproval(TimerService.getRoomApprovals());
    }

    private void checkPcStatus() {
        // The three cached values are cast to Integer only when all of them are present.
        Object pcStatus = CacheManager.getInstance().getMemoryCache("pc_status");
        Object macStatus = CacheManager.getInstance().getMemoryCache("mac_status");
        Object dn_online = CacheManager.getInstance().getMemoryCache("dnpush_pconline");

        if (null != pcStatus && null != macStatus && null != dn_online) {
            boolean bDnPushPCOnline = (((Integer) dn_online) == 1);

            if (bDnPushPCOnline && ((Integer) pcStatus) != 1) {
                ((Integer) macStatus).intValue();
            }
        }
    }

    /**
     * Hooks for the host: onInit is called from initData, and the other two are called from
     * onItemClick for product and approval head rows.
     */
    public interface ChatListCallback {
        void openCydelixAssistant();

        void openAdminAssistant();

        void onInit();
    }

    private void setRoomApproval(List<RoomApproval> list) {
        // Only the first approval is shown; a null or empty list removes the approval row.
        if (list != null && list.size() > 0) {
            adapter.setRoomApproval(list.get(0));
        } else {
            adapter.setRoomApproval(null);
        }
    }
}

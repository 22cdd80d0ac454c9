/*
 * Screen that lists pending chat room creation requests and lets the user accept or reject each
 * one. AsyncTasks run ConfRepository calls on the shared thread pool and fill RoomApprovalAdapter.
 * Each decision sends a status change, marks the row, and removes it three seconds later. When the
 * list becomes empty or the server returns no body, the screen closes through onBackPressed, which
 * broadcasts a room manager message first. A broadcast receiver repaints the rows while the
 * activity lives.
 */
package com.sellelor.confchat.activity.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sellelor.common.popup.GNetPopup;
import com.sellelor.common.popup.interfaces.OnConfirmListener;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.base.log.LogUtil;

import external.pulltorefresh.library.PullToRefreshBase;
import external.pulltorefresh.library.PullToRefreshListView;

import app.adapter.RoomApprovalAdapter;
import app.common2.ReturnMessage2;
import app.conf.remote.ConfRepository;
import app.util2.ConfBroadcasts;
import app.util2.ThreadPools;
import app.util2.TimerUtil;
import app.util2.ToastUtil2;

import java.util.List;

/**
 * Description: 确认视频会议聊天室创建申请
 */
public class RoomManagerActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2,
        RoomApprovalAdapter.ApprovalListener {

    private ImageView backButton; // 返回
    private PullToRefreshListView listView; // 申请列表
    private RoomApprovalAdapter adapter;
    private BroadcastReceiver receiver;


    /**
     * 加载申请数据
     *
     * @param loadType int
     * @param params   Object[]
     */
    private void startLoad(int loadType, Object... params) {
        // Extra params reach doInBackground, but LoadApprovalsTask does not read them; only
        // loadType decides the request.
        new LoadApprovalsTask(loadType).executeOnExecutor(ThreadPools.defaultExecutor, params);
    }

    /**
     * 初始化ui相关组件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        listView = (PullToRefreshListView) findViewById(R.id.bbs_board_listview);
        listView.setOnRefreshListener(this);
        adapter = new RoomApprovalAdapter(this);
        listView.setAdapter(adapter);
        // The adapter reports accept, reject and list changes back to this activity.
        adapter.setListener(this);
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                // Only the contact query action repaints the rows; the data list is not reloaded.
                if ("com.sellelor.confchat.action.querycontacter".equals(intent.getAction())) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sellelor.confchat.action.querycontacter");
        // Registered through ConfBroadcasts and unregistered in onDestroy, so the receiver lives
        // as long as the activity.
        ConfBroadcasts.register(receiver, filter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        startLoad(0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down reloads the whole list with the same request as the first load.
        startLoad(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // There is no paging; pulling up only ends the refresh indicator.
        listView.onRefreshComplete();
    }

    @Override
    public void onBackPressed() {
        // Tells other screens this one is closing before the normal back handling finishes it.
        ConfBroadcasts.send(new Intent("com.sellelor.confchat.action.roommanager.msg"));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_manager);
        LogUtil.infoFormat("RoomManagerActivity", "onCreate");

        // Views are set up before loading so the task's onPostExecute finds listView and adapter
        // in place.
        initViews();
        initData();
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            ConfBroadcasts.unregister(receiver);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onReject(View view, final RoomApproval approval) {
        // Rejecting asks for confirmation first; accepting in onAccept does not.
        new GNetPopup.Builder(this)
                .asConfirm("", getString(R.string.uc_room_apply_reject_tip), getString(android.R.string.cancel),
                        getString(R.string.uc_room_apply_reject_confirm), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Status 1 is sent for a reject; onAccept sends 2.
                new ApprovalTask(approval.approvalId, 1).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        }, null, false).show();
    }

    @Override
    public void onAccept(View view, final RoomApproval approval) {
        new ApprovalTask(approval.approvalId, 2).executeOnExecutor(ThreadPools.defaultExecutor);
    }

    @Override
    public void onApprovalsChanged(List<RoomApproval> dataList) {
        // Closes the screen once no request remains, for example after the last row is removed.
        if (dataList == null || dataList.size() == 0) {
            onBackPressed();
        }
    }

    class LoadApprovalsTask extends AsyncTask<Object, Integer, ReturnMessage2> {

        private int loadType;

        public LoadApprovalsTask(int loadType) {
            this.loadType = loadType;
        }

        @Override
        protected ReturnMessage2 doInBackground(Object... params) {
            // Only type 0 sends a request; every caller here passes 0.
            if (loadType == 0) {
                return ConfRepository.getInstance().getApprovalList(true);
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            // The pull indicator is ended before the result is checked, so it also stops on
            // failure.
            listView.onRefreshComplete();
            if (loadType == 0) {
                if (result.isSuccess()) {
                    // A successful reply with no body counts as nothing to approve and closes the
                    // screen.
                    if (result.body != null) {
                        List<RoomApproval> dataList = (List<RoomApproval>) result.body;
                        adapter.setApprovals(dataList);
                    } else {
                        onBackPressed();
                        LogUtil.warnFormat("RoomManagerActivity", "no data");

                    }
                } else {
                    // On failure the current rows stay and a toast is shown.
                    ToastUtil2.showToast(getString(R.string.common_loading_failure_msg), false);
                }
            }
        }
    }

    class ApprovalTask extends AsyncTask<Void, Void, ReturnMessage2> {

        /**
         * 1 for reject and 2 for accept; the value is sent as is and also picks the toast text.
         */
        private int status;
        private int approvalId;

        public ApprovalTask(int approvalId, int status) {
            this.status = status;
            this.approvalId = approvalId;
        }

        private void onActionDone() {
            // The row shows its new status at once; removal is delayed so the user can see that
            // status.
            adapter.updateStatus(approvalId, status);
            // 3秒后移除这条邀请
            TimerUtil.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed removal is skipped if the activity is finishing by then.
                    if (!isFinishing() && adapter != null) {
                        adapter.removeApproval(approvalId);
                    }
                }
            }, 3000);
        }

        @Override
        protected ReturnMessage2 doInBackground(Void... param) {
            return ConfRepository.getInstance().changeApprovalStatus(approvalId, status);
        }

        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            if (result.isSuccess()) {
                ToastUtil2.showToast(status == 2 ? getString(R.string.uc_room_aply_status_accept) :
                        getString(R.string.uc_room_aply_status_reject), true);
                onActionDone();
            } else if (result.errorCode == -1) {
                ToastUtil2.showToast(getString(R.string.uc_room_approval_already_handle), true);
                onActionDone();
            } else {
                // Any other error leaves the row unchanged and shows the server's message.
                ToastUtil2.showToast(result.errorMessage, true);
            }
        }
    }
}

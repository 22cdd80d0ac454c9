/*
 * Shows and edits the settings of one group chat. A background load fetches the group, its members
 * and the user's display scope, then fills the name, avatar, member counts and quit/end row. Only
 * after that load do the five switches get listeners and become enabled. Each switch change starts
 * an asynchronous request; on failure the switch is set back with its listener detached, so the
 * revert does not send a second request. A broadcast receiver registered at start keeps the shared
 * `discussion` and `members` fields in step with server notifications. The avatar flow runs pick
 * or photo, then crop, file upload and a server update, and back navigation reports name, top
 * state and quit status to the caller.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import callback.ResultCallback;
import com.sellelor.confchat.activity.TaskCallback;
import com.sellelor.confchat.activity.chat.task.SetDisplayScopeTask;
import com.sellelor.confchat.activity.chat.task.SetSessionTopTask;
import com.sellelor.confchat.activity.chat.task.UnsetSessionTopTask;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.AvatarUtil;
import com.sellelor.confchat.base.util.BitmapUtils;
import com.sellelor.confchat.base.util.ContactUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.DialogUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.DimenUtil;
import com.sellelor.confchat.base.util.FileUtil;
import com.sellelor.confchat.base.util.IdUtil;
import com.sellelor.confchat.base.util.MainThreadUtil;
import com.sellelor.confchat.base.util.ReceiverUtil;
import app.util2.ThreadPools;
import com.sellelor.confchat.base.widget.MenuDialog;
import com.sellelor.confchat.biz.contact.ContactManager;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.MemberInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.core.common.ChatManager;
import app.common2.ReturnMessage2;
import com.sellelor.confchat.core.common.ErrorHandler;
import com.sellelor.confchat.core.common.GlobalSettings;
import com.sellelor.confchat.core.common.PathUtil;
import com.sellelor.confchat.service.GroupService;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.GroupAvatarUpdateContent;
import com.sellelor.imlib.thrift.GroupMemberAddContent;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupMemberKickContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;
import com.sellelor.imlib.thrift.GroupPropertiesContent;
import com.sellelor.imlib.thrift.GroupTagInfoUpdateContent;
import com.sellelor.imlib.thrift.GroupWatermarkNotifyContent;
import com.sellelor.uc.base.file.FileTransportFS.FSUploadCallBack;

import java.util.List;

/**
 * 圈子设置页面
 */
public class MultiChatOptionsActivity extends BaseActivity implements View.OnClickListener, OnCheckedChangeListener {

    /**
     * Log tag for this activity; `NotDisturbTask` declares its own `TAG`, which hides this one
     * inside that class.
     */
    private static final String TAG = "MultiChatOptionsActivity";

    /**
     * Set to this activity in `onCreate` and cleared in `onDestroy`. Background callbacks,
     * receivers and tasks treat a null value as "activity destroyed" and stop before touching
     * views.
     */
    private Context context;
    /**
     * Read from global settings in `onCreate` before `initData`. It is compared with
     * `discussion.ownerId` to choose the owner-only rows and labels, and with member ids to find
     * the current user's membership and display scope.
     */
    private int currentUserId;
    private ImageView backButton;
    private RelativeLayout quitLayout;
    private BroadcastReceiver groupReceiver;
    private RelativeLayout transferGroupLayout;
    /**
     * Group id taken from the launching intent's "extra_group_id", or 0 when the extra is absent.
     * It is used for every query and task on this screen.
     */
    private int groupId;
    private TextView titleText;
    private TextView nameText;
    private ImageView firstAvatar;
    private ImageView secondAvatar;
    private ImageView groupAvatar;
    private ImageView groupAvatarOperate;
    /**
     * Avatar menu dialog, built on the first tap of the avatar area and shown again on later taps.
     * Its buttons report back through `onClick` with the choose, take and cancel ids.
     */
    private android.app.Dialog avatarDialog;
    private RelativeLayout searchChatLayout;
    private TextView nameSummaryText;
    private TextView memberCountText;
    private RelativeLayout nameLayout;
    private RelativeLayout memberLayout;
    private RelativeLayout inviteLayout;
    private RelativeLayout watermarkLayout;
    private TextView quitText;
    private Switch notDisturbSwitch;
    private Switch topSwitch;
    private Switch scopeSwitch;
    private Switch inviteSwitch;
    private Switch watermarkSwitch;
    /**
     * Cached group model. It stays null until `DataLoadTask` publishes a `Discussion`, which is
     * why most readers check it first. Receivers, dialogs and tasks update its fields in place.
     */
    private Discussion discussion;
    /**
     * Initial top state passed in by the caller; only used to pre-check the top switch before its
     * listener exists.
     */
    private boolean sessionTop;
    /**
     * Target file for the camera shot. A new name is generated on each tap of the avatar area, and
     * the same path is reused for the crop step and for a retake requested by the crop screen.
     */
    private String shootImagePath;
    /**
     * Progress dialog shared by the file upload in `uploadAvatar` and by `UploadAvatarTask`;
     * whichever step finishes or fails dismisses it and usually clears the field.
     */
    private Dialog waitingDialog;

    /**
     * Listener instances are kept in fields so that code which sets a switch programmatically can
     * detach the listener and reattach the same instance afterwards, avoiding a server round trip
     * for a purely visual sync.
     */
    private OnCheckedChangeListener scopeListener;
    private OnCheckedChangeListener inviteListener;
    private OnCheckedChangeListener watermarkListener;
    /**
     * Quit or end menu. `showQuitDialog` only builds a new one when this is null or not showing,
     * which prevents stacked dialogs on repeated taps.
     */
    private MenuDialog dialog;
    /**
     * Member list from the members DAO or refresh call; its size feeds the count labels, and
     * `refreshMemberList` does nothing while it is null or empty.
     */
    private List<MemberInfo> members;
    /**
     * Member list taken from the `Discussion` returned by `getDiscussion`; it is reloaded after
     * tag updates and checked before the member row reacts.
     */
    private List<MemberInfo> discussionMembers;

    /**
     * Redraws the whole group section from `discussion`. It is called from `onStart`, where the
     * load may not have finished and the method only logs, then again once the group arrives,
     * after owner changes and after a name edit. The owner sees the end/ended label and the
     * transfer row. Other users see "ended" if the group is ended, otherwise "quit" or "already
     * quit" from `joinState`. The member count comes from `members`, so it reads 0 until that list
     * arrives.
     */
    private void refreshDiscussionView() {
        if (discussion == null) {
            LogUtil.warnFormat(TAG, "it maybe loading data in background or load failed");
        } else {
            // 加入状态
            if (isOwner(discussion.ownerId)) {
                showEndState(discussion.isEnd());
                transferGroupLayout.setVisibility(View.VISIBLE); // 圈主才有此功能
            } else {
                transferGroupLayout.setVisibility(View.GONE);
                if (discussion.isEnd()) {
                    quitText.setText(R.string.project_team_already_end);
                    quitText.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
                } else {
                    if (!discussion.joinState) {// 用户已经退出了
                        quitText.setText(R.string.multi_chat_already_quit);
                        quitText.setTextColor(context.getResources().getColor(R.color.common_border_color));
                    } else {
                        quitText.setText(R.string.multi_chat_quit);
                        quitText.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
                    }
                }
            }

            // A group without a name gets a default name derived from its avatar URL through
            // `ContactManager`.
            if (TextUtils.isEmpty(discussion.name)) {
                nameText.setText(ContactManager.getDefaultGroupName(discussion.avatarUrl));
            } else {
                nameText.setText(discussion.name);
            }
            // Sets the switch directly; on the first load the not-disturb listener is not yet
            // attached, so no task runs.
            notDisturbSwitch.setChecked(discussion.msgNotDisturb == 1);

            int memcount = 0;
            if (!ContactUtil.isEmptyList(members)) {
                memcount = members.size();
            }
            nameSummaryText.setText(context.getString(R.string.contact_count_0, discussion.name, memcount));

            AvatarUtil.loadGroupAvatar(firstAvatar, secondAvatar, groupAvatar, discussion.avatarUrl, discussion.ID);

            // Invite and watermark settings are owner-only rows; for any other user both are
            // hidden.
            inviteLayout.setVisibility(discussion.ownerId == currentUserId ? View.VISIBLE : View.GONE);
            watermarkLayout.setVisibility(discussion.ownerId == currentUserId ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isOwner(int ownerId) {
        return ownerId == currentUserId;
    }

    /**
     * Owners end the group and other users quit it; both tasks run on the shared default executor.
     * A result of 0 updates the cached state, refreshes the member view and closes the screen. Any
     * other result leaves the screen and `discussion` unchanged here. Nothing happens after the
     * task if `discussion` became null meanwhile.
     */
    private void endOrQuitDiscussion(int ownerId) {
        if (isOwner(ownerId)) {
            new EndDiscussionTask(context, groupId, new ResultCallback<Integer>() {
                @Override
                public void onFinish(Integer result) {
                    if (result == 0) {
                        if (discussion != null) {
                            // Sets the lowest bit of `state` and keeps any other bits.
                            discussion.state |= 1;
                            refreshMemberList(groupId, discussion.name);
                            finish();
                        }
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        } else {
            new QuitDiscussionTask(context, groupId, new ResultCallback<Integer>() {
                @Override
                public void onFinish(Integer result) {
                    if (result == 0) {
                        if (discussion != null) {
                            discussion.joinState = false;
                            refreshMemberList(groupId, discussion.name);
                            finish();
                        }
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    /**
     * Reloads members from the local DAO for the given group id after a broadcast or after
     * end/quit. It does nothing until the initial load has filled `members` and
     * `discussion.memberIds`, so notifications that arrive earlier change no views here. It
     * rebuilds `memberIds`, works out whether the current user is still in the list, redraws the
     * quit/end label and updates both count labels.
     */
    private void refreshMemberList(int groupId, String name) {
        if (members != null && members.size() > 0 && discussion != null && discussion.memberIds != null) {
            // An empty or null name from the notification leaves the current name as it is.
            if (!TextUtils.isEmpty(name)) {
                discussion.name = name;
                nameText.setText(name);
            }

            ReturnMessage2 result = ChatManager.getDiscussionDao().getMembers(groupId);
            if (result.isSuccess()) {
                members = (List<MemberInfo>) result.data;

                // Example: members with user ids 12 and 34 give memberIds {12, 34}; if
                // currentUserId is 34 then isMember is true and the row reads "quit", otherwise
                // "already quit".
                int memcount = members.size();
                int[] memberIds = new int[memcount];
                boolean isMember = false;
                for (int i = 0; i < memcount; i++) {
                    memberIds[i] = members.get(i).userID;
                    if (memberIds[i] == currentUserId) {
                        isMember = true;
                    }
                }
                discussion.memberIds = memberIds;

                // Same label choice as `refreshDiscussionView`, except that a non-owner's
                // membership comes from the fresh member list rather than from `joinState`.
                if (isOwner(discussion.ownerId)) {
                    showEndState(discussion.isEnd());
                } else {
                    if (discussion.isEnd()) {
                        quitText.setText(R.string.project_team_already_end);
                        quitText.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
                    } else {
                        if (isMember) {
                            quitText.setText(R.string.multi_chat_quit);
                            quitText.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
                        } else {
                            quitText.setText(R.string.multi_chat_already_quit);
                            quitText.setTextColor(context.getResources().getColor(R.color.common_border_color));
                        }
                    }
                }

                // Both count labels use the reloaded size; the summary also repeats the cached
                // group name.
                memberCountText.setText(context.getString(R.string.contact_count_1, memcount));
                nameSummaryText.setText(context.getString(R.string.contact_count_0, discussion.name, memcount));
            } else {
                LogUtil.warnFormat(TAG, "refreshMemberList -> after receive a broadcast , try to load this group[%d] from db failed",
                        groupId);
            }
        }
    }

    /**
     * Must run after `initView`, because it sets the top switch, and after `currentUserId` is set,
     * because the load task compares ids. The receiver is registered before the load starts so
     * that updates sent while loading are delivered; `refreshMemberList` still ignores them until
     * `members` is set.
     */
    private void initData() {
        Intent intent = getIntent();
        groupId = intent.getIntExtra("extra_group_id", 0);
        sessionTop = intent.getBooleanExtra("extra_session_top", false);
        // Checked before any listener is attached, so this does not start a top-session request.
        topSwitch.setChecked(sessionTop);
        registerGroupReceiver();

        new DataLoadTask().executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * Binds views and click handlers. The switches start disabled and are enabled only in
     * `DataLoadTask.onPostExecute`, once their real state is known and their listeners are
     * attached.
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.common_back_btn);
        quitLayout = (RelativeLayout) findViewById(R.id.quit_multichat_rl);
        titleText = (TextView) findViewById(R.id.common_title_tv);
        titleText.setText(R.string.multi_chat_setting);
        nameText = (TextView) findViewById(R.id.multichat_name_tv);
        groupAvatar = (ImageView) findViewById(R.id.group_avatar_iv);
        firstAvatar = (ImageView) findViewById(R.id.first_avatar__iv);
        secondAvatar = (ImageView) findViewById(R.id.second_avatar__iv);
        groupAvatarOperate = (ImageView) findViewById(R.id.group_avatar_operate_area);
        groupAvatarOperate.setOnClickListener(this);
        searchChatLayout = (RelativeLayout) findViewById(R.id.search_chat_rl);
        searchChatLayout.setOnClickListener(this);
        transferGroupLayout = (RelativeLayout) findViewById(R.id.transfer_group_rl);
        transferGroupLayout.setOnClickListener(this);
        nameSummaryText = (TextView) findViewById(R.id.multi_chat_name_tv);
        nameLayout = (RelativeLayout) findViewById(R.id.multichat_name_rl);
        memberLayout = (RelativeLayout) findViewById(R.id.multichat_memeber_rl);
        inviteLayout = (RelativeLayout) findViewById(R.id.multichat_set_invite_rl);
        watermarkLayout = (RelativeLayout) findViewById(R.id.water_bg_rl);
        quitText = (TextView) findViewById(R.id.quit_tv);
        notDisturbSwitch = (Switch) findViewById(R.id.notdisturb_switch);
        topSwitch = (Switch) findViewById(R.id.multichat_set_top_switch);
        scopeSwitch = (Switch) findViewById(R.id.multichat_display_scope_switch);
        inviteSwitch = (Switch) findViewById(R.id.multichat_invite_switch);
        watermarkSwitch = (Switch) findViewById(R.id.water_bg_switch);
        memberCountText = (TextView) findViewById(R.id.multichat_member_count_tv);

        // Both clickable and enabled are turned off so the user cannot flip a switch that still
        // shows a placeholder state.
        notDisturbSwitch.setClickable(false);
        notDisturbSwitch.setEnabled(false);
        topSwitch.setClickable(false);
        topSwitch.setEnabled(false);
        scopeSwitch.setClickable(false);
        scopeSwitch.setEnabled(false);
        inviteSwitch.setClickable(false);
        inviteSwitch.setEnabled(false);
        watermarkSwitch.setClickable(false);
        watermarkSwitch.setEnabled(false);

        backButton.setVisibility(View.VISIBLE);
        memberLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        quitLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
    }

    /**
     * Re-reads the group in the background and keeps only its member list in `discussionMembers`.
     * No view is redrawn, and a failed read leaves the previous list.
     */
    private void loadMemberList() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                ReturnMessage2 result = ContactManager.instance().getDiscussion(groupId, 0);
                if (result.isSuccess()) {
                    Discussion dis = (Discussion) result.data;
                    discussionMembers = dis.memberList;
                }

                return null;
            }
        }.executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * Builds one receiver for all group notifications and registers it twice: through an intent
     * filter for owner, tag, properties and watermark actions, and through a URI subscription for
     * this group id. Each branch first checks that the notification concerns the loaded group,
     * either by comparing ids or by handing the id to `refreshMemberList`, then updates
     * `discussion` and the affected views.
     */
    private void registerGroupReceiver() {
        groupReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(TAG, "onReceive->receive broadcast, action = %s", intent.getAction());
                // `context` is null after `onDestroy`, so late broadcasts are dropped before any
                // view is touched.
                if (MultiChatOptionsActivity.this.context == null) {
                    LogUtil.warnFormat(TAG, "onReceive -> DisGrpChatOptionsActivity has been destroyed");
                    return;
                }

                if ("com.sellelor.confchat.action.groupUpdate".equals(intent.getAction())) {
                    // Group update messages carry an `IMMessage` whose `protocolid` selects how
                    // `content` is cast and handled.
                    IMMessage msg = (Message) intent.getSerializableExtra("extra_message");
                    if (msg == null) {
                        LogUtil.debugFormat(TAG, "onReceive->msg is null", msg);
                        return;
                    }

                    if (msg.protocolid == GroupMessageId.DisMemberDel.getValue()) {
                        GroupMemberDelContent content = (GroupMemberDelContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        refreshMemberList(content.groupid, content.group_name);
                    } else if (msg.protocolid == GroupMessageId.DisNameUpdate.getValue()) {
                        GroupNameUpdateContent content = (GroupNameUpdateContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        // The cached name is updated here first, so it changes even when
                        // `refreshMemberList` returns early because members are not loaded yet.
                        if (discussion != null) {
                            discussion.name = content.group_name;
                        }
                        refreshMemberList(content.groupid, content.group_name);

                    } else if (msg.protocolid == GroupMessageId.DisMemberAdd.getValue()) {
                        GroupMemberAddContent content = (GroupMemberAddContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        // 有新成员邀请进来 刷新列表
                        refreshMemberList(content.groupid, content.group_name);
                    } else if (msg.protocolid == GroupMessageId.DisMemberKick.getValue()) {
                        GroupMemberKickContent content = (GroupMemberKickContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        if (discussion != null) {
                            // Decrements the cached count; the member count label itself comes
                            // from the list that `refreshMemberList` reloads.
                            discussion.count--;
                        }
                        // 有人被踢出去 刷新列表
                        refreshMemberList(content.groupid, content.group_name);

                    } else if (msg.protocolid == GroupMessageId.DiscussionClose.getValue()) {
                        // Shows the ended label in the owner-style form whatever the user's role.
                        showEndState(true);
                    } else if (msg.protocolid == GroupMessageId.DisAvatarUpdate.getValue()) {
                        GroupAvatarUpdateContent content = (GroupAvatarUpdateContent) msg.content;
                        // An empty avatar URL is ignored by `refreshGroupAvatar`, as is a
                        // notification received before `discussion` is loaded.
                        refreshGroupAvatar(content.avatar);
                    }
                } else if ("com.sellelor.confchat.action.groupOwnerUpdate".equals(intent.getAction())) {
                    int userId = intent.getIntExtra("extra_user_id", 0);
                    int groupId	= intent.getIntExtra("extra_group_id", 0);
                    // Applied only for a positive user id and a group id matching the loaded
                    // group; redrawing then moves the owner-only rows and labels to the new owner.
                    if (userId > 0 && discussion != null && groupId == discussion.ID) {
                        discussion.ownerId = userId;
                        refreshDiscussionView();
                    }
                } else if ("com.sellelor.confchat.action.groupTagUpdate".equals(intent.getAction())) {
                    GroupTagInfoUpdateContent content = (GroupTagInfoUpdateContent) intent.getSerializableExtra("extra_data");
                    // Stores the new tag info and reloads `discussionMembers` in the background.
                    if (discussion != null && discussion.ID == content.groupid) {
                        discussion.tag_info = content.tagInfo;
                        loadMemberList();
                    }
                } else if ("com.sellelor.confchat.action.groupproperties_notify".equals(intent.getAction())) {
                    GroupPropertiesContent gpc = (GroupPropertiesContent) intent.getSerializableExtra("extra_data");
                    if (discussion != null && discussion.ID == gpc.getGroupid()) {
                        discussion.reachCountLimit = gpc.reachCountLimit;
                        discussion.inviteStatus = gpc.onlyAdmininvite;
                        // Only the owner's invite switch is synced, and only when it disagrees
                        // with the notified status. Detaching `inviteListener` around `setChecked`
                        // keeps the sync from sending the same setting back to the server.
                        if(discussion.ownerId == currentUserId){
                            if(discussion.inviteStatus == 1 && !inviteSwitch.isChecked()){
                                inviteSwitch.setOnCheckedChangeListener(null);
                                inviteSwitch.setChecked(true);
                                inviteSwitch.setOnCheckedChangeListener(inviteListener);

                            }else if(discussion.inviteStatus == 0 && inviteSwitch.isChecked()){
                                inviteSwitch.setOnCheckedChangeListener(null);
                                inviteSwitch.setChecked(false);
                                inviteSwitch.setOnCheckedChangeListener(inviteListener);
                            }
                        }
                    }
                } else if("com.sellelor.confchat.action.group_watermark_notify".equals(intent.getAction())){
                    GroupWatermarkNotifyContent wnc = (GroupWatermarkNotifyContent) intent.getSerializableExtra("extra_data");
                    if(discussion != null && discussion.ID == wnc.getGroupid()){
                        discussion.watermark = wnc.watermark;

                        // Same pattern as the invite sync: owner only, changed only on mismatch,
                        // listener detached while setting.
                        if(discussion.ownerId == currentUserId){
                            if(discussion.watermark == 1 && !watermarkSwitch.isChecked()){
                                watermarkSwitch.setOnCheckedChangeListener(null);
                                watermarkSwitch.setChecked(true);
                                watermarkSwitch.setOnCheckedChangeListener(watermarkListener);

                            }else if(discussion.watermark == 0 && watermarkSwitch.isChecked()){
                                watermarkSwitch.setOnCheckedChangeListener(null);
                                watermarkSwitch.setChecked(false);
                                watermarkSwitch.setOnCheckedChangeListener(watermarkListener);
                            }
                        }
                    }
                }
            }
        };

        // The group update action handled first in `onReceive` is not in this filter; the
        // per-group URI registration below is the other subscription made for this receiver.
        IntentFilter filter = new IntentFilter("com.sellelor.confchat.action.groupOwnerUpdate");
        filter.addAction("com.sellelor.confchat.action.groupTagUpdate");
        filter.addAction("com.sellelor.confchat.action.groupproperties_notify");
        filter.addAction("com.sellelor.confchat.action.group_watermark_notify");
        ReceiverUtil.register(groupReceiver, filter);
        // 订阅本圈子的更新消息
        String ucs = "gnet://com.sellelor.confchat/group/update/" + groupId;
        // Both registrations use the same receiver, which `onDestroy` passes to
        // `ReceiverUtil.unregister`.
        ReceiverUtil.registerForUri(context, groupReceiver, ucs);
    }

    /**
     * Owner-style label: an ended group shows the grey "ended" text, a live group shows the "end"
     * action in the delete color.
     */
    private void showEndState(boolean end) {
        if (end) {
            quitText.setText(R.string.project_team_already_end);
            quitText.setTextColor(context.getResources().getColor(R.color.common_border_color));
        } else {
            quitText.setText(R.string.multi_chat_end);
            quitText.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
        }
    }

    /**
     * Opens the name editor with request code 241; `onActivityResult` copies the returned name
     * into `discussion` and redraws. `is_display` is passed through as the update type.
     */
    private void openNameUpdate() {
        if (discussion == null) {
            LogUtil.warnFormat(TAG, "discussion is null");
            return;
        }

        Intent intent = new Intent(context, DiscussionNameUpdateActivity.class);
        intent.putExtra("extra_group_id", groupId);
        intent.putExtra("extra_group_name", discussion != null ? discussion.name : "");
        intent.putExtra("extra_nameupdate_type", discussion.is_display);
        startActivityForResult(intent, 241);
    }

    /**
     * Owners get no message, an "end" button that opens a second confirmation, and a
     * transfer-and-quit button that only dismisses this menu. Other users get a confirmation
     * message and a confirm button that quits at once. Both buttons clear `dialog` so that the
     * next tap builds a fresh menu.
     */
    private void showQuitDialog() {
        if (discussion == null) {
            return;
        }

        if ((dialog == null) || !dialog.isShowing()) {
            dialog = new MenuDialog(this);
            dialog.setCancelable(true);
            // The role is fixed when the menu is built and decides its text; the action itself
            // re-reads `discussion.ownerId` when it runs.
            final boolean owner = isOwner(discussion.ownerId);
            String content = owner ? null : getString(R.string.chatoption_groupquit_confirm_msg);
            dialog.setMessage(content);
            int lable_resid = owner ? R.string.multi_chat_end_action : R.string.setting_base_status_confirm;
            dialog.setPositiveButton(getString(lable_resid), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }

                    if (owner) {
                        ToastUtil2.showTwoButtonDialog(
                                null,
                                getString(R.string.uc_chat_transfer_group_end_msg),
                                getString(R.string.common_confirm_btn_title),
                                getString(R.string.common_cancel_btn_title),
                                MultiChatOptionsActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // `ownerId` is read at click time, so if ownership moved
                                        // while the dialog was open, `endOrQuitDiscussion` takes
                                        // the quit path instead of ending.
                                        endOrQuitDiscussion(discussion.ownerId);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                true
                        );
                    } else {
                        endOrQuitDiscussion(discussion.ownerId);
                    }
                }
            });

            if (owner) {
                dialog.setNegativeButton(getString(R.string.uc_chat_transfer_group_and_quit_msg), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                });
            }

            dialog.show();
        }
    }

    /**
     * Guard used by the click handlers and by every switch's touch listener. An ended group is
     * reported first, then a user who is no longer a member. Each case shows an alert and returns
     * true, which stops the action.
     */
    public boolean blockIfUnavailable() {
        if (ChatManager.getDiscussionDao().isEnded(groupId)) {
            ToastUtil2.showAlertDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chat_multichat_already_end), context);
            return true;
        }

        if (!ContactManager.instance().isMember(groupId)) {
            ToastUtil2.showAlertDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chatoption_multichat_quit_msg), context);
            return true;
        }
        return false;
    }

    /**
     * Replaces the two-image composite avatar with a single image loaded from the new URL, and
     * stores the URL in `discussion`.
     */
    public void refreshGroupAvatar(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid param of avatarUrl null");
            return;
        }
        if (discussion == null) {
            LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid discussion null");
            return;
        }

        discussion.avatarUrl = avatarUrl;
        groupAvatar.setVisibility(View.VISIBLE);
        firstAvatar.setVisibility(View.GONE);
        secondAvatar.setVisibility(View.GONE);
        AvatarUtil.loadAvatar(groupAvatar, avatarUrl);
    }

    /**
     * The activity's own `onCheckedChanged` handles the top switch; it is attached only after
     * loading, so the initial check from the intent starts no request.
     */
    public void registerTopSwitchListener() {
        LogUtil.infoFormat(TAG, "start register listener for chatSettopSwitch.");
        topSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Returning true on ACTION_DOWN consumes the gesture when the group is ended or the user has
     * left, so the switch never toggles. Every other event returns false and is handled normally.
     * The same touch guard is used for the not-disturb, invite and watermark switches.
     */
    public void registerScopeSwitchListener() {
        scopeSwitch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_DOWN && blockIfUnavailable();
            }
        });

        scopeListener = new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Sends 1 for checked and 0 for unchecked. On failure it shows a toast and
                // restores the previous state with the listener detached, so the revert sends
                // nothing.
                new SetDisplayScopeTask(groupId, isChecked ? 1 : 0, new ResultCallback<ReturnMessage2>() {
                    @Override
                    public void onFinish(ReturnMessage2 result) {
                        if (!result.isSuccess()) {
                            ToastUtil2.showToast(getString(R.string.msg_saveto_address_fail), false);
                            scopeSwitch.setOnCheckedChangeListener(null);
                            scopeSwitch.setChecked(!isChecked);
                            scopeSwitch.setOnCheckedChangeListener(scopeListener);
                        }
                    }
                }).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        };
        scopeSwitch.setOnCheckedChangeListener(scopeListener);
    }

    public void registerNotDisturbListener() {
        LogUtil.infoFormat(TAG, "start register listener for notdisturbBtn.");
        notDisturbSwitch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_DOWN && blockIfUnavailable();
            }
        });

        notDisturbSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (discussion == null) {
                    return;
                }
                // Passes 3 when checked and 0 otherwise. `NotDisturbTask` stores 1 for state 3 and
                // 0 for any other state, and updates `discussion.msgNotDisturb` to match.
                new NotDisturbTask(context, isChecked ? 3 : 0, discussion.ID).executeOnExecutor(ThreadPools.defaultExecutor);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, plus the crop step's retake code 1. 241 is the name
        // edit, 242 an ownership change, and 243 an ownership change after which the user has left.
        // 8, 2 and 7 are the pick, photo and crop steps of the avatar flow.
        if (resultCode == RESULT_OK || (requestCode == 7 && resultCode == 1)) {
            if (requestCode == 241) {
                // The editor returns the new name in "extra_group_name"; the cached name is
                // replaced and the whole view redrawn.
                discussion.name = data.getStringExtra("extra_group_name");
                refreshDiscussionView();
            } else if (requestCode == 242) {
                int userId = data.getIntExtra("extra_user_id", 0);
                if (userId == 0) {
                    return;
                }
                // The new owner id is applied only when the group is loaded and the returned id is
                // non-zero.
                if (discussion != null) {
                    discussion.ownerId = userId;
                    refreshDiscussionView();
                }

            } else if (requestCode == 243) {
                int userId = data.getIntExtra("extra_user_id", 0);
                if (userId == 0) {
                    return;
                }
                if (discussion != null) {
                    discussion.joinState = false; // 转让成为新圈主之后，退出
                    discussion.ownerId = userId;
                    // The screen closes here without going through `onBackPressed`, so no result
                    // intent is set on this path.
                    finish();
                }
            } else if (requestCode == 8) {
                if (data == null) {
                    return;
                }

                // The crop or pick result can arrive in three forms. A bitmap in the "data" extra
                // is saved directly as the avatar. Otherwise a file name extra is used, or,
                // failing that, the content URI is resolved to a file path through MediaStore and
                // then sent to the crop step.
                Bitmap cropMap = data.getParcelableExtra("data");
                if (cropMap != null) {
                    BitmapUtils.saveBitmapAvatar(this, cropMap);
                } else {
                    String crop_content = data.getStringExtra("extra_file_name");
                    if (ContactUtil.isEmptyString(crop_content)) {
                        final Uri imageUri = data.getData();
                        if (imageUri == null) {
                            return;
                        }
                        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                                MediaStore.Audio.Media.SIZE};
                        // The projection lists DATA first, so column 0 of the first row is the
                        // file path; the cursor is closed whether or not a row was found.
                        Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
                        if ((cursor != null) && cursor.moveToFirst()) {
                            crop_content = cursor.getString(0);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Covers paths that are empty or point at a missing file; the user gets a
                    // toast and no crop is started.
                    if (!FileUtil.exists(crop_content)) {
                        ToastUtil2.showToast(context.getString(R.string.chat_image_resend_notexist_msg), true);
                        return;
                    }

                    try {
                        BitmapUtils.cropImage(this, crop_content);
                    } catch (Exception e) {
                        LogUtil.error(TAG, "onActivityResult->exception", e);
                    }
                }
            } else if (requestCode == 2) {
                LogUtil.infoFormat(TAG, "take photo success, try to crop photo");
                // The camera wrote its shot to `shootImagePath`; the crop step runs only when a
                // storage card is present and that file exists.
                if (DeviceUtil.hasSdCard()) {
                    if (!FileUtil.exists(shootImagePath)) {
                        return;
                    }
                    LogUtil.infoFormat(TAG, "shootImagePath:%s", shootImagePath);
                    BitmapUtils.cropImage(this, shootImagePath);
                } else {
                    Toast.makeText(this, getString(R.string.common_sdcard_notfound_msg), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 7) {
                if (resultCode == RESULT_OK) {
                    LogUtil.infoFormat(TAG, "image crop sucess, try to upload avatar");
                    uploadAvatar(data.getStringExtra("extra_media_content"));
                } else if (resultCode == 1) {
                    BitmapUtils.takePhoto(this, shootImagePath);// 重新拍照截取
                }
            }
        }
    }

    /**
     * Returns group id, name, top state and quit status to the caller. Status is reported as the
     * negation of `joinState`. If the group never loaded, only the id goes into the intent and no
     * result is set. The screen leaves with a slide-down animation.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_group_id", groupId);
        if (discussion != null) {
            intent.putExtra("extra_group_name", discussion.name);
            intent.putExtra("extra_is_top", topSwitch.isChecked());
            intent.putExtra("extra_end_or_quit", !discussion.joinState);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * Top switch handler. Checking sets the session as top and unchecking unsets it. A failure
     * shows a toast; error code 13002 gets its own message when setting. The switch is then put
     * back with the listener detached, so the revert sends no request.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            new SetSessionTopTask(this, groupId, 1, null, new TaskCallback<ReturnMessage2>() {
                @Override
                public void onFinish(ReturnMessage2 result, Object data) {
                    if (!result.isSuccess()) {
                        if (result.errorCode == 13002) {
                            ToastUtil2.showToast(getString(R.string.msg_sessionuntop_fail_max), false);
                        } else {
                            ToastUtil2.showToast(getString(R.string.msg_sessiontop_fail), false);
                        }

                        topSwitch.setOnCheckedChangeListener(null);
                        topSwitch.setChecked(false);
                        topSwitch.setOnCheckedChangeListener(MultiChatOptionsActivity.this);
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        } else {
            new UnsetSessionTopTask(this, groupId, 1, null, new TaskCallback<ReturnMessage2>() {
                @Override
                public void onFinish(ReturnMessage2 result, Object data) {
                    if (!result.isSuccess()) {
                        ToastUtil2.showToast(getString(R.string.msg_sessionuntop_fail), false);

                        topSwitch.setOnCheckedChangeListener(null);
                        topSwitch.setChecked(true);
                        topSwitch.setOnCheckedChangeListener(MultiChatOptionsActivity.this);
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    /**
     * Also receives the avatar menu's buttons, because `DialogUtil.showAvatarMenu` is given this
     * activity as its click listener. Most rows are blocked by `blockIfUnavailable` when the group
     * is ended or the user has left.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_back_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.multichat_name_rl) {
            if (blockIfUnavailable()) {
                return;
            }
            openNameUpdate();
        } else if (v.getId() == R.id.multichat_memeber_rl) {
            if (discussionMembers == null || discussion == null) {
                return;
            }
        } else if (v.getId() == R.id.quit_multichat_rl) {
            if (blockIfUnavailable()) {
                return;
            }
            showQuitDialog();
        } else if (v.getId() == R.id.search_chat_rl) {
            // no action for search chat
        } else if (v.getId() == R.id.transfer_group_rl) {
            if (blockIfUnavailable()) {
                return;
            }
        } else if (v.getId() == R.id.group_avatar_operate_area) {
            if (blockIfUnavailable()) {
                return;
            }
            // A new file name for every avatar tap, so each camera shot writes to a fresh file in
            // the image directory.
            shootImagePath = PathUtil.getImageDir() + IdUtil.generateId() + ".jpg";
            if (avatarDialog != null) {
                avatarDialog.show();
            } else {
                int[] location = new int[2];
                groupAvatarOperate.getLocationOnScreen(location);
                // The menu is placed 38 dp below the top of the avatar area, using its on-screen y
                // coordinate.
                avatarDialog = DialogUtil.showAvatarMenu(0, location[1] + DimenUtil.dpToPx(38), context, this);
            }
        } else if (v.getId() == R.id.choose_btn) {
            avatarDialog.dismiss();
            BitmapUtils.pickImage(this);
        } else if (v.getId() == R.id.taken_btn) {
            avatarDialog.dismiss();
            BitmapUtils.takePhoto(this, shootImagePath);
        } else if (v.getId() == R.id.cancel_btn) {
            avatarDialog.dismiss();
            avatarDialog.cancel();
        }
    }

    /**
     * The order matters: views are bound before `initData` sets the top switch, and
     * `currentUserId` is read before the load task compares it with owner and member ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.infoFormat(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_multichat_options);
        context = MultiChatOptionsActivity.this;

        initView();
        currentUserId = GlobalSettings.instance().getUserId();
        initData();
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        ReceiverUtil.unregister(groupReceiver);
        context = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after `onCreate` on first start, usually before the load has published the group,
        // and again whenever the screen returns to the foreground.
        refreshDiscussionView();
    }

    /**
     * Loads in stages and publishes each stage as it arrives: a `Discussion` for the group, a
     * `List` for its members and an `Integer` for the display scope. `onProgressUpdate` on the
     * main thread tells them apart by type. `onPostExecute` then reports errors, attaches all
     * switch listeners and enables the switches.
     */
    class DataLoadTask extends AsyncTask<Void, ReturnMessage2, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            ReturnMessage2 result = ContactManager.instance().refreshDiscussion(groupId);
            // -1 means no scope was read; the member-list check below publishes again only when
            // the member's own `display_scope` differs from this value.
            int springDisplayScope = -1;
            if (result.isSuccess()) {
                publishProgress(result);
                result = ContactManager.instance().refreshMembers(groupId);
                if (result.isSuccess()) {
                    publishProgress(result);
                }
                // Scope read from the DAO for this user; a negative value is logged instead of
                // published.
                springDisplayScope = ChatManager.getDiscussionDao().getDisplayScope(groupId, currentUserId);
                if (springDisplayScope >= 0) {
                    ReturnMessage2 scopeResult = new ReturnMessage2();
                    scopeResult.data = springDisplayScope;
                    publishProgress(scopeResult);
                } else {
                    LogUtil.infoFormat(
                            TAG,
                            "dataLoad-> query display_scope is d% ,discussionID:d% , curUserId:d%",
                            springDisplayScope, groupId, currentUserId);
                }
            }

            // Fetched even when the refresh failed. It is published only if the last result, from
            // `refreshDiscussion` or `refreshMembers`, succeeded; publishing it replaces
            // `discussion` with this copy.
            ReturnMessage2 curMemberResult = ContactManager.instance().getDiscussion(groupId, 0);
            if (curMemberResult.isSuccess()) {
                Discussion dis = (Discussion) curMemberResult.data;
                discussionMembers = dis.memberList;
                if (result.isSuccess()) {
                    publishProgress(curMemberResult);
                }
                if (discussionMembers != null) {
                    for (MemberInfo info : discussionMembers) {
                        if (currentUserId == info.userID) {
                            int curDisplayScope = info.display_scope;
                            if (springDisplayScope != curDisplayScope) {
                                ReturnMessage2 scopeResult = new ReturnMessage2();
                                scopeResult.data = curDisplayScope;
                                publishProgress(scopeResult);
                            }
                            break;
                        }
                    }
                }
            }
            // Example: if `refreshDiscussion` fails, its error code is returned; if it succeeds,
            // the code from `refreshMembers` is returned, so 0 means both calls succeeded.
            return result.errorCode;
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... values) {
            super.onProgressUpdate(values);

            ReturnMessage2 result = values[0];
            Object object = result.data;
            if (MultiChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(TAG, "onProgressUpdate->activity has been destroyed");
                return;
            }
            // On the first load `inviteListener` and `watermarkListener` are still null, since
            // they are created in `onPostExecute`, so these `setChecked` calls start no server
            // requests.
            if (object instanceof Discussion) {
                discussion = (Discussion) object;

                inviteLayout.setVisibility(discussion.ownerId == currentUserId ? View.VISIBLE : View.GONE);
                inviteSwitch.setOnCheckedChangeListener(null);
                inviteSwitch.setChecked(discussion.inviteStatus==1 ? true : false);
                inviteSwitch.setOnCheckedChangeListener(inviteListener);

                watermarkLayout.setVisibility(discussion.ownerId == currentUserId ? View.VISIBLE : View.GONE);
                watermarkSwitch.setOnCheckedChangeListener(null);
                watermarkSwitch.setChecked(discussion.watermark==1 ? true : false);
                watermarkSwitch.setOnCheckedChangeListener(watermarkListener);

                refreshDiscussionView();
            } else if (object instanceof List) {
                // The list is assumed to hold `MemberInfo` items; the count labels change, but the
                // quit label does not.
                members = (List<MemberInfo>) object;
                if (members != null) {
                    int count = members.size();
                    memberCountText.setText(context.getString(R.string.contact_count_1, count));
                    nameSummaryText.setText(context.getString(R.string.contact_count_0, discussion.name, count));
                }
            } else if (object instanceof Integer) {
                int springDisplayScope = (Integer) object;
                // Display scope 1 means checked; the scope listener is not attached yet during the
                // load, so this sends nothing.
                scopeSwitch.setChecked(springDisplayScope == 1);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (MultiChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(TAG, "onPostExecute->activity has been destroyed");
                return;
            }
            // Error code 158 shows zero members instead of an error dialog; any other non-zero
            // code goes to `ErrorHandler`. Listeners are attached and switches enabled in every
            // case, including failures.
            if (result != 0) {
                LogUtil.debugFormat(TAG, "DataLoadTask->error resultcode = %d", result);
                if (result == 158) {
                    memberCountText.setText(context.getString(R.string.contact_count_1, 0));
                    nameSummaryText.setText(context.getString(R.string.contact_count_0, discussion.name, 0));
                } else {
                    ErrorHandler.showError(context, result, null);
                }
            }
            registerNotDisturbListener();
            registerTopSwitchListener();
            registerScopeSwitchListener();
            registerInviteSwitchListener();
            registerWatermarkSwitchListener();
            notDisturbSwitch.setClickable(true);
            notDisturbSwitch.setEnabled(true);
            topSwitch.setClickable(true);
            topSwitch.setEnabled(true);
            scopeSwitch.setClickable(true);
            scopeSwitch.setEnabled(true);
            inviteSwitch.setClickable(true);
            inviteSwitch.setEnabled(true);
            watermarkSwitch.setClickable(true);
            watermarkSwitch.setEnabled(true);
        }
    }

    /**
     * Saves the not-disturb flag locally, retrying once on failure and returning -1 if the retry
     * also fails. After a successful save it publishes the result to the main thread, where
     * `discussion` is updated and a change broadcast is sent, then updates the contact cache.
     */
    public class NotDisturbTask extends AsyncTask<Void, ReturnMessage2, Integer> {

        private static final String TAG = "GroupSetNotDisturbTask";

        private int groupId;
        private int notDisturbState;

        public NotDisturbTask(Context context, int state, int groupId) {
            this.notDisturbState = state;
            this.groupId = groupId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            /** save to db for enable refreshUI */
            ReturnMessage2 result = ChatManager.getDiscussionDao().updateNotDisturb(groupId,
                    notDisturbState == 3 ? 1 : 0);
            if (!result.isSuccess()) {
                result = ChatManager.getDiscussionDao()
                        .updateNotDisturb(groupId, notDisturbState == 3 ? 1 : 0);
                if (!result.isSuccess()) {
                    LogUtil.warnFormat(TAG, "doInBackground -> update local group[%d] not disturb failed", groupId);
                    return -1;
                }
            }

            LogUtil.infoFormat(TAG, "doInBackground -> update local group[%d] not disturb success , start commit to server",
                    groupId);
            // `onProgressUpdate` handles the main-thread work; the cache update below runs only
            // after a successful save.
            publishProgress(result);

            /** update local member cache */
            ContactManager.instance().updateNotDisturbCache(groupId, notDisturbState == 3 ? 1 : 0);
            return result != null ? result.errorCode : 171;
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... values) {
            if ((values == null) || (values.length == 0)) {
                return;
            }
            if (MultiChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(TAG, "onProgressUpdate->activity has been destroyed");
                return;
            }
            if (values[0].errorCode != 0) {
                LogUtil.warnFormat(TAG, "onProgressUpdate -> update group[%d] not disturb failed", groupId);
            } else {
                LogUtil.infoFormat(TAG, "onProgressUpdate -> update group[%d] not disturb success", groupId);
                // Keeps `discussion.msgNotDisturb` in line with the switch and notifies other
                // screens through `ReceiverUtil.sendNotDisturbChanged` with this activity's group
                // id.
                if (notDisturbState == 3) {
                    discussion.msgNotDisturb = 1;
                    ReceiverUtil.sendNotDisturbChanged(true, MultiChatOptionsActivity.this.groupId);
                } else {
                    discussion.msgNotDisturb = 0;
                    ReceiverUtil.sendNotDisturbChanged(false, MultiChatOptionsActivity.this.groupId);
                }
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Invite switch: the request runs in `doInBackground` and the result is handled in
     * `onPostExecute` on the main thread. Sends 1 for checked and 0 for unchecked. A failure shows
     * a toast and reverts the switch with `inviteListener` detached, so the revert sends nothing.
     */
    public void registerInviteSwitchListener() {
        inviteSwitch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_DOWN && blockIfUnavailable();
            }
        });

        inviteListener = new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                new AsyncTask<Void,Void,ReturnMessage2>() {
                    @Override
                    protected ReturnMessage2 doInBackground(Void... params) {
                        ReturnMessage2 result = GroupService.instance().setInviteStatus(groupId,isChecked?1:0);
                        return result;
                    }
                    @Override
                    protected void onPostExecute(ReturnMessage2 result) {
                        if (!result.isSuccess()) {
                            ToastUtil2.showToast(getString(R.string.common_operate_fail), false);
                            inviteSwitch.setOnCheckedChangeListener(null);
                            inviteSwitch.setChecked(!isChecked);
                            inviteSwitch.setOnCheckedChangeListener(inviteListener);
                        }
                    }
                }.executeOnExecutor(ThreadPools.defaultExecutor);
            }
        };

        inviteSwitch.setOnCheckedChangeListener(inviteListener);
    }

    /**
     * Watermark switch, built like the invite switch: `GroupService.setWatermark` runs in the
     * background with 1 or 0, and a failed result reverts the switch with its listener detached.
     */
    public void registerWatermarkSwitchListener() {
        watermarkSwitch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_DOWN && blockIfUnavailable();
            }
        });

        watermarkListener = new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                new AsyncTask<Void, Void, ReturnMessage2>() {
                    @Override
                    protected ReturnMessage2 doInBackground(Void... params) {
                        ReturnMessage2 result = GroupService.instance().setWatermark(groupId,isChecked?1:0);
                        return result;
                    }
                    @Override
                    protected void onPostExecute(ReturnMessage2 result) {
                        if(!result.isSuccess()){
                            ToastUtil2.showToast(getString(R.string.common_operate_fail), false);
                            watermarkSwitch.setOnCheckedChangeListener(null);
                            watermarkSwitch.setChecked(!isChecked);
                            watermarkSwitch.setOnCheckedChangeListener(watermarkListener);
                        }
                    }
                }.executeOnExecutor(ThreadPools.defaultExecutor);
            }
        };
        watermarkSwitch.setOnCheckedChangeListener(watermarkListener);
    }

    /**
     * Uploads the cropped avatar file, then hands the returned URL to `UploadAvatarTask` on the
     * main thread. The callback branches: result 0 at percent 100 or more starts the server
     * update, and result 0 below 100 does nothing. Result 1 with percent 33 shows a network error
     * toast, and any other combination shows a generic failure toast. A wait dialog that can
     * cancel the upload by task id is shown while the upload is in progress.
     */
    public void uploadAvatar(String avatarpath) {
        FSUploadCallBack fsUploadCb = new FSUploadCallBack() {
            @Override
            public void callBack(long tid, String localPath, String ucfid, int result, int percent, String downloadUrl, String checksum) {
                if (result == 0) {
                    if (percent >= 100) {
                        // The upload's wait dialog is dismissed before `UploadAvatarTask` shows
                        // its own in `onPreExecute`.
                        if ((waitingDialog != null) && waitingDialog.isShowing()) {
                            waitingDialog.dismiss();
                            waitingDialog = null;
                        }
                        MainThreadUtil.post(new Runnable() {
                            @Override
                            public void run() {
                                if (context == null) {
                                    return;
                                }
                                // The group id and URL are passed as varargs; `UploadAvatarTask`
                                // reads them back by position.
                                new UploadAvatarTask(context).executeOnExecutor(ThreadPools.defaultExecutor,
                                        groupId, downloadUrl);
                            }
                        });
                    }
                } else if (result == 1 && percent == 33) {
                    MainThreadUtil.post(new Runnable() {
                        @Override
                        public void run() {
                            if (context == null) {
                                return;
                            }
                            if ((waitingDialog != null) && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                                waitingDialog = null;
                            }

                            ToastUtil2.showToast(context, context.getString(R.string.common_network_error_msg),
                                    33, null);
                        }
                    });
                } else {
                    MainThreadUtil.post(new Runnable() {
                        @Override
                        public void run() {
                            if (context == null) {
                                return;
                            }
                            if ((waitingDialog != null) && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                                waitingDialog = null;
                            }
                            ToastUtil2.showToast(context, getString(R.string.common_failure), -1, null);
                        }
                    });
                }
            }
        };

        // `Math.round(Math.random() * 1000)` yields a value from 0 to 1000 inclusive, passed as
        // the second argument; 81 is passed as the third.
        ReturnMessage2 result = FileTransportManagerX.instance().fsUpload(avatarpath,
                Math.round(Math.random() * 1000), 81, fsUploadCb);
        LogUtil.infoFormat(TAG, "try to call [fsUpload] jni api method");
        if (result.isSuccess()) {
            // On success `data` holds the upload task id as a `Long`, kept for cancellation from
            // the wait dialog.
            final long taskId = (Long) result.data;
            waitingDialog = ToastUtil2.showWaitDialog(context.getString(R.string.common_waiting_msg), context,
                    new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface paramDialogInterface) {
                            LogUtil.infoFormat(TAG, "[FS] cancel this fsupload avatar task");
                            FileTransportManagerX.instance().cancelFSUploadByTaskId(taskId);
                            ToastUtil2.showToast(context.getString(R.string.setting_cancel_update_avatar_task),
                                    context, false);
                        }
                    });

        } else {
            ToastUtil2.showToast(context, getString(R.string.common_failure), -1, null);
        }
    }

    /**
     * Sends the uploaded avatar URL to the server as the group avatar. Its own `context` field
     * shadows the activity's, while `onPostExecute` checks the activity's field to detect a
     * destroyed screen.
     */
    class UploadAvatarTask extends AsyncTask<Object, Void, ReturnMessage2> {
        private Context context;

        private UploadAvatarTask(Context context) {
            this.context = context;
        }

        @Override
        protected ReturnMessage2 doInBackground(Object... params) {
            // Fewer than two parameters return error code 101 without calling the server.
            if (params == null || params.length < 2) {
                LogUtil.infoFormat(TAG, "doInBackground->Invalid params null");
                return new ReturnMessage2(101);
            }

            int groupId = (Integer) params[0];
            String path = (String) params[1];
            ReturnMessage2 rs = ContactManager.instance().updateGroupAvatar(groupId, path);
            // The URL is put into `data` so that `onPostExecute` can show the new avatar on
            // success.
            rs.data = path;
            return rs;
        }

        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            if (MultiChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(TAG, "onPostExecute -> Activity has been destroyed!");
                return;
            }

            if ((waitingDialog != null) && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
            }
            waitingDialog = null;
            // Code 0 shows success and refreshes the avatar; codes 170 and 10151 get network and
            // parameter messages, and any other code a timeout message.
            if (result.errorCode == 0) {
                ToastUtil2.showToast(context, getString(R.string.setting_upload_avatar_success),
                        0, null);
                refreshGroupAvatar((String) result.data);
            } else if (result.errorCode == 170) {
                ToastUtil2.showToast(context, context.getString(R.string.common_network_error_msg),
                        170, null);
            } else if (result.errorCode == 10151) {
                ToastUtil2.showToast(context, context.getString(R.string.common_param_error_msg),
                        10151, null);
            } else {
                ToastUtil2.showToast(context, context.getString(R.string.login_network_timeout_msg), -1, null);
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onCancelled() {
            LogUtil.infoFormat(TAG, "cancel UCCserver task success!");
            if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
            super.onCancelled();
        }

        /**
         * Shows the wait dialog before the background call starts. Cancelling it calls
         * `cancel(true)` on this task, which routes completion to `onCancelled` instead of
         * `onPostExecute`.
         */
        @Override
        protected void onPreExecute() {
            waitingDialog = ToastUtil2.showWaitDialog(context.getString(R.string.common_waiting_msg), context,
                    new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface paramDialogInterface) {
                            LogUtil.infoFormat(TAG, "[UCCServer] cancel the task of update avatar");
                            UploadAvatarTask.this.cancel(true);
                            ToastUtil2.showToast(context.getString(R.string.setting_cancel_update_avatar_task),
                                    context, false);
                        }
                    });
            super.onPreExecute();
        }
    }

}

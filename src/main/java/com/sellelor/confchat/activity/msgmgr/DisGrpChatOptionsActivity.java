/*
 * Shows and edits the settings of one group discussion: its name, avatar, member count, weekly
 * reminder, do-not-disturb, pin-to-top and display-scope switches, and the end or quit action.
 * onCreate builds the views with all four switches disabled, reads the group id, registers a
 * receiver for that group's update broadcasts and starts DataLoadTask. That task's progress
 * updates fill in the discussion, member list and scope, and its onPostExecute then attaches the
 * switch listeners and enables the switches. Each switch change runs a background task: success
 * updates the in-memory Discussion, and a failure leaves the stored state alone or reverts the
 * switch. The avatar flow goes pick or shoot, crop, upload the file, then set the returned URL
 * through UpdateAvatarTask, while the discussion, members and context fields are shared with every
 * task and callback.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.ActionCallback;
import com.sellelor.confchat.activity.BaseActivity;
import callback.ResultCallback;
import com.sellelor.confchat.activity.chat.task.DisplayScopeTask;
import com.sellelor.confchat.activity.chat.task.TopSessionTask;
import com.sellelor.confchat.activity.chat.task.UntopSessionTask;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.BitmapUtils;
import com.sellelor.confchat.base.util.ContactUtil;
import com.sellelor.confchat.base.util.DateUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.DialogUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.DimenUtil;
import com.sellelor.confchat.base.util.FileUtil;
import com.sellelor.confchat.base.util.IdUtil;
import com.sellelor.confchat.base.util.ImageUtil;
import com.sellelor.confchat.base.util.MainThreadUtil;
import com.sellelor.confchat.base.util.ReceiverUtil;
import app.util2.ThreadPools;
import com.sellelor.confchat.base.widget.MenuDialog;
import com.sellelor.confchat.base.widget.OverScrollView;
import com.sellelor.confchat.biz.contact.ContactManager;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.MemberInfo;
import com.sellelor.confchat.biz.msgmgr.ChatLauncher;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.core.common.ChatManager;
import app.common2.ReturnMessage2;
import com.sellelor.confchat.core.common.ErrorHandler;
import com.sellelor.confchat.core.common.GlobalSettings;
import com.sellelor.confchat.core.common.PathUtil;
import com.sellelor.imlib.thrift.AlertRuleType;
import com.sellelor.imlib.thrift.GroupAvatarUpdateContent;
import com.sellelor.imlib.thrift.GroupMemberAddContent;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupMemberKickContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;
import com.sellelor.uc.base.file.FileTransportFS;

import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for every settings row and the avatar menu buttons, as the scroll
 * listener whose callbacks only log, and as the checked-change listener of the pin-to-top switch;
 * the other three switches get their own listener objects.
 */
public class DisGrpChatOptionsActivity extends BaseActivity implements View.OnClickListener,
        OverScrollView.OnScrollListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = DisGrpChatOptionsActivity.class.getSimpleName();
    /**
     * Kept in a field so the failure path in registerDisplayScopeListener can detach it, reset the
     * switch and reattach this same instance.
     */
    private CompoundButton.OnCheckedChangeListener displayScopeListener;
    private ImageView backBtn;
    private RelativeLayout clearMsgRl;
    private RelativeLayout endGroupRl;
    private TextView titleTv;

    private TextView groupNameTv;
    private TextView groupNameWithCountTv;
    private TextView groupMemberCountTv;
    private RelativeLayout groupNameRl;
    private RelativeLayout groupMemberRl;
    private RelativeLayout groupSetTimeRl;
    private TextView quitTv;
    private RelativeLayout addConfBtn;
    private RelativeLayout startChatBtn;
    private Switch setRemindSwitch;
    private Switch notDisturbSwitch;
    private Switch setTopSwitch;
    private Switch displayScopeSwitch;
    private TextView remindWeekTv;
    private TextView remindTimeTv;
    private BroadcastReceiver groupUpdateReceiver;
    private MenuDialog confirmDialog;
    /**
     * Null until DataLoadTask publishes a member list; refreshMemberList ignores broadcasts while
     * it is null or empty, and otherwise replaces it with a fresh DAO query.
     */
    private List<MemberInfo> members;
    /**
     * Read from the launching intent in initData, defaulting to 0; it keys the DAO and
     * ContactManager calls and the broadcast pattern, so it must be set before
     * registerGroupReceiver runs.
     */
    private int groupId;
    /**
     * Set in onCreate and cleared in onDestroy; the receiver and several task callbacks check it
     * for null to skip UI work once the activity is gone.
     */
    private Context context;
    /**
     * Null until the first Discussion progress update arrives; most handlers return early or skip
     * their work while it is null.
     */
    private Discussion discussion;
    private ImageView groupAvatarIv;
    private ImageView groupNameArrowIm;
    private ImageView avatarOperateArea;
    /**
     * Regenerated on each owner tap of the avatar area, so the camera and crop steps that follow
     * use a new file name in the image directory.
     */
    private String shootImagePath;

    private View remindDivider;
    private Dialog avatarDialog;
    private Dialog waitingDialog;
    /**
     * A timestamp in seconds: onActivityResult multiplies it by 1000 for Calendar, and RemindTask
     * passes it, cast to int, when scheduling the alarm.
     */
    private long remindTimeValue;
    /**
     * Weekday rule that RemindTask reads when it runs, not when it is constructed, so callers must
     * update this field before starting the task.
     */
    private int remindRule = AlertRuleType.Monday.getValue();
    /**
     * Seconds since midnight; the default 9 * 3600 = 32400 is 09:00, matching the getRemindTime(9,
     * 0, Monday) default set in initData.
     */
    private int remindTimeOfDay = 9 * 3600;
    private int currentUserId;
    /**
     * Initial pin state from the intent; it is applied to the switch before any listener is
     * attached, so no pin task starts.
     */
    private boolean sessionTop;
    /**
     * Dismissed and cleared by showQuitConfirmDialog before it shows a confirm dialog.
     */
    private MenuDialog pendingDialog;

    /**
     * Pushes the loaded discussion into the views. Owners always see the end state and the edit
     * affordances; others see the ended label or their join state, with the name arrow and avatar
     * area hidden. It is called from onStart, after each Discussion progress update and after a
     * name edit returns. On first load its setChecked calls run before DataLoadTask attaches the
     * switch listeners; later calls that pass an unchanged value fire no checked change.
     */
    private void refreshView() {
        if (discussion == null) {
            LogUtil.warnFormat(TAG, "it maybe loading data in background or load failed");
        } else {
            if (isOwner(discussion.ownerId)) {
                updateEndButton(discussion.isEnd());
                groupNameArrowIm.setVisibility(View.VISIBLE);
                avatarOperateArea.setVisibility(View.VISIBLE);
            } else {
                if (discussion.isEnd()) {
                    updateEndButton(true);
                } else {
                    updateQuitButton(discussion.joinState);
                }
                groupNameArrowIm.setVisibility(View.GONE);
                avatarOperateArea.setVisibility(View.GONE);
            }
            ImageUtil.loadGroupAvatar(groupAvatarIv, discussion.avatarUrl);
            // An empty name falls back to a default that ContactManager derives from the avatar
            // URL.
            String finalGroupName = TextUtils.isEmpty(discussion.name) ? ContactManager.getDefaultName(discussion.avatarUrl) : discussion.name;
            groupNameTv.setText(finalGroupName);

            LogUtil.infoFormat(TAG, "init switch status");
            setRemindSwitch.setChecked(discussion.alert_switch == 1);
            notDisturbSwitch.setChecked(discussion.msgNotDisturb == 1);
            // The time row and its divider are visible only while the reminder is on.
            if (discussion.alert_switch == 1) {
                groupSetTimeRl.setVisibility(View.VISIBLE);
                remindDivider.setVisibility(View.VISIBLE);
            } else {
                groupSetTimeRl.setVisibility(View.GONE);
                remindDivider.setVisibility(View.GONE);
            }
            // Keeps the default rule and time unless both stored values are positive. The time is
            // in seconds since midnight: for 34200, hour = 34200 / 3600 = 9 and minutes = 34200 /
            // 60 - 9 * 60 = 570 - 540 = 30, shown as 09:30.
            if (discussion.rule > 0 && discussion.remindTime > 0) {
                remindRule = discussion.rule;
                remindTimeOfDay = discussion.remindTime;
                remindWeekTv.setText(ruleToText(remindRule));
                remindTimeTv.setText(formatTime(discussion.remindTime / 3600, (discussion.remindTime / 60)
                        - (discussion.remindTime / 3600) * 60));
            }
        }
    }

    /**
     * Compares against the user id read from GlobalSettings in onCreate.
     */
    private boolean isOwner(int ownerId) {
        return ownerId == currentUserId;
    }

    /**
     * Owners end the group and non-owners quit it. On a zero result the local discussion is marked
     * ended (its low state bit is set) or left, the member list is reloaded, and onBackPressed
     * returns the new state to the caller. A non-zero result, or a discussion that became null,
     * changes nothing.
     */
    private void endOrQuitGroup(int ownerId) {
        if (isOwner(ownerId)) {
            new EndGroupTask(context, groupId, new ResultCallback<Integer>() {
                @Override
                public void onFinish(Integer result) {
                    if (result == 0 && discussion != null) {

                        discussion.state |= 1;
                        refreshMemberList(groupId, discussion.name);
                        onBackPressed();
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        } else {
            new QuitGroupTask(context, groupId, new ResultCallback<Integer>() {
                @Override
                public void onFinish(Integer result) {
                    if (result == 0 && discussion != null) {
                        discussion.joinState = false;
                        refreshMemberList(groupId, discussion.name);
                        onBackPressed();
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        }

    }

    /**
     * Order matters: groupId must be read before registerGroupReceiver builds its pattern, and the
     * pin switch is set before any listener exists. DataLoadTask then loads the discussion off the
     * UI thread.
     */
    private void initData() {
        Intent intent = getIntent();
        groupId = intent.getIntExtra("extra_group_id", 0);
        sessionTop = intent.getBooleanExtra("extra_session_top", false);
        setTopSwitch.setChecked(sessionTop);
        registerGroupReceiver();
        remindTimeValue = DateUtil.getRemindTime(9, 0, AlertRuleType.Monday.getValue());
        new DataLoadTask().executeOnExecutor(ThreadPools.defaultExecutor);
    }

    /**
     * All four switches start disabled and unclickable; DataLoadTask.onPostExecute enables them
     * once their initial states have been set.
     */
    private void initView() {
        backBtn = (ImageView) findViewById(R.id.common_back_btn);
        clearMsgRl = (RelativeLayout) findViewById(R.id.clear_msg_rl);
        endGroupRl = (RelativeLayout) findViewById(R.id.end_group_rl);

        titleTv = (TextView) findViewById(R.id.common_title_tv);
        titleTv.setText(R.string.project_team_setting);
        groupNameTv = (TextView) findViewById(R.id.group_name_tv);
        groupNameWithCountTv = (TextView) findViewById(R.id.group_name_tv_0);


        groupNameRl = (RelativeLayout) findViewById(R.id.group_name_rl);
        groupMemberRl = (RelativeLayout) findViewById(R.id.group_memeber_rl);
        groupSetTimeRl = (RelativeLayout) findViewById(R.id.group_set_time_rl);
        remindDivider = this.findViewById(R.id.line_8);
        quitTv = (TextView) this.findViewById(R.id.quit_tv);
        addConfBtn = (RelativeLayout) this.findViewById(R.id.add_conf_btn);
        startChatBtn = (RelativeLayout) this.findViewById(R.id.start_chat_btn);
        setRemindSwitch = (Switch) this.findViewById(R.id.set_remind_switch);
        notDisturbSwitch = (Switch) this.findViewById(R.id.notdisturb_switch);
        displayScopeSwitch = (Switch) this.findViewById(R.id.chat_display_scope_switch);
        setTopSwitch = (Switch) this.findViewById(R.id.chat_set_top_switch);

        groupMemberCountTv = (TextView) this.findViewById(R.id.group_member_count_tv);
        remindWeekTv = (TextView) this.findViewById(R.id.remind_week_tv);
        remindTimeTv = (TextView) this.findViewById(R.id.remind_time_tv);
        avatarOperateArea = (ImageView) this.findViewById(R.id.group_avatar_operate_area);
        groupAvatarIv = (ImageView) this.findViewById(R.id.group_avatar_iv);
        groupNameArrowIm = (ImageView) this.findViewById(R.id.group_name_arrow_im);

        (this.findViewById(R.id.search_group_chat_rl)).setOnClickListener(this);



        setRemindSwitch.setClickable(false);
        setRemindSwitch.setEnabled(false);
        notDisturbSwitch.setClickable(false);
        notDisturbSwitch.setEnabled(false);
        displayScopeSwitch.setClickable(false);
        displayScopeSwitch.setEnabled(false);
        setTopSwitch.setClickable(false);
        setTopSwitch.setEnabled(false);

        backBtn.setVisibility(View.VISIBLE);

        groupMemberRl.setOnClickListener(this);
        groupSetTimeRl.setOnClickListener(this);
        addConfBtn.setOnClickListener(this);
        startChatBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        clearMsgRl.setOnClickListener(this);
        endGroupRl.setOnClickListener(this);
        groupNameRl.setOnClickListener(this);
        avatarOperateArea.setOnClickListener(this);
    }


    /**
     * Maps an AlertRuleType weekday value to its label; any other value, NoDay included, yields
     * the set-remind-time prompt.
     */
    private CharSequence ruleToText(int rule) {
        if (rule == AlertRuleType.Sunday.getValue()) {
            return getString(R.string.project_team_alert_every_sunday);
        } else if (rule == AlertRuleType.Monday.getValue()) {
            return getString(R.string.project_team_alert_every_monday);
        } else if (rule == AlertRuleType.Tuesday.getValue()) {
            return getString(R.string.project_team_alert_every_tuesday);
        } else if (rule == AlertRuleType.Wednesday.getValue()) {
            return getString(R.string.project_team_alert_every_wednesday);
        } else if (rule == AlertRuleType.Thursday.getValue()) {
            return getString(R.string.project_team_alert_every_thursday);
        } else if (rule == AlertRuleType.Friday.getValue()) {
            return getString(R.string.project_team_alert_every_friday);
        } else if (rule == AlertRuleType.Saturday.getValue()) {
            return getString(R.string.project_team_alert_every_saturday);
        }

        return getString(R.string.project_team_set_remindtime);
    }

    /**
     * Zero-pads each part below 10: hour 7 and minute 5 give 07:05. Values of 10 or more are
     * appended as they are.
     */
    private CharSequence formatTime(int hour, int minute) {
        StringBuilder builder = new StringBuilder();

        if (hour < 10) {
            builder.append("0" + hour);
        } else {
            builder.append(hour);
        }

        builder.append(":");

        if (minute < 10) {
            builder.append("0" + minute);
        } else {
            builder.append(minute);
        }

        return builder.toString();
    }


    /**
     * Called after membership broadcasts and after ending or quitting. It returns early until both
     * members and discussion.memberIds are loaded. It then applies a non-empty name from the
     * message, re-queries members from the local DAO, rebuilds memberIds and updates the button
     * label and both counts. For a non-owner the button reflects whether the current user is still
     * in the new list.
     */
    private void refreshMemberList(int groupId, String groupName) {
        if (members == null || members.size() <= 0) {
            return;
        }
        if (discussion == null || discussion.memberIds == null) {
            return;
        }

        if (!TextUtils.isEmpty(groupName) && discussion != null) {
            discussion.name = groupName;
            groupNameTv.setText(groupName);
        }

        // The groupId parameter here comes from the broadcast content or the caller, not from the
        // field.
        ReturnMessage2 result = ChatManager.getDiscussionDAO().queryMembers(groupId);
        if (result.isSuccess()) {
            members = (List<MemberInfo>) result.data;
            int length = members.size();
            int[] ids = new int[length];
            boolean selfInMembers = false;
            // Collects the ids and notes whether the current user appears; for example, ids [4, 7]
            // with current user 7 keeps the quit action active.
            for (int i = 0; i < length; i++) {
                ids[i] = members.get(i).userID;
                if (ids[i] == currentUserId) {
                    selfInMembers = true;
                }
            }
            discussion.memberIds = ids;
            if (isOwner(discussion.ownerId)) {
                updateEndButton(discussion.isEnd());
            } else {
                updateQuitButton(selfInMembers);
            }
            groupMemberCountTv.setText(context.getString(R.string.contact_count_1, length));
            groupNameWithCountTv.setText(context.getString(R.string.contact_count_0, discussion.name, length));
        } else {
            LogUtil.warnFormat(TAG, "refreshMemberList -> after receive a broadcast , try to load this group[%d] from db failed",
                    groupId);
        }

    }


    /**
     * Listens only to updates for this group, because the pattern ends with groupId. The protocol
     * id selects the content type. Member delete, add and kick all reload the member list, a name
     * update touches only the name views, a close marks the button ended, and an avatar update
     * reloads the image. Other ids are ignored.
     */
    private void registerGroupReceiver() {
        groupUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.infoFormat(TAG, "onReceive->receive broadcast, action = %s", intent.getAction());
                // onDestroy clears context, so a broadcast that arrives late does nothing.
                if (DisGrpChatOptionsActivity.this.context == null) {
                    LogUtil.warnFormat(TAG, "onReceive -> DisGrpChatOptionsActivity has been destroyed");
                    return;
                }

                if ("com.sellelor.confchat.action.groupUpdate".equals(intent.getAction())) {
                    Message msg = (Message) intent.getSerializableExtra("extra_message");
                    if (msg == null) {
                        LogUtil.errorFormat(TAG, "onReceive->msg is null", msg);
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
                        if (discussion != null) {
                            discussion.name = content.group_name;
                        }
                        groupNameTv.setText(content.group_name);

                        // The name-with-count view is updated only once a member list has loaded,
                        // and it reuses that list's size.
                        if (members != null) {
                            groupNameWithCountTv.setText(DisGrpChatOptionsActivity.this.context.getString(
                                    R.string.contact_count_0, content.group_name, members.size()));
                        }
                    } else if (msg.protocolid == GroupMessageId.DisMemberAdd.getValue()) {
                        GroupMemberAddContent content = (GroupMemberAddContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        refreshMemberList(content.groupid, content.group_name);
                    } else if (msg.protocolid == GroupMessageId.DisMemberKick.getValue()) {
                        GroupMemberKickContent content = (GroupMemberKickContent) msg.content;
                        if (content == null) {
                            return;
                        }
                        refreshMemberList(content.groupid, content.group_name);
                    } else if (msg.protocolid == GroupMessageId.DiscussionClose.getValue()) {
                        // Only the label changes here; discussion.state is left as it is.
                        updateEndButton(true);
                    } else if (msg.protocolid == GroupMessageId.DisAvatarUpdate.getValue()) {
                        // refreshGroupAvatar ignores an empty URL and does nothing while the
                        // discussion has not loaded.
                        GroupAvatarUpdateContent msgContent = (GroupAvatarUpdateContent) msg.content;
                        refreshGroupAvatar(msgContent.avatar);
                    }
                }
            }
        };
        String pattern = "gnet://com.sellelor.confchat/group/update/" + groupId;
        ReceiverUtil.register(context, groupUpdateReceiver, pattern);
    }

    /**
     * Owner variant of the shared quit/end label: an ended group shows the already-ended text in
     * the border color, otherwise the end action appears in the delete color.
     */
    private void updateEndButton(boolean isEnded) {
        if (isEnded) {
            quitTv.setText(R.string.project_team_already_end);
            quitTv.setTextColor(context.getResources().getColor(R.color.common_border_color));
        } else {
            quitTv.setText(R.string.project_team_end);
            quitTv.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
        }
    }

    /**
     * Member variant of the same label: a joined user sees the quit action in the delete color,
     * otherwise the already-left text appears greyed.
     */
    private void updateQuitButton(boolean isJoined) {
        if (isJoined) {
            quitTv.setText(R.string.project_team_quit);
            quitTv.setTextColor(context.getResources().getColor(R.color.swipe_delete_bg));
        } else {
            quitTv.setText(R.string.project_team_already_exit);
            quitTv.setTextColor(context.getResources().getColor(R.color.common_border_color));
        }
    }

    /**
     * Opens the name editor with request code 10; onActivityResult applies the returned name to
     * discussion.name.
     */
    private void openNameUpdate() {
        Intent intent = new Intent(context, DiscussionNameUpdateActivity.class);
        intent.putExtra("extra_group_id", groupId);
        String finalGroupName = "";
        if (discussion != null) {
            finalGroupName = discussion.name;
        }

        intent.putExtra("extra_group_name", finalGroupName);
        intent.putExtra("extra_nameupdate_type", discussion.is_display);
        startActivityForResult(intent, 10);
    }

    /**
     * Shows only one confirm dialog at a time: a pending dialog is dismissed first, and a new one
     * is built only when none is showing. Owners get no message and an end label on the confirm
     * button; others see the quit message. Confirming dismisses and clears the dialog before
     * endOrQuitGroup runs.
     */
    private void showQuitConfirmDialog() {
        if (discussion == null) {
            return;
        }
        if (null != pendingDialog) {
            pendingDialog.dismiss();
            pendingDialog = null;
        }
        if (confirmDialog == null || !confirmDialog.isShowing()) {

            confirmDialog = new MenuDialog(this);
            confirmDialog.setCancelable(true);
            confirmDialog.setMessage(isOwner(discussion.ownerId) ? null : getString(R.string.chatoption_groupquit_confirm_msg));

            confirmDialog.setConfirmButton(
                    isOwner(discussion.ownerId) ? getString(R.string.project_team_end_action) : getString(R.string.setting_base_status_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != confirmDialog) {
                                confirmDialog.dismiss();
                                confirmDialog = null;
                            }

                            endOrQuitGroup(discussion.ownerId);



                        }
                    });

            confirmDialog.show();
        }
    }

    /**
     * Opens the group chat for the loaded discussion; onClick checks for null and an unavailable
     * group first.
     */
    private void startChat() {
        ChatLauncher.startGroupChat(context, discussion, null);
    }

    /**
     * Checks the local DAO for an ended group and then ContactManager for membership, in that
     * order; the first check that fails shows an alert and returns true. The switch touch
     * listeners and most click branches use it as a gate.
     */
    public boolean isGroupUnavailable() {
        if (ChatManager.getDiscussionDAO().isEnded(groupId)) {
            ToastUtil2.showAlertDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chatoption_group_end_msg),
                    context);
            return true;
        }
        if (!ContactManager.getInstance().isMember(groupId)) {
            ToastUtil2.showAlertDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chatoption_group_quit_msg),
                    context);
            return true;
        }
        return false;
    }

    @Override
    public void onHeaderScroll() {
        LogUtil.infoFormat(TAG, "header scroll");

    }

    @Override
    public void onFooterScroll() {
        LogUtil.infoFormat(TAG, "footer scroll");

    }

    /**
     * Stores the new URL on the discussion so later refreshView calls keep it, then reloads the
     * image.
     */
    public void refreshGroupAvatar(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid param of avatarUrl null");
            return;
        }
        if (discussion == null) {
            LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid discussion null");
            return;
        }
        discussion.avatarUrl = imageUrl;
        ImageUtil.loadGroupAvatar(groupAvatarIv, imageUrl);
    }

    /**
     * Writes the reminder on/off flag and the current remindRule and remindTimeOfDay to the local
     * DAO, then reports them to ContactManager. The rule and time come from the activity's fields
     * at the moment doInBackground runs.
     */
    public class RemindTask extends AsyncTask<Void, ReturnMessage2, Integer> {
        // mode 3 turns the reminder on, any other value turns it off
        private int mode;
        private Context context;
        private int groupId;

        public RemindTask(Context context, int mode, int groupId) {
            this.context = context;
            this.mode = mode;
            this.groupId = groupId;
        }

        @Override
        protected Integer doInBackground(Void... param) {
            String tag = "GroupSetTopTask";
            // Each DAO write is retried once. A second failure ends the task with -1 and publishes
            // no progress, so the views keep their state.
            if (!ChatManager.getDiscussionDAO().updateAlertSwitch(groupId, mode == 3 ? 1 : 0)
                    .isSuccess()) {
                if (!ChatManager.getDiscussionDAO().updateAlertSwitch(groupId, mode == 3 ? 1 : 0)
                        .isSuccess()) {
                    LogUtil.warnFormat(tag, "doInBackground -> update local group[%d] remind failed", groupId);
                    return -1;
                }
            }
            // The time of day is sent as a decimal string of seconds, for example "32400" for
            // 09:00.
            ReturnMessage2 result = ChatManager.getDiscussionDAO().updateRemind(groupId, remindRule, String.valueOf(remindTimeOfDay));
            if (!result.isSuccess()) {
                result = ChatManager.getDiscussionDAO().updateRemind(groupId, remindRule, String.valueOf(remindTimeOfDay));
                if (!result.isSuccess()) {
                    LogUtil.warnFormat(tag, "doInBackground -> update local group[%d] remind failed", groupId);
                    return -1;
                }
            }

            LogUtil.infoFormat(tag, "doInBackground -> update local group[%d] remind success , start commit to server", groupId);
            // The views are updated through onProgressUpdate before the ContactManager call, so
            // they reflect the local write without waiting for that call.
            publishProgress(result);

            ContactManager.getInstance().setRemind(groupId, remindRule, String.valueOf(remindTimeOfDay),
                    mode != 3 ? 0 : 1);
            return result != null ? result.errorCode : 171;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... values) {
            String tag = "GroupSetTopTask";
            // Skips all UI work after onDestroy.
            if (DisGrpChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(tag, "handleResult->activity has been destroyed");
                return;
            }
            if (values == null || values.length == 0) {
                return;
            }
            if (values[0].errorCode != 0) {
                LogUtil.warnFormat(tag, "onProgressUpdate -> update group[%d] remind failed", groupId);
            } else {
                LogUtil.infoFormat(tag, "onProgressUpdate -> update group[%d] remind success", groupId);
                // On success with reminders on, the discussion fields, labels and time row are
                // updated and an alarm is scheduled for remindTimeValue and remindRule. Otherwise
                // the alert flag is cleared, the row is hidden and the alarm is cancelled.
                if (mode == 3) {
                    discussion.alert_switch = 1;
                    discussion.rule = remindRule;
                    discussion.remindTime = remindTimeOfDay;
                    if (discussion.rule > 0 && discussion.remindTime > 0) {
                        remindWeekTv.setText(ruleToText(discussion.rule));
                        remindTimeTv.setText(formatTime(discussion.remindTime / 3600,
                                (discussion.remindTime / 60) - (discussion.remindTime / 3600) * 60));
                    }

                    groupSetTimeRl.setVisibility(View.VISIBLE);
                    remindDivider.setVisibility(View.VISIBLE);
                    MainThreadUtil.setRemindAlarm(DisGrpChatOptionsActivity.this.context, (int) remindTimeValue, remindRule,
                            DisGrpChatOptionsActivity.this.groupId);
                } else {
                    discussion.alert_switch = 0;
                    groupSetTimeRl.setVisibility(View.GONE);
                    remindDivider.setVisibility(View.GONE);
                    MainThreadUtil.cancelRemindAlarm(context, DisGrpChatOptionsActivity.this.groupId);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }



    /**
     * Follows the same pattern as RemindTask for the do-not-disturb flag: a local DAO write with
     * one retry, a progress update to the UI, then ContactManager.
     */
    public class NotDisturbTask extends AsyncTask<Void, ReturnMessage2, Integer> {
        private int mode;
        private int groupId;

        public NotDisturbTask(Context context, int mode, int groupId) {
            this.mode = mode;
            this.groupId = groupId;
        }

        @Override
        protected Integer doInBackground(Void... param) {
            String tag = "GroupSetNotDisturbTask";
            LogUtil.debugFormat(tag, "doInBackground->groupid = %d", groupId);
            ReturnMessage2 result = ChatManager.getDiscussionDAO().updateNotDisturb(groupId,
                    mode == 3 ? 1 : 0);
            if (!result.isSuccess()) {
                result = ChatManager.getDiscussionDAO().updateNotDisturb(groupId, mode == 3 ? 1 : 0);
                if (!result.isSuccess()) {
                    LogUtil.warnFormat(tag, "doInBackground -> update local group[%d] not disturb failed", groupId);
                    return -1;
                }
            }

            LogUtil.infoFormat(tag, "doInBackground -> update local group[%d] not disturb success , start commit to server",
                    groupId);
            // Published before ContactManager.setNotDisturb, so the in-memory flag and the
            // broadcast follow the local write.
            publishProgress(result);
            ContactManager.getInstance().setNotDisturb(groupId, mode != 3 ? 0 : 1);
            return result != null ? result.errorCode : 171;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... values) {
            String tag = "GroupSetNotDisturbTask";
            if (values == null || values.length == 0) {
                return;
            }
            LogUtil.debug(tag, "onProgressUpdate->resultCode = ", values[0].errorCode);
            if (DisGrpChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(tag, "onProgressUpdate->activity has been destroyed");
                return;
            }
            if (values[0].errorCode != 0) {
                LogUtil.warnFormat(tag, "onProgressUpdate -> update group[%d] not disturb failed", groupId);
            } else {
                LogUtil.infoFormat(tag, "onProgressUpdate -> update group[%d] not disturb success", groupId);
                // On success the in-memory flag follows mode, and a not-disturb change carrying
                // the new value is broadcast for this group.
                if (mode == 3) {
                    discussion.msgNotDisturb = 1;
                    ReceiverUtil.sendNotDisturbChanged(true, DisGrpChatOptionsActivity.this.groupId);
                } else {
                    discussion.msgNotDisturb = 0;
                    ReceiverUtil.sendNotDisturbChanged(false, DisGrpChatOptionsActivity.this.groupId);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Touch and checked listeners for the reminder switch. Returning true on ACTION_DOWN consumes
     * the gesture when the group is ended or left, so the switch never toggles. Otherwise the
     * touch passes on, and a change starts RemindTask with mode 3 for on and 0 for off.
     */
    public void registerRemindListener() {
        String tag = TAG;
        LogUtil.infoFormat(tag, "start register listener for setTopBtn.");
        setRemindSwitch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isGroupUnavailable()) {
                        return true;
                    }
                }
                return false;
            }

        });
        setRemindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses discussion.ID, which is why DataLoadTask registers this listener only when
                // a discussion has loaded.
                new RemindTask(context, isChecked ? 3 : 0,
                        discussion.ID).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        });
    }

    /**
     * Uses the same gating as the reminder switch; a change starts NotDisturbTask with mode 3 or
     * 0.
     */
    public void registerNotDisturbListener() {
        String tag = TAG;
        LogUtil.infoFormat(tag, "start register listener for notdisturbBtn.");
        notDisturbSwitch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isGroupUnavailable()) {
                        return true;
                    }
                }
                return false;
            }

        });
        notDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                new NotDisturbTask(context, isChecked ? 3 : 0,
                        discussion.ID).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        });
    }

    /**
     * Gates the pin switch the same way and routes its changes to this activity's
     * onCheckedChanged.
     */
    public void registerSetTopListener() {
        LogUtil.infoFormat(TAG, "start register listener for chatSettopSwitch.");
        setTopSwitch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isGroupUnavailable()) {
                        return true;
                    }
                }
                return false;
            }

        });
        setTopSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Loads the discussion, its members and the current user's display scope, publishing each as a
     * separate progress update. The type of the data (Discussion, List or Integer) tells
     * onProgressUpdate which views to fill. A discussion-detail fetch then backs up failed loads
     * and corrects the display scope.
     */
    class DataLoadTask extends AsyncTask<Void, ReturnMessage2, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            LogUtil.debugFormat(TAG, "dataLoad->get discussion info ...");
            ReturnMessage2 result = ContactManager.getInstance().getDiscussion(groupId);
            int displayScope;
            // Members and display scope are queried only after the discussion loads. If it failed,
            // displayScope is -1, so any scope found in the detail result differs and is published
            // later.
            if (result.isSuccess()) {
                publishProgress(result);

                LogUtil.debugFormat(TAG, "dataLoad-> get discussion member infos ...");
                // From here on, result holds the member load, so the fallback below keys on it.
                result = ContactManager.getInstance().getMembers(groupId);
                if (result.isSuccess()) {
                    publishProgress(result);
                }
                // A negative value means the DAO had no scope; nothing is published, and the
                // detail result can supply one.
                displayScope = ChatManager.getDiscussionDAO().queryDisplayScope(groupId, currentUserId);
                if (displayScope >= 0) {
                    ReturnMessage2 displayScopeResult = new ReturnMessage2();
                    displayScopeResult.data = displayScope;
                    publishProgress(displayScopeResult);
                } else {

                    LogUtil.infoFormat(TAG, "dataLoad-> query display_scope is d% ,discussionID:d% , curUserId:d%",
                            displayScope, groupId, currentUserId);
                }
            } else {
                displayScope = -1;
            }


            ReturnMessage2 detailMembersResult = ContactManager.getInstance().getDiscussionDetail(groupId, 0);
            if (detailMembersResult.isSuccess()) {
                Discussion d = (Discussion) detailMembersResult.data;
                List<MemberInfo> memberInfo = d.memberList;

                // fall back to the detail result when the separate loads failed
                if (!result.isSuccess()) {
                    // The Discussion is published first, then the member list in its own
                    // ReturnMessage2. This matches the order the separate loads use.
                    publishProgress(detailMembersResult);

                    ReturnMessage2 membersResult = new ReturnMessage2();
                    membersResult.data = memberInfo;
                    publishProgress(membersResult);
                }
                if (memberInfo != null) {
                    for (MemberInfo member : memberInfo) {
                        if (currentUserId == member.userID) {
                            int iUserScope = member.display_scope;
                            // Published only when it differs from what was already shown: DB scope
                            // 1 with member scope 1 publishes nothing, while DB scope 1 with
                            // member scope 0 unchecks the switch.
                            if (displayScope != iUserScope) {
                                ReturnMessage2 scopeResult = new ReturnMessage2();
                                scopeResult.data = iUserScope;
                                publishProgress(scopeResult);
                            }
                            break;
                        }
                    }
                }

            }

            // Returns the error of the last discussion or member load, so a failed member load is
            // still reported even when the detail fallback filled in the views.
            return result.errorCode;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (context == null) {
                LogUtil.warnFormat(TAG, "onPostExecute->activity has been destroyed");
                return;
            }

            // Code 158 shows a member count of zero instead of going to ErrorHandler; every other
            // non-zero code goes to ErrorHandler.
            if (result != 0) {
                LogUtil.errorFormat(TAG, "DataLoadTask->error resultcode = %d", result);
                if (result == 158) {
                    groupMemberCountTv.setText(context.getString(R.string.contact_count_1, 0));
                    if (discussion != null) {
                        groupNameWithCountTv.setText(context.getString(R.string.contact_count_0, discussion.name, 0));
                    }
                } else {
                    ErrorHandler.handle(context, result, null);
                }
            }

            // Remind and not-disturb listeners are attached only once a discussion has loaded, and
            // all listeners only after all progress
            // updates have set the initial switch states. Attaching them earlier would make every
            // programmatic setChecked start a server task.
            if (discussion != null) {
                registerRemindListener();
                registerNotDisturbListener();
            }
            registerSetTopListener();
            registerDisplayScopeListener();
            if (discussion != null) {
                setRemindSwitch.setClickable(true);
                setRemindSwitch.setEnabled(true);
                notDisturbSwitch.setClickable(true);
                notDisturbSwitch.setEnabled(true);
            }
            setTopSwitch.setClickable(true);
            setTopSwitch.setEnabled(true);
            displayScopeSwitch.setClickable(true);
            displayScopeSwitch.setEnabled(true);
        }

        @Override
        protected void onProgressUpdate(ReturnMessage2... result) {
            super.onProgressUpdate(result);
            // Dispatches on the runtime type of data; each publish carries a single
            // ReturnMessage2.
            Object obj = result[0].data;
            LogUtil.debugFormat(TAG, "onProgressUpdate->obj: %s", obj);
            if (context == null) {
                LogUtil.warnFormat(TAG, "onProgressUpdate->activity has been destroyed");
                return;
            }

            if (obj instanceof Discussion) {
                discussion = (Discussion) obj;
                refreshView();
            } else if (obj instanceof List) {
                members = (List<MemberInfo>) obj;
                if (members != null) {
                    int memberCount = members.size();
                    groupMemberCountTv.setText(context.getString(R.string.contact_count_1, memberCount));
                    groupNameWithCountTv.setText(context.getString(R.string.contact_count_0, discussion.name, memberCount));
                }
            } else if (obj instanceof Integer) {
                int display_scope = (Integer) obj;
                // Scope 1 checks the switch and any other value unchecks it.
                displayScopeSwitch.setChecked(display_scope == 1);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Sets an uploaded image URL as the group's avatar through ContactManager, behind a wait
     * dialog the user can cancel. The params are the group id (Integer) followed by the URL
     * (String).
     */
    class UpdateAvatarTask extends AsyncTask<Object, Void, ReturnMessage2> {
        private Context context;

        private UpdateAvatarTask(Context context) {
            this.context = context;
        }

        @Override
        protected ReturnMessage2 doInBackground(Object... params) {

            if (params == null || params.length < 2) {
                LogUtil.infoFormat(TAG, "doInBackground->Invalid params null");
                // Fewer than two params return code 101 without calling ContactManager.
                return new ReturnMessage2(101);
            }
            Integer id = (Integer) params[0];
            String imageUrl = (String) params[1];
            ReturnMessage2 result = ContactManager.getInstance().updateGroupAvatar(id, imageUrl);
            // The result data is replaced with the URL so onPostExecute can display it on success.
            result.data = imageUrl;
            return result;
        }

        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            if (DisGrpChatOptionsActivity.this.context == null) {
                LogUtil.warnFormat(TAG, "onPostExecute -> Activity has been destroyed!");
                return;
            } else {
                if (null != waitingDialog && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
                waitingDialog = null;

                // Success shows a toast and refreshes the avatar. Codes 170 and 10151 get their
                // own messages, and every other code gets the timeout message.
                switch (result.errorCode) {
                    case 0:
                        ToastUtil2.showToast(context,
                                getString(R.string.setting_upload_avatar_success),
                                0, null);
                        refreshGroupAvatar((String) result.data);
                        break;
                    case 170:
                        ToastUtil2.showToast(context,
                                context.getString(R.string.common_network_error_msg),
                                170, null);
                        break;
                    case 10151:
                        ToastUtil2.showToast(context,
                                context.getString(R.string.common_param_error_msg),
                                10151, null);
                        break;
                    default:
                        ToastUtil2.showToast(context,
                                context.getString(R.string.login_network_timeout_msg),
                                -1, null);
                        break;
                }

                super.onPostExecute(result);
            }
        }

        @Override
        protected void onPreExecute() {
            // Cancelling the wait dialog cancels the task, so AsyncTask calls onCancelled instead
            // of onPostExecute.
            waitingDialog = ToastUtil2.showWaitDialog(context.getString(R.string.common_waiting_msg), context,
                new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LogUtil.infoFormat(TAG, "[UCCServer] cancel the task of update avatar");
                        UpdateAvatarTask.this.cancel(true);
                        ToastUtil2.showToast(context.getString(R.string.setting_cancel_update_avatar_task),
                                context, false);
                    }
                });


            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            LogUtil.infoFormat(TAG, "cancel UCCserver task success!");
            if (null != waitingDialog) {
                waitingDialog.dismiss();
            }
            super.onCancelled();
        }

    }

    /**
     * Uploads a cropped local image through FileTransportManagerX and, once the upload reports
     * completion, hands the returned URL to UpdateAvatarTask. The task id returned by the upload
     * call lets the wait dialog cancel it.
     */
    public void uploadAvatar(String localPic) {
        FileTransportFS.FSUploadCallBack cb = new FileTransportFS.FSUploadCallBack() {

            @Override
            public void callBack(
                    final long taskId, String SrcFileName, String DstFileName, int eventID, final int percent,
                    String URL, String md5) {
                // Event 0 is progress, and only percent >= 100 acts on it, so lower percentages do
                // nothing. Event 1 at percent 33 shows the network error toast; any other event
                // shows a generic failure.
                if (eventID == 0) {
                    if (percent >= 100) {
                        LogUtil.debugFormat(TAG, "callBack->downURL = %s", URL);
                        if (waitingDialog != null && waitingDialog.isShowing()) {
                            waitingDialog.dismiss();
                            waitingDialog = null;
                        }

                        // The AsyncTask is created and started on the UI thread, with groupId and
                        // the download URL as its params.
                        MainThreadUtil.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                new UpdateAvatarTask(context).executeOnExecutor(
                                        ThreadPools.defaultExecutor, groupId, URL);
                            }
                        });


                    }
                } else if (eventID == 1 && percent == 33) {
                    MainThreadUtil.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (waitingDialog != null && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                                waitingDialog = null;
                            }
                            ToastUtil2.showToast(context, context.getString(R.string.common_network_error_msg),
                                    33, null);
                        }
                    });

                } else {
                    MainThreadUtil.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (waitingDialog != null && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                                waitingDialog = null;
                            }
                            ToastUtil2.showToast(context, getString(R.string.common_failure),
                                    -1, null);
                        }
                    });

                }
            }
        };

        // The second argument is a random long from 0 to 1000, produced by Math.round on
        // Math.random() * 1000.
        ReturnMessage2 result = FileTransportManagerX.instance().fsUpload(localPic
                , Math.round(Math.random() * 1000)
                , 81
                , cb);
        LogUtil.infoFormat(TAG, "try to call [fsUpload] jni api method");
        // On success, data holds the task id as a Long. The wait dialog is shown after the upload
        // call, and cancelling it stops the upload by that id.
        if (result.isSuccess()) {
            final long taskId = (Long) result.data;
            waitingDialog = ToastUtil2.showWaitDialog(context.getString(R.string.common_waiting_msg), context,
                new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LogUtil.infoFormat(TAG, "[FS] cancel this fsupload avatar task");
                        FileTransportManagerX.instance().cancelFSUploadByTaskId(taskId);
                        ToastUtil2.showToast(context.getString(R.string.setting_cancel_update_avatar_task),
                                context, false);
                    }
                });
        } else {
            ToastUtil2.showToast(context, getString(R.string.common_failure),
                    -1, null);
        }
    }




    /**
     * Routes clicks by view id. Most actions first check isGroupUnavailable; name and avatar edits
     * are limited to the owner, and others get a no-permission toast.
     */
    @Override
    public void onClick(View v) {
        LogUtil.debugFormat(TAG, "onClick->v.getId = %d", v.getId());
        int viewId = v.getId();
        if (viewId == R.id.common_back_btn) {
            onBackPressed();
        } else if (viewId == R.id.group_name_rl) {
            if (discussion == null) {
                return;
            }
            if (isOwner(discussion.ownerId)) {
                if (!isGroupUnavailable()) {
                    openNameUpdate();
                }
            } else {
                ToastUtil2.showToast(getString(R.string.chatoption_group_no_permission_update_name),
                        context, false);
            }
        } else if (viewId == R.id.group_memeber_rl) {
            if (members == null || discussion == null) {
                return;
            }

        } else if (viewId == R.id.group_set_time_rl) {
            if (isGroupUnavailable()) {
                return;
            }
        } else if (viewId == R.id.end_group_rl) {
            if (!isGroupUnavailable()) {
                showQuitConfirmDialog();
            }
        } else if (viewId == R.id.add_conf_btn) {
            if (isGroupUnavailable()) {
                return;
            }
            if (discussion == null) {
                return;
            }
        } else if (viewId == R.id.start_chat_btn) {
            if (isGroupUnavailable()) {
                return;
            }
            if (discussion == null) {
                return;
            }
            startChat();
        } else if (viewId == R.id.group_avatar_operate_area) {
            if (discussion == null) {
                return;
            }
            if (isOwner(discussion.ownerId)) {
                if (isGroupUnavailable()) {
                    return;
                }

                shootImagePath = PathUtil.getImageDir() + IdUtil.newId() + ".jpg";

                // The avatar menu is built once, placed 38 dp below the on-screen top of the
                // avatar area, and simply shown again on later taps.
                if (null != avatarDialog) {
                    avatarDialog.show();
                } else {
                    int[] groupPosition = new int[2];
                    avatarOperateArea.getLocationOnScreen(groupPosition);

                    avatarDialog = DialogUtil.showAvatarMenu(0,
                            groupPosition[1] + DimenUtil.dp2px(38), context, this);
                }
            } else {
                ToastUtil2.showToast(getString(R.string.chatoption_group_no_permission_update_logo),
                        context, false);
            }
        } else if (viewId == R.id.choose_btn) {
            // The avatar menu buttons dismiss the menu before starting the picker or the camera;
            // the camera writes to shootImagePath from the last avatar tap.
            avatarDialog.dismiss();
            BitmapUtils.pickImage(this);
        } else if (viewId == R.id.taken_btn) {
            avatarDialog.dismiss();
            BitmapUtils.takePhoto(this, shootImagePath);
        } else if (viewId == R.id.cancel_btn) {
            avatarDialog.dismiss();
            avatarDialog.cancel();
        } else if (viewId == R.id.search_group_chat_rl) {
        }

    }

    /**
     * Handles each flow by request code: 10 applies a new name from the editor, 11 applies a new
     * reminder, 8 and 2 lead to cropping an image, and 7 uploads the cropped result.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String tag = TAG;
        LogUtil.debugFormat(tag, "onActivityResult-> requestCode = %d", requestCode);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK applies the name from the editor's extra; refreshView then
                // redraws it.
                discussion.name = data.getStringExtra("extra_group_name");
                refreshView();
            } else if (resultCode == RESULT_CANCELED) {
                LogUtil.debugFormat(tag, "onActivityResult-> update groupname canceled");
            }

        } else if (requestCode == 11) {
            if (data != null) {
                // Missing extras default to NoDay and 0.
                remindRule = data.getIntExtra("rule", AlertRuleType.NoDay.getValue());

                remindTimeValue = (long) data.getIntExtra("remindtime", 0);

                // Converts the timestamp in seconds to local hour and minute and keeps only the
                // time of day: 14:45 gives (14 * 60 + 45) * 60 = 53100 seconds. The fields are set
                // before RemindTask starts because the task reads them when it runs.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(remindTimeValue * 1000);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                remindTimeOfDay = ((hour * 60) + min) * 60;
                discussion.rule = remindRule;
                discussion.remindTime = remindTimeOfDay;


                remindWeekTv.setText(ruleToText(remindRule));
                remindTimeTv.setText(formatTime(hour, min));

                // Mode 3 turns the reminder on with the new rule and time.
                new RemindTask(context, 3, groupId).executeOnExecutor(ThreadPools.defaultExecutor);
            }

        } else if (requestCode == 8) {

            if (null == data) {
                return;
            }
            // A bitmap in the data extra is cropped directly. Otherwise the path comes from the
            // file-name extra or, failing that, from the first column of a content query on the
            // returned URI.
            Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
            if (null != bitmap) {
                BitmapUtils.cropBitmap(this, bitmap);
            } else {
                String path = data.getStringExtra("extra_file_name");
                if (ContactUtil.isEmpty(path)) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    ContentResolver cResolver = getContentResolver();
                    LogUtil.debugFormat(tag, "onActivityResult-> uri = %s", uri);
                    Cursor cursor = cResolver.query(uri, new String[]{"_data", "_display_name", "_size"}, null, null,
                            null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = 0;
                            path = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }
                }
                // A file that does not exist shows a toast and stops the flow before cropping.
                if (!FileUtil.exists(path)) {
                    ToastUtil2.showToast(context.getString(R.string.chat_image_resend_notexist_msg), true);
                    return;
                }
                try {
                    BitmapUtils.cropImage(this, path);
                } catch (Exception e) {
                    LogUtil.error(TAG, "onActivityResult->exception", e);
                }
            }
        } else if (requestCode == 2) {
            LogUtil.infoFormat(tag, "take photo success, try to crop photo");
            // This branch needs external storage and an existing file at shootImagePath before it
            // crops.
            if (!DeviceUtil.hasSdcard()) {
                Toast.makeText(DisGrpChatOptionsActivity.this, getString(R.string.common_sdcard_notfound_msg),
                        Toast.LENGTH_LONG).show();
                return;
            } else {

                if (!FileUtil.exists(shootImagePath)) {
                    return;
                }
                LogUtil.infoFormat(tag, "shootImagePath:%s", shootImagePath);
                BitmapUtils.cropImage(this, shootImagePath);
            }

        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                LogUtil.infoFormat(tag, "image crop sucess, try to upload avatar");
                String path = data.getStringExtra("extra_media_content");
                uploadAvatar(path);
            } else if (resultCode == 1) {
                BitmapUtils.takePhoto(this, shootImagePath);
            }
        }
    }

    /**
     * Returns the group id and, once a discussion has loaded, its name, the pin switch state and
     * whether the user is no longer joined. Without a discussion no result is set.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_group_id", groupId);
        if (discussion != null) {
            intent.putExtra("extra_group_name", discussion.name);
            intent.putExtra("extra_is_top", setTopSwitch.isChecked());
            intent.putExtra("extra_end_or_quit", !discussion.joinState);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * context and currentUserId are set first because the receiver registration and DataLoadTask
     * started from initData use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_groupchat_options);
        context = this;
        currentUserId = GlobalSettings.getInstance().getUserId();
        initView();
        initData();
    }

    /**
     * Unregisters the group receiver and clears context, which the receiver and several task
     * callbacks check before touching views.
     */
    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        ReceiverUtil.unregister(groupUpdateReceiver);
        context = null;
        super.onDestroy();
    }

    /**
     * Re-applies the discussion each time the activity becomes visible; before the first load it
     * only logs.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.infoFormat(TAG, "onStart");
        refreshView();
    }

    @Override
    protected void onStop() {
        LogUtil.infoFormat(TAG, "onStop");
        super.onStop();
    }

    /**
     * Pins or unpins the session. On failure it shows a toast, with a separate message for error
     * 13002 when pinning, and restores the previous state with the listener detached, so the
     * revert starts no second task.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            new TopSessionTask(this, groupId, 1, null, new ActionCallback<ReturnMessage2>() {
                @Override
                public void onFinish(ReturnMessage2 dataResult, Object earyModel) {
                    if (!dataResult.isSuccess()) {
                        if (dataResult.errorCode == 13002) {
                            ToastUtil2.showToast(getString(R.string.msg_sessionuntop_fail_max), false);
                        } else {
                            ToastUtil2.showToast(getString(R.string.msg_sessiontop_fail), false);
                        }
                        setTopSwitch.setOnCheckedChangeListener(null);
                        setTopSwitch.setChecked(false);
                        setTopSwitch.setOnCheckedChangeListener(DisGrpChatOptionsActivity.this);
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        } else {
            new UntopSessionTask(this, groupId, 1, null, new ActionCallback<ReturnMessage2>() {
                @Override
                public void onFinish(ReturnMessage2 dataResult, Object earyModel) {
                    if (!dataResult.isSuccess()) {
                        ToastUtil2.showToast(getString(R.string.msg_sessionuntop_fail), false);
                        setTopSwitch.setOnCheckedChangeListener(null);
                        setTopSwitch.setChecked(true);
                        setTopSwitch.setOnCheckedChangeListener(DisGrpChatOptionsActivity.this);
                    }
                }
            }).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    /**
     * Gates the display-scope switch the same way. A change sends 1 or 0 through DisplayScopeTask;
     * on failure it shows a toast and restores the opposite value, detaching and then reattaching
     * the stored listener.
     */
    public void registerDisplayScopeListener() {
        displayScopeSwitch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isGroupUnavailable()) {
                        return true;
                    }
                }
                return false;
            }
        });
        displayScopeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton view, final boolean ischecked) {
                new DisplayScopeTask(groupId, ischecked ? 1 : 0,
                        new ResultCallback<ReturnMessage2>() {
                            @Override
                            public void onFinish(ReturnMessage2 result) {
                                if (!result.isSuccess()) {
                                    ToastUtil2.showToast(getString(R.string.msg_saveto_address_fail), false);
                                    displayScopeSwitch.setOnCheckedChangeListener(null);
                                    displayScopeSwitch.setChecked(!ischecked);
                                    displayScopeSwitch.setOnCheckedChangeListener(displayScopeListener);
                                }
                            }
                        }).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        };
        displayScopeSwitch.setOnCheckedChangeListener(displayScopeListener);
    }
}

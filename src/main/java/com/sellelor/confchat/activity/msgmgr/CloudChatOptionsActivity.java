/*
 * Settings screen for one discussion group, identified by the group id in the launching intent.
 * onCreate runs initView, which disables both switches, then initData, which registers a
 * group-update receiver and starts DataLoadTask. When loading finishes, the switch listeners are
 * registered and the switches enabled. The loaded Discussion fills the avatar, name and
 * do-not-disturb views, is updated by broadcasts and toggles, and supplies the extras returned by
 * onBackPressed. The context field is nulled in onDestroy and is checked by callbacks to see
 * whether the screen still exists.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.ActionCallback;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.chat.task.SessionTopTask;
import com.sellelor.confchat.activity.chat.task.SessionUntopTask;
import com.sellelor.confchat.base.log.LogUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.ImageLoader;
import com.sellelor.confchat.base.util.ReceiverUtil;
import app.util2.ThreadPools;
import com.sellelor.confchat.base.widget.OverScrollView;
import com.sellelor.confchat.biz.contact.ContactManager;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.core.data.ChatManager;
import app.common2.ReturnMessage2;
import com.sellelor.confchat.core.data.ErrorHandler;
import com.sellelor.imlib.thrift.GroupAvatarUpdateContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;

public class CloudChatOptionsActivity extends BaseActivity implements View.OnClickListener, OverScrollView.OnScrollListener, OnCheckedChangeListener {

  public static final String TAG = CloudChatOptionsActivity.class.getSimpleName();

  /**
   * Set in onCreate and nulled in onDestroy; the receiver and task callbacks return early when it
   * is null.
   */
  private Context context;
  /**
   * Null until DataLoadTask publishes a Discussion; refreshViews, refreshGroupAvatar and
   * onBackPressed check for null.
   */
  private Discussion discussion;

  private ImageView backButton;
  private TextView titleView;
  private TextView groupNameView;
  private Switch notDisturbSwitch;
  private ImageView avatarView;
  private Switch setTopSwitch;

  /**
   * Read from the extra_group_id extra with a default of 0. It is used for the receiver key, the
   * availability checks and all tasks.
   */
  private int groupId;
  private boolean sessionTop;
  private BroadcastReceiver updateReceiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LogUtil.infoFormat(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msg_cloudchat_options);
    context = this;

    // initView must come first because initData calls setChecked on setTopSwitch.
    initView();
    initData();
  }

  private void initView() {
    backButton = findViewById(R.id.common_back_btn);
    titleView = findViewById(R.id.common_title_tv);
    titleView.setText(R.string.yunku_chat_setting);
    groupNameView = findViewById(R.id.group_name_tv_0);
    notDisturbSwitch = findViewById(R.id.notdisturb_switch);
    avatarView  = findViewById(R.id.group_avatar_iv);
    setTopSwitch = findViewById(R.id.cloudchat_set_top_switch);
    RelativeLayout searchCloudChatRl = (RelativeLayout) findViewById(R.id.search_cloud_chat_rl);
    searchCloudChatRl.setOnClickListener(this);

    // Both switches stay disabled until DataLoadTask finishes. setChecked in initData runs before
    // any checked-change listener exists, so it does not start a top task.
    notDisturbSwitch.setClickable(false);
    notDisturbSwitch.setEnabled(false);
    setTopSwitch.setClickable(false);
    setTopSwitch.setEnabled(false);
    backButton.setVisibility(View.VISIBLE);
    backButton.setOnClickListener(this);
  }

  private void initData() {
    Intent intent = getIntent();
    groupId = intent.getIntExtra("extra_group_id", 0);
    sessionTop = intent.getBooleanExtra("extra_session_top", false);
    // Restores the pinned state passed by the caller.
    setTopSwitch.setChecked(sessionTop);

    registerUpdateReceiver();
    new DataLoadTask().executeOnExecutor(ThreadPools.defaultExecutor);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LogUtil.infoFormat(TAG, "onStart");
    // On the first start the discussion is usually still loading, so this returns early; later
    // starts redraw from the cached discussion.
    refreshViews();
  }

  @Override
  protected void onDestroy() {
    LogUtil.infoFormat(TAG, "onDestroy");
    // Unregistered before context is nulled, at the start of teardown.
    ReceiverUtil.unregisterReceiver(updateReceiver);
    context = null;

    super.onDestroy();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.common_back_btn) {
      // Going through onBackPressed attaches the result extras.
      CloudChatOptionsActivity.this.onBackPressed();
    }
  }

  private void refreshViews() {
    if (discussion == null) {
      LogUtil.warnFormat(TAG, "it maybe loading data in background or load failed");
      return;
    }

    ImageLoader.displayAvatar(avatarView, discussion.avatarUrl);
    groupNameView.setText(discussion.name);
    // Only a value of 1 shows the switch as on.
    notDisturbSwitch.setChecked(discussion.msgNotDisturb == 1);
  }

  private void registerUpdateReceiver() {
    updateReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        LogUtil.infoFormat(TAG, "onReceive->receive broadcast, action = %s", intent.getAction());
        // A broadcast can arrive after onDestroy has nulled context; in that case the views are
        // left alone.
        if (CloudChatOptionsActivity.this.context == null) {
          LogUtil.warnFormat(TAG, "onReceive -> DisGrpChatOptionsActivity has been destroyed");
          return;
        }

        if ("com.sellelor.confchat.action.groupUpdate".equals(intent.getAction())) {
          Message msg = (Message) intent.getSerializableExtra("extra_message");
          if (msg == null) {
            LogUtil.debugFormat(TAG, "onReceive->msg is null", msg);
            return;
          }
          // A name update changes the view even when the discussion has not loaded, but is cached
          // only when it has. An avatar update goes through refreshGroupAvatar, which drops it
          // until the discussion exists.
          if (msg.protocolid == GroupMessageId.DisNameUpdate.getValue()) {
            GroupNameUpdateContent nameUpdateContent = (GroupNameUpdateContent) msg.content;
            if (nameUpdateContent == null) return;
            if (discussion != null) {
              discussion.name = nameUpdateContent.group_name;
            }
            groupNameView.setText(nameUpdateContent.group_name);
          } else if (msg.protocolid == GroupMessageId.DisAvatarUpdate.getValue()) {
            GroupAvatarUpdateContent avatarUpdateContent = (GroupAvatarUpdateContent) msg.content;
            refreshGroupAvatar(avatarUpdateContent.avatar);
          }
        }
      }
    };
    // Registered under a key that ends with the group id; for group 42 the key ends in
    // "/group/update/42".
    String key = "gnet://com.sellelor.confchat/group/update/" + groupId;
    ReceiverUtil.registerReceiver(context, updateReceiver, key);
  }

  /**
   * Checks whether the group has ended first, then whether the user is still a member. Each
   * failing case shows its own prompt dialog and returns true.
   */
  public boolean checkGroupUnavailable() {
    if (ChatManager.getInstance().isGroupEnded(groupId)) {
      ToastUtil2.showPromptDialog(getString(R.string.common_prompt_dialog_title),
          getString(R.string.chat_yunku_already_end), context);
      return true;
    }

    if (!ContactManager.getInstance().isInGroup(groupId)) {
      ToastUtil2.showPromptDialog(getString(R.string.common_prompt_dialog_title),
          getString(R.string.chat_yunku_quit_msg), context);
      return true;
    }

    return false;
  }

  public void refreshGroupAvatar(String avatarUrl) {
    // Empty or null URLs are ignored, as are updates that arrive before the discussion has loaded.
    if (TextUtils.isEmpty(avatarUrl)) {
      LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid param of avatarUrl null");
      return;
    }

    if (discussion == null) {
      LogUtil.infoFormat(TAG, "refreshGroupAvatar->invalid discussion null");
      return;
    }
    discussion.avatarUrl = avatarUrl;
    ImageLoader.displayAvatar(avatarView, avatarUrl);
  }

  // registers the listeners of the set-top switch
  public void registerTopSwitchListener() {
    LogUtil.infoFormat(CloudChatOptionsActivity.TAG, "start register listener for chatSettopSwitch.");

    setTopSwitch.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Returning true on ACTION_DOWN consumes the touch, so the switch cannot toggle for an
        // ended or left group. Otherwise false lets the Switch handle the event.
        return event.getAction() == MotionEvent.ACTION_DOWN && checkGroupUnavailable();
      }
    });

    // Checked changes go to this activity's onCheckedChanged, which starts the top or untop task.
    setTopSwitch.setOnCheckedChangeListener(this);
  }

  public void registerNotDisturbListener() {
    LogUtil.infoFormat(CloudChatOptionsActivity.TAG, "start register listener for notdisturbBtn.");

    // check yunku validate
    notDisturbSwitch.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && checkGroupUnavailable();
      }
    });

    // update not disturb
    notDisturbSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to flag 3 and unchecked to 0. discussion.ID is read here, and onPostExecute
        // enables this switch only when the discussion has loaded.
        new GroupSetNotDisturbTask(context, isChecked ? 3 : 0, discussion.ID)
            .executeOnExecutor(ThreadPools.defaultExecutor);
      }
    });
  }

  @Override
  public void onFooterScroll() {
    LogUtil.infoFormat(TAG, "footer scroll");
  }

  @Override
  public void onHeaderScroll() {
    LogUtil.infoFormat(TAG, "header scroll");
  }

  @Override
  public void onBackPressed() {
    // When the discussion never loaded, setResult is not called and only this local intent gets
    // the group id. extra_end_or_quit is the inverse of joinState.
    Intent intent= new Intent();
    intent.putExtra("extra_group_id", groupId);
    if (discussion != null){
      intent.putExtra("extra_group_name", discussion.name);
      intent.putExtra("extra_is_top", setTopSwitch.isChecked());
      intent.putExtra("extra_end_or_quit", !discussion.joinState);
      setResult(Activity.RESULT_OK, intent);
    }
    super.onBackPressed();
    // Applied after super.onBackPressed so the exit slides out to the bottom.
    overridePendingTransition(0, R.anim.push_bottom_out);
  }

  /**
   * Loads the discussion off the UI thread. A successful result is published so onProgressUpdate
   * stores it on the UI thread before onPostExecute runs. The result code is returned, with 0
   * meaning success.
   */
  class DataLoadTask extends AsyncTask<Void, ReturnMessage2, Integer> {
    @Override protected Integer doInBackground(Void... params) {
      LogUtil.debugFormat(TAG, "dataLoad->get discussion info ...");

      ReturnMessage2 result = ContactManager.getInstance().getDiscussion(groupId);
      if (result.isSuccess()) {
        publishProgress(result);
      }

      return result.resultCode;
    }

    @Override protected void onPostExecute(Integer rc) {
      if (context == null) {
        LogUtil.warnFormat(TAG, "onPostExecute->activity has been destroyed");
        return;
      }

      // After an error is reported, listeners are still registered below. The do-not-disturb switch
      // is enabled only when the discussion has loaded.
      if (rc.intValue() != 0) {
        LogUtil.debugFormat(TAG, "DataLoadTask->error resultcode = %d", rc);
        ErrorHandler.handleError(context, rc, null);
      }

      // register not disturb listener after loading discussion info
      registerNotDisturbListener();

      // register top switch listener
      registerTopSwitchListener();

      // The top switch is enabled regardless of the load result, while do-not-disturb needs the
      // discussion for its ID.
      notDisturbSwitch.setClickable(discussion != null);
      notDisturbSwitch.setEnabled(discussion != null);
      setTopSwitch.setClickable(true);
      setTopSwitch.setEnabled(true);

      super.onPostExecute(rc);
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override protected void onProgressUpdate(ReturnMessage2... values) {
      super.onProgressUpdate(values);

      // Only one result is ever published, so values[0] is it.
      Object obj = values[0].data;
      LogUtil.debugFormat(TAG, "onProgressUpdate->obj: %s", obj);
      if (context == null) {
        LogUtil.warnFormat(TAG, "onProgressUpdate->activity has been destroyed");
        return;
      }

      // Data of any other type leaves discussion null, which keeps the do-not-disturb switch
      // disabled.
      if (obj instanceof Discussion) {
        discussion = (Discussion) obj;
        refreshViews();
      }
    }
  }

  /**
   * async task for update group not disturb status
   */
  public class GroupSetNotDisturbTask extends AsyncTask<Void, ReturnMessage2, Integer> {
    /**
     * Flag 3 means turning do-not-disturb on; any other value means off. groupId here shadows the
     * activity's field.
     */
    private int notDisturbFlag;
    private int groupId;

    public GroupSetNotDisturbTask(Context mcontext, int notDisturbflag, int groupid) {
      notDisturbFlag = notDisturbflag;
      groupId = groupid;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override protected Integer doInBackground(Void... params) {
      LogUtil.debugFormat(getClass().getSimpleName(), "doInBackground->groupid = %d", groupId);

      // update local
      ReturnMessage2 result = ChatManager.getInstance().updateGroupNotDisturb(groupId, notDisturbFlag == 3 ? 1 : 0);
      if (!result.isSuccess()) {
        // again
        result = ChatManager.getInstance().updateGroupNotDisturb(groupId, notDisturbFlag == 3 ? 1 : 0);
        if (!result.isSuccess()) {
          LogUtil.warnFormat(getClass().getSimpleName(),
              "doInBackground -> update local group[%d] not disturb failed", groupId);
          return -1;
        }
      }

      LogUtil.infoFormat(getClass().getSimpleName(),
          "doInBackground -> update local group[%d] not disturb success , start commit to server",
          groupId);

      // Published before the cache is updated, so onProgressUpdate updates the discussion and
      // notifies listeners on the UI thread.
      publishProgress(result);

      // update cache
      ContactManager.getInstance().setGroupNotDisturb(groupId, notDisturbFlag == 3 ? 1 : 0);

      return result != null ? result.resultCode : 171;
    }

    @Override protected void onPostExecute(Integer rc) {
      super.onPostExecute(rc);
      // On any non-zero code, the switch goes back to its previous state: unchecked if the user
      // turned it on. The listener is detached first so the revert does not start another task,
      // then both listeners are registered again.
      if (rc.intValue() != 0 && context != null) {
        notDisturbSwitch.setOnCheckedChangeListener(null);
        notDisturbSwitch.setChecked(notDisturbFlag != 3);
        registerNotDisturbListener();
      }
    }

    @Override protected void onProgressUpdate(ReturnMessage2... values) {
      if (values == null || values.length == 0) {
        return;
      }

      LogUtil.debug(getClass().getSimpleName(), "onProgressUpdate->resultCode = ", values[0].resultCode);
      if (context == null) {
        LogUtil.warnFormat(getClass().getSimpleName(), "onProgressUpdate->activity has been destroyed");
        return;
      }

      // Only resultCode 0 changes discussion.msgNotDisturb and broadcasts the change for the
      // activity's group id.
      if (values[0].resultCode == 0) {
        LogUtil.infoFormat(getClass().getSimpleName(),
            "onProgressUpdate -> update group[%d] not disturb success", groupId);

        if (notDisturbFlag == 3) {
          // update discussion info msgDisturb field
          discussion.msgNotDisturb = 1;
          ReceiverUtil.notifyNotDisturbChanged(true, CloudChatOptionsActivity.this.groupId);
        } else {
          discussion.msgNotDisturb = 0;
          ReceiverUtil.notifyNotDisturbChanged(false, CloudChatOptionsActivity.this.groupId);
        }
      } else {
        LogUtil.warnFormat(getClass().getSimpleName(),
            "onProgressUpdate -> update group[%d] not disturb failed", groupId);
      }
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    // Checking starts SessionTopTask and unchecking starts SessionUntopTask; both report through
    // onFinish.
    if (isChecked) {
      new SessionTopTask(this, groupId, 1, null, new ActionCallback<ReturnMessage2>() {
        @Override
        public void onFinish(ReturnMessage2 data, Object extra) {
          if (!data.isSuccess()) {
            // Code 13002 gets its own message; any other failure shows the general top-failure
            // toast.
            if (data.resultCode == 13002) {
              ToastUtil2.showToast(CloudChatOptionsActivity.this.getString(R.string.msg_sessionuntop_fail_max), false);
            }
            else {
              ToastUtil2.showToast(CloudChatOptionsActivity.this.getString(R.string.msg_sessiontop_fail), false);
            }
            // The listener is removed while reverting to unchecked, so the revert does not start
            // an untop task, and then restored.
            setTopSwitch.setOnCheckedChangeListener(null);
            setTopSwitch.setChecked(false);
            setTopSwitch.setOnCheckedChangeListener(CloudChatOptionsActivity.this);
          }
        }
      }).executeOnExecutor(ThreadPools.defaultExecutor);
    } else {
      new SessionUntopTask(this, groupId, 1 , null, new ActionCallback<ReturnMessage2>() {
        @Override
        public void onFinish(ReturnMessage2 data, Object extra) {
          if (!data.isSuccess()) {
            ToastUtil2.showToast(CloudChatOptionsActivity.this.getString(R.string.msg_sessionuntop_fail), false);
            // Reverts to checked with the listener detached, so no top task is started by the
            // revert.
            setTopSwitch.setOnCheckedChangeListener(null);
            setTopSwitch.setChecked(true);
            setTopSwitch.setOnCheckedChangeListener(CloudChatOptionsActivity.this);
          }
        }
      }).executeOnExecutor(ThreadPools.defaultExecutor);
    }
  }
}

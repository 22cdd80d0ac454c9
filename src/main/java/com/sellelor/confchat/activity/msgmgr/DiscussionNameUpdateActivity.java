/*
 * Renames a group whose id comes from the intent; the update type sets the title and hint. Saving,
 * by button or the keyboard's done action, trims the text. A name equal to the current one closes
 * the screen without a request, while an empty name or one over 100 characters only shows a toast.
 * Otherwise ModifyNameTask calls ContactManager.updateGroupName off the UI thread, and
 * handleResult returns the new name as RESULT_OK or shows an error toast. Text the user typed is
 * kept across stop and start through editedName.
 */
package com.sellelor.confchat.activity.msgmgr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.log.LogUtil;
import app.util2.ToastUtil2;
import app.util2.ThreadPools;
import com.sellelor.confchat.biz.contact.ContactManager;
import app.common2.ReturnMessage2;

import org.apache.commons.lang.StringUtils;

public class DiscussionNameUpdateActivity extends BaseActivity implements OnClickListener {
  final String TAG = DiscussionNameUpdateActivity.class.getSimpleName();

  private EditText nameEdit;
  ImageView clearButton;
  private Button completeButton;
  
  private ImageView backButton;
  TextView titleView;
  
  Context context;
  /**
   * Defaults to 0 when the intent carries no group id.
   */
  int groupId;
  String groupName;
  /**
   * Saved in onStop and shown instead of groupName on the next onStart, so edits survive the
   * screen being stopped.
   */
  String editedName;
  /**
   * 1 and 2 pick the title (2 also sets a hint); any other value keeps the layout's own title.
   */
  int updateType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.discussion_name_update);

    context = this;

    backButton = (ImageView) findViewById(R.id.common_back_btn);
    titleView = (TextView) findViewById(R.id.common_title_tv);
    clearButton = (ImageView) findViewById(R.id.common_search_clear_btn);
    nameEdit = (EditText) findViewById(R.id.discussion_name_tv);
    completeButton = (Button) findViewById(R.id.common_complete_btn);
    completeButton.setText(R.string.chatoption_group_save_title);
    completeButton.setVisibility(View.VISIBLE);
    backButton.setVisibility(View.VISIBLE);
    
    backButton.setOnClickListener(this);
    clearButton.setOnClickListener(this);
    completeButton.setOnClickListener(this);
    addNameWatcher();
    nameEdit.setOnEditorActionListener(new OnEditorActionListener() {
      
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debugFormat(TAG, "onEditorAction->v.id = %d, actionId = %d", v.getId(), actionId);
        // The done action submits like the save button and returns true to consume the event;
        // other actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          submitName();
          return true;
        }
        return false;
      }
    });
    groupId = getIntent().getIntExtra("extra_group_id", 0);
    groupName = getIntent().getStringExtra("extra_group_name");
    updateType = getIntent().getIntExtra("extra_nameupdate_type", 0);
    if (updateType == 1) {
      titleView.setText(getString(R.string.chatoption_group_modifyname_title));
    } else if (updateType == 2) {
      titleView.setText(getString(R.string.chatoption_multichat_modifyname_title));
      nameEdit.setHint(getString(R.string.chat_mutilchat_edit_name_hint));
    }
  }

  @Override
  protected void onDestroy() {
    LogUtil.infoFormat(TAG, "onDestroy");
    context = null;
    super.onDestroy();
  }
  
  private void addNameWatcher() {
    nameEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = String.valueOf(s);
        // The clear button is hidden when StringUtils.c holds for the text and shown in every
        // other case.
        if (StringUtils.c(text)) {
          clearButton.setVisibility(View.GONE);
        } else if (StringUtils.b(text)) {
          clearButton.setVisibility(View.VISIBLE);
        } else {
          clearButton.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }
  
  @Override
  protected void onStop() {
    // Stores the trimmed text so onStart restores what the user typed rather than the original
    // name.
    editedName = nameEdit.getText().toString().trim();
    super.onStop();
  }
  
  @Override
  protected void onStart() {
    // On the first start editedName is null, so the group name is shown; the cursor goes to the
    // end, e.g. position 4 for a four-letter name.
    String shown = editedName != null ? editedName : groupName;
    if (shown != null) {
      nameEdit.setText(shown);
      Selection.setSelection(nameEdit.getText(), shown.length());
    }
    super.onStart();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.common_complete_btn) {
      submitName();
    } else if (v.getId() == R.id.common_back_btn) {
      super.onBackPressed();
    } else if (v.getId() == R.id.common_search_clear_btn) {
      // Empties the field, which also runs the text watcher.
      nameEdit.setText("");
    }
  }

  void submitName() {
    String name = nameEdit.getText().toString().trim();
    // Both sides are trimmed, so input " Team" against group name "Team " counts as unchanged and
    // just closes the screen.
    if (name.equals(groupName.trim())) {
      finish();
    } else {
      LogUtil.debugFormat(TAG, "group.length() = %d  ", groupName.length());
      if (TextUtils.isEmpty(name)) {
        ToastUtil2.showToast(getString(R.string.discussion_name_empty_msg), context, false);
      } else if (name.length() > 100) {
        ToastUtil2.showToast(getString(R.string.discussion_name_length_msg), context, false);
      } else {
        new ModifyNameTask(name).executeOnExecutor(ThreadPools.defaultExecutor);
      }
    }
  }

  /**
   * onPreExecute shows a wait dialog, the background step keeps only the error code from
   * updateGroupName, and onPostExecute dismisses the dialog and passes the code to handleResult on
   * the UI thread.
   */
  class ModifyNameTask extends AsyncTask<Void, Void, Integer> {
    String newName;
    Dialog progressDialog;
    public ModifyNameTask(String newName) {
      this.newName = newName;
    }

    @Override
    protected Integer doInBackground(Void... params) {
      ReturnMessage2 rm = ContactManager.getInstance().updateGroupName(groupId, newName);
      return rm.errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
      if (progressDialog != null) {
        progressDialog.dismiss();
        progressDialog = null;
      }
      handleResult(errorCode, newName);
      super.onPostExecute(errorCode);
    }

    @Override
    protected void onPreExecute() {
      progressDialog = ToastUtil2.showWaitDialog(context.getString(R.string.common_waiting_msg), context, null);
      super.onPreExecute();
    }
  }

  void handleResult(Integer errorCode, String newName) {
    // The request can finish after onDestroy has cleared context; the result is then ignored.
    if (context == null) {
      LogUtil.warnFormat(TAG, "handleResult->activity has been destroyed");
      return;
    }
    switch (errorCode) {
      // Success hands the new name back to the caller in the result intent under the same key the
      // group name arrived with, then closes.
      case 0: {
        Intent intent = new Intent();
        intent.putExtra("extra_group_name", newName);
        setResult(RESULT_OK, intent);
        finish();
        break;
      }
      // Code 170 shows the network error message; any other code shows the timeout message with
      // -1.
      case 170:
        ToastUtil2.showToast(context, context.getString(R.string.common_network_error_msg), 170, null);
        break;
      default:
        ToastUtil2.showToast(context, context.getString(R.string.login_network_timeout_msg), -1, null);
        break;
    }
  };
}

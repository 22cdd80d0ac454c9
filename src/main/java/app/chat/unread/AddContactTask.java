/*
 * Runs one contact-update request off the main thread. onPreExecute can show a loading dialog
 * built from the context, and doInBackground passes the five stored fields to
 * ImApiClient.updateDocument. onPostExecute then closes that dialog before it hands the result to
 * the callback on the main thread.
 */
package app.chat.unread;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.sellelor.confchat.R;

import app.common2.ReturnMessage2;

import app.im.api.ImApiClient;

import app.util2.ToastUtil2;

import callback.ResultCallback;

public class AddContactTask extends AsyncTask<Void, Void, ReturnMessage2> {

    String account;
    String phone;
    String email;
    String remark;
    int contactType;
    Dialog progressDialog;
    Context context;
    ResultCallback<ReturnMessage2> callback;
    boolean showProgress;

    public AddContactTask(Context context, String account, String phone, String email, String remark, int contactType,
                          ResultCallback<ReturnMessage2> callback) {
        // Delegates with showProgress set to true, so a task built this way always shows the
        // loading dialog.
        this(context, account, phone, email, remark, contactType, callback, true);
    }

    public AddContactTask(Context context, String account, String phone, String email, String remark, int contactType,
                          ResultCallback<ReturnMessage2> callback, boolean showProgress) {
        this.context = context;
        this.account = account;
        this.phone = phone;
        this.email = email;
        this.remark = remark;
        this.contactType = contactType;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        return ImApiClient.getInstance().updateDocument(account, phone, email, remark, contactType);
    }

    @Override
    protected void onPostExecute(ReturnMessage2 returnMessage) {
        // progressDialog is created only when showProgress is true and stays null otherwise. The
        // isShowing check skips dismissing a dialog that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The callback is optional; when it is null, the result is dropped.
        if (callback != null) {
            callback.onResult(returnMessage);
        }
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = ToastUtil2.showLoadingDialog(
                    context.getString(R.string.common_contact_adding_msg), context, null);
        }
    }
}

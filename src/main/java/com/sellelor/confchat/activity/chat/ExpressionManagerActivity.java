/*
 * Shows the user's custom chat expressions in a selectable grid and lets them add new ones from
 * the album or the camera, or delete a selection. The list is first loaded from the local database
 * and is later refreshed from the server. Each new image is uploaded to file storage and then
 * registered as an expression. Album picks arrive as a batch through onNewIntent, and shared
 * counters track that batch until every upload reports back. When the screen closes, RESULT_OK is
 * returned only if the list was changed.
 */
package com.sellelor.confchat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.groupsend.ImageForGroupAdd;
import com.sellelor.confchat.activity.media.select.AlbumsActivity;
import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.chat.unread.AddContactTask;
import callback.ResultCallback;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;
import app.im.api.ImApiClient;
import app.util2.DbManager;
import util.FileNameUtil;
import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;

public class ExpressionManagerActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "ExpressionManagerActivity";
    private RelativeLayout addLayout;
    private RelativeLayout editLayout;
    private TextView optionText;
    private GridView gridView;
    private ExpressionAdapter adapter;
    private TextView selectAllText;
    private TextView deleteText;
    /**
     * Null until the first load publishes; the adapter, select-all and the edit toggle all treat
     * null as an empty list.
     */
    private List<Expression> expressions;
    /**
     * Holds the entries marked in edit mode; membership is tested with contains/remove, so it
     * depends on Expression equality.
     */
    private List<Expression> selectedExpressions = new ArrayList<Expression>(2);
    /**
     * Path of the temp file handed to the camera, read back in onActivityResult once the capture
     * returns.
     */
    private String capturePath;
    private int screenWidth;
    private Dialog progressDialog;
    /**
     * Set after any successful add or delete, so finish() reports RESULT_OK and the caller can
     * refresh.
     */
    private boolean resultChanged;
    /**
     * Size of the current album batch, or -1 when no batch is running; the upload callbacks use
     * pendingCount > 0 to choose between batch counting and single-item feedback.
     */
    private int pendingCount;
    private int successCount;
    private int failCount;

    /**
     * Called after each batch item finishes, and closes the batch once every item is counted. The
     * checks run in order: all succeeded, then all failed, then a mix. For example, with
     * pendingCount 3, results of 3/0 close silently, 0/3 show the add-failed dialog, and 2/1 show
     * the partial-failure dialog. While items are still pending (2/0), it returns false and leaves
     * the counters alone.
     */
    private boolean handleAddResult() {
        if (pendingCount == successCount) {
            resetCounters();
            dismissProgressDialog();
            return true;
        } else if (pendingCount == failCount) {
            ToastUtil2.showConfirmDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.uc_expression_manager_add_fail),
                    getString(R.string.meeting_record_known), null, this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, false);
            resetCounters();
            dismissProgressDialog();
            return true;
        } else if (pendingCount == successCount + failCount) {
            ToastUtil2.showConfirmDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.uc_expression_manager_add_part_fail),
                    getString(R.string.meeting_record_known), null, this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, false);
            resetCounters();
            dismissProgressDialog();
            return true;
        }
        return false;
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Wires the title bar, the add/edit panels and the grid, then starts a local-only load (true,
     * false) so stored expressions appear without a server call.
     */
    private void initViews() {
        TextView desText = (TextView)findViewById(R.id.common_title_tv);
        desText.setText(getString(R.string.uc_expression_manager_title));
        ImageView icon = (ImageView) findViewById(R.id.common_back_btn);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(this);
        optionText = (TextView)findViewById(R.id.common_option_tv);
        optionText.setText(getString(R.string.uc_common_edit));
        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(this);
        addLayout = (RelativeLayout)findViewById(R.id.add_rl);
        addLayout.setOnClickListener(this);
        editLayout = (RelativeLayout)findViewById(R.id.edit_rl);
        selectAllText = (TextView)findViewById(R.id.select_all_tv);
        selectAllText.setOnClickListener(this);
        deleteText = (TextView)findViewById(R.id.delete_tv);
        deleteText.setOnClickListener(this);
        gridView = (GridView)findViewById(R.id.gridview);
        adapter = new ExpressionAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps only toggle selection while the edit panel is showing; otherwise they are
                // ignored.
                if (editLayout.getVisibility() != View.VISIBLE)
                    return;

                if (selectedExpressions.contains(adapter.getItem(position))) {
                    selectedExpressions.remove(adapter.getItem(position));
                    adapter.notifyDataSetChanged();
                    // The delete button stays enabled only while at least one entry is selected.
                    deleteText.setEnabled(!selectedExpressions.isEmpty());
                } else {
                    selectedExpressions.add(adapter.getItem(position));
                    adapter.notifyDataSetChanged();
                    deleteText.setEnabled(!selectedExpressions.isEmpty());
                }
                updateSelectAllState();
            }
        });
        new LoadExpressionsTask().executeOnExecutor(ThreadPools.defaultExecutor, true, false);
    }

    private boolean checkSdcard() {
        // Despite the name, the check is for storage permission; without it, the user sees the
        // not-found alert and the caller aborts.
        if (!DeviceUtil.hasStoragePermission()) {
            LogUtil.warnFormat(TAG, "hasSdcard->sdcard not found");
            ToastUtil2.showAlertDialog(null, getString(R.string.common_sdcard_notfound_msg), this);
            return false;
        }
        return true;
    }

    private void setExpressions(List<Expression> expressions) {
        this.expressions = expressions;
        adapter.notifyDataSetChanged();
    }

    /**
     * Dims select-all to 0.4 alpha when everything is already selected; for example, 5 of 5
     * selected gives 0.4, while 4 of 5 gives 1.0.
     */
    private void updateSelectAllState() {
        if (expressions == null)
            return;

        selectAllText.setAlpha(selectedExpressions.size() == expressions.size() ? 0.4f : 1.0f);
    }

    /**
     * Opens the album picker for images only (video loading off) with request code 100. The
     * ImageForGroupAdd extra carries this class.
     */
    public void pickFromAlbum() {
        if (!checkSdcard()) {
            return;
        }
        Intent intent = new Intent(this, AlbumsActivity.class);
        intent.putExtra("extra_media_type", 1);
        intent.putExtra("extra_image_for_what", new ImageForGroupAdd(this.getClass()));
        intent.putExtra("extra_albums_is_load_video", false);
        startActivityForResult(intent, 100);
    }

    public void resetCounters() {
        // -1 rather than 0 marks that no batch is active, so callbacks fall back to single-item
        // handling.
        pendingCount = -1;
        successCount = 0;
        failCount = 0;
    }

    public void shootImage() {
        if (!checkSdcard()) {
            return;
        }
        // Reset the VM policy to its defaults
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The image file is created empty before launch, so a URI exists for the camera to write
        // into; if creation fails, the camera is never started.
        String photo = DirectoryManager.getTempDir() + FileNameUtil.generateName() + ".jpg";
        capturePath = photo;
        File file = new File(photo);
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.errorFormat(TAG, "shootImage->io exception: %s", e.getMessage());
            return;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later a FileProvider content URI is used, with the authority built from the
            // package name plus a fixed suffix; older versions pass a plain file URI.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileReceiveActivity.fileprovider", file);
        } else
            uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app access to the output URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);
    }

    @Override
    public void finish() {
        // Without a change, no result is set, so the caller gets the default cancelled result.
        if (resultChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera capture from shootImage. The capture is used only if it
        // succeeded and the temp file still exists.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(capturePath) && FileUtil2.fileExists(capturePath)) {
                final Dialog sendingDialog = ToastUtil2.showProgressDialog(getString(R.string.common_sending_msg), this, null);

                // Compresses the photo with type 3. On success, the compressed media is uploaded
                // and registered by a single AddExpressionTask. The sending dialog is closed as
                // soon as compression reports, without waiting for the upload.
                MediaCompressTask compressImgTask = new MediaCompressTask(this, 3,
                        new ResultCallback<ReturnMessage2>() {
                            @Override
                            public void onResult(ReturnMessage2 result) {
                                if (result.isSuccess()) {
                                    MediaContent object = (MediaContent) result.body;
                                    new AddExpressionTask(object).executeOnExecutor(ThreadPools.defaultExecutor);
                                } else {
                                    ToastUtil2.showToast(getString(R.string.common_send_failure_msg), false);
                                }

                                if (sendingDialog != null && sendingDialog.isShowing()) {
                                    sendingDialog.dismiss();
                                }
                            }
                        }, true);
                compressImgTask.executeOnExecutor(ThreadPools.defaultExecutor, capturePath);
            }
        }
    }

    /**
     * Takes two flags: params[0] loads the local table, and params[1] syncs with the server. The
     * local list is delivered early through publishProgress. The server result reaches
     * onPostExecute only when new entries were saved; otherwise, null is returned and the grid
     * keeps what it shows.
     */
    class LoadExpressionsTask extends AsyncTask<Boolean, List<Expression>, ReturnMessage2> {

        @Override
        protected ReturnMessage2 doInBackground(Boolean... params) {
            if (params[0]) {
                //加载本地表情
                publishProgress(DbManager.getExpressionDao().getExpressions());
            }
            if (params[1]) {
                //服务器请求表情列表
                long lastTime = DaoFactory.getTimestampDAO().getLatestTime('e', CacheManager.getInstance().getUserId());
                //增量/全量 请求
                ReturnMessage2 msg = ImApiClient.getInstance().requestExpressionList(lastTime, lastTime > 0 ? 0 : 1);
                if (msg.isSuccess()) {
                    //time默认为当前时间
                    long time = System.currentTimeMillis();
                    if (msg.data != null)
                        time = (Long) msg.data;
                    // The timestamp is stored even when the server returns no entries, so the next
                    // sync starts from this point.
                    DaoFactory.getTimestampDAO().insertOrUpdateTimestamp('e', CacheManager.getInstance().getUserId(), time);
                    if (msg.body != null && !((List) msg.body).isEmpty()) {
                        DbManager.getExpressionDao().saveExpressions((List<Expression>) msg.body);
                        // After saving, the full local table is re-read, so the grid shows stored
                        // and new entries together and not only the delta.
                        msg.body = DbManager.getExpressionDao().getExpressions();
                        return msg;
                    }
                } else {
                    LogUtil.warnFormat(TAG, "CustomEmojiLoadTask-> return  err");
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(ReturnMessage2 msg) {
            if (msg != null && msg.isSuccess()) {
                setExpressions((List<Expression>) msg.body);
            }
        }

        @Override
        protected void onProgressUpdate(List<Expression>... values) {
            if (values != null) {
                setExpressions(values[0]);
            }
        }
    }

    /**
     * Sends one prepared JSON string (an array of expression indexes built in onClick) to the
     * server while a deleting dialog is shown.
     */
    class DeleteExpressionsTask extends AsyncTask<String, Void, ReturnMessage2> {

        Dialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = ToastUtil2.showProgressDialog(getString(R.string.common_deleting_msg), ExpressionManagerActivity.this, null);
        }

        @Override
        protected ReturnMessage2 doInBackground(String... psw) {
            return ImApiClient.getInstance().submitJson(psw[0]);
        }

        @Override
        protected void onPostExecute(ReturnMessage2 msg) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // On success, edit mode is left, the selection is cleared and the list is re-synced
            // from the server only.
            if (msg.isSuccess()) {
                selectedExpressions.clear();
                adapter.notifyDataSetChanged();
                editLayout.setVisibility(View.GONE);
                addLayout.setVisibility(View.VISIBLE);
                optionText.setText(getString(R.string.uc_common_edit));
                resultChanged = true;
                new LoadExpressionsTask().executeOnExecutor(ThreadPools.defaultExecutor, false, true);
            } else {
                ToastUtil2.showToast(getString(R.string.meeting_record_delete_failure), false);
            }
        }
    }

    /**
     * Backs the grid with the expressions field and draws a selection mask over each selected
     * entry.
     */
    class ExpressionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return expressions != null ? expressions.size() : 0;
        }

        @Override
        public Expression getItem(int position) {
            return expressions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            ViewHolder holder = null;
            if (contentView == null) {
                holder = new ViewHolder();
                contentView = getLayoutInflater().inflate(R.layout.uc_expression_manager_item, parent, false);
                holder.thumbView = (ImageView) contentView.findViewById(R.id.iv);
                holder.selectedMask = contentView.findViewById(R.id.selected_rl);
                contentView.setTag(holder);
                // Cell height is a quarter of the screen width captured in onCreate; for example,
                // a 1080 px wide screen gives 270 px tall cells.
                contentView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, screenWidth / 4));
            } else {
                holder = (ViewHolder) contentView.getTag();
            }

            Expression expression = getItem(position);
            // Thumbnails are stored as base64 and decoded on every bind.
            holder.thumbView.setImageBitmap(ImageUtils2.decodeThumbFromBase64(expression.thumbnail));
            holder.selectedMask.setVisibility(selectedExpressions.contains(adapter.getItem(position)) ? View.VISIBLE : View.GONE);

            return contentView;
        }
    }

    /**
     * Uploads one media item, then registers it as an expression. Before the upload,
     * media_down_url holds the local file path; after it, the server URL. Batch items are created
     * with showProgress false because the activity-level dialog covers the whole batch.
     */
    class AddExpressionTask extends AsyncTask<Void, Integer, ReturnMessage2> {
        MediaContent content;
        boolean showProgress;
        Dialog progressDialog;

        public AddExpressionTask(MediaContent content) {
            this.content = content;
        }

        public AddExpressionTask(MediaContent content, boolean showProgress) {
            this.content = content;
            this.showProgress = showProgress;
        }

        @Override
        protected void onPreExecute() {
            if (showProgress)
                progressDialog = ToastUtil2.showProgressDialog(getString(R.string.common_sending_msg), ExpressionManagerActivity.this, null);
        }

        @Override
        protected ReturnMessage2 doInBackground(Void... params) {
            // Blocks on fsUpload. The callback turns outcomes into progress codes: 0 once result 0
            // reaches rate 100 (after the URL is swapped for the server URL), and 1 for result 1.
            // Other callbacks publish nothing.
            return FileTransportManagerX.instance().fsUpload(content.getMedia_down_url(), 0, 8,

                    new FileTransportFS.FSUploadCallBack() {
                        @Override
                        public void callBack(long mgrId, String localFile, String serverFile, int result, int rate, String downLoadURL, String bizKey) {
                            if (result == 0) {
                                if (rate >= 100) {
                                    content.setMedia_down_url(downLoadURL);
                                    publishProgress(0);
                                }
                            } else if (result == 1) {
                                publishProgress(1);
                            }
                        }
                    }
            );
        }

        @Override
        protected void onProgressUpdate(Integer... params) {
            if (params == null || params.length <= 0) {
                return;
            }

            // Code 0 means the upload completed, so the item is registered on the UI thread with
            // its name, server URL and thumbnail.
            if (params[0] == 0) {
                new AddContactTask(ExpressionManagerActivity.this, content.media_filename, null, content.media_down_url, content.media_thumb, 0,
                        new ResultCallback<ReturnMessage2>() {
                            @Override
                            public void onResult(ReturnMessage2 result) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // Error code 12000 is counted as success, like isSuccess. In a
                                // batch, the list is reloaded only once handleAddResult reports
                                // success for the whole batch; a single add reloads immediately.
                                if (result.isSuccess() || (result.errorCode == 12000)) {
                                    resultChanged = true;
                                    if (pendingCount > 0) {
                                        successCount++;
                                        if (handleAddResult()) {
                                            new LoadExpressionsTask().executeOnExecutor(ThreadPools.defaultExecutor, false, true);
                                        }
                                    } else {
                                        new LoadExpressionsTask().executeOnExecutor(ThreadPools.defaultExecutor, false, true);
                                    }
                                } else {
                                    if (pendingCount > 0) {
                                        failCount++;
                                        handleAddResult();
                                    } else {
                                        ToastUtil2.showToast(getString(R.string.common_contact_adding_fail_msg), false);
                                    }
                                }
                            }
                        }, false
                ).executeOnExecutor(ThreadPools.defaultExecutor);
            } else if (params[0] == 1) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (pendingCount > 0) {
                    failCount++;
                    handleAddResult();
                } else {
                    ToastUtil2.showToast(getString(R.string.common_send_failure_msg), false);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.common_back_btn) {
            onBackPressed();
        } else if (id == R.id.common_option_tv) {
            // Edit mode cannot be entered when there is nothing to edit.
            if (expressions == null || expressions.isEmpty()) {
                return;
            }

            // Mode is read from the add panel's visibility. Leaving edit mode also drops the
            // selection and redraws the masks.
            if (addLayout.getVisibility() == View.VISIBLE) {
                addLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                optionText.setText(getString(R.string.msg_cancel_menu_title));
            } else {
                addLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                optionText.setText(getString(R.string.uc_common_edit));
                selectedExpressions.clear();
                adapter.notifyDataSetChanged();
                updateSelectAllState();
            }
        } else if (id == R.id.select_all_tv) {
            if (expressions == null)
                return;

            // Clearing first keeps duplicates out when some entries were already selected.
            selectedExpressions.clear();
            selectedExpressions.addAll(expressions);
            deleteText.setEnabled(!selectedExpressions.isEmpty());
            adapter.notifyDataSetChanged();
            updateSelectAllState();
        } else if (id == R.id.delete_tv) {
            if (selectedExpressions.isEmpty())
                return;

            // Collects the index of each selected entry into a JSON array and passes it as the
            // task's single argument.
            JSONArray jIds = new JSONArray();
            for (Expression expression :selectedExpressions) {
                jIds.put(expression.index);
            }
            new DeleteExpressionsTask().executeOnExecutor(ThreadPools.defaultExecutor, jIds.toString());
        } else if (id == R.id.add_rl) {
            // The dialog reports the chosen label's string resource ID as which; the cancel entry
            // only dismisses.
            List<Integer> items = new ArrayList<Integer>(3);
            items.add(R.string.chatmedia_photo_label);
            items.add(R.string.chatmedia_shoot_label);
            items.add(R.string.msg_cancel_menu_title);

            ToastUtil2.showListDialog(null, items, this, new DialogClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, int which) {
                    if (which == R.string.chatmedia_photo_label) {
                        pickFromAlbum();
                    } else if (which == R.string.chatmedia_shoot_label) {
                        // The camera permission is requested at runtime; shootImage runs only if
                        // it is granted, and the result arrives after this dialog has already been
                        // dismissed.
                        RxPermissions checker = new RxPermissions(ExpressionManagerActivity.this);
                        checker.request(Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    shootImage();
                                } else {
                                    LogUtil.warnFormat(TAG, "registerReceiver -> showDeniedToast(UCPermission.REQ_CODE.CAMERA)");
                                    PermissionUtil.showPermissionTip(6);
                                }
                            }
                        });
                    }
                    dialog.dismiss();
                }
            }, false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_expression_manager);
        // Must be set before initViews, because the adapter sizes cells from it.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Album selections come back here as a serializable list. The counters are reset first, so
        // an empty or null list leaves no batch active.
        if (intent.hasExtra("extra_media_content_list")) {
           List<MediaContent> contents = (List<MediaContent>) intent.getSerializableExtra("extra_media_content_list");
           resetCounters();
           if (contents == null || contents.isEmpty()) {
               return;
           }

           // pendingCount is set before any task starts, so each callback sees an active batch.
           pendingCount = contents.size();
           progressDialog = ToastUtil2.showProgressDialog(getString(R.string.uc_expression_manager_adding), this, null);
           // All uploads start together on the shared executor, and finish in any order;
           // handleAddResult closes the batch when the counts add up.
           for (MediaContent content : contents)
           new AddExpressionTask(content, false).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    /**
     * Caches a cell's thumbnail view and selection mask so recycled cells skip findViewById.
     */
    class ViewHolder {
        ImageView thumbView;
        View selectedMask;
    }
}

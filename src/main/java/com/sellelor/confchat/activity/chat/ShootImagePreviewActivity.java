/*
 * Previews a just-shot image given by the extra_file_path extra and lets the user send it or
 * retake it. Sending runs MediaCompressTask on the shared pool and, on success, returns the
 * resulting MediaContent with RESULT_OK. Retaking returns RESULT_FIRST_USER and backing out
 * returns RESULT_CANCELED, each after a confirmation dialog. Every outcome that finishes the
 * screen deletes the source file, so the caller must not rely on that file afterward.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.MediaContent;

import external.touchgallery.TouchView.FileTouchImageView;

import callback.ResultCallback;
import app.common2.ReturnMessage2;
import app.util2.FileUtil2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;

public class ShootImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ShootImagePreviewActivity";
    Button sendButton;
    Button retakeButton;
    Context context;
    private View topBar, selectBar;
    FileTouchImageView touchView;
    private String filePath;
    private boolean barsVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.debugFormat(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.chat_image_preview);
        context = this;

        initViews();
        // The path is read after initViews but before showMedia, which needs it.
        filePath = getIntent().getStringExtra("extra_file_path");

        showMedia();
    }

    /**
     * 初始化ui相关组件
     */
    private void initViews() {
        touchView = (FileTouchImageView) this.findViewById(R.id.common_touch_view);
        touchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the image toggles the bottom bar so the picture can be seen in full.
                toggleBars();
            }
        });
        retakeButton = (Button) this.findViewById(R.id.common_retake_btn);
        sendButton = (Button) this.findViewById(R.id.common_send_btn);
        sendButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);

        topBar = findViewById(R.id.common_top_bar);
        selectBar = findViewById(R.id.common_select_bar);
    }

    /**
     * 点击重拍
     */
    private void confirmRetake() {
        LogUtil.debugFormat(TAG, "retakeMedia");
        // One listener serves both dialog buttons; only the positive button acts, and the other
        // just closes the dialog.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FileUtil2.deleteFile(filePath);
                    // RESULT_FIRST_USER tells the caller to retake, as distinct from a cancel.
                    setResult(RESULT_FIRST_USER);
                    finish();
                }
            }

        };
        ToastUtil2.showConfirmDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chat_image_retake_prompt_msg),
                context, clickListener, clickListener, false);
    }

    /**
     * 点击发送消息
     */
    private void sendMedia() {
        LogUtil.debugFormat(TAG, "sendMedia->mPath = %s", filePath);
        // The arguments 3 and true are passed to MediaCompressTask as they stand; the file path is
        // the task's single parameter.
        new MediaCompressTask(context, 3, new ResultCallback<ReturnMessage2>() {

            @Override
            public void onResult(ReturnMessage2 result) {
                // On failure nothing happens: the preview stays open and the file is kept.
                if (result.isSuccess()) {
                    MediaContent media = (MediaContent) result.body;
                    Intent intent = new Intent();
                    intent.putExtra("extra_media_content", media);
                    setResult(RESULT_OK, intent);
                    // The source file is deleted once the result is set; the caller gets the
                    // returned MediaContent instead.
                    FileUtil2.deleteFile(filePath);
                    finish();
                }
            }
        }, true).executeOnExecutor(ThreadPools.defaultExecutor, filePath);
    }

    /**
     * Only selectBar is toggled; topBar keeps its visibility.
     */
    private void toggleBars() {
        if (barsVisible) {
            selectBar.setVisibility(View.INVISIBLE);
        } else {
            selectBar.setVisibility(View.VISIBLE);
        }
        barsVisible = !barsVisible;
    }

    private void showMedia() {
        LogUtil.debugFormat(TAG, "showMedia, mPath = %s", filePath);
        touchView.setUrl(filePath, 1);
    }
    

    @Override
    public void onBackPressed() {
        LogUtil.debugFormat(TAG, "onBackPressed");
        // Back never leaves directly: it asks first, and confirming deletes the file and cancels.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FileUtil2.deleteFile(filePath);// 删除文件
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        };
        ToastUtil2.showConfirmDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.chat_image_return_prompt_msg),
                context, clickListener, clickListener, false);
    }

    @Override
    public void onClick(View v) {
        LogUtil.debugFormat(TAG, "onClick");
        int id = v.getId();
        if (id == R.id.common_send_btn) {
            sendMedia();
        } else if (id == R.id.common_retake_btn) {
            confirmRetake();
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        // Drops the view reference before the base teardown runs.
        touchView = null;
        super.onDestroy();
    }

}

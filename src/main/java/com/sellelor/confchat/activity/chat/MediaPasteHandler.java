/*
 * Handles paste events from an emoji edit text by reading the clipboard text as a possible local
 * file path. A path that FileChecker recognises as a video or image, and that exists on disk,
 * opens a confirmation dialog with a preview. Confirming hands a MediaContent to the
 * MessageSendListener: resendMedia for video, sendMedia for images. Any other text, or a media
 * path whose file is missing, is inserted into the field in place of the current selection. Video
 * is checked before image, so a path matching both is treated as video.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.imlib.thrift.MediaContent;

import app.util2.FileChecker;
import app.util2.FileUtil2;
import app.util2.SmileyUtils;
import app.util2.ToastUtil2;
import app.util2.VideoUtils;

public class MediaPasteHandler implements EmojiIconEditText.OnPasteListener {

    private final String logTag = MediaPasteHandler.class.getSimpleName();

    private EmojiIconEditText editText;
    private Context context;
    private MessageSendListener callback;
    /**
     * Set through setPasteEnabled. Only showImagePasteDialog reads it; when false, that method
     * returns without showing anything.
     */
    private boolean enabled = true;

    public MediaPasteHandler(EmojiIconEditText editText, MessageSendListener callback) {
        this.editText = editText;
        context = editText.getContext();
        this.callback = callback;
    }

    /**
     * Builds the image dialog body: a thumbnail from ImageUtils2.loadThumbnail inside a
     * LinearLayout. Margins passed to setMargins are in pixels, not dp.
     */
    private View createImagePreview(String imagePath){
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(5, 5, 5, 5);
        linearLayout.setLayoutParams(lp);

        ImageView view = new ImageView(context);
        LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17.0F);
        ip.setMargins(20, 20, 20, 20);
        view.setLayoutParams(ip);
        view.setImageBitmap(ImageUtils2.loadThumbnail(imagePath));
        linearLayout.addView(view, ip);

        return linearLayout;
    }

    /**
     * Builds the video dialog body. A FrameLayout draws children in the order they are added, so
     * the centered play icon added second sits on top of the full-size thumbnail.
     */
    private View createVideoPreview(String videoPath){
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        lp.setMargins(5, 5, 5, 5);
        frameLayout.setLayoutParams(lp);

        ImageView thumbnailView = new ImageView(context);
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        thumbnailView.setLayoutParams(ip);
        thumbnailView.setImageBitmap(VideoUtils.createThumbnail(videoPath));
        frameLayout.addView(thumbnailView);

        ImageView playIconView = new ImageView(context);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        playIconView.setLayoutParams(lp2);
        playIconView.setImageResource(R.drawable.scan_detail_movie_icon);
        frameLayout.addView(playIconView);
        return frameLayout;
    }

    /**
     * When pasting is disabled, returns with no dialog and no text inserted. onPaste still returns
     * true, so the pasted path is dropped.
     */
    private void showImagePasteDialog(final String imagePath) {
        if(enabled == false){
            return;
        }

        String title = context.getString(R.string.chat_paste_image_dialog_title);
        View messageView = createImagePreview(imagePath);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The MediaContent is built only when the user confirms, not while the dialog is
                // open.
                MediaContent mediaContent = MediaHelper2.loadMediaContent(imagePath);
                callback.sendMedia(mediaContent);
            }
        };
        ToastUtil2.showDialog(title, messageView, context, listener);
    }

    /**
     * Replaces the selection with the text, converted to a spannable by SmileyUtils. Example: in
     * "hello world" with selection 6..11, "world" is deleted and the text is inserted at 6. A
     * start of -1 (no cursor) is clamped to 0, so the text goes at the front.
     */
    private void pasteAsText(String text) {
        int startPos = editText.getSelectionStart();
        int endPos = editText.getSelectionEnd();
        if (startPos < 0)
            startPos = 0;
        if (endPos > startPos) {
            editText.getEditableText().delete(startPos, endPos);
        }
        editText.getEditableText().insert(startPos, SmileyUtils.buildSpannable(context, text, false));
    }

    /**
     * Unlike the image path, the file is read with parseMediaContent on confirm and sent through
     * resendMedia.
     */
    private void showVideoPasteDialog(final String filePath) {
        String title = context.getString(R.string.chat_paste_video_dialog_title);
        View messageView = createVideoPreview(filePath);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MediaContent mediaContent = MediaHelper2.parseMediaContent(filePath);
                callback.resendMedia(mediaContent);
            }
        };
        ToastUtil2.showDialog(title, messageView, context, listener);
    }

    @Override
    public boolean onPaste(CharSequence clipText) {
        String imagePath = clipText.toString();
        LogUtil.debugFormat(logTag, "onPasteEvent->clip text = %s", imagePath);

        if (FileChecker.isVideoFile(imagePath)) { // video mime type
            if (FileUtil2.fileExists(imagePath)) {
                showVideoPasteDialog(imagePath);
            } else {
                // 如果本地视频文件不存在走到这里
                LogUtil.infoFormat(logTag, "onPasteEvent->video file not exist, will paste as text, \nfilePath: %s", imagePath);
                pasteAsText(imagePath);
            }
            return true;
        }

        if (FileChecker.isImageFile(imagePath)) { // image mime type
            if (FileUtil2.fileExists(imagePath)) {
                showImagePasteDialog(imagePath);
            } else {
                // 如果本地图片文件不存在走到这里
                LogUtil.infoFormat(logTag, "onPasteEvent->image file not exist, will paste as text, \nfilePath: %s", imagePath);
                pasteAsText(imagePath);
            }
            return true;
        }

        LogUtil.infoFormat(logTag, "onPasteEvent->not mime type");
        pasteAsText(imagePath);
        return true;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MediaPasteHandler setPasteEnabled(boolean enabled){
        this.enabled = enabled;
        return this;
    }
}

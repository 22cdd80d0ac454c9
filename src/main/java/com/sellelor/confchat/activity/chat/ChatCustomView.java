/*
 * Builds the body of one chat message as a vertical stack of views. initData walks a list of
 * content objects and adds a TextView for each text item and an ImageView for each image-type
 * media item, skipping anything else. Each added view is tagged with its position in the input
 * list, so a click handler can map the view back to its item. The click and long-click listeners
 * are attached only when an image view is created, so they must be set before initData runs. The
 * sender flag comes from the constructor.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.msgmgr.MessageTextUtil;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.BitmapUtils;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;

import java.util.List;

public class ChatCustomView extends LinearLayout {

    private static final String TAG = ChatCustomView.class.getSimpleName();

    private View.OnClickListener listener;
    private View.OnLongClickListener longClickListener;
    /**
     * True when the message was sent by the local user; it picks the text colour. Only the
     * two-argument constructor can set it, and the other constructors leave it false.
     */
    private boolean fromMe;
    private int commonMargin;

    public ChatCustomView(Context context) {
        super(context);
        setId(R.id.common_custom_view);
        fromMe = false;
        init();
        LogUtil.debugFormat(TAG, "Constructor1");
    }

    public ChatCustomView(Context context, boolean fromMe) {
        super(context);
        setId(R.id.common_custom_view);
        this.fromMe = fromMe;
        init();
        LogUtil.debugFormat(TAG, "Constructor1");
    }

    public ChatCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.common_custom_view);
        init();
        LogUtil.debugFormat(TAG, "Constructor2");
    }

    public ChatCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setId(R.id.common_custom_view);
        init();
        LogUtil.debugFormat(TAG, "Constructor3");
    }

    /**
     * Builds an image view sized from the thumbnail, with a minimum size taken from resources, and
     * attaches whichever listeners are already set.
     */
    private ImageView createImageView(MediaContent mediaContent) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 设置图片缩放方式
        imageView.setMinimumWidth(this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.MinMediaWidth));
        imageView.setMinimumHeight(this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.MinMediaHeight));
        // The thumbnail bytes of the media item are turned into a bitmap, whose width and height
        // go through DeviceUtil.dpToPx. When this yields null, the view falls back to the common
        // media size from resources and a default album icon.
        Bitmap bitmap = BitmapUtils.toBitmap(mediaContent.media_thumb);
        int width;
        int height;
        if (bitmap != null) {
            width = (int) DeviceUtil.dpToPx(bitmap.getWidth());
            height = (int) DeviceUtil.dpToPx(bitmap.getHeight());
            LogUtil.debugFormat(TAG, "createImageView->bitmapWidth = %d, bitmapHeight = %d", width, height);
        } else {
            width = this.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.CommonMediaWidth);
            height = this.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.CommonMediaHeight);
        }
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(width, height);
        // Only a bottom margin is set, which spaces this image from the next item in the vertical
        // stack.
        imageLayoutParams.setMargins(0, 0, 0, commonMargin);
        imageLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setMaxWidth((int) DeviceUtil.dpToPx(120));
        imageView.setPadding((int) DeviceUtil.dpToPx(5), 0, (int) DeviceUtil.dpToPx(3), 0);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.albums_default_icon);
        }

        // Only image views get the listeners; text views built by createTextView receive none.
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        if (longClickListener != null) {
            imageView.setOnLongClickListener(longClickListener);
        }

        return imageView;
    }

    private TextView createTextView(TextContent textContent) {
        TextView textView = new TextView(this.getContext());
        ViewGroup.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        textView.setPadding((int) DeviceUtil.dpToPx(3), 0, (int) DeviceUtil.dpToPx(3), 0);
        textView.setMaxWidth((int) DeviceUtil.dpToPx(200));
        textView.setMinHeight((int) DeviceUtil.dpToPx(40));

        int contentColor;
        if (fromMe) {
            contentColor = R.color.chat_to_textcolor;
        } else {
            contentColor = R.color.chat_from_textcolor;
        }
        textView.setTextColor(this.getContext().getResources().getColor(contentColor));
        // 消息内容中的超链接
        textView.setAutoLinkMask(Linkify.ALL);
        // The auto-link mask is set before the text is applied, because TextView detects links
        // when its text is set.
        MessageTextUtil.setMessageText(getContext(), textView, textContent.text);

        return textView;
    }

    /**
     * 初始化方法 Initial method
     */
    private void init() {
        LogUtil.debugFormat(TAG, "init");
        commonMargin = this.getContext().getResources().getDimensionPixelSize(R.dimen.CustomViewMargin);
        commonMargin = 5;
        // The view wraps its children in both directions and stacks them vertically, so its size
        // follows the content it holds.
        LinearLayout.LayoutParams thisLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setOrientation(LinearLayout.VERTICAL);// 布局垂直方向
        this.setLayoutParams(thisLayoutParams);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    /**
     * 主要是初始化ui
     *
     * @param contentList 消息内容列表
     */
    public void initData(List<Object> contentList) {
        // A null list is logged and ignored, which leaves the view without children.
        if (contentList == null) {
            LogUtil.warnFormat(TAG, "initData->param of contentList is null", contentList);
            return;
        } else {
            // Views are appended to whatever children already exist and nothing is removed first,
            // so calling initData twice shows the content twice.
            int n = contentList.size();
            LogUtil.debugFormat(TAG, "initData->contentList.size = %d", n);
            for (int i = 0; i < n; i++) {
                Object mimeContent = contentList.get(i);
                if (mimeContent instanceof TextContent) {
                    LogUtil.debugFormat(TAG, "parseMimeContent->mime textcontent = %s", mimeContent);
                    TextView textView = createTextView((TextContent) mimeContent);
                    // The tag holds the index in contentList, not the child position. For example,
                    // with [text, non-image media, image], the image is child 1 but carries tag 2,
                    // because the middle item adds no view.
                    textView.setTag(R.id.common_custom_view_index, Integer.valueOf(i));
                    this.addView(textView);
                } else if (mimeContent instanceof MediaContent) {
                    MediaContent mediaContent = (MediaContent) mimeContent;
                    // Media items are compared by their enum value, and only the image type
                    // produces a view; other media types are skipped without a log.
                    if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage
                            .getValue()) {

                        LogUtil.debugFormat(TAG,
                                "parseMimeContent->i = %d, downUrl = %s",
                                i,
                                mediaContent.media_down_url);
                        ImageView imageView = createImageView(mediaContent);
                        imageView.setTag(R.id.common_custom_view_index, Integer.valueOf(i));
                        this.addView(imageView);
                    }
                }
            }
        }
    }

    public void setListener(OnClickListener l) {
        this.listener = l;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}

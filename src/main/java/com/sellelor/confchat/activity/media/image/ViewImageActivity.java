/*
 * Full-screen pager that shows the images of one chat conversation and can save the current image
 * to the gallery. onCreate sets up the window and layout, then initViews reads the intent extras
 * and fills mediaList in one of two ways: LoadMediaTask runs initData off the UI thread, or the
 * list comes straight from the intent. Either way, showMedia then builds the pager adapter and its
 * listeners. During collection, currentItem is set to the index of the image that was tapped, so
 * the pager opens on it. Long click or the option button opens a menu whose save entry goes
 * through saveImage and getLocalImagePath, while back presses are handed to ImageTransitionHelper.
 */
package com.sellelor.confchat.activity.media.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.confchat.base.widget.ActionMenuDialog;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APIFileDetailType;
import com.sellelor.imlib.thrift.APIImageContent;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import app.common2.CacheManager;
import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;
import app.util2.Base64Helper;
import app.util2.FileUrlUtil;
import app.util2.FileUtil2;
import app.util2.MimeParser;
import app.util2.StringUtils2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;
import app.util2.ViewUtil2;

import external.touchgallery.GalleryWidget.GalleryViewPager;
import external.touchgallery.TouchView.StringPairListener;
import external.touchgallery.TouchView.UrlTouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pager.PagerAdapterBase;
import pager.PhotoPagerAdapter;

/**
 * Activity-查看图片
 *
 */
public class ViewImageActivity extends BaseActivity implements OnClickListener {
    /**
     * Log tag for every LogUtil call in this class.
     */
    static final String TAG = ViewImageActivity.class.getSimpleName();

    /**
     * Assigned to this activity in onCreate just before initViews, so showMedia sees it as
     * non-null when initViews calls it directly. showMedia, showErrorMsg and the download listener
     * return early while it is null.
     */
    Context context;
    GalleryViewPager galleryPager;
    /**
     * Built in showMedia; saveImage reads the visible position from it.
     */
    PhotoPagerAdapter<MediaContent> adapter;
    /**
     * Images in pager order, filled by initData or taken from the intent; currentItem and adapter
     * positions index into it.
     */
    List<MediaContent> mediaList; // 图片内容列表
    Message message; // 媒体消息
    /**
     * Index in mediaList of the image to open; defaults to 0. It is set to mediaList.size() just
     * before the matching item is added, so it equals that item's index.
     */
    int currentItem; // 当前图片位置
    /**
     * Position inside a single message: the part index for MIME text, or the image ordinal for
     * hybrid text. Defaults to 0.
     */
    int customIndex; // 消息列表中点击的图片index
    /**
     * Non-null while a menu has been opened; the menu's click listener dismisses it and sets it
     * back to null.
     */
    ActionMenuDialog menuDialog; // 菜单对话框
    /**
     * Only when true does parseHybridText choose currentItem.
     */
    private boolean fromHybridText = false;
    private ImageTransitionHelper presenter;

    /**
     * When true, the downloaded image of the tapped message is copied to the clipboard.
     */
    boolean clipMsgFlag = false;

    private RelativeLayout titleLayout;
    private TextView titleView;
    private ImageView backButton;
    private boolean  showTitle = false;

    protected boolean isTitleBarEnabled(){
        return false;
    }

    @SuppressLint("WrongViewCast")
    private void initViews(){
        presenter = new ImageTransitionHelper( this );
        galleryPager = (GalleryViewPager) findViewById(R.id.albums_gallery_view);
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // reloaded on every swipe.
        galleryPager.setOffscreenPageLimit(3);
        titleLayout = (RelativeLayout)findViewById(R.id.image_title);
        titleView = (TextView)findViewById(R.id.common_title_tv);
        backButton = (ImageView)findViewById(R.id.common_back_btn);
        // The tapped message; initData and its helpers compare each cached message to it with
        // equals to find currentItem.
        message = (Message) getIntent().getSerializableExtra("extra_message");
        customIndex = getIntent().getIntExtra("extra_custom_index",0);
        clipMsgFlag = getIntent().getBooleanExtra("extra_clip_Msg_Flag", false);
        fromHybridText = getIntent().getBooleanExtra("extra_is_from_hybirdtext",false);
        showTitle = getIntent().getBooleanExtra("extra_is_show_title",false);
        presenter.showPhotoView();
        presenter.animateEnter();
        // Defaults to true, which loads the list from the memory cache in the background.
        // Otherwise the list must come from the intent; if neither source is present, no pager
        // content is shown.
        boolean loadDataFlag = getIntent().getBooleanExtra("extra_need_data", true);
        if (loadDataFlag) {
            new LoadMediaTask().executeOnExecutor(ThreadPools.defaultExecutor);
        } else if (getIntent().hasExtra("extra_media_content_list")) {
            mediaList = (List<MediaContent>) getIntent().getSerializableExtra("extra_media_content_list");
            currentItem = getIntent().getIntExtra("extra_current_index", 0);
            // On this path showMedia runs at once on the UI thread, with no background loading.
            showMedia();
        }
        // The title bar and its back button are used only when the caller asks for them.
        if(showTitle){
            titleLayout.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(this);
        }
    }

    /**
     * Runs on a worker thread from LoadMediaTask. It walks the cached messages in order and adds
     * images from media messages, MIME text, hybrid text and API image content. Example: for
     * cached [image A, plain text, image B (tapped)], mediaList becomes [A, B] and currentItem is
     * 1.
     */
    private void initData(){
        List<Message> list = (List<Message>) CacheManager.getInstance().getMemoryCache("extra_view_medialist");
        mediaList = new ArrayList<>();
        // A null or empty cache entry leaves mediaList empty, and onPostExecute then shows the
        // not-found error.
        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                final Message message = list.get(i);
                if (message.getChatContent() instanceof MediaContent) {
                    final MediaContent mediaContent = (MediaContent) message.getChatContent();
                    if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue()) {
                        // The loop variable shadows the field, so the tapped message is reached
                        // through ViewImageActivity.this.
                        if (message.equals(ViewImageActivity.this.message)) {
                            currentItem = mediaList.size();
                            LogUtil.infoFormat(TAG, "initData->currentItem = %d", currentItem);
                        }

                        mediaList.add(mediaContent);
                    }
                } else if (message.getChatContent() instanceof TextContent) {
                    final TextContent textContent = (TextContent) message.getChatContent();
                    if (textContent.type == TextContentType.MimeText.getValue()) {
                        parseMimeContent(textContent.text, message.equals(ViewImageActivity.this.message));
                    } else if (textContent.type == TextContentType.HybridText.getValue()) {
                        parseHybridText(message);
                    }
                }
                // Tested separately from the if/else chain above, so API image content is added on
                // its own path.
                if (message.getChatContent() instanceof APIImageContent) {
                    final APIImageContent visualContent = (APIImageContent) message.getChatContent();
                    // 转换成消息中媒体内容
                    MediaContent mediaContent = new MediaContent();
                    // Builds a download URL from the media id and its detail type, narrowed to
                    // short.
                    mediaContent.media_down_url = FileUrlUtil.resolveFileUrl(visualContent.mediaId, (short) visualContent.detailType);
                    mediaContent.media_type = ChatMediaType.MediaTypeImage;

                    if (message.equals(ViewImageActivity.this.message)) {
                        currentItem = mediaList.size();
                        LogUtil.infoFormat(TAG, "initData->currentItem = %d", currentItem);
                    }
                    mediaList.add(mediaContent);
                }
            }
            // Removed only after a non-empty list has been read, so each cached list is used once.
            CacheManager.getInstance().removeMemoryCache("extra_view_medialist");
        }
    }
    /**
     * 解析文本和媒体混排内容
     * @param message
     */
    private void parseHybridText(final Message message) {
        // Expects the text to be a JSON array of elements, each with an integer "type"; type 1
        // carries a Base64-encoded URL under value.url.
        final TextContent textContent = (TextContent) message.getChatContent();
        if (textContent != null) {
            try {
                final JSONArray jsonArray = new JSONArray(textContent.getText());
                int len = jsonArray.length();
                JSONObject jsonObject; // 元素
                int type; // 元素类型
                int i;
                int j = 0; // 过滤其它资源类型后的元素index
                for (i = 0; i < len; i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    type = jsonObject.getInt("type");
                    if (type == 1) { // 图片类型多媒体
                        String media = jsonObject.getJSONObject("value").getString("url");
                        // Decoded bytes become a String using the platform default charset.
                        String mediaUrl = new String(Base64.decode(media, Base64.DEFAULT));
                        MediaContent mediaContent = new MediaContent();
                        mediaContent.media_down_url = mediaUrl;
                        mediaContent.media_type = ChatMediaType.MediaTypeImage;
                        // j counts only image elements, so customIndex is an image ordinal here.
                        // Example: for elements [text, image, text, image] and customIndex 1, the
                        // element at i = 3 (j = 1) becomes currentItem.
                        if (fromHybridText && j == customIndex && message.equals(ViewImageActivity.this.message)) {
                            currentItem = mediaList.size();
                            LogUtil.infoFormat(TAG, "initData->currentItem = %d", currentItem);
                        }
                        mediaList.add(mediaContent);
                        j++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.errorFormat(TAG, "msg content is err:" + textContent.getText());
            }
        } else {
            LogUtil.errorFormat(TAG, "content is null");
        }
    }
    /**
     * Mime消息内容解析
     *
     * @param content
     * @param isCurrentMessage
     */
    private void parseMimeContent(String content, final boolean isCurrentMessage) {
        try {
            // Unlike hybrid text, i counts every MIME part, images or not, so customIndex must be
            // a part index. Example: for parts [text, image, image] and customIndex 2, the last
            // image is selected.
            List<Object> partList = MimeParser.parseMime(content);
            int count = partList.size();
            for (int i = 0; i < count; i++) {
                Object part = partList.get(i);
                if (part instanceof MediaContent) {
                    final MediaContent mediaContent = (MediaContent) part;
                    if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue()) {
                        LogUtil.debugFormat(TAG, "parseMimeContent->i = %d, downUrl = %s", i, mediaContent.media_down_url);
                        if (isCurrentMessage && i == customIndex) {
                            currentItem = mediaList.size();
                            LogUtil.infoFormat(TAG, "parseMimeContent->currentItem = %d", currentItem);
                        }
                        mediaList.add(mediaContent);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "parseMimeContent->exception: %s", e.getLocalizedMessage());
        }
    }

    /**
     * 显示媒体内容列表
     */
    private void showMedia() {
        // Returns without building the pager if any of the needed fields is missing.
        if (context == null || mediaList == null || galleryPager == null) {
            LogUtil.warnFormat(TAG, "showErrorMsg->activity has been destroyed");
            return;
        }

        adapter = new PhotoPagerAdapter<MediaContent>(this, mediaList) {
            private void onMatrixChanged(PhotoView view, RectF rect) {
                // Passes every zoom or pan change of a page to the presenter.
                presenter.syncMatrix(view);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object obj = super.instantiateItem(container, position);
                if(obj instanceof UrlTouchImageView){
                    UrlTouchImageView touchImageView = (UrlTouchImageView) obj;
                    ImageView iv = touchImageView.getImageView();
                    if(iv instanceof PhotoView){
                        PhotoView photoView = (PhotoView) iv;
                        // Only pages whose image view is a PhotoView get the matrix listener.
                        photoView.setOnMatrixChangeListener(f -> onMatrixChanged(photoView, f));
                    }
                }
                return obj;
            }
            @Override
            public String getUrl(MediaContent element) {
                // A null URL becomes "" instead of being passed to the adapter.
                return element.media_down_url != null ? element.media_down_url : "";
            }
            @Override
            public int getItemType(MediaContent element) {
                // 1 marks an image; any other media type maps to 3.
                return element.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue() ? 1 : 3;
            }
            @Override
            public boolean isDownloaded(MediaContent element) {
                // Only image items can be reported as downloaded; every other type returns false.
                int type = getItemType(element);
                if (type == 1) {
                    return ImageUtils2.isImageDownloaded(element);
                }
                return false;
            }
        };

        adapter.setOnItemChangeListener(new PagerAdapterBase.OnItemChangeListener() {
            @Override
            public void onItemChange(int currentPosition) {
                // Keeps the "n/total" title in step with the visible page.
                LogUtil.debugFormat(TAG, "itemChange: " + currentPosition);
                updatePageNumber(currentPosition);
            }
        });

        adapter.setStringPairListener(new StringPairListener() {
            @Override
            public void onStringPair(String url, String localPath) {
                if (context == null) {
                    LogUtil.infoFormat(TAG, "notifyDownloadOver->activity already finished, url = %s, localPath = %s", url, localPath);
                    return;
                }

                if (message == null) {
                    return;
                }

                Object content = message.getChatContent();
                if (content instanceof MediaContent) {
                    MediaContent mediaContent = (MediaContent) content;
                    if (StringUtils2.isNullOrBlank(mediaContent.media_down_url) || StringUtils2.isNullOrBlank(url)) {
                        return;
                    }

                    if (clipMsgFlag && mediaContent.media_down_url.equals(url)) {
                        DeviceUtil.copyImageToClipboard(localPath);
                        ToastUtil2.showToast(context.getString(R.string.chat_image_copy_to_clip__msg), context, false);
                    }
                } else if (content instanceof APIImageContent) {
                    APIImageContent visualContent = (APIImageContent) content;
                    if (StringUtils2.isNullOrBlank(visualContent.mediaId) || StringUtils2.isNullOrBlank(url)) {
                        return;
                    }

                    String imagePath = visualContent.mediaId;
                    // FS类型文件下载地址需要通过接口换取
                    if (visualContent.detailType == APIFileDetailType.FSType.getValue()) {
                        ReturnMessage2 rm = FileTransportManagerX.instance().fsGetUrlByFid(visualContent.mediaId);
                        if (rm.isSuccess()) {
                            imagePath = (String) rm.body;
                        }
                    }
                    if (clipMsgFlag && imagePath.equals(url)) {
                        DeviceUtil.copyImageToClipboard(localPath);
                        ToastUtil2.showToast(context.getString(R.string.chat_image_copy_to_clip__msg), context, false);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                // A single tap on an image is handled as a back press.
                onBackPressed();
            }
        });

        adapter.setOnItemLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long click toggles the menu: it closes an open one, or opens a new one once the
                // adapter and list exist.
                if (menuDialog != null && menuDialog.isShowing()) {
                    menuDialog.dismiss();
                } else if (adapter != null && mediaList != null) {
                    showOptionsMenu();
                } else {
                    showErrorMsg(getString(R.string.chat_mediaview_notfound_msg));
                }
                // Returning true consumes the long click.
                return true;
            }
        });

        galleryPager.setAdapter(adapter);
        galleryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // As soon as the user moves off the page that was opened, the shared source view
                // is cleared.
                if (position != currentItem) {
                    ImageTransitionHelper.Companion.setSourceView(null);
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Guards against an index outside the list, for example currentItem 0 with an empty list
        // from the intent.
        if (currentItem >= 0 && currentItem < mediaList.size()) {
            galleryPager.setCurrentItem(currentItem);
        } else {
            LogUtil.warnFormat(TAG, "showMedia->invalid currentItem: %d", currentItem);
        }
    }

    /**
     * 点击选项按钮时，显示菜单对话框
     */
    private void showOptionsMenu() {
        DeviceUtil.vibrate2(this, 100);
        menuDialog = new ActionMenuDialog(this);
        final View.OnClickListener menuDialogClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.debugFormat(TAG, "showOptionsMenu->onClick");
                // Only the first menu button saves. The dialog is dismissed and cleared after any
                // button click.
                if (v.getId() == R.id.common_menu_btn1) {
                    saveImage();
                }
                menuDialog.dismiss();
                menuDialog = null;
            }
        };
        // 菜单对话框属性
        menuDialog.setTitle("");
        menuDialog.addMenuButton(getString(R.string.chat_mediaview_menu_save_title), menuDialogClickListener);
        menuDialog.show();
    }

    /**
     * 保存图片到相册
     */
    private void saveImage() {
        // Uses the page currently visible in the adapter. The path may be null when no cached file
        // exists.
        final String imagePath = getLocalImagePath(mediaList.get(adapter.getCurrentPosition()));
        ReturnMessage2 rm = ImageUtils2.saveImageToGallery(context, imagePath);
        switch (rm.errorCode) {
            case 0:
                String filePath = (String) rm.body;
                // On success the body holds the saved file path, and the toast shows only its
                // directory. Example: "dir/sub/x.jpg" gives "dir/sub".
                ToastUtil2.showToast(getString(R.string.chat_image_savetophone_msg, filePath.substring(0, filePath.lastIndexOf(File.separatorChar))), context, true);
                break;
            case 201:
                // SDCard已满
                ToastUtil2.showToast(getString(R.string.common_sdcard_full_msg), context, true);
                break;
            case 202:
                // SDCard不存在
                ToastUtil2.showToast(getString(R.string.common_sdcard_notfound_msg), context, true);
                break;
            case 203:
                ToastUtil2.showToast(getString(R.string.chat_mediasave_notfound_msg), context, true);
                break;
            // -1 is the general save failure; codes not listed here show no toast.
            case -1:
                ToastUtil2.showToast(getString(R.string.chat_media_save_failure_msg), context, true);
                break;
            default:
                break;
        }
    }

    private String getLocalImagePath(MediaContent mediaContent) {
        // A URL that starts with "/" is already a local path and is returned as is. Any other URL
        // maps to a cache file named after its Base64Helper encoding plus ".jpg", and null is
        // returned if that file does not exist.
        if (!mediaContent.media_down_url.startsWith("/")) {
            String path = DirectoryManager.getImageDir() + Base64Helper.encode(mediaContent.media_down_url) + ".jpg";
            return (FileUtil2.fileExists(path)) ? path : null;
        } else {
            return mediaContent.media_down_url;
        }
    }

    /**
     * 显示错误对话框
     *
     * @param errMsg
     */
    private void showErrorMsg(String errMsg) {
        if (context == null) {
            LogUtil.warnFormat(TAG, "showErrorMsg->activity has been destroyed");
            return;
        }
        LogUtil.infoFormat(TAG, "showErrorMsg->errorMsg: %s", errMsg);
        // Also skips the dialog when the activity is already destroyed, since a dialog needs a
        // live window.
        if (ViewUtil2.isActivityDestroyed(this)) {
            return;
        }
        ToastUtil2.showMessageDialog(context, errMsg, -1, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.debugFormat(TAG, "showErrorMsg->dialog dismiss");
                // Dismissing the error dialog always closes the viewer.
                ViewImageActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The option button shares the same toggle logic as the long click on an image.
        if (id == R.id.common_option_btn) {
            if (menuDialog != null && menuDialog.isShowing()) {
                menuDialog.dismiss();
            } else if (adapter != null && mediaList != null) {
                showOptionsMenu();
            } else {
                showErrorMsg(getString(R.string.chat_mediaview_notfound_msg));
            }
        } else if (id == R.id.common_back_btn) {
            onBackPressed();
        }
    }
    /**
     * 更新页号
     *
     * @param position
     */
    private void updatePageNumber(int position) {
        // Page numbers start at 1. Example: position 0 of 5 images shows "1/5".
        String title = (position + 1) + "/" + mediaList.size();
        titleView.setText(title);
    }

    /**
     * 加载让图片的异步任务
     */
    class LoadMediaTask extends AsyncTask<Void, Void, Void> {
        /**
         * initData runs here off the UI thread; onPostExecute then updates the views on the UI
         * thread.
         */
        @Override
        protected Void doInBackground(Void... params) {
            initData();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (mediaList != null && mediaList.size() > 0) {
                showMedia();
            } else {
                showErrorMsg(getString(R.string.chat_mediaview_notfound_msg));
            }
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen depends entirely on what clearBackground
        // does.
        presenter.clearBackground();
    }

    @Override
    protected void onCreate(Bundle storedInstanceState){
        super.onCreate(storedInstanceState);
        // requestFeature must run before setContentView, or the window rejects it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        int platform = Build.VERSION.SDK_INT;
        Window window = getWindow();
        // On Lollipop and later, the status and navigation bars become transparent and the layout
        // extends behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION );
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
        // Orientation is locked to portrait on every SDK level except Android O (API 26).
        if (platform != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.chat_image_view);
        // Must be assigned before initViews, because showMedia returns early while context is
        // null.
        context = ViewImageActivity.this;
        initViews();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Clears the static source view so it does not outlive this activity.
        ImageTransitionHelper.Companion.setSourceView(null);
    }
}

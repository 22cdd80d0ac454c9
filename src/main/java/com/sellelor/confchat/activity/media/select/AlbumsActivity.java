/*
 * Lets the user browse images and videos from the device's MediaStore in a grid, pick up to a set
 * number of them, and either return the choice to the caller or pass it on to a send step. After
 * storage permission is granted, extras on the launching intent set the mode. A direct-camera mode
 * skips the grid entirely; otherwise MediaLoadTask fills the grid and AlbumsLoadTask fills the
 * album folder list, both on a thread pool. Taps on grid cells, the selection bar and the preview
 * screen all edit the one selectedAdapter list, and each edit is followed by updateSelectCount and
 * a grid refresh so counts and check marks stay in step. Confirming either returns paths or
 * compressed media through setResult or hands the list to the imageForWhat handler, chosen by
 * pickAction and the handler type; camera and preview screens report back through
 * onActivityResult, keyed by request code.
 */
package com.sellelor.confchat.activity.media.select;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.chat.ChatRoomSession;
import com.sellelor.confchat.activity.chat.ImageForChat;
import com.sellelor.confchat.activity.chat.ImageForWhat;
import com.sellelor.confchat.activity.chat.MediaCompressTask;
import com.sellelor.confchat.activity.chat.MediaInfo;
import com.sellelor.confchat.activity.contact.ImageForAvatar;
import com.sellelor.confchat.activity.groupsend.ImageForGroupAdd;
import com.sellelor.confchat.activity.groupsend.ImageForGroupSend;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.media.AlbumsMediaInfo;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.confchat.base.widget.HorizontalListView;
import com.sellelor.confchat.media.ChooseImagePreviewActivity;
import com.sellelor.imlib.thrift.MediaContent;

import app.adapter.AlbumsAdapter;
import app.adapter.SelectBarAdapter;
import callback.ResultCallback;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;
import io.reactivex.functions.Consumer;
import helper.MediaHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util2.AnimationHelper;
import app.util2.ConnectivityChecker;
import app.util2.TimerUtil;
import app.util2.ExifUtil;
import util.FileNameUtil;
import app.util2.FileUtil2;
import app.util2.ImageCache;
import app.util2.IntentUtil;
import app.util2.PermissionUtil;
import app.util2.StringUtils2;
import app.util2.ThreadPools;
import app.util2.TimeUtil;
import app.util2.ToastUtil2;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity is its own listener for button clicks and grid item taps, and for scroll events
 * from both the media grid and the album list. onScrollStateChanged therefore has to handle either
 * view.
 */
public class AlbumsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private static final String TAG = AlbumsActivity.class.getSimpleName();
    private static final Uri MEDIA_FILES_URI = MediaStore.Files.getContentUri("external"); // 返回images表和video表联合后的Uri: content://media/external/file
    /**
     * The media queries and the video album query compare MIME_TYPE against this value, so only
     * videos of this type are ever listed.
     */
    private static String VIDEO_MIME_TYPE = "video/mp4";
    
    private Context context;
    private GridView mediaGrid;
    private ListView albumListView;
    private View albumsFolderView;
    private TextView titleView;
    private TextView selectTipView;
    private ImageView backButton;
    private HorizontalListView selectBar;
    private Button confirmButton;
    
    private String imagePath;
    
    private MediaGridAdapter mediaAdapter;
    private SelectBarAdapter<MediaInfo> selectedAdapter;
    
    /**
     * Bucket id of the album shown in the grid. -1 means the combined "all photos" view. It is
     * read by updateTitle, by each new MediaLoadTask when the task is built, and by
     * toggleFolderView.
     */
    private int albumsBucketId;
    private ImageForWhat imageForWhat;
    private ImageButton settingButton;
    private View blankView;
    
    private List<AlbumsMediaInfo> albumsList;
    private AlbumsAdapter albumsAdapter;
    private AlbumsMediaInfo allAlbumsInfo;
    /**
     * Upper limit on selected items. readPickerIntent replaces it from the intent, with 9 as the
     * fallback there too, and both selection paths refuse to add once selectedAdapter.size()
     * reaches it.
     */
    private int maxCount = 9;
    /**
     * When true, only videos are loaded: MediaLoadTask forces its filter to 3, and updateTitle
     * hides the album switcher so the folder list cannot be opened.
     */
    private boolean loadVideo;
    private int mediaType;
    private View bottomBar;
    private ChatRoomSession chatSession;
    
    /**
     * Tracks whether the album folder list is open; toggleFolderView flips it only after it has
     * actually shown or hidden the list.
     */
    private boolean folderVisible = false;
    private Button previewButton;
    private boolean showNum;
    private boolean selectExif;
    /**
     * Comes from the "extra_albums_is_load_video" extra and is forced to false for avatar picking.
     * It decides whether the all-albums grid mixes videos with images and whether AlbumsLoadTask
     * adds a video album entry.
     */
    private boolean loadAllMedia = true;
    private MediaHelper mediaHelper;
    
    /**
     * Sets RESULT_CANCELED explicitly before closing, so a caller waiting for a picker result sees
     * a cancel and not a stale result.
     */
    private void finishWithCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
    
    /**
     * 点击确定
     */
    private void confirmSelection() {
        // An empty selection never reaches any finish path; the user just gets a toast. This lets
        // the finish helpers assume at least one item.
        if (selectedAdapter.size() <= 0) {
            Toast.makeText(context, getString(R.string.chat_albums_selectedmedia_null_msg), Toast.LENGTH_LONG).show();
            return;
        }
        
        // Pure picker actions return the selection to the caller. The chat and group-send handlers
        // compress and send, behind a data-size check. Any other handler gets the raw MediaInfo
        // list with no extras.
        if (PicturePickenAction.CHOOSE_IMG.equals(pickAction) || PicturePickenAction.TAKE_IMG.equals(pickAction) || PicturePickenAction.TAKE_VIDEO.equals(pickAction)) {
            finishWithSelection();
        } else if ((imageForWhat instanceof ImageForChat) || (imageForWhat instanceof ImageForGroupSend) || (imageForWhat instanceof ImageForGroupAdd)) {
            // Adds up the byte sizes stored on each MediaInfo. On Wi-Fi, or when the total is at
            // most 1,000,000 bytes, sending starts at once; otherwise a confirm dialog shows the
            // formatted total. Example: three items of 400,000 bytes make 1,200,000, so a user on
            // mobile data gets the dialog.
            int totalSize = 0;
            for (MediaInfo media : selectedAdapter.getItems()) {
                totalSize += media.size;
            }
            LogUtil.infoFormat(TAG, "select media size: " + StringUtils2.formatSize(totalSize));
            
            // wifi网络连接下直接发送
            if (ConnectivityChecker.isWifiConnected(context) || totalSize <= 1000000) {
                sendSelectedMedia();
            } else {
                // One listener serves both dialog buttons. Positive runs the same
                // compress-and-send as the direct path. Negative closes the activity without
                // setting a result, so the caller gets the default RESULT_CANCELED.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                sendSelectedMedia();
                                break;
                                
                            case DialogInterface.BUTTON_NEGATIVE:
                                finish();
                                break;
                        }
                    }
                };
                
                ToastUtil2.showConfirmDialog(getString(R.string.common_prompt_dialog_title),
                        getString(R.string.chat_largemedia_send_prompt_msg, StringUtils2.formatSize(totalSize)), context, listener, listener, false);
            }
        } else {
            // Other handlers, for example the avatar handler, receive the uncompressed selection
            // and a null extras bundle.
            imageForWhat.onFinish(context, null, selectedAdapter.getItems());
        }
    }
    
    // ===================================================================================================================================================
    /**
     * 事件处理
     */
    private AdapterView.OnItemClickListener albumItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
                AdapterView<?> parent, View view, int position, long id) {
            // A new MediaLoadTask runs only when a different album is tapped. albumsBucketId is
            // updated first because the task reads it in its field initialisers. The album's type
            // goes in as the task's filter parameter. The folder list is toggled, that is closed,
            // in every case.
            AlbumsMediaInfo albumsInfo = (AlbumsMediaInfo) albumsAdapter.getItem(position);
            if (albumsBucketId != albumsInfo.albumsId) {
                albumsBucketId = albumsInfo.albumsId;
                titleView.setText(albumsInfo.albumsName);
                new MediaLoadTask(loadAllMedia).executeOnExecutor(ThreadPools.defaultExecutor, albumsInfo.albumsType);
            }
            toggleFolderView();
        }
    };
    
    private void initViews() {
        bottomBar = findViewById(R.id.common_bottom_bar);
        mediaGrid = (GridView) findViewById(R.id.albums_media_list);
        albumListView = (ListView) findViewById(R.id.album_listView);
        albumsFolderView = findViewById(R.id.albums_folder_view);
        titleView = (TextView) findViewById(R.id.common_title_tv);
        titleView.setOnClickListener(this);
        
        selectTipView = (TextView) findViewById(R.id.common_select_tv);
        backButton = (ImageView) findViewById(R.id.common_back_btn);
        selectBar = (HorizontalListView) findViewById(R.id.common_select_bar);
        confirmButton = (Button) findViewById(R.id.common_select_confirm_btn);
        previewButton = (Button) findViewById(R.id.common_preview_btn);
        
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        
        settingButton = (ImageButton) findViewById(R.id.show_setting_btn);
        settingButton.setOnClickListener(this);
        blankView = findViewById(R.id.blank_listView);
        blankView.setOnClickListener(this);
        
        // The grid adapter holds its own data list and starts empty; showDataSet fills it once a
        // MediaLoadTask finishes or saved state is restored.
        mediaAdapter = new MediaGridAdapter(context, R.layout.albums_media_item, mediaHelper);
        // The selection bar adapter is the single source of truth for what is selected. The grid
        // asks it through isMediaSelected when it binds each cell.
        selectedAdapter = new SelectBarAdapter<MediaInfo>(context, new ArrayList<MediaInfo>(), new SelectBarAdapter.ItemBinder<MediaInfo>() {
            @Override
            public void bind(View itemView, TextView tag, MediaInfo item) {
                ImageView iconView = (ImageView) itemView;
                tag.setVisibility(View.GONE);
                
                // The thumbnail comes from ImageCache if it is already there. Otherwise a
                // placeholder is shown while ImageCache.loadImage fetches the image into the view.
                // A null path keeps the placeholder.
                if (item.data != null) {
                    Bitmap bitmap = ImageCache.getBitmap(item.data);
                    if (bitmap != null) {
                        iconView.setImageBitmap(bitmap);
                        iconView.setTag(item.data);
                    } else {
                        iconView.setImageResource(R.drawable.albums_default_icon);
                        ImageCache.loadImage(AlbumsActivity.this, item.data, iconView, R.drawable.albums_default_icon);
                    }
                } else {
                    iconView.setImageResource(R.drawable.albums_default_icon);
                }
            }
        });
        selectBar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a thumbnail in the bar deselects that item. The grid is refreshed so its
                // check mark and mask clear, and the counter and button colours are updated.
                MediaInfo mediaInfo = selectedAdapter.removeAt(position);
                if (mediaInfo != null) {
                    mediaAdapter.notifyDataSetChanged();
                    updateSelectCount();
                }
            }
        });
        mediaGrid.setAdapter(mediaAdapter);
        mediaGrid.setOnItemClickListener(this);
        mediaGrid.setOnScrollListener(this);
        
        // albumsList is still null at this point, because setAlbumsData only runs when
        // AlbumsLoadTask completes and then passes the list in through setAlbums.
        albumsAdapter = new AlbumsAdapter(context, albumsList, mediaHelper);
        albumListView.setAdapter(albumsAdapter);
        albumListView.setOnItemClickListener(albumItemClickListener);
        albumListView.setOnScrollListener(this);
    }
    
    /**
     * Zero-based position of the item in the selection, or -1 if it is absent. The grid adds one
     * to show selection order when showNum is set.
     */
    private int indexOfMedia(MediaInfo mediaInfo) {
        return selectedAdapter.getItems().indexOf(mediaInfo);
    }
    
    public enum MediaSizeType {
        /* 原始大小*/
        ORIGINAL(0),
        /* 缩放压缩后大小 */
        COMPRESSED(1);
        
        private final int intVal;
        
        MediaSizeType(int intVal) {
            this.intVal = intVal;
        }
        
        public int getValue() {
            return intVal;
        }
        
        /**
         * Turns an intent int back into the enum. Any value other than 0 or 1 yields null, which
         * callers treat like ORIGINAL because they only check for COMPRESSED.
         */
        public static MediaSizeType buildType(int intVal) {
            switch (intVal) {
                case 0:
                    return ORIGINAL;
                case 1:
                    return COMPRESSED;
                default:
                    return null;
            }
        }
    }
    
    public enum PicturePickenAction {
        // 选择图片
        CHOOSE_IMG(0),
        // 拍摄图片
        TAKE_IMG(1),
        // 选择图片并发送
        CHOOSE_IMG_AND_SEND(2),
        // 拍摄图片并发送
        TAKE_IMG_AND_SEND(3),
        // 拍摄视频
        TAKE_VIDEO(4),
        // 选择图片或视频
        CHOOSE_IMAGE_AND_VIDEO(5),
        DEFAULT(100);
        
        private final int intVal;
        
        PicturePickenAction(int intVal) {
            this.intVal = intVal;
        }
        
        public int getValue() {
            return intVal;
        }
        
        /**
         * Reverse of getValue. An unknown code such as 7 yields null instead of DEFAULT, so
         * readPickerIntent can leave pickAction null.
         */
        public static PicturePickenAction buildAction(int intVal) {
            switch (intVal) {
                case 0:
                    return CHOOSE_IMG;
                case 1:
                    return TAKE_IMG;
                case 2:
                    return CHOOSE_IMG_AND_SEND;
                case 3:
                    return TAKE_IMG_AND_SEND;
                case 4:
                    return TAKE_VIDEO;
                case 5:
                    return CHOOSE_IMAGE_AND_VIDEO;
                case 100:
                    return DEFAULT;
                default:
                    return null;
            }
        }
    }
    
    /**
     * Defaults to DEFAULT when the intent carries no action, which sends confirmation down the
     * imageForWhat branches.
     */
    private PicturePickenAction pickAction = PicturePickenAction.DEFAULT;
    
    private MediaSizeType sizeType;
    
    /**
     * When DeviceUtil reports no storage access, this logs, shows an alert and returns false so
     * takePhoto stops before making a file path or asking for the camera.
     */
    private boolean checkSdcard() {
        if (!DeviceUtil.hasStoragePermission()) {
            LogUtil.warnFormat(TAG, "hasSdcard->sdcard not found");
            ToastUtil2.showAlertDialog(null, context.getString(R.string.common_sdcard_notfound_msg), context);
            return false;
        }
        return true;
    }
    
    /**
     * 解析图片选择intent参数
     */
    private boolean readPickerIntent(Intent intent) {
        boolean startFlag = false;
        
        // Reads the picker extras. Action -1 means "absent" and keeps the current pickAction. The
        // media limit falls back to 9. A missing size type becomes 0, which is ORIGINAL.
        int intVal = intent.getIntExtra("picture_picken_action_name", -1);
        maxCount = intent.getIntExtra("extra_media_count", 9);
        sizeType = MediaSizeType.buildType(intent.getIntExtra("extra_media_size_type", 0));
        
        if (intVal != -1) {
            pickAction = AlbumsActivity.PicturePickenAction.buildAction(intVal);
        }
        
        // 直接拍照
        if (pickAction != null && pickAction.equals(AlbumsActivity.PicturePickenAction.TAKE_IMG)) {
            // A take-photo request opens the camera right away and returns true.
            // onPermissionResult then skips initData, so no grid or album query runs in this mode.
            startFlag = true;
            takePhoto();
        }
        
        return startFlag;
    }
    
    private void initData(Bundle savedInstanceState) {
        LogUtil.infoFormat(TAG, "initData");
        
        // mediaType defaults to 1 and albumsBucketId to -1, the all-albums view. The intent's
        // flags for mixed video, video only, numbered checkboxes and EXIF filtering set up the
        // grid before any query starts.
        mediaType = getIntent().getIntExtra("extra_media_type", 1);
        albumsBucketId = getIntent().getIntExtra("extra_albums_bucketid", -1);
        loadAllMedia = getIntent().getBooleanExtra("extra_albums_is_load_video", true);
        loadVideo = getIntent().getBooleanExtra("extra_albums_only_load_video", false);
        showNum = getIntent().getBooleanExtra("extra_albums_show_num", false);
        selectExif = getIntent().getBooleanExtra("extra_albums_select_exif", false);
        
        // Without a handler extra, selection behaves as chat sending.
        if (getIntent().hasExtra("extra_image_for_what")) {
            imageForWhat = (ImageForWhat) getIntent().getSerializableExtra("extra_image_for_what");
        } else {
            imageForWhat = new ImageForChat();
        }
        
        // The handler type sets up the bottom bar. Chat and group handlers get a "send" label. The
        // avatar handler hides the bar and turns off video mixing, since onItemClick confirms on
        // the first tap. Other handlers get a "next step" label.
        if ((imageForWhat instanceof ImageForChat) || (imageForWhat instanceof ImageForGroupSend) || (imageForWhat instanceof ImageForGroupAdd)) {
            confirmButton.setText(getString(R.string.common_send_btn_title));
        } else if (imageForWhat instanceof ImageForAvatar) {
            bottomBar.setVisibility(View.GONE);
            loadAllMedia = false;
        } else {
            confirmButton.setText(getString(R.string.chatoption_group_next_step));
        }
        
        if (getIntent().hasExtra("extra_chat_session")) {
            chatSession = (ChatRoomSession) getIntent().getSerializableExtra("extra_chat_session");
        }
        
        updateTitle();
        // With mediaType 3 the bottom bar is hidden, and the check boxes are only enabled when
        // mediaType is 1.
        if (mediaType == 3) {
            bottomBar.setVisibility(View.GONE);
        }
        mediaAdapter.setShowCheck(mediaType == 1);
        
        // After recreation the grid is refilled from the list saved in onSaveInstanceState, so
        // MediaStore is not queried again. The album list is reloaded either way.
        if (savedInstanceState != null && savedInstanceState.containsKey("media_dataset")) {
            List<MediaInfo> dataset = (List<MediaInfo>) savedInstanceState.get("media_dataset");
            showDataSet(dataset);
        } else {
            new MediaLoadTask(loadAllMedia).executeOnExecutor(ThreadPools.defaultExecutor);
        }
    
        new AlbumsLoadTask().executeOnExecutor(ThreadPools.defaultExecutor);
    }
    
    /**
     * 设置标题: 仅视频、所有图片或当前相册名称
     */
    private void updateTitle() {
        // Video-only mode sets a fixed title, hides the settings arrow and removes the title click
        // listener, which leaves no way to open the album list.
        if (loadVideo) {
            titleView.setText(getText(R.string.chat_all_video_title));
            settingButton.setVisibility(View.GONE);
            titleView.setOnClickListener(null);
            return;
        }
        
        if (albumsBucketId == -1) {
            titleView.setText(getText(R.string.chat_all_photo_title));
            return;
        }
        
        // Takes the bucket display name from the newest file in the bucket. An empty cursor, for
        // example a bucket id that no longer exists, leaves the title blank. The cursor is closed
        // on both branches.
        Cursor cursor = getContentResolver().query(MEDIA_FILES_URI, new String[]{MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME},
                MediaStore.Files.FileColumns.BUCKET_ID + "=" + albumsBucketId, null, MediaStore.Files.FileColumns.DATE_TAKEN + " DESC");
        if (cursor != null && cursor.moveToFirst()) {
            String albumsName = cursor.getString(0);
            titleView.setText(albumsName);
            cursor.close();
        } else {
            titleView.setText("");
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    // ===================================================================================================================================================
    /**
     * 上下文回调
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and the views bound before permission is requested, because the
        // permission result handler writes to views and adapters that initViews creates.
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.albums_media_list);
    
        mediaHelper = new MediaHelper(this);
        
        initViews();
        // Loading waits for the permission result. If permission is refused, views exist but no
        // data is ever queried.
        requestPermissions(savedInstanceState);
    }
    
    /**
     * On grant, the intent is parsed and then either the camera opens or the data load starts. On
     * denial, the tip is shown and the activity closes only if PermissionUtil still reports no
     * storage permission.
     */
    private void onPermissionResult(Bundle savedInstanceState, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // 解析图片选择intent参数
            if (readPickerIntent(getIntent())) return;
            
            initData(savedInstanceState);
        } else {
            LogUtil.warnFormat(TAG, "onCreate -> showDeniedToast(UCPermission.REQ_CODE.STORAGE)");
            PermissionUtil.showPermissionTip(7);
            if (!PermissionUtil.hasStoragePermission()) {
                LogUtil.warnFormat(TAG, "onCreate -> showDeniedToast(UCPermission.REQ_CODE.STORAGE)");
                PermissionUtil.showPermissionTip(7);
                finish();
            }
        }
    }
    
    @SuppressLint("CheckResult")
    private void requestPermissions(Bundle savedInstanceState) {
        RxPermissions helper = new RxPermissions(this);
        Observable<Boolean> requestObservable;
        // API 33 and up split storage access into per-media read permissions; older levels ask for
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= 33) {
            requestObservable = helper.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requestObservable = helper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (requestObservable != null) {
            // RxPermissions emits one combined boolean for the requested set, true only if every
            // permission was granted, and the handler gets the original saved state so a restore
            // still works after the prompt.
            requestObservable.subscribe((Consumer<Boolean>) aBoolean -> {
                onPermissionResult(savedInstanceState, aBoolean);
            });
        }
    }
    
    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        
        // Each adapter is released and set to null. Later callbacks that check these fields, such
        // as showDataSet and toggleFolderView, then take their null branch instead of using a
        // released adapter.
        if (mediaAdapter != null) {
            mediaAdapter.clear();
            mediaAdapter = null;
        }
        if (selectedAdapter != null) {
            selectedAdapter.release();
            selectedAdapter = null;
        }
        
        if (albumsAdapter != null) {
            albumsAdapter.clear();
            albumsAdapter = null;
        }
        
        // The bitmap cache is cleared with the activity, so thumbnails are fetched again the next
        // time the picker opens.
        ImageCache.clearCache();
        super.onDestroy();
    }
    
    @Override
    protected void onStart() {
        // 选中个数变化更新
        updateSelectCount();
        // Refreshes counter, grid and bar every time the activity returns to the foreground, for
        // example after the preview screen has changed the selection.
        mediaAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
        super.onStart();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the loaded grid list is saved, as a Serializable ArrayList. The selection and the
        // current album are not stored here.
        List<MediaInfo> dataset = mediaAdapter.getData();
        if (dataset != null) {
            outState.putSerializable("media_dataset", (ArrayList<MediaInfo>) dataset);
        }
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 横竖屏切换
        setColumnsByOrientation(newConfig.orientation);
        // invalidateViews makes the grid rebind its cells with the new column count.
        mediaGrid.invalidateViews();
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_back_btn) {
            // Picker modes close with an explicit cancel result. Other modes use the normal back
            // behaviour.
            if (PicturePickenAction.CHOOSE_IMG.equals(pickAction) || PicturePickenAction.TAKE_IMG.equals(pickAction)) {
                finishWithCancel();
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.common_complete_btn) {
            if (PicturePickenAction.CHOOSE_IMG.equals(pickAction) || PicturePickenAction.TAKE_IMG.equals(pickAction)) {
                finishWithCancel();
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.common_preview_btn) {
            if (selectedAdapter.size() <= 0) {
                Toast.makeText(context, getString(R.string.chat_albums_preview_null_msg), Toast.LENGTH_LONG).show();
                return;
            }
            
            // The selection is passed to the preview screen through the memory cache under a fixed
            // key. The DEFAULT branch of onActivityResult reads the same key back to take in the
            // user's edits.
            CacheManager.getInstance().putMemoryCache("extra_preview_selected_medialist", this.selectedAdapter.getItems());
            
            Intent intent = new Intent(context, ChooseImagePreviewActivity.class);
            IntentUtil.setIntentSession(intent, getIntent());
            intent.putExtra("extra_preview_type", 1);
            intent.putExtra("picture_picken_action_name", pickAction.getValue());
            intent.putExtra("extra_image_for_what", imageForWhat);
            
            // Request code 1 is the preview branch in onActivityResult.
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.common_select_confirm_btn) {
            confirmSelection();
        } else if (v.getId() == R.id.common_title_tv || v.getId() == R.id.blank_listView || v.getId() == R.id.show_setting_btn) {
            toggleFolderView();
        }
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A touch scroll sets the scrolling flag and the album header flag. A fling clears both.
        // On idle, any flag a fling cleared is set again and that adapter is refreshed, so rows
        // bound during a fling are redrawn once movement stops.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                mediaAdapter.setScrolling(true);
                if (albumsAdapter != null) {
                    albumsAdapter.setShowHeader(true);
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                mediaAdapter.setScrolling(false);
                if (albumsAdapter != null) {
                    albumsAdapter.setShowHeader(false);
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (!mediaAdapter.isScrolling()) {
                    mediaAdapter.setScrolling(true);
                    mediaAdapter.notifyDataSetChanged();
                }
                if (albumsAdapter != null && !albumsAdapter.isShowHeader()) {
                    albumsAdapter.setShowHeader(true);
                    albumsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Preview results. resultCode 111 with a group handler confirms at once. RESULT_OK with
        // the DEFAULT action code replaces the selection with the cached, possibly edited, list.
        // Any other action code ends the activity: it compresses first when COMPRESSED was asked
        // for, otherwise it returns the paths the preview supplied.
        if (requestCode == 1) { // 预览选中的媒体
            if (resultCode == 111 && (imageForWhat instanceof ImageForGroupSend || imageForWhat instanceof ImageForGroupAdd)) {
                this.confirmSelection();
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                int actionCode = data.getIntExtra("picture_picken_action_name", -1);
                // The returned list goes straight into the selection bar; onStart then refreshes
                // the counter and the grid when this activity is shown again.
                if (actionCode == PicturePickenAction.DEFAULT.getValue()) {
                    List<MediaInfo> mediaInfos = new ArrayList<MediaInfo>();
                    mediaInfos = (List<MediaInfo>) CacheManager.getInstance().getMemoryCache(
                            "extra_preview_selected_medialist");
                    selectedAdapter.setItems(mediaInfos);
                } else {
                    // The compressed path works on the preview's full media list, not on
                    // selectedAdapter. A missing list returns without finishing.
                    if (sizeType != null && sizeType.equals(AlbumsActivity.MediaSizeType.COMPRESSED)) {
                        ArrayList<MediaInfo> previewMediaList = (ArrayList<MediaInfo>) data.getSerializableExtra("extra_preview_all_medialist");
                        
                        if (previewMediaList == null) {
                            return;
                        }
                        
                        // The compress task gets a CopyOnWriteArrayList copy of the list, made
                        // here before the task starts.
                        CopyOnWriteArrayList<MediaInfo> medias = new CopyOnWriteArrayList<MediaInfo>(previewMediaList);
                        
                        new MediaCompressTask(context, 1, new ResultCallback<ReturnMessage2>() {
                            @Override
                            public void onResult(ReturnMessage2 result) {
                                if (result.isSuccess()) {
                                    Intent intent = new Intent();
                                    
                                    ArrayList<MediaContent> sendMedias = (ArrayList<MediaContent>) result.body;
                                    if (sendMedias != null && sendMedias.size() > 0) {
                                        String[] downUrls = new String[sendMedias.size()];
                                        int i = 0;
                                        for (MediaContent content : sendMedias) {
                                            downUrls[i++] = content.media_down_url;
                                        }
                                        intent.putExtra("picture_picken_data", downUrls);
                                        intent.putExtra("picture_picken_media_content", sendMedias);
                                    }
                                    
                                    setResult(RESULT_OK, intent);
                                    
                                    finish();
                                }
                            }
                        }, true).executeOnExecutor(ThreadPools.defaultExecutor, medias);
                    } else {
                        // The preview's path array is returned as is, under the same extra key
                        // that finishWithSelection uses.
                        finishWithPaths(data.getStringArrayExtra("picture_picken_data"));
                    }
                }
            }
        } else if (requestCode == 2) { // 拍照
            // A camera success counts only if the file at imagePath exists. The avatar flow
            // returns that path at once; other flows open a preview of the shot first.
            if (resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(imagePath) && FileUtil2.fileExists(imagePath)) {
                    if (imageForWhat instanceof ImageForAvatar) {
                        Intent intent = new Intent();
                        intent.putExtra("extra_file_name", imagePath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        showImageResult();
                    }
                }
            } else {
                // A cancelled camera in take-photo mode closes the picker, because initData never
                // ran and there is no grid to fall back to.
                if (pickAction.equals(PicturePickenAction.TAKE_IMG)){
                    finishWithCancel();
                }
            }
        } else if (requestCode == 3) {
            // Any non-null reply on request 3 is copied into a new Intent and returned as
            // RESULT_OK, whatever its result code.
            if (data == null) {
                return;
            }
            
            setResult(Activity.RESULT_OK, new Intent(data));
            finish();
        } else if (requestCode == 5) { // 预览拍摄的图片
            // Result of previewing a shot photo: OK with content, a retake code of 1, or a cancel
            // that leaves the picker open.
            if (resultCode == RESULT_OK) {
                MediaContent mediaContent = (MediaContent) data.getSerializableExtra("extra_media_content");
                if (mediaContent != null) {
                    // Picker actions return the uploaded media's download URL as a one-element
                    // path array. Other actions send the content to the chat screen after a 300 ms
                    // delay.
                    if (pickAction.equals(PicturePickenAction.TAKE_IMG) || pickAction.equals(PicturePickenAction.CHOOSE_IMG)) {
                        finishWithPaths(new String[]{mediaContent.getMedia_down_url()});
                    } else {
                        TimerUtil.executeDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendSingleContent(mediaContent);
                            }
                        }, 300);
                    }
                } else {
                    if (pickAction.equals(PicturePickenAction.TAKE_IMG) || pickAction.equals(PicturePickenAction.CHOOSE_IMG)) {
                        finishWithCancel();
                    }
                    LogUtil.errorFormat(TAG, "onActivityResult->preview image: content is null");
                }
            } else if (resultCode == 1) {
                LogUtil.infoFormat(TAG, "onActviityResult->preview image: retake");
                // Retake starts a new capture with a new timestamped path; the previous file is
                // left where it is.
                takePhoto();
            } else if (resultCode == Activity.RESULT_CANCELED) {  // 预览页面取消，不处理
                LogUtil.infoFormat(TAG, "onActviityResult->preview image: canceled");
            }
        }
    
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * The avatar flow and the chat flow use different ImageUtils2 preview screens for the same
     * captured file.
     */
    private void showImageResult() {
        if (imageForWhat instanceof ImageForAvatar) {
            ImageUtils2.previewImage(this, imagePath);
        } else {
            ImageUtils2.startShootImagePreview(this, imagePath);
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The check box and mask are looked up in the tapped cell. toggleItemSelection updates the
        // check box directly and then refreshes the whole grid.
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.albums_media_box);
        View mask = view.findViewById(R.id.albums_selected_mask);
        toggleItemSelection(checkbox, mask, position); // selectBar状态变更
        
        // Avatar picking needs no confirm button: the first selection confirms right away. Tapping
        // an already selected item deselects it, and confirmSelection then only shows the
        // empty-selection toast.
        if (imageForWhat instanceof ImageForAvatar) {
            this.confirmSelection();
        }
    }
    
    // ===================================================================================================================================================
    private void setColumnsByOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            mediaGrid.setNumColumns(4); // 一行四个
        } else { // 竖屏
            mediaGrid.setNumColumns(2); // 一行两个
        }
    }
    
    /**
     * 显示/隐藏相册列表
     */
    private void toggleFolderView() {
        // Closing hides the list and plays the down animation. Opening plays the up animation,
        // then adds an "all photos" header and shows the list.
        if (folderVisible) {
            albumsFolderView.setVisibility(View.GONE);
            AnimationHelper.playFillAfterAnimation(context, settingButton, R.anim.share_iv_down);
        } else {
            AnimationHelper.playFillAfterAnimation(context, settingButton, R.anim.share_iv_up);
            
            // On these early returns the up animation has already played but folderVisible stays
            // false, so the next toggle tries to open the list again.
            if (mediaAdapter == null) {
                return;
            }
            
            if (albumsBucketId == -1 && mediaAdapter.getCount() <= 0) {
                return;
            }
            
            // The header is built only once, from the first grid item, which is the newest because
            // of the DATE_TAKEN DESC order. Its count is one less than the number of loaded items;
            // for example, 120 loaded items give 119. An empty grid gives a null first item, and
            // no header is built.
            MediaInfo firstMediaInfo = null;
            firstMediaInfo = mediaAdapter.getItem(0);
            if (allAlbumsInfo == null && firstMediaInfo != null) {
                allAlbumsInfo = new AlbumsMediaInfo();
                allAlbumsInfo.albumsName = context.getString(R.string.chat_all_photo_title);
                allAlbumsInfo.albumsId = -1;
                allAlbumsInfo.count = mediaAdapter.getCount() - 1;
                allAlbumsInfo.albumsType = firstMediaInfo.mediaType;
                allAlbumsInfo.id = firstMediaInfo.id;
                allAlbumsInfo.data = firstMediaInfo.data;
            }
            
            // The header is set again on every opening, even when it stays null because the grid
            // was empty.
            if (albumsAdapter != null) {
                albumsAdapter.setHeader(allAlbumsInfo);
            }
            
            albumsFolderView.setVisibility(View.VISIBLE);
        }
        
        folderVisible = !folderVisible;
    }
    
    /**
     * 判断媒体是否已经被选中
     */
    public boolean isMediaSelected(MediaInfo mediaInfo) {
        // Membership uses selectedAdapter.contains, so it depends on how MediaInfo defines
        // equality.
        boolean selected = selectedAdapter.contains(mediaInfo);
        return selected;
    }
    
    /**
     * 选择/取消选择媒体
     */
    private void toggleItemSelection(CheckBox checkbox, View mask, int position) {
        // Deselecting always works. Selecting is checked in order: the count limit first, then
        // video length over 60 seconds (the duration was stored in whole seconds), then the EXIF
        // rule or the single-select rule.
        MediaInfo mediaInfo = mediaAdapter.getItem(position);
        if (isMediaSelected(mediaInfo)) {
            selectedAdapter.remove(mediaInfo);
            checkbox.setChecked(false);
        } else {
            // Example: with maxCount 9 and nine items selected, a tenth tap shows the limit toast.
            // A 61.5 s video stored as 61 is refused; one of 60.9 s, stored as 60, is allowed.
            if (selectedAdapter.size() >= maxCount) {
                ToastUtil2.showToast(getString(R.string.chat_mediaselect_max_count_msg, maxCount), context, true);
            } else if (mediaInfo.mediaType == 3 && mediaInfo.duration > 60) {
                ToastUtil2.showToast(getString(R.string.chat_mediaselect_max_duration_msg), context, true);
            } else {
                // With EXIF filtering, a photo is added only if ExifUtil gives a latitude,
                // longitude and timestamp, none equal to -1. This branch skips the single-select
                // clearing below.
                if (selectExif) {
                    Double[] latLng = ExifUtil.getLatLng(mediaInfo.data);
                    long timeStamp = ExifUtil.getDateTime(mediaInfo.data);
                    if (!(latLng[0] == -1 || latLng[1] == -1 || timeStamp == -1)) {
                        selectedAdapter.add(mediaInfo);
                        checkbox.setChecked(true);
                    } else {
                        ToastUtil2.showToast(getString(R.string.bbs_select_exif_image_tip), context, true);
                    }
                } else {
                    // When the handler's combo flag is off, selection is single: the earlier item
                    // is dropped before the new one is added.
                    if (!this.imageForWhat.isComboxFlag()) {
                        selectedAdapter.clearItems();
                    }
                    selectedAdapter.add(mediaInfo);
                    checkbox.setChecked(true);
                }
            }
        }
        
        // Counter and grid are refreshed after every tap, including refused ones, so a check box
        // left unchecked by a refused tap is redrawn from the real selection.
        updateSelectCount();
        mediaAdapter.notifyDataSetChanged();
    }
    
    /**
     * 压缩选中的媒体后交给 imageForWhat 处理
     */
    private void sendSelectedMedia() {
        // The current selection is copied into a CopyOnWriteArrayList for the compress task. On
        // success the compressed MediaContent list goes to the handler along with the launching
        // intent's extras. On failure nothing happens and the screen stays open.
        CopyOnWriteArrayList<MediaInfo> medias = new CopyOnWriteArrayList<MediaInfo>(this.selectedAdapter.getItems());
        MediaCompressTask task = new MediaCompressTask(context, 1, new ResultCallback<ReturnMessage2>() {
            @Override
            public void onResult(ReturnMessage2 result) {
                if (result.isSuccess()) {
                    ArrayList<MediaContent> sendMedias = (ArrayList<MediaContent>) result.body;
                    imageForWhat.onFinish(context, getIntent().getExtras(), sendMedias);
                }
            }
        }, true);
        task.executeOnExecutor(ThreadPools.defaultExecutor, medias);
    }
    
    // ===================================================================================================================================================
    /**
     * 媒体数据拉取
     */
    class MediaLoadTask extends AsyncTask<Integer, Void, ReturnMessage2> {
        
        /**
         * Default query: files with the activity's mediaType inside the current bucket. The
         * arguments are read when the task is built, so albumsBucketId must be set before
         * construction. doInBackground may replace both selection and arguments.
         */
        private String selection = String.format("%s = ? and %s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.BUCKET_ID);
        
        private String[] selectionArgs = {String.valueOf(AlbumsActivity.this.mediaType), String.valueOf(AlbumsActivity.this.albumsBucketId)};
    
        /**
         * Below Android R the row limit is added to the sort clause, since that query form has no
         * separate limit argument.
         */
        private String sortOrder = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC limit 1000"; // 拍摄时间
        
        /**
         * Column order matters: doInBackground reads these by index, 0 to 5. Index 3, the display
         * name, is not read; the file name is taken from the path instead.
         */
        private final String[] projection = {MediaStore.Files.FileColumns._ID, // 媒体Id
                MediaStore.Files.FileColumns.MEDIA_TYPE, // 媒体类型
                MediaStore.Files.FileColumns.SIZE, // 媒体文件大小
                MediaStore.Files.FileColumns.DISPLAY_NAME, // 媒体名称，带扩展
                MediaStore.Video.VideoColumns.DURATION, // 播放视频时长(毫秒)
                MediaStore.Files.FileColumns.DATA}; // 媒体文件本地路径
        
        /**
         * Starts at 1 and is replaced by the first execute argument when one is given.
         */
        private int mediaTypeFilter = 1;
        private Dialog progressDialog;
        private boolean loadVideo;
        
        /**
         * The flag given here is the activity's loadAllMedia, not its video-only flag. It decides
         * whether the all-albums query mixes in videos.
         */
        public MediaLoadTask(boolean loadVideo) {
            this.loadVideo = loadVideo;
        }
        
        @Override
        protected ReturnMessage2 doInBackground(Integer... params) {
            LogUtil.infoFormat(TAG, "dataLoadTask->background");

            // 1: 图片; 3: 视频
            if (params != null && params.length != 0) {
                // An album tap passes that album's type here; the first load passes nothing and
                // keeps 1.
                mediaTypeFilter = params[0];
            }
            
            // Video-only mode overrides whatever type was passed.
            if (AlbumsActivity.this.loadVideo) {
                mediaTypeFilter = 3;
            }
            
            ReturnMessage2 result = new ReturnMessage2();
            
            if (context == null) {
                result.errorCode = -1;
                return result;
            }
            
            // A video filter ignores the bucket: it lists every video with the configured MIME
            // type. The single video album entry therefore shows all such videos whatever its id.
            if (mediaTypeFilter == 3) {
                selection = String.format("%s = ? and %s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.MIME_TYPE);
                selectionArgs = new String[]{String.valueOf(3), VIDEO_MIME_TYPE};
            }
            
            // 所有相册时，加上视频过滤条件
            if ((albumsBucketId == -1) && !AlbumsActivity.this.loadVideo) {
                if (loadVideo) {
                    // Outside video-only mode, the all-albums view either mixes matching videos
                    // with every image or lists images only. In SQL, AND binds tighter than OR, so
                    // the mixed clause reads as (video and MIME match) or image.
                    selection = String.format("%s = ? and %s = ? or %s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE);
                    selectionArgs = new String[]{String.valueOf(3), VIDEO_MIME_TYPE, String.valueOf(1)};
                } else {
                    selection = String.format("%s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE);
                    selectionArgs = new String[]{String.valueOf(1)};
                }
            }
            
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = null;
            
            try {
                // 按相册查询
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android11+适配
                    // Android R and later take the clauses as query-argument bundle keys, with the
                    // sort and the 1000-row limit passed separately.
                    Bundle bundle = new Bundle();
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                    bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"); // 默认按时间降序
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, "1000"); // 增加最大个数限制
                    
                    cursor = resolver.query(MEDIA_FILES_URI, projection, bundle, null);
                } else {
                    cursor = resolver.query(MEDIA_FILES_URI, projection, selection, selectionArgs, sortOrder);
                }
                
                List<MediaInfo> mediaInfos = new ArrayList<MediaInfo>();
                // An empty cursor is a failure, not an empty success, so onPostExecute shows the
                // "empty" toast and leaves the grid as it was.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.id = cursor.getInt(0); // MediaStore.Files.FileColumns._ID
                        mediaInfo.mediaType = cursor.getInt(1); // MediaStore.Files.FileColumns.MEDIA_TYPE
                        mediaInfo.size = (int) cursor.getLong(2); // MediaStore.Files.FileColumns.SIZE
                        // Duration comes from the video column in milliseconds and is stored in
                        // whole seconds. For images it reads as 0 or null, which getInt turns into
                        // 0.
                        mediaInfo.duration = cursor.getInt(4) / 1000; // MediaStore.Video.VideoColumns.DURATION

                        mediaInfo.data = cursor.getString(5); // MediaStore.MediaColumns.DATA
                        mediaInfo.fileName = FileUtil2.getFileName(mediaInfo.data);
                    
                        // 判断文件是否存在
                        if (mediaInfo.mediaType == 3) {
                            // Videos are skipped when their size or duration is not positive;
                            // other files are skipped when the path no longer exists on disk.
                            // continue inside do-while still runs moveToNext, so the loop goes on.
                            if (mediaInfo.size <= 0 || mediaInfo.duration <= 0) {
                                continue;
                            }
                        } else {
                            File file = new File(mediaInfo.data);
                            if (!file.exists()) {
                                LogUtil.infoFormat(TAG, "media not exist: " + mediaInfo.data);
                                continue;
                            }
                        }
    
                        mediaInfos.add(mediaInfo);
                    } while (cursor.moveToNext());
                    // The cursor is closed early on success. The finally block checks isClosed so
                    // it does not close it twice, and it still closes the cursor when an exception
                    // is thrown part way through.
                    cursor.close();
                    
                    result.errorCode = 0;
                    result.body = mediaInfos;
    
                    LogUtil.infoFormat(TAG, "query media count: " + mediaInfos.size());
                } else {
                    // Query failures get distinct non-zero error codes, which onPostExecute only
                    // logs.
                    result.errorCode = 158;
                    LogUtil.warnFormat(TAG, "cursor is null or move to first fail, cursor = %s", cursor);
                }
            } catch (Exception e) {
                result.errorCode = 159;
                LogUtil.errorFormat(TAG, "contentResolver exception: " + e);
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            
            return result;
        }
        
        @Override
        protected void onCancelled(ReturnMessage2 result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            super.onCancelled();
        }
        
        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            LogUtil.infoFormat(TAG, "dataloadTask->onPostExecute");
            
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            
            // A successful but empty list, for example when every file was filtered out, shows a
            // toast and still clears the grid through showDataSet.
            if (result.isSuccess()) {
                List<MediaInfo> mediaInfos = (List<MediaInfo>) result.body;
                if (mediaInfos.size() == 0) {
                    ToastUtil2.showToast(getString(R.string.chat_albums_invalid_picture), context, true);
                }
                
                showDataSet(mediaInfos);
            } else {
                LogUtil.errorFormat(TAG, "dataloadTask->onPostExecute->error resultCode = %d", result.errorCode);
                ToastUtil2.showToast(getString(R.string.chat_albums_empty_msg), context, true);
            }
            
            super.onPostExecute(result);
        }
        
        @Override
        protected void onPreExecute() {
            // The waiting dialog opens on the UI thread before the query starts, and is dismissed
            // both on completion and on cancellation.
            progressDialog = ToastUtil2.showProgressDialog(
                    context.getString(R.string.common_waiting_msg),
                    context, null);
        }
    }
    
    /**
     * A null adapter means the activity was destroyed while a load was running, so late results
     * are dropped with a log line.
     */
    void showDataSet(List<MediaInfo> results) {
        if (mediaAdapter != null) {
            mediaAdapter.setData(results, AlbumsActivity.this.albumsBucketId);
        } else {
            LogUtil.errorFormat(TAG, "showDataSet->adapter is null");
        }
    }
    
    /**
     * Builds the folder list: one row per bucket, with its newest file, type, name and file count.
     * Video albums can be added, and the list is then sorted so certain fixed folders come first.
     */
    class AlbumsLoadTask extends AsyncTask<Void, Object, ReturnMessage2> {
        private final Uri filesUri = MediaStore.Files.getContentUri("external");

        /**
         * The appended text closes the WHERE clause's parentheses and opens a GROUP BY on the
         * first projected column, so on platforms below R each bucket comes back as one row with
         * its count.
         */
        private String selection = String.format("%s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE, 1) + ") GROUP BY (1";
        
        /**
         * Buckets are ordered by their newest DATE_TAKEN, so the album with the most recent photo
         * comes first before the custom sort below.
         */
        private final String sortOrder = "MAX(" + MediaStore.Files.FileColumns.DATE_TAKEN + ") DESC"; // 拍摄时间
        
        /**
         * The count(_id) aggregate works together with the grouping to give each bucket's size.
         * Row values are read in this exact column order.
         */
        private final String[] projection = {
                // 相册id及类型
                MediaStore.Files.FileColumns.BUCKET_ID, // 相册id
                MediaStore.Files.FileColumns.MEDIA_TYPE, // 媒体类型
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, // 相册名称
                MediaStore.Files.FileColumns.DATA, // 媒体文件本地路径

                // 媒体Id
                MediaStore.Files.FileColumns._ID, // 媒体id
                "count(" + MediaStore.Files.FileColumns._ID + ")" // 相册包含的媒体数目
        };
        
        @Override
        protected ReturnMessage2 doInBackground(Void... params) {
            ReturnMessage2 result = new ReturnMessage2();
            
            if (context == null) {
                result.errorCode = -1;
                return result;
            }

            Cursor albumCursor = null;
            ContentResolver resolver = context.getContentResolver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android11+适配
                // 按相册查询
                Bundle bundle = new Bundle();
                // Android R and later express the same grouping with QUERY_ARG_SQL_GROUP_BY
                // instead of injecting it into the selection. The single placeholder is bound to
                // the activity's mediaType.
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, String.format("%s = ?", MediaStore.Files.FileColumns.MEDIA_TYPE, 1));
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, new String[]{String.valueOf(AlbumsActivity.this.mediaType)});
                bundle.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY, "1"); // 分组
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder); // 默认按时间降序

                albumCursor = resolver.query(filesUri, projection, bundle, null);
            } else { // 按相册查询
                albumCursor = resolver.query(filesUri, projection, selection, new String[]{String.valueOf(AlbumsActivity.this.mediaType)}, sortOrder);
            }

            List<AlbumsMediaInfo> albumsList = new ArrayList<AlbumsMediaInfo>();
            if (albumCursor != null && albumCursor.moveToFirst()) {
                do {
                    int columnIndex = 0;
                    AlbumsMediaInfo albumsInfo = new AlbumsMediaInfo();
                    albumsInfo.albumsId = albumCursor.getInt(columnIndex++);
                    albumsInfo.albumsType = albumCursor.getInt(columnIndex++);
                    albumsInfo.albumsName = albumCursor.getString(columnIndex++);
                    albumsInfo.data = albumCursor.getString(columnIndex++);
                    albumsInfo.id = albumCursor.getInt(columnIndex++);
                    albumsInfo.count = albumCursor.getInt(columnIndex++);

                    // Buckets whose count is zero are left out of the list.
                    if (albumsInfo.count > 0) {
                        albumsList.add(albumsInfo);
                    }
                } while (albumCursor.moveToNext());

                result.errorCode = 0;
            }  else {
                result.errorCode = 158;
                LogUtil.errorFormat(TAG, "cursor is null or move to first fail, cursor = %s", albumCursor);
            }

            if (albumCursor != null) {
                albumCursor.close();
            }
            
            // The video entry is only added when videos are mixed in, and it is added even when
            // the image query failed.
            if (loadAllMedia) {  // 视频相册单独查询
                List<AlbumsMediaInfo> videoAlbums = queryVideoAlbums();
                albumsList.addAll(videoAlbums);
            }

            // 按 相机>chat_media>下载  排列
            Collections.sort(albumsList, new Comparator<AlbumsMediaInfo>() {

                @Override
                public int compare(AlbumsMediaInfo o1, AlbumsMediaInfo o2) {
                    // The comparator puts the camera bucket first, then the media100 bucket, then
                    // the download bucket, then video albums; everything else compares equal.
                    // Collections.sort is stable, so equal albums keep their newest-first order.
                    // Example: [Screenshots, Video, Download, Camera] becomes [Camera, Download,
                    // Video, Screenshots].
                    if (o1.albumsId == AppConstants.cameraDirHash) {
                        return -1;
                    } else if (o2.albumsId == AppConstants.cameraDirHash) {
                        return 1;
                    } else if (o1.albumsId == AppConstants.media100DirHash) {
                        return -1;
                    } else if (o2.albumsId == AppConstants.media100DirHash) {
                        return 1;
                    } else if (o1.albumsId == AppConstants.downloadDirHash) {
                        return -1;
                    } else if (o2.albumsId == AppConstants.downloadDirHash) {
                        return 1;
                    } else if (o1.albumsType == 3 && o2.albumsType != 3)  {
                        return -1;
                    } else if (o2.albumsType == 3 && o1.albumsType != 3) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            result.body = albumsList;
            
            return result;
        }
        
        /**
         * With no GROUP BY, the count aggregate folds every matching video into one row. The
         * result is at most one "video" album holding the total count, an example path and id, and
         * a bucket id taken from one row.
         */
        private List<AlbumsMediaInfo> queryVideoAlbums() {
            String[] videoColumns = {
                    MediaStore.Video.Media.BUCKET_ID, // 相册id
                    MediaStore.Video.Media.DATA, // 媒体文件本地路径
                    MediaStore.Video.Media._ID, // 媒体id
                    "count(" + MediaStore.Files.FileColumns._ID + ")" // 相册包含的媒体数目
            };
            String videoSelection = String.format("%s = ?", MediaStore.Video.Media.MIME_TYPE);

            // 查询
            ContentResolver resolver = context.getContentResolver();
            // Uses the video table directly, filtered by the configured MIME type, with no sort
            // order.
            Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, videoSelection, new String[]{VIDEO_MIME_TYPE}, null);

            List<AlbumsMediaInfo> albumsList = new ArrayList<AlbumsMediaInfo>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int columnIndex = 0;
                    AlbumsMediaInfo albumsInfo = new AlbumsMediaInfo();
                    // One is added to the bucket id so the video album id differs from that row's
                    // image bucket id; album clicks compare ids to decide whether to reload.
                    albumsInfo.albumsId = cursor.getInt(columnIndex++) + 1;
                    albumsInfo.data = cursor.getString(columnIndex++);
                    albumsInfo.id = cursor.getInt(columnIndex++);
                    albumsInfo.count = cursor.getInt(columnIndex++);
                    albumsInfo.albumsName = getString(R.string.chat_mediaview_video_title);
                    albumsInfo.albumsType = 3;

                    if (albumsInfo.count > 0) {
                        albumsList.add(albumsInfo);
                    }
                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();
            }

            return albumsList;
        }

        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            // The album list is applied only when the result reports success; a failed query just
            // logs.
            if (result.isSuccess()) {
                List<AlbumsMediaInfo> albumsList = (List<AlbumsMediaInfo>) result.body;
                AlbumsActivity.this.setAlbumsData(albumsList);
            } else {
                LogUtil.errorFormat(TAG, "dataloadTask->onPostExecute->error resultCode = %d", result.errorCode);
            }
        }
    }
    
    /**
     * The list is kept in the field and given to the adapter if the adapter still exists, so a
     * result arriving after onDestroy only updates the field.
     */
    private void setAlbumsData(List<AlbumsMediaInfo> albumsList) {
        this.albumsList = albumsList;
        if (albumsAdapter != null) {
            albumsAdapter.setAlbums(albumsList);
        }
    }
    
    // ===================================================================================================================================================
    private void finishWithSelection() {
        // COMPRESSED returns download URLs and MediaContent objects only after the compress task
        // succeeds; if it fails, the activity stays open. Otherwise the local file paths go back
        // at once.
        if (sizeType != null && sizeType.equals(AlbumsActivity.MediaSizeType.COMPRESSED)) {
            CopyOnWriteArrayList<MediaInfo> medias = new CopyOnWriteArrayList<MediaInfo>(selectedAdapter.getItems());
            new MediaCompressTask(context, 1, new ResultCallback<ReturnMessage2>() {
                @Override
                public void onResult(ReturnMessage2 result) {
                    if (result.isSuccess()) {
                        Intent intent = new Intent();
                        
                        ArrayList<MediaContent> sendMedias = (ArrayList<MediaContent>) result.body;
                        if (sendMedias != null && sendMedias.size() > 0) {
                            String[] downUrls = new String[sendMedias.size()];
                            int i = 0;
                            for (MediaContent content : sendMedias) {
                                downUrls[i++] = content.media_down_url;
                            }
                            intent.putExtra("picture_picken_data", downUrls);
                            intent.putExtra("picture_picken_media_content", sendMedias);
                        }
                        
                        setResult(RESULT_OK, intent);
                        
                        finish();
                    }
                }
            }, true).executeOnExecutor(ThreadPools.defaultExecutor, medias);
        } else {
            // confirmSelection has already rejected an empty selection, so the path array normally
            // has one entry per selected item, in selection order.
            Intent intent = new Intent();
            List<MediaInfo> medias = selectedAdapter.getItems();
            if (medias != null && medias.size() > 0) {
                String[] mediaPaths = new String[medias.size()];
                int i = 0;
                for (MediaInfo media : medias) {
                    mediaPaths[i++] = media.data;
                }
                intent.putExtra("picture_picken_data", mediaPaths);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    
    /**
     * The array is passed on as is, including null, under the key the caller reads for picker
     * results.
     */
    private void finishWithPaths(String[] mediaPaths) {
        Intent intent = new Intent();
        intent.putExtra("picture_picken_data", mediaPaths);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    // ===================================================================================================================================================
    class MediaGridAdapter extends ArrayAdapter<MediaInfo> {
        private int layoutRes;
        /**
         * The adapter keeps its own list instead of ArrayAdapter's internal storage; getCount,
         * getItem and getPosition are overridden to use it, and it can be null before any load.
         */
        private List<MediaInfo> data;
        private Context context;
        private boolean scrolling = true;
        private int bucketId = -100;
        private boolean showCheckBox;
        private MediaHelper imageHelper;
        
        public MediaGridAdapter(Context context, int layoutRes, MediaHelper imageHelper) {
            // The resource id 0 here is never used for inflation; getView inflates layoutRes
            // itself.
            super(context, 0);
            this.context = context;
            this.layoutRes = layoutRes;
            this.showCheckBox = true;
            this.imageHelper = imageHelper;
        }
        
        @Override
        public MediaInfo getItem(int position) {
            // Out-of-range positions, including any position on an empty or null list, return null
            // instead of throwing; toggleFolderView relies on this for item 0.
            return (position < 0 || position >= getCount()) ? null : data.get(position);
        }
        
        @Override
        public void clear() {
            // The list reference is cleared and set to null, and the superclass is cleared too.
            // After this getCount is 0 and getData returns null.
            if (this.data != null) {
                releaseData();
                this.data.clear();
                this.data = null;
            }
            super.clear();
        }
        
        private void releaseData() {
        }
        
        @Override
        public int getPosition(MediaInfo item) {
            return this.data != null ? this.data.indexOf(item) : -1;
        }
        
        public List<MediaInfo> getData() {
            return data;
        }
        
        public boolean isScrolling() {
            return scrolling;
        }
        
        public void setScrolling(boolean scrolling) {
            this.scrolling = scrolling;
        }
        
        /**
         * Finds the item through an Integer position stored in the check box tag, and applies the
         * count and duration limits without the single-select or EXIF rules.
         */
        private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
                LogUtil.debugFormat(TAG, "onCheckedChanged, tag = %s, isChecked = %b", checkbox.getTag(), isChecked);
                
                Integer position = (Integer) checkbox.getTag();
                if (position != null) {
                    MediaInfo mediaInfo = MediaGridAdapter.this.getItem(position);
                    if (mediaInfo != null) {
                        if (isChecked) {
                            if (selectedAdapter.size() >= maxCount) {
                                ToastUtil2.showToast(getString(R.string.chat_mediaselect_max_count_msg, maxCount), AlbumsActivity.this.context, true);
                            } else if (mediaInfo.mediaType == 3 && mediaInfo.duration > 60) {
                                ToastUtil2.showToast(getString(R.string.chat_mediaselect_max_duration_msg), AlbumsActivity.this.context, true);
                            } else {
                                selectedAdapter.add(mediaInfo);
                            }
                        } else {
                            selectedAdapter.remove(mediaInfo);
                        }
                        updateSelectCount();
                    }
                }
            }
        };
        
        @Override
        public int getCount() {
            return (this.data != null) ? this.data.size() : 0;
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are recycled through a MediaItemHolder kept in the view tag, so every visible
            // property must be set again on each bind, or a recycled cell would keep the last
            // item's state.
            MediaInfo mediaInfo = getItem(position);
            
            MediaItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(layoutRes, null);
                holder = new MediaItemHolder();
                holder.thumb = (ImageView) convertView.findViewById(R.id.albums_media_thumb);
                holder.videoPanel = (RelativeLayout) convertView.findViewById(R.id.video_info_panel_layout);
                holder.durationText = (TextView) convertView.findViewById(R.id.video_time_duration_tv);
                holder.sizeText = (TextView) convertView.findViewById(R.id.video_size_tv);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.albums_media_box);
                holder.selectedMask = convertView.findViewById(R.id.albums_selected_mask);
                convertView.setTag(holder);
            } else {
                holder = (MediaItemHolder) convertView.getTag();
            }
            
            // Duration and size labels are shown only for videos; the duration is formatted from
            // whole seconds and the size with two decimals.
            int videoVisibility = (mediaInfo.mediaType == 3) ? View.VISIBLE : View.GONE;
            holder.videoPanel.setVisibility(videoVisibility);
            holder.sizeText.setVisibility(videoVisibility);
            if (mediaInfo.data != null) {
                if (mediaInfo.mediaType == 3) {
                    holder.durationText.setText(TimeUtil.formatDuration(mediaInfo.duration, false));
                    holder.sizeText.setText(StringUtils2.formatSizeDecimal(mediaInfo.size, 2));
                }
                
                if (mediaInfo.data != null) {
                    // A cached bitmap is shown directly and its path saved in the view tag;
                    // otherwise the placeholder is shown and the bitmap is loaded asynchronously
                    // into the same view.
                    Bitmap bitmap = ImageCache.getBitmap(mediaInfo.data);
                    if (bitmap != null) {
                        holder.thumb.setImageBitmap(bitmap);
                        holder.thumb.setTag(mediaInfo.data);
                    } else {
                        holder.thumb.setImageResource(R.drawable.albums_default_icon);
                        ImageCache.loadImage(AlbumsActivity.this, mediaInfo.data, holder.thumb, R.drawable.albums_default_icon);
                    }
                }
            } else {
                holder.thumb.setImageResource(R.drawable.albums_default_icon);
            }
            
            // Check state is taken from the selection list each time, not from the check box,
            // which keeps recycled cells correct after selections change elsewhere.
            if (showCheckBox) {
                if (AlbumsActivity.this.isMediaSelected(mediaInfo)) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.selectedMask.setVisibility(View.VISIBLE);
                    if (showNum) {
                        holder.checkBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_with_num_checkbox));
                        holder.checkBox.setTextSize(14);
                        holder.checkBox.setTextColor(getResources().getColor(R.color.white));
                        holder.checkBox.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        // Shows the item's position in the selection, counted from one; the first
                        // selected item shows "1".
                        holder.checkBox.setText("" + (indexOfMedia(mediaInfo) + 1));
                    }
                } else {
                    holder.checkBox.setChecked(false);
                    holder.selectedMask.setVisibility(View.GONE);
                }
            } else {
                holder.checkBox.setChecked(false);
                holder.selectedMask.setVisibility(View.GONE);
            }
            
            return convertView;
        }
        
        public void setShowCheck(boolean check) {
            this.showCheckBox = check;
        }
        
        /**
         * Replaces the list reference (no copy is made) and redraws the grid. onSaveInstanceState
         * later casts this same list to ArrayList.
         */
        public void setData(List<MediaInfo> data, int bucketId) {
            this.data = data;
            this.bucketId = bucketId;
            this.notifyDataSetChanged();
        }
        
        class MediaItemHolder {
            private ImageView thumb; // 缩略图
            private RelativeLayout videoPanel; // 播放时长背景布局
            private TextView durationText; // 播放时长
            private TextView sizeText; // 视频大小
            private CheckBox checkBox; // 选中框
            private View selectedMask;
        }
    }
    
    /**
     * Wraps a single content in a list and opens the chat screen with CLEAR_TOP, passing the
     * stored chat session, which is null when the intent had no session extra, and then closes the
     * picker.
     */
    public void sendSingleContent(MediaContent content) {
        List<MediaContent> sendMediaList = new ArrayList<MediaContent>();
        sendMediaList.add(content);
        Intent intent = new Intent(AppConstants.chatAction);
        intent.putExtra("extra_media_content_list", (Serializable) sendMediaList);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentUtil.putSessionExtras(intent, chatSession, 1);
        startActivity(intent);
        finish();
    }
    
    /**
     * 拍摄图片
     */
    public void takePhoto() {
        // Stops early when the storage check fails. Otherwise it asks for the camera permission
        // and launches capture into a new timestamped JPEG path.
        LogUtil.infoFormat(TAG, "shootImage");
        
        if (!checkSdcard()) {
            return;
        }
    
        // 调起相机拍照
        this.imagePath = DirectoryManager.getImageDir() + FileNameUtil.getTimeStamp() + ".jpg";
    
        // imagePath is set before the permission prompt, so the camera result handling can check
        // the same path for a written file.
        RxPermissions helper = new RxPermissions((Activity) context);
        helper.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // A refused camera permission only shows a tip; in take-photo mode no grid was
                    // loaded, so the screen stays empty until the user leaves.
                    ImageUtils2.startCaptureAvatar((Activity) context, imagePath);
                } else {
                    LogUtil.warnFormat(TAG, "registerReceiver -> showDeniedToast(UCPermission.REQ_CODE.CAMERA)");
                    PermissionUtil.showPermissionTip(6);
                }
            }
        });
    }
    
    /**
     * Any selection turns on the counter text and the active colours for preview and confirm; an
     * empty selection clears the text and greys both buttons, though they still respond to taps
     * and show their own toasts.
     */
    public void updateSelectCount() {
        int selectCount = selectedAdapter.size();
        if (selectCount > 0) {
            selectTipView.setText(getString(R.string.chat_photo_select_msg, selectCount));
            previewButton.setTextColor(getResources().getColor(R.color.common_text_color));
            confirmButton.setTextColor(getResources().getColor(R.color.mg_text_yellow_color));
        } else {
            selectTipView.setText("");
            previewButton.setTextColor(getResources().getColor(R.color.mg_text_grey_color));
            confirmButton.setTextColor(getResources().getColor(R.color.mg_text_grey_color));
        }
    }

}

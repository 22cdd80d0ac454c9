/*
 * Builds a grid of chat attachment actions (album pick, camera, video) and turns each tap into a
 * permission check followed by an activity launch. The item list is filled when the view is
 * inflated, then trimmed by setChatSession or setOnlyPicture, with notifyDataSetChanged refreshing
 * the grid after each change. Picker and capture paths first pass through hasSdcard and end with
 * resetAction, which restores the attached action bar's icon. One customSnackbar field holds the
 * permission explanation currently on screen, and each permission callback dismisses it. The
 * context must be an Activity, and setChatSession must run before any action is tapped.
 */
package com.sellelor.confchat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.sellelor.common.widget.view.CustomSnackbar;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.StoragePermissionHelper;
import com.sellelor.confchat.activity.media.select.AlbumsActivity;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.biz.settings.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.adapter.ChatMediaAdapter;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DirectoryManager;
import app.util2.Base64Helper;
import app.util2.PermissionUtil;
import app.util2.ToastUtil2;

import io.reactivex.functions.Consumer;

/**
 * @brief 聊天功能扩展控件 - 包括图片、拍照、视频等
 */
public class ChatMediaPanel extends LinearLayout
{
	private static final String TAG = "ChatMediaPanel";
    /** 
     * @brief - 构造方法
     */
	public ChatMediaPanel(Context context) 
	{
		this(context, null);
	}
	
	public ChatMediaPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		// mContext is set before init because initGridView builds the adapter from it, and the
		// layout is inflated first so findViewById can locate the grid.
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.chat_media_panel, this, true);
		
		init();
	}

	public ChatMediaPanel(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * Checks storage permission, not whether media is present. When permission is missing, it
	 * shows an indefinite explanation snackbar if a root view was given, starts the request and
	 * returns false, so the caller drops the action. The callback only dismisses the snackbar, so
	 * after a grant the user has to tap the action again.
	 */
	private boolean hasSdcard()
	{
		if(!DeviceUtil.hasStoragePermission()){
            LogUtil.warnFormat(TAG, "hasSdcard->sdcard not found");
			if(rootView != null) {
				customSnackbar = CustomSnackbar.Companion.make(rootView, CustomSnackbar.Companion.getLENGTH_INDEFINITE());
				customSnackbar.setTitleText(rootView.getContext().getString(R.string.gnet_permission_media_title_for_chat));
				customSnackbar.setContentText(rootView.getContext().getString(R.string.gnet_permission_media_content_for_chat));
				customSnackbar.show();
			} else {
				LogUtil.errorFormat(TAG, "Root view is not a ViewGroup. Cannot display CustomSnackbar.");
			}
			// Casting mContext requires the panel to sit in an Activity context; otherwise this
			// throws ClassCastException.
			StoragePermissionHelper.INSTANCE.request((Activity)mContext, aBoolean -> {
				if(customSnackbar != null) {
					customSnackbar.dismiss();
				}
				return null;
			});
			return false;
		}
		
		return true;
	}
	
	private void init()
	{
		initData();
		initGridView();
	}
	
	/**
	 * Creates the three default items in the order photo, shoot, video. The click listener
	 * dispatches on their icon resources, and the kept references let later setters remove or
	 * re-add these same instances.
	 */
	private void initData() 
	{
		list = new ArrayList<ChatMediaItem>();

		photoChatMedia = new ChatMediaItem(2, R.drawable.icon_pan_menu_pic, R.string.chatmedia_photo_label_2);
		list.add(photoChatMedia);
		shootChatMedia = new ChatMediaItem(3, R.drawable.icon_pan_menu_take_photo, R.string.chatmedia_shoot_label);
		list.add(shootChatMedia);
		videoChatMedia = new ChatMediaItem(4, R.drawable.icon_pan_menu_video, R.string.chatmedia_video_capture_label);
		list.add(videoChatMedia);
	}
	
	private void initGridView()
	{
		adapter = new ChatMediaAdapter(mContext, list);
		gridView = (GridView)findViewById(R.id.gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Dispatch keys on the item's icon resource rather than its position or type, so
				// reordering or removing items keeps each action stable, but changing an item's
				// icon changes its action.
				int res = list.get(position).iconRes;
				
				if (res == R.drawable.app_panel_conf) {
	                chatSession.cannotCreateConf();
	            } else if (res == R.drawable.icon_pan_menu_pic) {
	                // Opens the album picker for images; the video item opens the same picker
	                // limited to videos.
	                chooseImage(false);
	            } else if (res == R.drawable.icon_pan_menu_video) {
	                chooseImage(true);
	            } else if (res == R.drawable.icon_pan_menu_take_photo) {
					// The camera explanation stays up while the request is pending. The callback
					// dismisses it once the request completes.
					if(rootView != null) {
						customSnackbar = CustomSnackbar.Companion.make(rootView, CustomSnackbar.Companion.getLENGTH_INDEFINITE());
						customSnackbar.setTitleText(rootView.getContext().getString(R.string.gnet_permission_camera_title_for_chat));
						customSnackbar.setContentText(rootView.getContext().getString(R.string.gnet_permission_camera_content_for_chat));
						customSnackbar.show();
					}
					// The permission result arrives asynchronously, and the list dialog is built
					// only on a grant.
					final RxPermissions permissionChecker = new RxPermissions((Activity)mContext);
					permissionChecker.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
		                @Override
		                public void accept(Boolean aBoolean) throws Exception {
		                    if (aBoolean) {
		                        // Menu entries are string resource ids that MenuClickListener
		                        // matches on. For example, with canVideo false the menu is [shoot
		                        // photo, cancel]; otherwise it is [shoot photo, video, cancel].
		                        List<Integer> titles = new ArrayList<Integer>(3);
		                        titles.add(R.string.chatmedia_shoot_photo);
		                        if (canVideo) {
		                            titles.add(R.string.chatmedia_video_capture_label);
		                        }
		                        titles.add(R.string.msg_cancel_menu_title);
		                        // Even with permission granted, a device without a usable camera
		                        // gets an explanatory dialog instead of the menu. The snackbar is
		                        // dismissed here because the return skips the shared dismissal
		                        // below.
		                        if(!DeviceUtil.hasCamera()){
		                           ToastUtil2.showDialog(mContext.getString(R.string.uc_camera_shoot_start_failed), mContext.getString(R.string.no_camera_open_permission_operation_tip), mContext);
		                           if(customSnackbar != null) {
		                               customSnackbar.dismiss();
		                           }
		                           return;
		                        }
		                        ToastUtil2.showListDialog(null, titles, mContext, new MenuClickListener(), false);
		                    } else {
								LogUtil.warnFormat(TAG, "registerReceiver -> showDeniedToast(UCPermission.REQ_CODE.CAMERA)");
								PermissionUtil.showPermissionTip(6);
		                    }
							// Runs on both a grant, after the menu is shown, and a denial.
							if(customSnackbar != null) {
								customSnackbar.dismiss();
							}
		                }
		            });
	            }
			}
	    	
	    });
	}
	
	/**
	 * @param onlyVideo 是否只加载视频
	 */
	public void chooseImage(boolean onlyVideo)
	{
		if(!hasSdcard()) {
		    return;
		}
		
		// The picker intent carries the session fields, the image purpose and two video flags:
		// onlyVideo limits the picker to videos, while isLoadVideo lets the normal picker include
		// them.
		Intent intent = new Intent(getContext(), AlbumsActivity.class);
		setChatExtra(intent);
		intent.putExtra("extra_media_type", 1);
		intent.putExtra("extra_chat_session", this.chatSession);
		intent.putExtra("extra_image_for_what", getImageForWhat());
		intent.putExtra("extra_albums_is_load_video", isLoadVideo());
		intent.putExtra("extra_albums_only_load_video", onlyVideo);
		
		// The launch depends on the chat kind. App and team chats expect a result under request
		// code 100, with team chats going through the session's fragment so that fragment receives
		// it. Other chats start the picker without waiting for a result. For a team chat with no
		// fragment nothing is launched, yet resetAction below still runs.
		if (chatSession.isAppChat())
		{
			intent.putExtra("picture_picken_action_name", AlbumsActivity.PicturePickenAction.CHOOSE_IMG.getValue());
			((Activity)getContext()).startActivityForResult(intent, 100);
		}
		else if (chatSession.isTeamChat())
		{
			if(chatSession.fragment != null)
			{
				// 此处防止空指针
				chatSession.fragment.startActivityForResult(intent, 100);
			}
		}
		else
		{
			getContext().startActivity(intent);
		}
		
		resetAction();
	}
	
	/**
	 * @desp - 拍照
	 */
	public void shootImage()
	{
	    LogUtil.infoFormat(TAG, "shootImage");
	    
	    if (!hasSdcard())
	    {
	        return;
	    }
	    
		// On API 24 and above this installs a VM policy built from an empty builder, which
		// replaces any VM policy set earlier in the process with one that checks nothing.
		if (Build.VERSION.SDK_INT >= 24)
		{
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(); 
			StrictMode.setVmPolicy(builder.build()); 
		}
		
		// App chats hand capture to the album screen. The other branch drives the system camera
		// itself and writes into a temp file it creates first.
		if (chatSession.isAppChat())
		{
			// 应用聊天通过相册界面拍照
		    takeImageByAlbumView();
		}
		else
		{
		    Intent i_takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		    // The path is the temp directory string joined directly to a random name and ".jpg".
		    // It is kept in curShootFileName so the result for request code 2 can find the photo.
		    curShootFileName = DirectoryManager.getTempDir() + Base64Helper.randomName() + ".jpg";
		    File file = new File(curShootFileName);
		    
		    try
		    {
		        file.createNewFile();
	
		        Uri sourceUri;
		        // From API 24 a file URI cannot be handed to another app, so a FileProvider
		        // content URI is used instead. The authority built from the package name must
		        // match a declared provider, or getUriForFile throws and lands in the catch below.
		        if (Build.VERSION.SDK_INT >= 24)
		        {
		            sourceUri = FileProvider.getUriForFile(ChatSdk.getApp2(), ChatSdk.getApp2().getPackageName()+".FileReceiveActivity.fileprovider", file);
		        }
		        else
		        {
		            sourceUri = Uri.fromFile(file);
		        }
		        
		        i_takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, sourceUri);
		        i_takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		        
		        if (chatSession.isTeamChat())
		        {
		            if(chatSession.fragment != null)
		            {
		                // 此处防止空指针
		                chatSession.fragment.startActivityForResult(i_takePhoto, 2);
		            }
		        }
		        else
		        {
		            ((Activity)getContext()).startActivityForResult(i_takePhoto, 2);
		        }
		        
		        resetAction();
		    }
		    catch (Exception e)
		    {
		        // Creating the file or resolving the URI failed. Nothing is launched and
		        // resetAction is skipped, but curShootFileName already holds the new path.
		        LogUtil.errorFormat(TAG, "shootImage->io exception: %s", e.getMessage());
		    }
	    }
	}
	
	public void shootVideo()
	{
	    LogUtil.debugFormat(TAG, "shootVideo");
		
	    if (!hasSdcard())
	    {
	        return;
	    }
	    
		// EXTRA_DURATION_LIMIT is in seconds, so recording stops at 60 seconds. The quickCapture
		// extra asks the camera app to return right after recording.
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		//限制时长
		intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
		int quality = 1 == 0 ? 1 : 1;
		//视频质量，•如果 EXTRA_VIDEO_QUALITY 设置为 1，则为高品质，如果设置为 0，则为低品质
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality);
		// 只录制小视频
		intent.putExtra("android.intent.extra.quickCapture", true);
	    
		// Launching only when some app resolves the intent avoids ActivityNotFoundException.
		// Without one the tap does nothing, but the icon is still reset.
		if (intent.resolveActivity(getContext().getPackageManager()) != null)
		{
			((Activity)getContext()).startActivityForResult(intent, 3);
		}
	    
		resetAction();
	}
	
	public void captureVideoIntent()
	{
		// Opens the in-app recorder under request code 4. Like the photo path, it goes through the
		// session's fragment for team chats and is skipped when that fragment is null.
		Intent intent = new Intent(getContext(), VideoCaptureActivity.class);
		intent.putExtra("extra_chat_session", this.chatSession);
		if (this.chatSession.isTeamChat())
		{
			if (this.chatSession.fragment != null)
			{
				// 此处防止空指针
				this.chatSession.fragment.startActivityForResult(intent, 4);
			}
		} 
		else
		{
			((Activity)getContext()).startActivityForResult(intent, 4);
		}
		
		resetAction();
	}
	
	/**
	 * 请求录音权限
	 */
	private void requireTakeVideo() {
		// Recording needs the microphone, so RECORD_AUDIO is requested here with its own snackbar.
		// The recorder opens only on a grant; a denial shows a permission tip instead.
		if(rootView != null) {
			customSnackbar = CustomSnackbar.Companion.make(rootView, CustomSnackbar.Companion.getLENGTH_INDEFINITE());
			customSnackbar.setTitleText(rootView.getContext().getString(R.string.gnet_permission_audio_title_for_chat));
			customSnackbar.setContentText(rootView.getContext().getString(R.string.gnet_permission_audio_content_for_chat));
			customSnackbar.show();
		}
		new RxPermissions((Activity)mContext).request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
			if(customSnackbar != null) {
				customSnackbar.dismiss();
			}
			if(aBoolean) {
				captureVideoIntent();
			} else {
				PermissionUtil.showPermissionTip(3);
			}
		});
	}
	
	/**
	 * 通过自定义相册界面拍照
	 */
	public void takeImageByAlbumView() {
	    if (!hasSdcard()) {
	        return;
	    }
        // Request code 101 separates this album-based capture from the plain album pick, which
        // uses 100. Unlike chooseImage, no session extras are attached here.
        Intent intent = new Intent(getContext(), AlbumsActivity.class);
        intent.putExtra("picture_picken_action_name", AlbumsActivity.PicturePickenAction.TAKE_IMG.getValue());
        ((Activity)getContext()).startActivityForResult(intent, 101);

        resetAction();
    }
	 
	public boolean isAvailable()
	{
		// Reports whether any action item is left. For example, after setChatSession drops photo
		// and shoot, the video item still makes this true.
		return !list.isEmpty();
	}
	
	
	public void attachToActionBar(ChatActionBar actionBar)
	{
		this.actionBar = actionBar;
	}
	
	/**
	 * One grid entry: a numeric type plus drawable and string resources for its icon and label.
	 * The click handler reads only iconRes.
	 */
	public static class ChatMediaItem
	{
		public ChatMediaItem(int type, int iconRes, int labelRes)
		{
			this.type = type;
			this.iconRes = iconRes;
			this.labelRes = labelRes;
		}
		
	    public int type;
	    
	    public int iconRes;
	    public int labelRes;
	}
	
	private void resetAction() {
		// The null check covers the case where attachToActionBar was never called.
		if (actionBar != null) {
			actionBar.resetDefaultIcon();
		}
	}
	
	/**
	 * 设置网格列数
	 */
	private void selfAdapter() {
	    // A null or empty list leaves the column count untouched; otherwise the grid is set to
	    // four columns whatever the list size.
	    if (list == null || list.isEmpty()) {
	    } else {
	        if (list.size() > 4) {
	            gridView.setNumColumns(4);
	        } else {
	            gridView.setNumColumns(4);
	        }
	    }
	}
	
	/**
	 * Copies the session's id, title, conversation, target JID, no-send flag and conference id
	 * into the picker intent; chatSession must already be set.
	 */
	private void setChatExtra(Intent intent) {
        intent.putExtra("extra_session_id", this.chatSession.chatSessionID);
        intent.putExtra("extra_session_title", this.chatSession.sessionTitle);
        intent.putExtra("extra_conversation", this.chatSession.conversation);
        intent.putExtra("extra_chat_tojid", this.chatSession.toJID);
        intent.putExtra("no_send_msg", this.chatSession.noSendMsg);
        intent.putExtra("extra_conf_id", this.chatSession.confId);
    }
	
	public void setChatSession(ChatRoomSession chatSession) {
	    this.chatSession = chatSession;
	    
	    final UserInfo myInfo = CacheManager.getInstance().getCurrentUser();
	    if (!this.chatSession.isConfChat()) {
	        this.chatSession.isAppChat();
	    }

	    if (myInfo != null) {
	        if (myInfo.config != null) {
	            myInfo.config.canUseCalendar();
	            myInfo.config.canUseCall();
	            // Without document permission, both the album and camera items are dropped,
	            // leaving only video. A null user or config leaves the list as it is. Items are
	            // never re-added here, so a later call for a permitted user does not restore them.
	            if (!(myInfo.config.canUseDocument())) {
	                if (list.contains(photoChatMedia)) {
	                    list.remove(photoChatMedia);
	                }

	                if (list.contains(shootChatMedia)) {
	                    list.remove(shootChatMedia);
	                }
	            }
	        }
	    }

	    int presence = AppConstants.onlinePresence;
	    // The column count and adapter refresh follow the list change so the grid redraws with the
	    // trimmed items.
	    selfAdapter();
	    adapter.notifyDataSetChanged();
	}
    
	public boolean isOnlyPicture()
	{
		return onlyPicture;
	}
	
	/**
	 * @note - 可能只有图片能用
	 */
	public void setOnlyPicture(boolean onlyPicture)
	{
		this.onlyPicture = onlyPicture;
		// Only true rebuilds the list, to exactly photo and shoot, with one column per item (2).
		// Passing false keeps the current items unchanged.
		if (onlyPicture)
		{
			list.clear();
			list.add(photoChatMedia);
			list.add(shootChatMedia);
			gridView.setNumColumns(list.size());
			adapter.notifyDataSetChanged();
		}
	}
	
	public String getCurShootFileName()
	{
		return this.curShootFileName;
	}
	
	public void setCurShootFileName(String curShootFileName)
	{
		this.curShootFileName = curShootFileName;
	}
	
	/**
	 * When no purpose was set, a new ImageForChat is created on every call and is not stored.
	 */
	public ImageForWhat getImageForWhat() { return this.imageForWhat == null ? new ImageForChat() : this.imageForWhat; }
	public void setImageForWhat(ImageForWhat what) { this.imageForWhat = what; }
	public boolean isCanVideo() { return canVideo; }
	public void setCanVideo(boolean canVideo) { this.canVideo = canVideo; }
	public boolean isLoadVideo() { return loadVideo; }
	public void setLoadVideo(boolean loadVideo) { this.loadVideo = loadVideo; }
	
	private ViewGroup rootView;
	public void setRootView(View v) {
		// A view that is not a ViewGroup is ignored, so rootView keeps its earlier value, and
		// snackbars are skipped while it is null.
		if(v instanceof ViewGroup) {
			rootView = (ViewGroup) v;
		}
	}
	
	//******************************************************************************************
	
	private class MenuClickListener implements DialogClickListener {
        @Override
        public void onButtonClick(final Dialog dialog, final int buttonResId) {
            // The early returns below leave the dialog open: a missing camera permission shows a
            // toast, and an active call blocks video, so the user can pick again or cancel. Every
            // path that does not return closes the dialog.
            boolean dismiss = true;

            if (buttonResId == R.string.chatmedia_shoot_photo) {
                if(!PermissionUtil.hasCameraPermission()) {
                    ToastUtil2.showToast(getResources().getString(R.string.no_camera_open_permission_operation_tip),false);
                    return;
                }
                shootImage();
            } else if (buttonResId == R.string.chatmedia_video_capture_label) {
                if (DeviceUtil.isInCall(getContext())) {
                    LogUtil.warnFormat(TAG, "in calling, can not recording");

                    PermissionUtil.showPermissionTip(8);

                    return;
                }
                requireTakeVideo();
            } else if (buttonResId == R.string.msg_cancel_menu_title) {
                dismiss = true;
            }

            if (dismiss && dialog != null) {
                dialog.dismiss();
            }
        }
    }
	
	//******************************************************************************************
	
	private List<ChatMediaItem> list;
	private ChatActionBar actionBar;
	
	private ChatMediaAdapter adapter;
	private GridView gridView;
	
	private ChatRoomSession chatSession;

	private ChatMediaItem photoChatMedia;
	private ChatMediaItem shootChatMedia;
	private ChatMediaItem videoChatMedia;
	
	private Context mContext;

	/**
     * @desc - 只有图片内容的情形
     */
	private boolean onlyPicture;
	/** 当前拍照用的临时文件 */
	private String curShootFileName;
	/**
	 * 拍照干什么用
	 */
	private ImageForWhat imageForWhat;

	/**
	 * Decides whether the camera menu offers video recording.
	 */
	private boolean canVideo = true;
	
	/**
	 * 相册是否要加载短视频文件
	 */
	private boolean loadVideo = true;

	private boolean canCall = true;

	/**
	 * Holds the most recent permission explanation. Each new snackbar overwrites the reference,
	 * and a callback dismisses whatever it points to at that moment.
	 */
	private CustomSnackbar customSnackbar;
}

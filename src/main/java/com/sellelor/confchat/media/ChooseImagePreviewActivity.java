/*
 * Full-screen pager that previews picked media and lets the user tick up to nine items. From there
 * it returns the selection to the caller, hands off to group sending, or compresses the items and
 * sends them into chat. onCreate reads the pick action and builds two lists: selectedMedia holds
 * the ticked items, taken from a single file path or copied from the memory-cached selection.
 * allMedia holds the pages shown, taken from the cached full list when previewType is 0 and
 * otherwise copied from the selection. The checkbox listener edits selectedMedia for the current
 * page, the page-change listener syncs the checkbox and title, and the confirm button picks the
 * exit path from pickenAction and imageForWhat.
 */
package com.sellelor.confchat.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.chat.MediaCompressTask;
import com.sellelor.confchat.activity.chat.ImageForWhat;
import com.sellelor.confchat.activity.chat.MediaInfo;
import com.sellelor.confchat.activity.chat.VideoPreviewActivity;
import com.sellelor.confchat.activity.groupsend.ImageForGroupAdd;
import com.sellelor.confchat.activity.groupsend.ImageForGroupSend;
import com.sellelor.confchat.activity.media.select.AlbumsActivity;
import com.sellelor.confchat.base.log.LogUtil;

import external.touchgallery.GalleryWidget.GalleryViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import gallery.BaseMediaPagerAdapter.OnItemChangeListener;
import gallery.MediaPagerAdapter;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.ReturnMessage2;

import app.util2.IntentUtil;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;

public class ChooseImagePreviewActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = ChooseImagePreviewActivity.class.getSimpleName();
	/**
	 * Raw action code from the intent, -1 when absent; it is returned unchanged to the caller in
	 * onBackPressed.
	 */
	private int pickenActionCode;
	/**
	 * Used when no action code arrives; decides which exit path the back and confirm buttons take.
	 */
	private AlbumsActivity.PicturePickenAction pickenAction = AlbumsActivity.PicturePickenAction.CHOOSE_IMG_AND_SEND;
	private ImageForWhat imageForWhat;
    
	GalleryViewPager galleryPager;
	View topBar;
	TextView titleView;
	ImageView backButton;
	CheckBox selectCheckBox;
	Button confirmButton;
	ImageView videoMaskView;
	
	private View actionBar;
	private View selectBar;
	/**
	 * Starts true, so the first tap on a page makes both bars invisible; toggleBars flips it after
	 * every change.
	 */
	private boolean barsHidden = true;
	
	Context activityContext;
	List<MediaInfo> selectedMedia;
	List<MediaInfo> allMedia;
	int previewType; // 0: preview all media from the cache, otherwise only the selection
	/**
	 * Page to open on; 0 leaves the pager at its first page.
	 */
	int clickedPosition;
	MediaPagerAdapter<MediaInfo> previewAdapter;
	
	private void cancelAndFinish() {
		setResult(RESULT_CANCELED);
		finish();
	}
	
	/**
	 * Keeps the default action when the extra is missing (-1); any other code is mapped through
	 * buildAction.
	 */
	private void readPickenAction(Intent from) {
  	pickenActionCode = from.getIntExtra("picture_picken_action_name", -1);
  	if (pickenActionCode != -1) {
  		pickenAction = AlbumsActivity.PicturePickenAction.buildAction(pickenActionCode);
  	}
	}

	/**
	 * Receives the compress task's outcome. Only on success does it open the chat screen with the
	 * messages, where FLAG_ACTIVITY_CLEAR_TOP drops activities stacked above it, and clear both
	 * lists before finishing. On failure nothing happens and the preview stays open.
	 */
	private void onSendResult(ReturnMessage2 returnMessage) {
		if (returnMessage.isSuccess()) {
			ArrayList<?> messages = (ArrayList<?>) returnMessage.body;
			Intent intent = new Intent(AppConstants.chatAction);
			intent.putExtra("extra_media_content_list", messages);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			IntentUtil.setIntentSession(intent, getIntent());
			startActivity(intent);
			selectedMedia.clear();
			allMedia.clear();
			finish();
		}
	}
	
	private void startSendTask() {
		// Compresses selectedMedia on the shared pool; onSendResult gets the result.
		MediaCompressTask task = new MediaCompressTask(activityContext, 1, this::onSendResult, true);
		task.executeOnExecutor(ThreadPools.defaultExecutor, selectedMedia);
	}
	
	/**
	 * Returns RESULT_OK with the selected paths as a String array in selection order, plus the
	 * MediaInfo list itself; with no selection the result carries no extras.
	 */
	private void finishWithSelection() {
		Intent intent = new Intent();
		if (selectedMedia != null && selectedMedia.size() > 0) {
			String[] array = new String[selectedMedia.size()];
			int index = 0;
			for (MediaInfo media : selectedMedia) {
				array[index++] = media.data;
			}
			intent.putExtra("picture_picken_data", array);
			intent.putExtra("extra_preview_all_medialist", (Serializable) selectedMedia);
		}
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private void updateSendButton(int count) {
		String sendStr = getString(R.string.common_send_btn_title);
		// For example a count of 3 gives the send title followed by "(3)", while 0 shows the bare
		// title.
		if (count > 0)
			confirmButton.setText(String.format("%s(%d)", sendStr, count));
		else
			confirmButton.setText(sendStr);
	}
	
	private void toggleBars() {
		if (barsHidden) {
			actionBar.setVisibility(View.INVISIBLE);
			selectBar.setVisibility(View.INVISIBLE);
		} else {
			actionBar.setVisibility(View.VISIBLE);
			selectBar.setVisibility(View.VISIBLE);
		}
		barsHidden = !barsHidden;
	}

	@Override
	public void onBackPressed() {
		// Publishes the edited selection under the same cache key onCreate read it from, and
		// returns RESULT_OK carrying the action code.
		CacheManager.getInstance().putMemoryCache("extra_preview_selected_medialist",
				selectedMedia);

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("picture_picken_action_name", pickenActionCode);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.common_back_btn) {
			// Pick-only actions cancel outright; other actions go through onBackPressed so the
			// selection is written back to the cache.
			if (pickenAction.equals(AlbumsActivity.PicturePickenAction.CHOOSE_IMG)
					|| pickenAction.equals(AlbumsActivity.PicturePickenAction.TAKE_IMG)) {
				cancelAndFinish();
			} else {
				onBackPressed();	        
			}
		} else if (viewId == R.id.common_select_confirm_btn) {
			// Confirming with nothing ticked only shows a toast and keeps the activity open.
			if (selectedMedia.size() <= 0) {
				Toast
						.makeText(
								activityContext,
								getString(R.string.chat_albums_selectedmedia_null_msg),
								Toast.LENGTH_LONG).show();
				return;
			}
			// Pick-only actions return the paths to the caller; the rest either hand off to group
			// sending or compress and send from here.
			if (pickenAction.equals(AlbumsActivity.PicturePickenAction.CHOOSE_IMG)
					|| pickenAction.equals(AlbumsActivity.PicturePickenAction.TAKE_IMG)
					|| pickenAction.equals(AlbumsActivity.PicturePickenAction.TAKE_VIDEO)) {
				finishWithSelection();
			} else {
				if (imageForWhat instanceof ImageForGroupSend || imageForWhat instanceof ImageForGroupAdd) {
					// group sending handles the selection itself
					setResult(111);
					finish();
				} else {
					startSendTask();
				}
			}
		} 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.albums_media_preview);
		activityContext = this;

		// When the extras are missing, previewType defaults to 1 (selection only) and the position
		// to 0.
		readPickenAction(getIntent());
		previewType = getIntent().getIntExtra("extra_preview_type", 1);
		clickedPosition = getIntent().getIntExtra("extra_preview_clicked_position", 0);
		imageForWhat = (ImageForWhat) getIntent().getSerializableExtra(
				"extra_image_for_what");
		
		// a single file path replaces the cached selection
		String mediaPath = getIntent().getStringExtra("extra_file_path");
		if (mediaPath != null) {
			// The cache is not read in this case, but onBackPressed still writes this one-item
			// list back.
			selectedMedia = new CopyOnWriteArrayList<MediaInfo>(); 
			MediaInfo mediaInfo = new MediaInfo();
			mediaInfo.data = mediaPath;
			selectedMedia.add(mediaInfo);
		} else {
			allMedia = new ArrayList<MediaInfo>();
			List<MediaInfo> tempList = (List<MediaInfo>) CacheManager.getInstance()
					.getMemoryCache("extra_preview_selected_medialist");
			if (tempList != null) {
				// Copies the cached list, so edits stay local until onBackPressed writes them
				// back. If nothing is cached, selectedMedia starts empty.
				Object[] arrays = tempList.toArray();
				selectedMedia = new CopyOnWriteArrayList(arrays);
			} else {
				selectedMedia = new CopyOnWriteArrayList<MediaInfo>();
			}

		}
		
		// With previewType 0 the pages come from the cached full list. Otherwise they are a
		// separate copy of the selection, so unticking an item clears its box but keeps its page.
		if (previewType == 0) {
			allMedia = (List<MediaInfo>) CacheManager.getInstance().getMemoryCache(
					"extra_preview_all_medialist");
		} else {
			allMedia = new ArrayList<MediaInfo>(selectedMedia);
		}
		
		// Order matters: initListener builds the adapter from allMedia, and initData attaches it
		// to the pager found in initView.
		initView();
		initListener();
		initData();
	}

	@Override  
    protected void onDestroy() {  
    	LogUtil.infoFormat(TAG, "onDestroy");
    	// Drops both shared lists once the activity is destroyed.
    	CacheManager.getInstance().removeMemoryCache("extra_preview_all_medialist");
    	CacheManager.getInstance().removeMemoryCache("extra_preview_selected_medialist");
        super.onDestroy();  
        
    } 
	
	@Override
	protected void onStart() {
		// Refreshes the send count each time the screen becomes visible, treating a null list as
		// 0.
		updateSendButton(selectedMedia != null ? selectedMedia.size() : 0);
		super.onStart();
	}
	
	private void initView() {
		galleryPager = (GalleryViewPager) findViewById(R.id.albums_gallery_view);
		topBar = findViewById(R.id.common_top_bar);
		titleView = (TextView) findViewById(R.id.common_title_tv);
		backButton = (ImageView) findViewById(R.id.common_back_btn);
		selectCheckBox = (CheckBox) findViewById(R.id.media_select_box);
		confirmButton = (Button) findViewById(R.id.common_select_confirm_btn);
		videoMaskView = (ImageView)findViewById(R.id.albums_video_mask);			
		
		actionBar = findViewById(R.id.common_action_bar);
		selectBar = findViewById(R.id.common_select_bar);
		
		galleryPager = (GalleryViewPager) findViewById(R.id.albums_gallery_view);
	}

	private void initListener() {
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		selectCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						LogUtil.debugFormat(TAG, "onCheckedChanged->checked = %b", isChecked);
						// Acts on the page the adapter reports as current; out-of-range positions
						// are ignored.
						int curPosition = previewAdapter.getCurrentPosition();
						LogUtil.debugFormat(TAG, "onCheckedChanged->curPosition = %d",
								curPosition);
						if (curPosition < 0 || curPosition >= allMedia.size()) {
							return;
						}

						MediaInfo media = allMedia.get(curPosition);
						if (isChecked) {
							// Already-selected items are left alone, which also makes the
							// setChecked(true) from onItemChange a no-op.
							if (!selectedMedia.contains(media)) {
								// at most 9 items, videos no longer than 60
								if (selectedMedia.size() < 9) {
									if (media.mediaType == 3 && media.duration > 60) {
										ToastUtil2.showToast(
												getString(R.string.chat_mediaselect_max_duration_msg),
												activityContext, true);
										// Unticking the box fires this listener again with false;
										// remove then finds nothing, because the item was never
										// added.
										buttonView.setChecked(false);
									} else {
										selectedMedia.add(media);
									}
								} else {
									ToastUtil2.showToast(
											getString(R.string.chat_mediaselect_max_count_msg, 9),
											activityContext, true);
									buttonView.setChecked(false);
								}
							}
						} else {
							// remove matches by equals, as contains does.
							selectedMedia.remove(media);
						}

						updateSendButton(selectedMedia.size());
					}
         
				});

		// Pages read their path and type straight from each MediaInfo in allMedia.
		previewAdapter = new MediaPagerAdapter<MediaInfo>(this, allMedia) {
			
			@Override
			public String getPath(MediaInfo item) {
			    return item.data;
			}

			@Override
			public int getMediaType(MediaInfo item) {
				return item.mediaType;
			}
		};
		
		previewAdapter.setOnItemChangeListener(new OnItemChangeListener() {
			
			@Override
			public void onItemChange(int position) {
				// Ticks the box only when this page's item is in the selection and sets the title;
				// for example, position 0 of 5 items shows 1/5.
				if (position < allMedia.size()) {
					MediaInfo mediaInfo = allMedia.get(position);
					
					if (mediaInfo != null && selectedMedia.indexOf(mediaInfo) >= 0) {
						selectCheckBox.setChecked(true);
					} else {
						selectCheckBox.setChecked(false);
					}
					
					titleView.setText(String.format("%d/%d", position + 1, allMedia.size()));
				}
			}
		});
		
		previewAdapter.setOnVideoMaskClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Opens the video player for the current page, carrying the session from this
				// activity's intent.
				int position = previewAdapter.getCurrentPosition();
				if (position >= 0 && position < allMedia.size()) {
					MediaInfo mediaInfo = allMedia.get(position);
					Intent intent = new Intent(activityContext, VideoPreviewActivity.class);
					intent.putExtra("extra_file_path", mediaInfo.data);
					IntentUtil.setIntentSession(intent, getIntent());
					startActivity(intent);
				} else {
					LogUtil.warnFormat(TAG,"onClick->clickVideoMask->error curposition = %d",position);
				}
			}
		});
		
		previewAdapter.setOnItemClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				toggleBars();
			}
		});
	}

	private void initData() {
		// Keeps three pages on each side of the current one alive.
		galleryPager.setOffscreenPageLimit(3); 
		galleryPager.setAdapter(previewAdapter);
		// The jump comes after setAdapter so the pager has pages to move to; position 0 is already
		// the start.
		if (clickedPosition > 0) {
			galleryPager.setCurrentItem(clickedPosition);
		}
	}
}

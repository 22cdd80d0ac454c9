/*
 * Shows one page of a dynamic emoji package, four columns by two rows, and sends the tapped emoji
 * through the listener as an EmojiContent. A long press shows an animated preview that follows the
 * finger. An item's index in the package is the page offset from setPackageInfo times the page
 * size, plus the cell position. onItemLongClick records each visible cell's window position and
 * blocks parent interception. onTouchEvent hit-tests moves against those cells to switch the
 * preview, and ACTION_UP dismisses the popup and clears that state.
 */
package com.sellelor.confchat.biz.emojis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.MessageSendListener;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.imlib.thrift.EmojiContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.DensityUtil;

import emoji4.EmojiItem;
import emoji4.EmojiSelection;
import emoji4.GifPopupView;

public class DyGridView extends GridView implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener
{

	private static String TAG = "DyGridView";

	private Context mContext;

	private static final int GRID_ITEM_WIDTH = 55;

	private static final int DYNAMIC_EMOJI_ROW_NUM = 4;

	private static final int DYNAMIC_EMOJI_ROW = 2;

	/**
	 * Cells per page, 4 times 2 = 8; with page offset 2, the cell at position 3 maps to package
	 * item 2 * 8 + 3 = 19.
	 */
	private static final int DYNAMIC_EMOJI_PAGE_NUM = DYNAMIC_EMOJI_ROW_NUM * DYNAMIC_EMOJI_ROW;

	private int[] gvLocation = new int[2]; // GridView 在窗口中的坐标

	private List<View> viewList = new ArrayList<View>(); //保存GridView中的View子项

	/**
	 * Package and page offset used for every index; while null, taps do nothing and a long press
	 * is only consumed.
	 */
	private EmojiSelection packgeInfo;

	private List<HashMap<String, Integer>> emojiPositionList = new ArrayList<HashMap<String, Integer>>();

	private MessageSendListener msgSenderListener;

	private GifPopupView gifPopView;

	private ImageView gifImageView;

	private final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

	public DyGridView(Context context)
	{
		super(context);
		init(context);
	}

	public DyGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public DyGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		this.mContext = context;
		setOnItemLongClickListener(this);
		setOnItemClickListener(this);
	}

	/**
	 * The pressed cell is highlighted before the index check, so a cell past the package end still
	 * shows the pressed background; a preview opens only for an index inside the package.
	 */
	private void showDyWindow(View parent, int position)
	{
		((ViewGroup)parent).getChildAt(0).setBackgroundDrawable(mContext.getResources()
				.getDrawable(R.drawable.emoji_icon_pressed_bg));

		int size = packgeInfo.pack.items.size();
		int lastIndex = packgeInfo.offset * DYNAMIC_EMOJI_PAGE_NUM + position;
		if (lastIndex < size)
		{
			EmojiItem data = packgeInfo.pack.items.get(lastIndex);
			data.packLocal = packgeInfo.pack.local;

			if (gifPopView != null)
			{
				gifPopView.dismiss();
			}
			gifPopView = new GifPopupView(mContext);
			int width = DensityUtil.dpToPx(142);
			int height = DensityUtil.dpToPx(142);

			// 弹窗相对 item 的对齐方式：首列靠左，末列靠右，其余居中
			int gravity;
			int xoff;
			// Column is position % 4: position 4 is in column 0 and gets START with +30 dp;
			// position 7 satisfies (7 + 1) % 4 == 0 and gets END with -30 dp; positions 1, 2, 5
			// and 6 are centred with no shift.
			if (position % DYNAMIC_EMOJI_ROW_NUM == 0)
			{
				xoff = DensityUtil.dpToPx(30);
				gravity = Gravity.START;
			}
			else if ((position + 1) % DYNAMIC_EMOJI_ROW_NUM == 0)
			{
				xoff = -DensityUtil.dpToPx(30);
				gravity = Gravity.END;
			}
			else
			{
				gravity = Gravity.CENTER;
				xoff = 0;
			}
			gifPopView.showWithGravity(data.gifPath, width, height, gravity);
			gifPopView.showAbove(parent, xoff, 0);
		}
	}

	public GifPopupView getPopView()
	{
		return this.gifPopView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (packgeInfo != null && packgeInfo.pack != null)
		{
			int size = packgeInfo.pack.items.size();
			int lastIndex = packgeInfo.offset * DYNAMIC_EMOJI_PAGE_NUM + position;
			if (lastIndex < size)
			{
				EmojiItem data = packgeInfo.pack.items.get(lastIndex);
				if (msgSenderListener != null)
				{
					// The message carries the package name and the item's file name rather than
					// the image, with type 0; the IsSet flags mark both fields as present for
					// Thrift serialization.
					EmojiContent content = new EmojiContent();
					content.setType((byte)0);
					content.setPackageId(packgeInfo.pack.name);
					content.setPackageIdIsSet(true);
					content.setEmIndex(data.fileName);
					content.setEmIndexIsSet(true);

					msgSenderListener.sendEmoji(content);
				}
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		LogUtil.debugFormat(TAG, "onItemLongClick id: " + id);

		parent.getLocationInWindow(gvLocation); // 获取GridView左上角x,y坐标
		emojiPositionList.clear();
		viewList.clear();
		getParent().requestDisallowInterceptTouchEvent(true);

		// The long press is still consumed without a package or on an empty cell, so no click
		// follows. The parent stays blocked until ACTION_UP.
		if (packgeInfo == null || packgeInfo.pack == null
				|| packgeInfo.offset * DYNAMIC_EMOJI_PAGE_NUM + position >= packgeInfo.pack.items.size())
			return true;

		showDyWindow(view, position);
		// gifPopView is non-null here, because the guard above ensures showDyWindow finds an item
		// and creates a popup.
		gifImageView = gifPopView.getImageView();

		int start = parent.getFirstVisiblePosition();
		int end = parent.getLastVisiblePosition();
		for (int i = 0; i <= end - start; i++)
		{
			HashMap<String, Integer> map = new HashMap<String, Integer>();
			View v = parent.getChildAt(i);
			int[] location = new int[2];
			if (v != null)
			{
				// Child index i is the list index, so viewList and emojiPositionList stay aligned
				// entry for entry.
				viewList.add(i, v);
				if (v == view)
				{
					if (gifImageView != null)
					{
						gifImageView.setId(i);
					}
				}

				v.getLocationInWindow(location);
				map.put("x", location[0]);
				map.put("y", location[1]);
				emojiPositionList.add(map);
			}
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_MOVE:
		{
			float pos_x = gvLocation[0] + event.getX();
			float pos_y = gvLocation[1] + event.getY();
			for (int i = 0; i < emojiPositionList.size(); i++)
			{
				HashMap<String, Integer> map = emojiPositionList.get(i);
				int x = map.get("x");
				int y = map.get("y");
				if (pos_x >= x && pos_x <= x + DeviceUtil.dpToPixels(mContext, GRID_ITEM_WIDTH) && pos_y >= y
						&& pos_y <= y + DeviceUtil.dpToPixels(mContext, GRID_ITEM_WIDTH))
				{
					if (i == gifImageView.getId())
					{
						// Staying on the same cell returns without calling super.onTouchEvent, so
						// the grid does not scroll under the finger.
						return false;
					}
					else
					{
						gifImageView.setId(i);
						// The child index is passed as the position, so showDyWindow adds the page
						// offset to it and takes the column alignment from it. A hovered cell past
						// the package end is highlighted, but no new preview opens.
						showDyWindow(viewList.get(i), i);
					}

				}
				else
				{
					LinearLayout layout = (LinearLayout)viewList.get(i);
					layout.getChildAt(0).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.emoji_icon_normal_bg));
				}

			}
			break;
		}
		case MotionEvent.ACTION_UP:
		{
			LogUtil.debugFormat(TAG, "action_up");
			if (gifPopView != null)
			{
				gifPopView.dismiss();
			}

			for (int i = 0; i < gvLocation.length; i++)
			{
				gvLocation[i] = 0; // 恢复数值
			}
			for (int i = 0; i < viewList.size(); i++)
			{
				LinearLayout layout = (LinearLayout)viewList.get(i);
				layout.getChildAt(0).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.emoji_icon_normal_bg));
			}
			viewList.clear();
			emojiPositionList.clear();

			getParent().requestDisallowInterceptTouchEvent(false);// 允许父组件拦截touch事件
			break;
		}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Sets the package and page offset that every index calculation uses; call it before the grid
	 * receives touches.
	 */
	public void setPackageInfo(EmojiSelection packInfo)
	{
		this.packgeInfo = packInfo;
	}

	public void setSenderListener(MessageSendListener listener)
	{
		this.msgSenderListener = listener;
	}


}

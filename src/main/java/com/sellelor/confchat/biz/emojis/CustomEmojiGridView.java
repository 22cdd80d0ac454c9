/*
 * Shows a grid of custom expressions: a tap sends the expression as media through the listener, or
 * opens the expression manager for a resource entry, and a long press starts a drag preview.
 * onItemLongClick records the window position of each visible cell and blocks parent interception.
 * onTouchEvent then hit-tests each ACTION_MOVE against those cells to move the popup, and
 * ACTION_UP dismisses it and clears that state. setData must be called before any tap or long
 * press, since both index data by adapter position.
 */
package com.sellelor.confchat.biz.emojis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.ExpressionManagerActivity;
import com.sellelor.confchat.activity.chat.MessageSendListener;
import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.DensityUtil;

import emoji4.GifPopupView;

public class CustomEmojiGridView extends GridView implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener
{

	private static String TAG = "CustomEmojiGridView";

	public static final int REQUEST_CODE_MANAGER = 255;

	private Context mContext;

	private static final int GRID_ITEM_WIDTH = 55;

	private static final int DYNAMIC_EMOJI_PAGE_NUM = 8;

	private int[] gvLocation = new int[2]; // GridView 在窗口中的坐标

	private List<View> viewList = new ArrayList<View>(); //保存GridView中的View子项

	public List<Expression> data;

	/**
	 * Window x and y of each visible cell, captured at long press under the keys "x" and "y", in
	 * the same order as viewList; empty while no drag is in progress.
	 */
	private List<HashMap<String, Integer>> emojiPositionList = new ArrayList<HashMap<String, Integer>>();

	private MessageSendListener msgSenderListener;

	private GifPopupView gifPopView;

	private ImageView gifImageView;

	public CustomEmojiGridView(Context context)
	{
		super(context);
		init(context);
	}

	public CustomEmojiGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CustomEmojiGridView(Context context, AttributeSet attrs, int defStyle)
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
	 * Dismisses any earlier preview, then opens a new 150 by 150 dp popup above the given cell
	 * only when the expression has a thumbnail.
	 */
	private void showDyWindow(View parent, int position)
	{
		Expression data = this.data.get(position);

		if (gifPopView != null)
		{
			gifPopView.dismiss();
		}
		if (data.thumbnail != null)
		{
			gifPopView = new GifPopupView(mContext);
			int width = DensityUtil.dpToPx(150);
			int height = DensityUtil.dpToPx(150);
			gifPopView.showExpression(data, width, height);
			gifPopView.showAbove(parent, 0, 0);
		}
	}

	public GifPopupView getPopView()
	{
		return this.gifPopView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Expression expression = data.get(position);

		if(expression.isResource)
		{
			// The context is cast to Activity, so this view needs an activity context for the
			// manager screen to open; the result returns under REQUEST_CODE_MANAGER.
			Intent intent = new Intent(mContext,ExpressionManagerActivity.class);
			((Activity)mContext).startActivityForResult(intent, REQUEST_CODE_MANAGER);
		}
		else
		{
			if (msgSenderListener != null)
			{
				msgSenderListener.sendMedia(ImageUtils2.buildMediaContent(expression));
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Touch coordinates arrive relative to this view, so the grid's window origin is stored to
		// turn them into window coordinates comparable with the cell positions.
		parent.getLocationInWindow(gvLocation); // 获取GridView左上角x,y坐标
		emojiPositionList.clear();
		viewList.clear();
		getParent().requestDisallowInterceptTouchEvent(true);
		showDyWindow(view, position);
		// With no popup object, the cell lists stay empty and later moves do nothing; returning
		// true still keeps a click from following the press.
		if (gifPopView == null)
		{
			return true;
		}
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
				viewList.add(i, v);
				if (v == view)
				{
					if (gifImageView != null)
					{
						// The popup image view's id holds the child index of the previewed cell,
						// so onTouchEvent can tell when the finger is still over that cell.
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
			// Example: with the grid at window (0, 400), a touch at (60, 30) in the view becomes
			// (60, 430), which is checked against each cell's square of GRID_ITEM_WIDTH dp.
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
						LogUtil.debugFormat(TAG, "current id: " + i);
						// Returning here skips super.onTouchEvent, so the grid does not scroll
						// while the finger stays on the previewed cell.
						return false;
					}
					else
					{
						gifImageView.setId(i);
						LinearLayout layout = (LinearLayout)viewList.get(i);
						layout.getChildAt(0).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.emoji_icon_pressed_bg));

						// The first visible position is added to turn the child index into an
						// index into data, so with position 8 first visible, child 2 previews data
						// item 10.
						showDyWindow(viewList.get(i), getFirstVisiblePosition() + i);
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
		// Every event other than a move that stays on the same cell also reaches GridView, so
		// normal scrolling and click detection keep working.
		return super.onTouchEvent(event);
	}

	public void setData(List<Expression> data)
	{
		this.data = data;
	}

	public void setSenderListener(MessageSendListener msgSenderListener)
	{
		this.msgSenderListener = msgSenderListener;
	}


}

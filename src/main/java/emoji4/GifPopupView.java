/*
 * Shows an emoji preview in a PopupWindow near a view. show, showWithGravity and showExpression
 * each inflate a fresh layout, load the image, close any earlier popup and build a new window of
 * the given size without displaying it. showAbove or showAutoDismiss must follow, and both use the
 * popup field, so a show call must come first. Tapping the image closes the popup and then tells
 * the listener.
 */
package emoji4;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;

import app.util2.DensityUtil;
import app.util2.ViewUtil2;

public class GifPopupView implements View.OnClickListener  {

	private static String tag = "GifPopView";

	private Context context;
	private View contentView;
	private PopupWindow popup;
	private ImageView imageView;
	private OnGifClickListener listener;

	
	public GifPopupView(Context context) {
		this.context = context;
	}

	public void showWithGravity(String path, int width, int height, int gravity) {

		contentView = LayoutInflater.from(context).inflate(R.layout.gif_item_preview_layout, null);
		imageView = (ImageView) contentView.findViewById(R.id.gifview_item);

		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();

		// Gravity picks the background whose pointer sits at the start, end or middle; any other
		// value gets the middle one.
		if (gravity == Gravity.START) {
			contentView.setBackgroundResource(R.drawable.uc_gif_pop_bg_with_indicator_start);
		} else if (gravity == Gravity.END) {
			contentView.setBackgroundResource(R.drawable.uc_gif_pop_bg_with_indicator_end);
		} else {
			contentView.setBackgroundResource(R.drawable.uc_gif_pop_bg_with_indicator_middle);
		}

		marginLayoutParams.setMargins(DensityUtil.dpToPx(28), DensityUtil.dpToPx(22), DensityUtil.dpToPx(28), DensityUtil.dpToPx(35));

		try {
			Glide.with(context).load(Uri.parse("file:///android_asset/" + path)).into(imageView);
		} catch (Exception ex) {
			LogUtil.debugFormat(tag, "setBitmap exception: " + ex.getMessage());
		}

		// Runs after the new views exist but before popup is replaced, so the previous window is
		// closed instead of left on screen.
		dismiss();

		popup = new PopupWindow(contentView);
		popup.setWidth(width);
		popup.setHeight(height);

		popup.setOutsideTouchable(true);
		// Not focusable, so showing it does not take focus or the keyboard from the screen
		// beneath.
		popup.setFocusable(false);
		popup.setTouchable(true);

		imageView.setOnClickListener(this);
	}

	public void show(String path, int width, int height) {

		contentView = LayoutInflater.from(context).inflate(R.layout.gif_item_preview_layout, null);
		imageView = (ImageView) contentView.findViewById(R.id.gifview_item);

		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
		contentView.setBackgroundResource(R.drawable.uc_gif_pop_bg);
		marginLayoutParams.setMargins(DensityUtil.dpToPx(24), DensityUtil.dpToPx(17), DensityUtil.dpToPx(24), DensityUtil.dpToPx(17));

		try {
			Glide.with(context).load(Uri.parse("file:///android_asset/" + path)).into(imageView);
		} catch (Exception ex) {
			LogUtil.debugFormat(tag, "setBitmap exception: " + ex.getMessage());
		}

		dismiss();

		popup = new PopupWindow(contentView);
		popup.setWidth(width);
		popup.setHeight(height);

		popup.setOutsideTouchable(true);
		popup.setFocusable(false);
		popup.setTouchable(true);

		imageView.setOnClickListener(this);
	}

	public void showExpression(Expression expression, int width, int height)
	{
		contentView = LayoutInflater.from(context).inflate(R.layout.gif_item_preview_layout, null);
		imageView = (ImageView) contentView.findViewById(R.id.gifview_item);

		// This path sets no margins or background, so the layout's own defaults apply.
		ImageUtils2.loadImage(imageView, expression.thumbnail);

		dismiss();

		popup = new PopupWindow(contentView);
		popup.setWidth(width);
		popup.setHeight(height);

		popup.setOutsideTouchable(true);
		popup.setFocusable(false);
		popup.setTouchable(true);

		imageView.setOnClickListener(this);
	}
	
	public void dismiss() {
		// When the activity is already destroyed nothing is dismissed and the popup reference is
		// kept.
		if(popup != null && !ViewUtil2.isActivityDestroyed(context)) {
			popup.dismiss();
			popup = null;
		}
	}

	public ImageView getImageView(){
		if(imageView != null) {
			return imageView;
		} else {
			return null;
		}
	}

	public void setListener(OnGifClickListener l) {
		listener = l;
	}

	/**
	 * 将GifPopupView显示在指定View的正上方
	 * @param anchorView 指定的View
	 * @param voffset 相对锚点水平方向上偏移量
	 * @param hoffset 相对锚点垂直方向上偏移量
	 */
	public void showAbove(View anchorView, int voffset, int hoffset) {
		contentView.measure(0, 0);
		int[]contentLocation = new int[2];
		anchorView.getLocationOnScreen(contentLocation);
		if (contentLocation[0] == 0 || contentLocation[1] == 0) {
			return;
		}
		// Centers the popup over the anchor with its bottom on the anchor's top. Example: anchor
		// at (100, 500), width 80, popup 200 by 150, no offsets: x = 100 + 40 - 100 = 40, y = 500
		// - 150 = 350.
		int x = contentLocation[0] + anchorView.getWidth() / 2 - popup.getWidth() / 2 + voffset;
		int y = contentLocation[1] - popup.getHeight() + hoffset;

		popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
	}

	/**
	 * 显示GifPopupView，并在3秒后自动关闭
	 * @param view 锚点view
	 * @param x 相对锚点x轴方向偏移
	 * @param y 相对锚点y轴方向偏移
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void showAutoDismiss(View view, int x, int y, int gravity) {

		// The showAsDropDown overload taking gravity exists only from KitKat, so older devices
		// place the popup in the window by gravity with x and y as offsets.
		if (DeviceUtil.getSdkVersion() < android.os.Build.VERSION_CODES.KITKAT) {
			popup.showAtLocation(view, gravity, x, y);
		} else {
			popup.showAsDropDown(view, x, y, gravity);
		}
		// The Handler binds to the calling thread's looper, so this needs a looper thread such as
		// the main one; dismiss reads the field when it fires, so a popup shown meanwhile is the
		// one closed.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				dismiss();
			}
		}, 3000);

	}

	public interface OnGifClickListener {
		void onGifClick();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.gifview_item) {
			// Closing before notifying means a listener that opens a new preview is not undone by
			// this dismiss.
			dismiss();
			if (null != listener) {
				listener.onGifClick();
			}
		}
	}

}

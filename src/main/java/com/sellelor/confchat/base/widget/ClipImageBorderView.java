/*
 * Overlay that clears a circle out of its own background and outlines it, serving as the crop
 * frame over an image. Each onDraw first fills the circle with a CLEAR transfer mode, then strokes
 * the same circle in the border color.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {
	/**
	 * 边框的颜色
	 */
	private int borderColor = Color.parseColor("#FFFFFF");
	/**
	 * 边框的宽度
	 */
	private int borderWidth = 1;
	private Paint paint;

	public ClipImageBorderView(Context context) {
		this(context, null);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Converts the 1 dp default to pixels: a density-3 screen gives 3, and the int cast
		// truncates 1.5 to 1.
		borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, getResources().getDisplayMetrics());
		paint = new Paint();
	}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		float radius = 0f;
		// The radius is half the shorter side minus 40 px, using integer division: a 600 by 800
		// view gives (600 - 40) / 2 = 280.
		if(getWidth() > getHeight()){
			radius =  (getHeight() - 40) / 2;
		} else if(getWidth() < getHeight()){
			radius = (getWidth() - 40) / 2;
		} else {
			radius = (getWidth() - 40) / 2;
		}
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
		// The second pass resets style and mode so the border is drawn normally over the cleared
		// circle.
		paint.setStyle(Paint.Style.STROKE);
		paint.setXfermode(null);
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
	}
}

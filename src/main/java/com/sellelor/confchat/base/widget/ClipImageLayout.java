/*
 * Cropping layout that stacks a ClipZoomImageView under a ClipImageBorderView, both filling the
 * whole layout. Images reach the zoom view through either setSrc overload, and clip() returns
 * whatever bitmap that view produces.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sellelor.confchat.R;

/**
 * 切图layout
 */
public class ClipImageLayout extends RelativeLayout
{
	private ClipZoomImageView mZoomImageView;
	private ClipImageBorderView mClipImageView;
	private int width = 500;

	public ClipImageLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mZoomImageView = new ClipZoomImageView(context);
		mClipImageView = new ClipImageBorderView(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		this.addView(mZoomImageView, params);
		// Added second, so the border view draws above the image.
		this.addView(mClipImageView, params);
		
		// This black background at 0.4 alpha is what the border view clears inside its circle,
		// dimming the image everywhere except that circle.
		mClipImageView.setBackgroundResource(R.color.black);
		mClipImageView.setAlpha(0.4f);
	}
	
	public Bitmap clip()
	{
		return mZoomImageView.getClippedBitmap();
	}
	
	public void setSrc(Drawable drawable)
	{
		mZoomImageView.setImageDrawable(drawable);   
	}
	
	public void setWidth(int w){
		width = w;
	}
	
	public void setSrc(Bitmap image)
	{
		mZoomImageView.setImageBitmap(image);
	}


}

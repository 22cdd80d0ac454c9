/*
 * WebView with canScrollVertical: a negative direction asks whether content can move up, any other
 * direction asks whether it can move down, and content that fits reports false.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedWebView extends WebView
{
	public ExtendedWebView(Context context)
	{
		super(context);
	}

	public ExtendedWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public boolean canScrollVertical(int direction)
	{
		int offset = computeVerticalScrollOffset();
		int range = computeVerticalScrollRange() - computeVerticalScrollExtent();

		if (range == 0)
		{
			return false;
		}

		if (direction < 0)
		{
			return offset > 0;
		}

		// One pixel of slack at the bottom.
		return offset < range - 1;
	}
}

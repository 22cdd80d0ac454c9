/*
 * ScrollView that passes each scroll change, after the base class handles it, to an optional
 * OnScrollChangedListener; with no listener set it acts as a plain ScrollView. It offers only the
 * constructor taking attributes.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
	private OnScrollChangedListener onScrollChangedListener;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnScrollChangedListener getOnScrollChangedListener() {
		return onScrollChangedListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (getOnScrollChangedListener() != null) {
			getOnScrollChangedListener().onScrollChanged(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(
			OnScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}
}

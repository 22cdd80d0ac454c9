/*
 * ListView whose height can be capped by setListViewHeight: a value of 0 or more turns the
 * parent's height spec into AT_MOST that value, while the default -1 keeps the parent's spec.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MaxListView extends ListView {
	private int listViewHeight = -1;

	public MaxListView(Context context) {
		super(context);
	}

	public MaxListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getListViewHeight() {
		return listViewHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a cap of 300, content needing 500 px measures at most 300.
		int height = (listViewHeight > -1) ? MeasureSpec.makeMeasureSpec(
				listViewHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
		super.onMeasure(widthMeasureSpec, height);
	}

	public void setListViewHeight(int listViewHeight) {
		this.listViewHeight = listViewHeight;
	}
}

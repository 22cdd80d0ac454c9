/*
 * Receives the new left and top scroll offsets plus the previous ones.
 */
package com.sellelor.confchat.view;

public interface OnScrollChangedListener {
	void onScrollChanged(int l, int t, int oldl, int oldt);
}

/*
 * Clickable text span drawn in the link color without an underline; its click handler does
 * nothing.
 */
package com.sellelor.confchat.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineClickableSpan extends ClickableSpan {

	@Override
	public void onClick(View view) {

	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(false);
	}

}

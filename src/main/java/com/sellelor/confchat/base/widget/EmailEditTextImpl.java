/*
 * Subclass of EmailEditText with no added behavior. Each constructor forwards to the matching
 * superclass constructor.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmailEditTextImpl extends EmailEditText {

	public EmailEditTextImpl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EmailEditTextImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmailEditTextImpl(Context context) {
		super(context);
	}

}

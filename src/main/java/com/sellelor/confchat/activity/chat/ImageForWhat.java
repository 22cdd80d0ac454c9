/*
 * Serializable base for what to do once images are picked: it stores a mode number and a flag, and
 * subclasses deliver the picked list in onFinish.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

/**
 * 图片的操作
 */
public abstract class ImageForWhat implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int what;
	protected boolean comboxFlag = true;

	protected ImageForWhat() {
	}

	public boolean isComboxFlag() {
		return comboxFlag;
	}

	public ImageForWhat(int what) {
		this.what = what;
		// Mode 2 turns comboxFlag off; every other mode keeps it true.
		if (what == 2)
			this.comboxFlag = false;
	}

	public abstract <T> void onFinish(Context context, Bundle nBundle, List<T> list);

}

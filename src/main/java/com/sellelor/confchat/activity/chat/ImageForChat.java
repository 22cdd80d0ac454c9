/*
 * Finishes a chat image pick by opening the chat screen with the chosen media list and the session
 * extras from the given bundle, then closing the calling activity.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common2.AppConstants;
import app.util2.CollectionUtils;
import app.util2.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天图片的操作
 */
public class ImageForChat extends ImageForWhat {

	public ImageForChat() {
		// Passes mode 1, which leaves comboxFlag at its default of true.
		super(1);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onFinish(Context context, Bundle nBundle, List<T> list) {
		Intent intent = new Intent(AppConstants.chatAction);
		if (!CollectionUtils.isEmpty(list)) {
			intent.putExtra("extra_media_content_list", (ArrayList<T>) list);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		IntentUtil.setSessionExtrasFromBundle(intent, nBundle);
		// Only an Activity can start the chat screen and be finished here; with any other context
		// the method does nothing visible.
		if (context instanceof Activity) {
			context.startActivity(intent);
			((Activity) context).finish();
		}
	}

}

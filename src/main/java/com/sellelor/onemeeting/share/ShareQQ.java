/*
 * Sends a link card through the qqapi ChatActionListener held by a single, lazily created
 * instance. registerQQApi must run first, because the send method calls shareToQQ on the listener
 * that registerQQApi creates. The send method packs title, summary, target URL and image URL into
 * a Bundle and passes it along with the shared callback.
 */
package com.sellelor.onemeeting.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import qqapi.ChatActionListener;
import qqapi.ShareCallback;
import qqapi.ShareError;

public class ShareQQ {

    /**
     * Default image URL, used whenever a caller passes a null or empty icon URL.
     */
    private String qqIcon = "";
    private static ShareQQ instance = null;
    private final static String TAG = "ShareQQ";

    private ChatActionListener mTencent;
    private ShareCallback mShareListener = new ShareCallback() {

        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(ShareError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    private ShareQQ() {
        qqIcon = "http://static.meeting.example/pc3/3.3_wx_login_newUI_2018/logo.png";
    }

    /**
     * Returns the same instance after the first call, so one registered listener serves every
     * caller.
     */
    public static ShareQQ getInstance() {
        if (instance == null) {
            instance = new ShareQQ();
        }
        return instance;
    }

    public void registerQQApi(Context context, String appId) {
        mTencent = ChatActionListener.createInstance(appId, context);
    }

    /**
     * 将消息发送给QQ联系人
     */
    public void sendTextToQQSceneSession(Context context, String title, String text, String iconUrl, String actionUrl) {
        final Bundle bundle = new Bundle();
        // A null title is sent as an empty string, while a null summary or target URL is put into
        // the Bundle as null.
        bundle.putString("title", title == null ? "" : title);
        bundle.putString("targetUrl", actionUrl);
        bundle.putString("summary", text);
        iconUrl = TextUtils.isEmpty(iconUrl) ? qqIcon : iconUrl;
        bundle.putString("imageUrl", iconUrl);
        bundle.putInt("req_type", 1);
        bundle.putInt("cflag", 0);
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        mTencent.shareToQQ(activity, bundle, mShareListener);
    }
}

/*
 * Works like ImageForGroupAdd but is built with super(2). The selected media go back to the given
 * Activity class, started with CLEAR_TOP and SINGLE_TOP so an existing instance is reused through
 * onNewIntent. The list is attached only when non-empty and must be an ArrayList.
 */
package com.sellelor.confchat.activity.groupsend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellelor.confchat.activity.chat.ImageForWhat;

import java.util.ArrayList;
import java.util.List;

import app.util2.CollectionUtils;

public class ImageForGroupSend extends ImageForWhat
{
    Class fromClass;

    public ImageForGroupSend(Class cls)
    {
        super(2);
        fromClass = cls;
    }

    @Override
    public <T> void onFinish(Context ctx, Bundle bundle, List<T> contentList)
    {
        Intent intent = new Intent(ctx, fromClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (!CollectionUtils.isEmpty(contentList))
        {
            intent.putExtra("extra_media_content_list", (ArrayList)contentList);
        }

        ctx.startActivity(intent);

        // Only an Activity context can be finished, and finishing it uncovers the restarted
        // target.
        if (ctx instanceof Activity)
        {
            ((Activity)ctx).finish();
        }
    }
}

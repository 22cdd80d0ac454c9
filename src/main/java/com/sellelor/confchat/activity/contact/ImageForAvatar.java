/*
 * Handles the end of a pick by returning one chosen image to the caller. For a non-empty list it
 * takes the first item, which must be a MediaInfo, and puts its data under extra_file_name. It
 * sets RESULT_OK and finishes only when the context is an Activity. An empty list returns with no
 * result set.
 */
package com.sellelor.confchat.activity.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellelor.confchat.activity.chat.ImageForWhat;
import com.sellelor.confchat.activity.chat.MediaInfo;

import java.util.List;

import app.util2.CollectionUtils;

public class ImageForAvatar extends ImageForWhat
{

    public ImageForAvatar()
    {
        super(2);
    }

    @Override
    public <T> void onFinish(Context ctx, Bundle bundle, List<T> contentList)
    {
        if (CollectionUtils.isEmpty(contentList))
        {
            return;
        }
        MediaInfo content = (MediaInfo)contentList.get(0);
        Intent intent = new Intent();
        intent.putExtra("extra_file_name", content.data);
        if (ctx instanceof Activity)
        {
            ((Activity)ctx).setResult(Activity.RESULT_OK,intent);
            ((Activity)ctx).finish();
        }
    }
}

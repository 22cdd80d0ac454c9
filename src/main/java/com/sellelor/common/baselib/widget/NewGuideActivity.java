/*
 * Shows a dialog-like guide screen with an explanatory text and image, passed as resource ids in
 * the launching intent, and a play button that opens a guide video. onCreate inflates the layout
 * and locks portrait except on API 26. It then widens the window, and initView binds the views and
 * sizes the card before initData fills them from the extras. The play button looks up a video URL
 * stored in the "newguide_video_url" preferences, under a key chosen by source page and device
 * language. It hands that URL to any app that views mp4 video and closes this screen, or only logs
 * when nothing is stored.
 */
package com.sellelor.common.baselib.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.common.baselib.R;
import com.sellelor.loginsdk.util.DeviceUtil;
import com.sellelor.common.baselib.util.LogBaseUtil;

public class NewGuideActivity extends Activity implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds between two accepted taps; a tap within 500 ms of the last
     * accepted one is ignored.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;
    private LinearLayout linearLayout_videodialog;
    private ImageView ivCancel;
    private LinearLayout.LayoutParams  params;
    private RelativeLayout  playbutton;
    private DisplayMetrics displayMetrics;
    /**
     * Any value other than 0 or 1 falls through to the to-do keys in findVideoUrl.
     */
    private int fromwhere;                                                                                                                                                                                 // 0:  表示从日历跳转过来  1：表示从知识库跳转过来  2：表示从待办跳转过来
    private int contentId;                                                                                                                                                                               // 说明文字相对于stringId
    private int imageId;                                                                                                                                                                              // 说明图片相对于图片id
    private TextView leadingtv;                                                                                                                                                                              // 说明文字
    private ImageView  leadingiv;                                                                                                                                                                       // 说明图片
    /**
     * Times in milliseconds of the last accepted back and play taps; starting at 0 lets the first
     * tap always pass.
     */
    private long lastClickTimeBack = 0;
    private long lastClickTimePlay = 0;

    /**
     * Picks one of six keys from fromwhere and whether the device language is English, e.g.
     * fromwhere 1 on an English device reads "tb_wiki_guide_url_en"; returns null when that key
     * has no stored value, which playVideo checks.
     */
    private String findVideoUrl() {
        boolean isEn = DeviceUtil.isEn(getApplicationContext());
        String videokey = fromwhere == 0 ? (isEn ? "tb_calendar_guide_url_en" : "tb_calendar_guide_url") // 日历
                : fromwhere == 1 ? (isEn ? "tb_wiki_guide_url_en" : "tb_wiki_guide_url") // 知识库
                : (isEn ? "tb_todo_guide_url_en" : "tb_todo_guide_url");      // 待办
        SharedPreferences sp = this.getSharedPreferences("newguide_video_url", MODE_PRIVATE);
        return sp.getString(videokey, null);
    }

    private void initData() {
        // Every extra defaults to 0, and 0 for the text or image id means none was supplied, so
        // the layout's own content stays.
        fromwhere = getIntent().getIntExtra("extra_new_guide_fromwhere", 0);                                           //判断是从哪个页面进来的
        contentId = getIntent().getIntExtra("extra_new_guide_content", 0);
        imageId = getIntent().getIntExtra("extra_new_guide_image", 0);

        // Needs initView to have run first, since leadingtv and leadingiv are only bound there.
        if (contentId != 0) {
            leadingtv.setText(getString(contentId));
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> contentId :" + contentId);
        } else {
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> contentId is null");
        }
        if (imageId != 0) {
            leadingiv.setImageResource(imageId);
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> imageId :" + imageId);
        } else {
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> imageId is null");
        }
    }

    /**
     * 找到控件以及交互
     */
    private void initView() {
        ivCancel =  findViewById(R.id.cancel_videodialog);
        linearLayout_videodialog = findViewById(R.id.linearLayout_videodialog);
        leadingtv = findViewById(R.id.leadingtv_videodialog);
        leadingiv = findViewById(R.id.leadingiv_videodialog);
        playbutton = findViewById(R.id.leading_playbutton);

        ivCancel.setOnClickListener(this);
        playbutton.setOnClickListener(this);


        displayMetrics = getResources().getDisplayMetrics();
        // The cast requires the card's parent in bl_newguide_dialog to be a LinearLayout; on a
        // 1080 px wide screen the card becomes 864 px wide.
        params = (LinearLayout.LayoutParams) linearLayout_videodialog.getLayoutParams();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        linearLayout_videodialog.setLayoutParams(params);
    }

    private void playVideo() {
        //防止点击多次
        if (System.currentTimeMillis() - lastClickTimePlay < FAST_CLICK_DELAY_TIME) {
            return;
        }
        // The time is stored before the lookup, so a tap with no stored URL still blocks taps for
        // the next 500 ms.
        lastClickTimePlay = System.currentTimeMillis();

        String url = findVideoUrl();
        if (url != null) {
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> url :" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The explicit mp4 type lets the system offer video players for the link; the guide
            // closes only after the player has been started.
            intent.setDataAndType(Uri.parse(url), "video/mp4");
            startActivity(intent);
            finish();
        } else {
            //url为空时只记录日志
            LogBaseUtil.INSTANCE.d("NewGuideActivity-> url is null");
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (System.currentTimeMillis() - lastClickTimeBack < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTimeBack = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_videodialog) {
            // The close icon goes through the same path as the hardware back key.
            onBackPressed();
        } else if (id == R.id.leading_playbutton) {
            playVideo();
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);                                                                                                      //点击对话框之外不响应

        setContentView(R.layout.bl_newguide_dialog);

        if (Build.VERSION.SDK_INT != 26) {  //Android 8.0 以外固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();       //获得窗口属性
        // The window spans the full screen width, so the 80% card width set in initView is
        // measured against the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;                                             //窗口宽度设置为MATCH_PARENT
        getWindow().setAttributes(layoutParams);

        // initView must come first because initData writes into the views it binds.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

/*
 * Renders one voice-message bubble: a waveform drawn from comma-separated samples, the duration
 * text, a play/stop icon, a circular progress ring and a spinning download icon. setMsg binds a
 * Message and reads duration and samples from its MediaContent. It also restores play position,
 * tick count and download status from msg.extMap, so a view rebound to the same message redraws
 * the earlier progress. startPlay schedules a Timer that posts to PlaybackHandler every delayMills
 * ms; each tick advances sendCount and redraws, until the count passes peroid and stopPlay resets
 * everything. setMsg must run before startPlay, stopPlay or any tick, because those paths read msg
 * and content.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.MediaContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util2.CollectionUtils;
import app.util2.TimeUtil;

public class ChatRecordMsgView extends RelativeLayout {

    /**
     * 播放状态
     */
    private static final int PLAYING = 1;
    /**
     * 暂停状态
     */
    private static final int PAUSE = 2;

    /**
     * Idle play state; stopPlay returns here.
     */
    private static final int DEFAULT = 0;


    /**
     * Download-status value, compared only with the value stored under DOWNLOAD_STATUS, so sharing
     * the number 1 with PLAYING does not clash.
     */
    private static final int DOWNLOADING = 1;

    private static final int DOWNLOAD_DEFAULT = 2;

    /**
     * extMap key for the download status, read back in setMsg so the spinner survives rebinding.
     */
    private static final String DOWNLOAD_STATUS = "downloadStatus";


    private String TAG = ChatRecordMsgView.class.getName();
    private Context context;
    /**
     * 播放记录时间
     */
    private TextView msgLengthTextView;
    /**
     * 播放动画
     */
    private ChatRecordView chatRecordView;
    /**
     * 播放按钮
     */
    private ImageView recordPlayIV;
    /**
     * 进度条
     */
    private CircleProgressView circleProgressView;
    /**
     * 消息消息扩展Key，该值实际是一个整数
     */
    private static final String PLAY_POINT = "playPoint";
    /**
     * extMap key for the tick count, saved with PLAY_POINT on every redraw.
     */
    private static final String SEND_COUNT = "sendCount";
    /**
     * Fallback sample list used when the message has no media_thumb; checkMediaThumb splits it on
     * commas, and its entry count sets the range of playPoint.
     */
    private static String default_media_Thumb = "24,30,36,42,48,72,96,93,96,90,85,80,72,65,60,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,42,36,30,24,24,24,32,40,48,32,28,24,32,40,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48,44,40,35,32,30,24,32,38,42,44,48,52,58,62,68,72,68,62,55,50,48";

    //播放状态
    private int playState = DEFAULT;
    private Message msg;
    private MediaContent content;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Built in initView with no Looper argument, so ticks from the Timer thread are handled on the
     * thread that constructed the view.
     */
    private Handler chatRecordHandler;
    /**
     * 0.05秒延时
     */
    private int delayMills = 50;
    /**
     * Ticks elapsed in the current playback; seeking overwrites it and stopPlay zeroes it.
     */
    int sendCount = 0;
    /**
     * 最大周期
     */
    private int peroid = 0;
    /**
     * 数据样本
     */
    private List<String> sampleBuf = new ArrayList<>();
    private String timeString;
    private Animation animation;
    /**
     * 下载图片
     */
    private ImageView downloadIv;

    // 每个计时周期推进一次播放进度
    class PlaybackHandler extends Handler {

        /**
         * Called once per timer tick; the Timer task only posts while PLAYING, so a paused
         * playback does not advance sendCount.
         */
        @Override
        public void handleMessage(android.os.Message msg) {
            sendCount++;
            // With a 3-second clip peroid is 60, so tick 61 ends playback and resets the bubble.
            if (sendCount > peroid) {
                //播放即将消失
                stopPlay();
            } else {
                if (playState == PLAYING) {
                    // Worked example: tick 30 gives 1500 ms, and with 120 samples getPlayPoint
                    // returns 1500*120/3000 = 60.
                    int millSeconds = sendCount * delayMills;
                    String timeString = TimeUtil.formatDuration(millSeconds);
                    int playPoint = getPlayPoint(millSeconds);
                    drawRecordView(timeString, playPoint, sendCount);
                }
            }
        }
    }


    private void setDrawPaint(int paintColor, int playingColor) {
        chatRecordView.setPaintColor(paintColor);
        chatRecordView.setPlayingColor(playingColor);
    }


    /**
     * Messages sent by the user get a fixed light blue and the theme blue; received ones get
     * translucent blacks.
     */
    private void setDrawPaint(int playPoint) {
        chatRecordView.setPlayPoint(playPoint);
        if (msg.isFromMe()) {
            setDrawPaint(Color.parseColor("#A8C4FC"), context.getResources().getColor(R.color.theme_blue));
        } else {
            setDrawPaint(context.getResources().getColor(R.color.gnet_alpha_10_black), context.getResources().getColor(R.color.gnet_alpha_30_black));
        }
    }

    /**
     * 绘制播放时间
     */
    private void drawRecordView(String time, int playPoint, int sendCount) {
        LogUtil.debugFormat(TAG, " drawRecordView-> timeString:%s,playPoint:%d,sendCount=%d ", time, playPoint, sendCount);
        // Saved on the message so setMsg can redraw the same position after the view is recycled.
        msg.extMap.put(PLAY_POINT, playPoint);
        msg.extMap.put(SEND_COUNT, sendCount);
        setDrawPaint(playPoint);
        // Example: 30 of 60 ticks gives 50. With peroid 0 and sendCount 0 the double division
        // gives NaN, which fails both comparisons below and casts to 0.
        double process = sendCount * 100.0 / peroid;
        if (process > 100) {
            process = 100;
        }

        // The stop icon appears only mid-playback; at 0 or 100 percent the play icon shows.
        if (process > 0 && process < 100) {
            recordPlayIV.setImageResource(R.drawable.record_stop_from);
        } else {
            recordPlayIV.setImageResource(R.drawable.record_play_from);
        }
        circleProgressView.setProgress((int) process);
        chatRecordView.invalidate();
    }

    /**
     * 语音播放记录
     */
    public void setMsg(Message msg) {
        this.msg = msg;
        // The cast requires the message's chat content to be a MediaContent.
        this.content = (MediaContent) msg.getChatContent();
        recordPlayIV(0, 0);
        checkMediaThumb();
        // Duration is in seconds; 3 s gives 3000 / 50 = 60 ticks.
        peroid = content.media_duration * 1000 / delayMills;
        int millSeconds = content.media_duration * 1000;
        timeString = TimeUtil.formatDuration(millSeconds);
        msgLengthTextView.setText(timeString);
        Object playPointObject = msg.extMap.get(PLAY_POINT);
        Object sendCountObject = msg.extMap.get(SEND_COUNT);
        int playPoint = 0, sennedCount = 0;
        // A missing or non-Integer entry leaves the value at 0, so a fresh message starts from the
        // beginning.
        if (playPointObject instanceof Integer) {
            playPoint = (Integer) playPointObject;
        }

        if (sendCountObject instanceof Integer) {
            sennedCount = (Integer) sendCountObject;
        }

        drawRecordView(timeString, playPoint, sennedCount);

        // Set after drawRecordView, so a restored mid-progress bubble still shows the play icon
        // until playback resumes.
        recordPlayIV.setImageResource(R.drawable.record_play_from);

        Object statusObj = msg.extMap.get(DOWNLOAD_STATUS);
        int status = DOWNLOAD_DEFAULT;
        if (statusObj instanceof Integer) {
            status = (int) statusObj;
        }
        updateDownloadStatus(status);
    }

    /**
     * When no samples are present, the default list is written into content itself, so later
     * bindings of the same content reuse it.
     */
    private void checkMediaThumb() {
        if (CollectionUtils.isEmpty(content.media_thumb)) {
            content.media_thumb = createMediaThumb();
        }
        // Arrays.asList returns a fixed-size list backed by the split array.
        sampleBuf = Arrays.asList(content.media_thumb.split(","));
        chatRecordView.setBuf(sampleBuf);
    }


    private String createMediaThumb() {
        return default_media_Thumb;
    }

    /**
     * In both branches the stop icon is chosen only when playPoint is nonzero and totalTime
     * differs from peroid; setMsg calls it with zeros, giving the play icon.
     */
    private void recordPlayIV(int playPoint, int totalTime) {
        if (msg.isFromMe()) {
            if (playPoint == 0 || totalTime == peroid) {
                recordPlayIV.setImageResource(R.drawable.record_play_from);
            } else {
                recordPlayIV.setImageResource(R.drawable.record_stop_from);
            }
        } else {
            if (playPoint != 0 && totalTime != peroid) {
                recordPlayIV.setImageResource(R.drawable.record_stop_from);
            } else {
                recordPlayIV.setImageResource(R.drawable.record_play_from);
            }
        }
    }

    private int getPlayPoint(int millSeconds) {
        if (millSeconds == 0) {
            return 0;
        }
        // Integer arithmetic maps elapsed milliseconds linearly onto sample indices
        // 0..sampleBuf.size().
        return millSeconds * sampleBuf.size() / (content.media_duration * 1000);
    }


    /**
     * Each call schedules a new TimerTask; an existing Timer is reused.
     */
    public void startPlay() {
        playState = PLAYING;

        if (timer == null) {
            timer = new Timer();
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (playState == PLAYING) {
                    // 需要做一个播放的动作,并且传入当前的点
                    android.os.Message message = new android.os.Message();
                    message.what = 0;
                    chatRecordHandler.sendMessage(message);
                }
            }
        };

        // Fixed-delay repetition starting immediately, one tick every 50 ms.
        timer.schedule(timerTask, 0, delayMills);
    }


    public void stopPlay() {
        playState = DEFAULT;
        if (timerTask != null) {
            // Timer.cancel discards all scheduled tasks, and a cancelled Timer cannot schedule
            // again, hence the null below so startPlay builds a fresh one.
            timer.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer = null;
        }
        sendCount = 0;
        int millSeconds = content.media_duration * 1000;
        timeString = TimeUtil.formatDuration(millSeconds);

        // Also writes 0 to both extMap keys, so a rebound view starts from the beginning.
        drawRecordView(timeString, 0, 0);
    }


    private void init() {
        initView();
    }

    public ChatRecordMsgView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChatRecordMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChatRecordMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Attaches the layout's children directly to this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.chat_record_msg_view, this, true);
        recordPlayIV = (ImageView) findViewById(R.id.chat_record_play_iv);
        downloadIv = (ImageView) findViewById(R.id.chat_record_downloading_iv);
        msgLengthTextView = (TextView) findViewById(R.id.chat_msg_length_tv);
        chatRecordView = (ChatRecordView) findViewById(R.id.chat_msg_record_sv);
        circleProgressView = (CircleProgressView) findViewById(R.id.chat_record_progress_bar);
        chatRecordHandler = new PlaybackHandler();
        sendCount = 0;
        playState = DEFAULT;
        LinearInterpolator lir = new LinearInterpolator();
        // Loaded once and reused each time the download spinner starts.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.hour_anim);//设置动画
        animation.setInterpolator(lir);
    }

    //暂停状态
    public void pause() {
        // Ticks stop posting while paused; sendCount keeps its value, so resume continues from the
        // same point.
        playState = PAUSE;
        recordPlayIV.setImageResource(R.drawable.record_play_from);
    }

    //播放状态
    public void resume() {
        playState = PLAYING;
        recordPlayIV.setImageResource(R.drawable.record_stop_from);
    }


    public void setGestureListener(ChatRecordView.SeekListener listener) {
        chatRecordView.setGestureListener(new ChatRecordView.SeekListener() {
            @Override
            public void onSeek(float position) {
                if (listener != null) {
                    // Converts the seek fraction to ticks, e.g. 0.5 of 60 gives 30. The tick count
                    // changes only when an outer listener is present.
                    sendCount = (int) (peroid * position);
                    listener.onSeek(position);
                }
            }

            @Override
            public void onLongClick(View view) {
                if (listener != null) {
                    listener.onLongClick(view);
                }
            }
        });
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // Without a bound message only the visuals change; nothing is stored for rebinding.
        if (msg != null) {
            msg.extMap.put(DOWNLOAD_STATUS, DOWNLOADING);
        }
        updateDownloadStatus(DOWNLOADING);
    }


    /**
     * 下载失败
     */
    public void stopDownload() {
        if (msg != null) {
            msg.extMap.put(DOWNLOAD_STATUS, DOWNLOAD_DEFAULT);
        }
        updateDownloadStatus(DOWNLOAD_DEFAULT);
    }

    private void updateDownloadStatus(int status) {
        if (status == DOWNLOADING) {
            downloadIv.setVisibility(VISIBLE);
            downloadIv.startAnimation(animation);
            circleProgressView.setVisibility(GONE);
            recordPlayIV.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the waveform's space in the layout while the
            // spinner shows.
            chatRecordView.setVisibility(INVISIBLE);
        } else {
            downloadIv.clearAnimation();
            downloadIv.setVisibility(GONE);
            circleProgressView.setVisibility(VISIBLE);
            recordPlayIV.setVisibility(VISIBLE);
            chatRecordView.setVisibility(VISIBLE);
        }
    }
}

/*
 * Compound playback control that inflates a layout holding a seek bar, a current-time label and a
 * total-time label. Call init first: it stores the total duration in milliseconds and a listener.
 * setChanged then moves the bar and the current-time label from a playback position. User drags
 * update the label and pass the progress, a percent of the total, to the listener.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellelor.confchat.R;

import app.util2.TimeUtil;

public class ControlView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Total duration in milliseconds. Both percent conversions scale by it, so init must set it
     * before setChanged runs.
     */
    private long totalMillis;
    private TextView tvTotalTime;
    private TextView tvCurTime;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private SeekBar seekBar;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.uc_controller_view, this, true);
        initView();
    }

    private void initView() {
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        tvCurTime = (TextView) findViewById(R.id.tv_cur_time);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    private void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        onSeekBarChangeListener = listener;
    }

    private void setTotalTime(long totalTime) {
        totalMillis = totalTime;

        // Cuts to whole seconds, so 125900 ms is shown as 125 seconds.
        int totalSeconds = (int) (totalTime / 1000);
        String time = TimeUtil.formatSeconds(totalSeconds, false);
        tvTotalTime.setText(time);
    }

    public void init(long totalTime, OnSeekBarChangeListener seekBarChangeListener) {
        setTotalTime(totalTime);
        setOnSeekBarChangeListener(seekBarChangeListener);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setChanged are ignored here, so the listener only hears about user
        // drags.
        if (!fromUser) return;

        // Converts percent to seconds. With totalMillis 200000 and progress 50: 200000/100 = 2000,
        // times 50 = 100000 ms, divided by 1000 gives 100 s. Because the division by 100 comes
        // first, any total under 100 ms shows 0.
        tvCurTime.setText(TimeUtil.formatSeconds((int) (totalMillis / 100 * progress / 1000), false));

        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressManualChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setChanged(long millisecond) {
        int seconds = (int) (millisecond / 1000);
        String time = TimeUtil.formatSeconds(seconds, false);
        tvCurTime.setText(time);

        // Position as a percent of the total: 100000 ms of 200000 gives 100000*100/200000 = 50.
        // Multiplying before dividing keeps whole-percent precision.
        int process = (int) (millisecond * 100 / totalMillis);
        seekBar.setProgress(process);
    }

    /**
     * Receives only progress changes made by the user, as a percent of the total duration.
     */
    public interface OnSeekBarChangeListener {

        void onProgressManualChanged(int progress);

    }

}

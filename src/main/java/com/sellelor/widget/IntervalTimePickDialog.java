/*
 * Time picker dialog whose minute spinner steps by a fixed increment. The spinner holds an index,
 * and every value passed to the base dialog or the callback is that index multiplied by the
 * increment. onCreate finds the platform's internal picker views by reflection and relabels the
 * minute spinner; if that fails, the increment drops to 1 so that indexes equal minutes. When
 * enableSpecialHour is set, hour 23 offers only minute 00, and onTimeChanged rebuilds the spinner
 * whenever the hour moves into or out of 23.
 */
package com.sellelor.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.sellelor.common.baselib.util.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 按分钟间隔选择时间的对话框
 */
public class IntervalTimePickDialog extends TimePickerDialog {
    private final String TAG = IntervalTimePickDialog.class.getSimpleName();
    private final OnTimeSetListener mCallback;
    private int increment;
    private final int initialMinute;
    private NumberPicker mMinuteSpinner;
    private TimePicker mTimePicker;
    private int preHourOfDay;
    private int hourOfDay;
    private boolean enableSpecialHour;
    private static final int SPECIAL_HOUR = 23;

    public IntervalTimePickDialog(Context context, int theme,
                                  OnTimeSetListener callback, int hourOfDay, int minute,
                                  boolean is24HourView, int minuteIncrement, boolean enableSpecialHour) {
        // The base dialog receives a spinner index, not a minute: minute 30 with increment 15
        // becomes index 2.
        super(context, theme, callback, hourOfDay, minute / minuteIncrement,
                is24HourView);
        this.preHourOfDay = hourOfDay;
        this.hourOfDay = hourOfDay;
        this.mCallback = callback;
        this.increment = minuteIncrement;
        this.initialMinute = minute;
        this.enableSpecialHour = enableSpecialHour;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (null == mCallback || null == mTimePicker)
            return;
        mTimePicker.clearFocus();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Converts the index back to minutes: index 2 with increment 15 reports 30.
            mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                    mTimePicker.getCurrentMinute() * increment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Class<?> classForID = Class.forName("com.android.internal.R$id"); //$NON-NLS-1$
            mTimePicker = (TimePicker) findViewById(classForID.getField(
                    "timePicker").getInt(null)); //$NON-NLS-1$

            Field field = classForID.getField("minute");
            mMinuteSpinner = (NumberPicker) mTimePicker.findViewById(field
                    .getInt(null));
            if (mMinuteSpinner == null) {
                LogUtil.e(TAG, "get NumberPicker mMinuteSpinner failed, set increment to default value 1");
                increment = 1;
                // With increment 1, the original minute is itself a valid index.
                updateTime(hourOfDay, initialMinute);
            } else {
                updateMinuteSpinner(hourOfDay == SPECIAL_HOUR);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Create interval timerPickDialog exception:" + e);
            increment = 1;
            updateTime(hourOfDay, initialMinute);
        }
    }

    @Override
    public void updateTime(int hourOfDay, int minutOfHour) {
        super.updateTime(hourOfDay, minutOfHour);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute * increment);
        try {
            // preHourOfDay records the last hour seen, so the spinner is rebuilt only on crossings
            // into or out of hour 23, not on every change.
            if (preHourOfDay != SPECIAL_HOUR && hourOfDay == SPECIAL_HOUR) {
                updateMinuteSpinner(true);
            } else if (preHourOfDay == SPECIAL_HOUR
                    && hourOfDay != SPECIAL_HOUR) {
                updateMinuteSpinner(false);
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "onTimeChanged -> ", e);
            updateMinuteSpinner(false);
        }
        preHourOfDay = hourOfDay;
    }

    /**
     * 更新分钟选择器
     * @param isSpecialHour
     */
    private void updateMinuteSpinner(boolean isSpecialHour) {

        // The hour-23 limit applies only when it was enabled in the constructor.
        isSpecialHour = enableSpecialHour && isSpecialHour;

        int count = (isSpecialHour ? 1 : 60);
        if (null == mMinuteSpinner) return;
        // Clearing the labels first lets the new range be set without clashing with the old labels
        // array.
        mMinuteSpinner.setDisplayedValues(null);
        mMinuteSpinner.setMinValue(0);
        // The last index covers every multiple of the increment below count: 60 with increment 15
        // gives 3 (00, 15, 30, 45); 60 with 7 gives 8 (00 to 56); 1 with any increment gives 0,
        // leaving only 00.
        mMinuteSpinner.setMaxValue(count / increment - (count % increment == 0 ? 1 : 0));
        List<String> displayedValues = new ArrayList<String>();
        for (int i = 0; i < count; i += increment) {
            displayedValues.add(String.format("%02d", i));
        }
        mMinuteSpinner.setDisplayedValues(displayedValues
                .toArray(new String[0]));
    }
}

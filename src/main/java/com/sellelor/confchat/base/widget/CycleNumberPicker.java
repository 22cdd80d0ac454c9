/*
 * Wraps a platform NumberPicker with a unit label beside it and forwards value changes to an
 * optional listener. Every constructor stores the context and calls init, which inflates the
 * layout, blocks keyboard focus and wires the change listener. setPickerData applies the range and
 * the label in one call, then recolours the divider by writing a private NumberPicker field
 * through reflection.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;

import java.lang.reflect.Field;

/**
 * 自定义NumberPicker
 *
 */
public class CycleNumberPicker extends FrameLayout {

    private android.widget.NumberPicker numberPicker;
    private OnCycleNumberChangeListener onCycleNumberChangeListener;
    /**
     * Kept only so init can inflate the layout.
     */
    private Context context;
    private TextView unitText;

    /**
     * 构 造器
     *
     * @param context
     */
    public CycleNumberPicker(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CycleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CycleNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Attached to this frame, so the findViewById calls below find the inner views.
        LayoutInflater.from(context).inflate(R.layout.cycle_number_picker, this, true);

        unitText = (TextView) findViewById(R.id.picker_defualt_text);

        numberPicker = (android.widget.NumberPicker) findViewById(R.id.number_picker);
        // 设置不从键盘弹出
        numberPicker.setDescendantFocusability(android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 监听数值变化
        android.widget.NumberPicker.OnValueChangeListener onValueChangeListener = new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // The listener is optional and may be set at any time after construction; changes
                // before then are dropped.
                if (onCycleNumberChangeListener != null) {
                    onCycleNumberChangeListener.onNumberChange(picker, oldVal, newVal);
                }
            }
        };

        numberPicker.setOnValueChangedListener(onValueChangeListener);

    }

    /**
     * 设置NumberPicker分隔线的颜色
     */
    private void setNumberPickerDividerColor() {
        android.widget.NumberPicker picker = this.numberPicker;
        // Finds the divider field by name; if the platform class has no such field, the loop ends
        // and the colour stays unchanged.
        Field[] fields = android.widget.NumberPicker.class.getDeclaredFields();
        for (Field dividerField : fields) {
            if (!dividerField.getName().equals("mSelectionDivider")) {
                continue;
            }
            dividerField.setAccessible(true);
            try {
                ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.base_divider_bg_grey));
                dividerField.set(picker, colorDrawable);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Stops after the first matching field.
            break;
        }
    }

    /**
     * 设置最大值
     *
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        numberPicker.setMaxValue(maxValue);
    }

    /**
     * 设置最小值
     *
     * @param minValue
     */
    public void setMinValue(int minValue) {
        numberPicker.setMinValue(minValue);
    }

    /**
     * 给 numberPicker 设置监听
     *
     * @param onCycleNumberChangeListener
     */
    public void setOnCycleNumberChangeListener(OnCycleNumberChangeListener onCycleNumberChangeListener) {
        this.onCycleNumberChangeListener = onCycleNumberChangeListener;
    }

    /**
     * 暴露方法 对外接口 设置最大最小及显示文本
     *
     * @param minValue
     * @param maxValue
     * @param text
     */
    public void setPickerData(int minValue, int maxValue, String text) {
        // The maximum is applied before the minimum, and the divider colour is reapplied on every
        // call.
        setMaxValue(maxValue);
        setMinValue(minValue);
        setUnitText(text);

        setNumberPickerDividerColor();
    }

    /**
     * 设置单位text
     *
     * @param text
     */
    public void setUnitText(String text) {
        // Null becomes an empty string, which clears the label.
        if (text == null) {
            text = "";
        }
        unitText.setText(text);
    }

    public void setValue(int value) {
        numberPicker.setValue(value);
    }

    /**
     * 数值滚动监听
     */
    public interface OnCycleNumberChangeListener {
        /**
         * Receives the inner platform picker, not this wrapper.
         */
        void onNumberChange(android.widget.NumberPicker picker, int oldVal, int newVal);
    }
}

/*
 * Settings-style row view that inflates a fixed layout holding a left label, a right label, an
 * arrow, a switch and divider lines, all configured from XML attributes. The row works in one of
 * two modes fixed at construction. With showSwitch set, touches on the container reach the switch
 * and state changes reach the touch listener. Otherwise a click reaches the click listener and is
 * passed to the analytics click tracker. The setters update the labels, colour and switch state
 * after inflation.
 */
package com.sellelor.sdk.control.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellelor.sdk.control.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActionItem extends LinearLayout {

    public static final int SWITCH_ON = 0;
    public static final int SWITCH_OFF = 1;

    private LinearLayout container;
    private TextView mLeftLabel;
    private TextView mRightLabel;
    private ImageView mArrow;
    private SwitchView mSwitchView;
    private View mTopLine;
    private View mBottomLine;

    /**
     * These defaults are overwritten in the constructor, and TypedArray.getString returns null for
     * an absent attribute, so both labels can be null.
     */
    private String leftLabelText = "";
    private String rightLabelText = "";
    private int rightLabelColor;
    private boolean showArrow = false;
    private boolean showSwitch = false;
    private boolean showBottomLine = true;
    private boolean showTopLineMargin = false;

    private OnActionItemClickListener actionItemClickListener;
    private OnActionItemTouchListener actionItemTouchListener;

    /**
     * Receives switch changes; it is only called when showSwitch is set.
     */
    public interface OnActionItemTouchListener {
        void onSwitchOn();

        void onSwitchOff();
    }

    /**
     * Receives row clicks; it is only called when showSwitch is not set.
     */
    public interface OnActionItemClickListener {
        void onItemClicked(View view);
    }

    public ActionItem(Context context) {
        this(context, null);
    }

    /**
     * Every attribute is read before init, because init applies the values to the inflated
     * children. The TypedArray is recycled afterwards and must not be read again.
     */
    public ActionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.gsdk_control_ActionItem);

        leftLabelText = a.getString(R.styleable.gsdk_control_ActionItem_leftLabel);
        rightLabelText = a.getString(R.styleable.gsdk_control_ActionItem_rightLabel);
        showArrow = a.getBoolean(R.styleable.gsdk_control_ActionItem_showArrow, false);
        showSwitch = a.getBoolean(R.styleable.gsdk_control_ActionItem_showSwitch, false);
        showBottomLine = a.getBoolean(R.styleable.gsdk_control_ActionItem_showBottomLine, true);
        showTopLineMargin = a.getBoolean(R.styleable.gsdk_control_ActionItem_showTopLineMargin, false);
        // Falls back to the gray font colour when no right label colour is given.
        rightLabelColor = a.getColor(R.styleable.gsdk_control_ActionItem_rightLabelColor,
                ContextCompat.getColor(context, R.color.gsdk_control_fontGray));


        init(context);
        a.recycle();
    }

    private void init(Context context) {
        // Inflates into this view itself, so the lookups below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.gsdk_control_layout_action_item, this);
        mLeftLabel = (TextView) findViewById(R.id.action_item_left_label);
        mRightLabel = (TextView) findViewById(R.id.action_item_right_label);
        mArrow = (ImageView) findViewById(R.id.action_item_arrow);
        mSwitchView = (SwitchView) findViewById(R.id.action_item_switch);
        mTopLine = (View) findViewById(R.id.action_item_top_line);
        mBottomLine = (View) findViewById(R.id.action_item_bottom_line);
        container = (LinearLayout) findViewById(R.id.action_item_ctn);

        mLeftLabel.setText(leftLabelText);
        mRightLabel.setText(rightLabelText);
        mRightLabel.setTextColor(rightLabelColor);
        mArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        mSwitchView.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        mBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);

        // Without the arrow, the right label gets a right margin of gsdk_control_app_margin. A
        // null label keeps its layout margins.
        if (!showArrow && rightLabelText != null) {
            LayoutParams lp = (LayoutParams) mRightLabel.getLayoutParams();
            lp.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.gsdk_control_app_margin), 0);
            mRightLabel.setLayoutParams(lp);
        }

        // Indents the top divider on the left by the same margin, editing its params object in
        // place during construction.
        if (showTopLineMargin) {
            int margin = (int) context.getResources().getDimension(R.dimen.gsdk_control_app_margin);
            LayoutParams lp = (LayoutParams) mTopLine.getLayoutParams();
            lp.setMargins(margin, 0, 0, 0);
        }

        // In switch mode the row consumes every touch and passes only the release to the switch's
        // own touch handling. Taps anywhere on the row therefore reach the switch, and the
        // container never receives clicks.
        if (showSwitch) {
            container.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        return mSwitchView.onTouchEvent(event);
                    } else {
                        return true;
                    }
                }
            });

            // Each callback moves the switch to the new state itself before notifying the row
            // listener, which may be null.
            mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(View view) {
                    mSwitchView.toggleSwitch(true);
                    if (actionItemTouchListener != null) {
                        actionItemTouchListener.onSwitchOn();
                    }
                }


                @Override
                public void toggleToOff(View view) {
                    mSwitchView.toggleSwitch(false);
                    if (actionItemTouchListener != null) {
                        actionItemTouchListener.onSwitchOff();
                    }
                }
            });
        } else {
            // Passes the row, not the inner container, to the listener, then records the click
            // with the analytics tracker even when no listener is set.
            container.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (actionItemClickListener != null) {
                        actionItemClickListener.onItemClicked(ActionItem.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public TextView getLeftLabel() {
        return mLeftLabel;
    }

    /**
     * Keeps the stored text in step with the view; the margin rule from init is not run again.
     */
    public void setRightLabelText(String text) {
        rightLabelText = text;
        mRightLabel.setText(text);
    }

    /**
     * Changes only the view; the rightLabelColor field keeps its XML value.
     */
    public void setRightLabelColor(int color) {
        mRightLabel.setTextColor(color);
    }

    public void setLeftLabelText(String leftLabelText) {
        this.leftLabelText = leftLabelText;
        mLeftLabel.setText(leftLabelText);
    }

    /**
     * Stores the plain-text form but shows the Spanned with its styling.
     */
    public void setLeftLabelText(Spanned leftLabelText) {
        this.leftLabelText = String.valueOf(leftLabelText);
        mLeftLabel.setText(leftLabelText);
    }

    /**
     * Can be set at any time, because the click handler registered in init reads this field on
     * each click.
     */
    public void setActionItemClickListener(OnActionItemClickListener listener) {
        actionItemClickListener = listener;
    }

    /**
     * Can be set at any time, because the switch callbacks registered in init read this field on
     * each change.
     */
    public void setActionItemTouchListener(OnActionItemTouchListener listener) {
        actionItemTouchListener = listener;
    }

    /**
     * Any value other than SWITCH_ON, including SWITCH_OFF, closes the switch. The value is set on
     * the switch directly rather than through the row's touch handling.
     */
    public void setSwitchState(int state) {
        if (state == SWITCH_ON) {
            mSwitchView.setOpened(true);
        } else {
            mSwitchView.setOpened(false);
        }
    }
}

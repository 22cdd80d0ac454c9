package com.sellelor.confchat.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;

/**
 * A dialog listing menu buttons under an optional title; the buttons get the ids
 * common_menu_btn1, common_menu_btn2 ... in the order they were added.
 */
public class ActionMenuDialog extends Dialog {

    private static final int[] BUTTON_IDS = {R.id.common_menu_btn1, R.id.common_menu_btn2};
    private final LinearLayout menuLayout;
    private int count;

    public ActionMenuDialog(Context context) {
        super(context);
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(menuLayout);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        } else {
            super.setTitle(title);
        }
    }

    public void addMenuButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        if (count < BUTTON_IDS.length) {
            button.setId(BUTTON_IDS[count]);
        }
        count++;
        button.setOnClickListener(listener);
        menuLayout.addView(button);
    }

    public void addItem(String text, View.OnClickListener listener) {
        addMenuButton(text, listener);
    }
}

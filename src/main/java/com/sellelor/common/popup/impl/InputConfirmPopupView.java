package com.sellelor.common.popup.impl;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.sellelor.common.R;
import com.sellelor.common.popup.interfaces.OnInputConfirmListener;

/** A confirm popup with a text field; confirm hands the text to its listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    public String inputContent;
    public OnInputConfirmListener inputConfirmListener;
    private EditText inputEt;
    private InputFilter[] filters;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        inputEt = findViewById(R.id.et_input);
        inputEt.setVisibility(VISIBLE);
        inputEt.setHint(hint);
        inputEt.setText(inputContent);
        if (filters != null) {
            inputEt.setFilters(append(inputEt.getFilters(), filters));
        }
    }

    public void addInputFilter(InputFilter filter) {
        InputFilter[] added = new InputFilter[]{filter};
        filters = filters == null ? added : append(filters, added);
        if (inputEt != null) {
            inputEt.setFilters(append(inputEt.getFilters(), added));
        }
    }

    private static InputFilter[] append(InputFilter[] base, InputFilter[] extra) {
        InputFilter[] out = new InputFilter[base.length + extra.length];
        System.arraycopy(base, 0, out, 0, base.length);
        System.arraycopy(extra, 0, out, base.length, extra.length);
        return out;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmTv && inputConfirmListener != null) {
            inputConfirmListener.onConfirm(inputEt.getText().toString());
        }
        super.onClick(v);
    }
}

/*
 * Relays an area-code selection from the list fragment to an ISelectAreaCode listener. The
 * constructor links itself to the view through setPresenter, and setmListener supplies the
 * receiver of the selection.
 */
package com.sellelor.sdk.control.main.audio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.util.CommonUtil;

public class SelectAreaCodePresneter extends BasePresenter implements AreaCodeContract.Presenter {
    private AreaCodeContract.View mView = null;
    private Context mContext = null;
    private ISelectAreaCode mListener = null;

    public SelectAreaCodePresneter(@NonNull AreaCodeContract.View loginView, @NonNull Context context) {
        mView = CommonUtil.checkNotNull(loginView, "mLoginView cannot be null!");
        mView.setPresenter(this);
        mContext = context;
    }

	@Override
	public void start() {

	}

	public void setmListener(ISelectAreaCode mListener) {
		this.mListener = mListener;
	}

	@Override
	public void selectedAreaCode(String code, String name) {
		// Without a listener the selection is dropped silently.
		if(mListener != null){
			mListener.selectAreaCode(code, name);
		}
	}
}

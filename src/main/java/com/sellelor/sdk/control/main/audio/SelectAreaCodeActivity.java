/*
 * Hosts the area-code picker screen and returns the chosen code to whichever screen started it.
 * setViewsValue places a SelectAreaCodeFragment in the layout container. It then builds a
 * SelectAreaCodePresneter around that fragment and registers this activity as the presenter's
 * listener. A tap in the list therefore travels from the fragment to the presenter and on to
 * selectAreaCode here, which sets the result and finishes.
 */
package com.sellelor.sdk.control.main.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseActivity;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.util.ActivityUtils;

import org.apache.commons.lang.StringUtils;

public class SelectAreaCodeActivity extends BaseActivity implements ISelectAreaCode {
    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getViews() {
        setContentView(R.layout.gsdk_control_activity_register_areacode);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setViewsValue() {
        // A fragment already in the container, for example after the activity is recreated, is
        // reused instead of adding a second one on top of it.
        SelectAreaCodeFragment areaCodeFragment = (SelectAreaCodeFragment)(getFragmentManager()
                .findFragmentById(R.id.id_area_code_frame_content_fl));

        if(areaCodeFragment == null){
            areaCodeFragment = SelectAreaCodeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), areaCodeFragment, R.id.id_area_code_frame_content_fl);
        }

        // The presenter's constructor calls setPresenter on the fragment, so the fragment gets its
        // presenter here even though this local reference is not kept.
        SelectAreaCodePresneter customerServicePresenter = new SelectAreaCodePresneter(areaCodeFragment, this);
        customerServicePresenter.setmListener(this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View getSnackbarOfParentView() {
        return null;
    }

    @Override
    protected int getMode() {
        return 1;
    }

    @Override
    public void selectAreaCode(String selectedAreaCode, String selectedCountryName) {
        // A blank code is ignored and the activity stays open, so the caller only gets RESULT_OK
        // together with a non-blank country_code extra.
        if(StringUtils.isNotBlank(selectedAreaCode)){
            Intent data = new Intent();
            data.putExtra("country_code", selectedAreaCode);
            data.putExtra("country_name", selectedCountryName);
            data.addFlags(0x00040000);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}

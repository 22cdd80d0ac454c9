package com.as.rainbow.hmscore.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.cydelix.tangmeeting.R;

import app.display.AppMarketDialogCancelListener;
import app.display.AppMarketDialogOkListener;

/**
 * Opened when the AR Engine service is not installed: asks the user to get it from the app
 * market; either answer closes the screen.
 */
public class ConnectAppMarketActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.arengine_install_app)
                .setPositiveButton(android.R.string.ok, new AppMarketDialogOkListener(this))
                .setOnCancelListener(new AppMarketDialogCancelListener(this))
                .show();
    }
}

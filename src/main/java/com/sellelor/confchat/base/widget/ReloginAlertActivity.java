/*
 * Shows a dialog-style activity with the text from the "message" intent extra and one confirm
 * button that closes it. The layout comes from relogin_alert_dialog, and the button is built in
 * code and appended to its button container.
 */
package com.sellelor.confchat.base.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.util.DeviceUtil;

public class ReloginAlertActivity extends Activity {

    private TextView messageView;

    /**
     * Must run after setContentView, because it looks up views from that layout.
     */
    private void setupViews() {
        messageView = (TextView) findViewById(R.id.message_tv);
        String message = getIntent().getStringExtra("message");
        messageView.setText(message);

        Button confirmButton = new Button(this);
        // The button fills the width at a height of 44 dp, converted to pixels for this device,
        // with a layout weight of 1.
        LinearLayout.LayoutParams buttonParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.dpToPixels(this, 44), 1);
        confirmButton.setLayoutParams(buttonParams);
        confirmButton.setTextSize(17f);

        LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
        // The container is forced vertical, so the added button stacks rather than sharing a row.
        buttonLayout.setOrientation(LinearLayout.VERTICAL);

        confirmButton.setBackgroundResource(R.drawable.alert_bottom_button);
        confirmButton.setText(R.string.setting_base_status_confirm);
        confirmButton.setTextColor(getResources().getColor(R.color.action_bar_bg));
        confirmButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closing the activity is the button's only action; nothing is returned to the
                // caller.
                ReloginAlertActivity.this.finish();
            }
        });

        buttonLayout.addView(confirmButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26 (Android 8.0), where the orientation is
        // left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.relogin_alert_dialog);

        setupViews();
    }
}

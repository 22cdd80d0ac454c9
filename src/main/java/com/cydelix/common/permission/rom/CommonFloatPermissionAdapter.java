package com.cydelix.common.permission.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cydelix.common.permission.IFloatPermissionAdapter;

/**
 * 系统悬浮窗权限（在其他应用上层显示），适用于所有手机
 */
public class CommonFloatPermissionAdapter implements IFloatPermissionAdapter {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean check(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    /**
     * 打开本应用的悬浮窗授权页
     */
    @Override
    public void apply(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

package com.cydelix.common.permission.rom;

import android.os.Build;

/**
 * OPPO手机的悬浮窗权限（与系统授权方式相同）
 */
public class OppoFloatPermissionAdapter extends CommonFloatPermissionAdapter {

    @Override
    public boolean isValid() {
        String m = Build.MANUFACTURER;
        return m != null && ("oppo".equalsIgnoreCase(m));
    }
}

package com.cydelix.common.permission.rom;

import android.os.Build;

/**
 * 魅族手机的悬浮窗权限（与系统授权方式相同）
 */
public class MeizuFloatPermissionAdapter extends CommonFloatPermissionAdapter {

    @Override
    public boolean isValid() {
        String m = Build.MANUFACTURER;
        return m != null && ("meizu".equalsIgnoreCase(m));
    }
}

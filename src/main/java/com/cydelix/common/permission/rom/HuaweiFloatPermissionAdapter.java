package com.cydelix.common.permission.rom;

import android.os.Build;

/**
 * 华为（含荣耀）手机的悬浮窗权限（与系统授权方式相同）
 */
public class HuaweiFloatPermissionAdapter extends CommonFloatPermissionAdapter {

    @Override
    public boolean isValid() {
        String m = Build.MANUFACTURER;
        return m != null && ("huawei".equalsIgnoreCase(m) || "honor".equalsIgnoreCase(m));
    }
}

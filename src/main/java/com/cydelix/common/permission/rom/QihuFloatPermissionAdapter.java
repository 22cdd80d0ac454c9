package com.cydelix.common.permission.rom;

import android.os.Build;

/**
 * 360手机的悬浮窗权限（与系统授权方式相同）
 */
public class QihuFloatPermissionAdapter extends CommonFloatPermissionAdapter {

    @Override
    public boolean isValid() {
        String m = Build.MANUFACTURER;
        return m != null && (m.toLowerCase().contains("qiku") || m.contains("360"));
    }
}

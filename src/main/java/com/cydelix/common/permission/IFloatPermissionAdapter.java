package com.cydelix.common.permission;

import android.content.Context;

/**
 * 悬浮窗权限：是否适用于当前手机系统、是否已授权、去授权
 */
public interface IFloatPermissionAdapter {

    boolean isValid();

    boolean check(Context context);

    void apply(Context context);
}

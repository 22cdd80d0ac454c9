package com.cydelix.meeting.pool;

/**
 * 共享画面（桌面、白板）缩放比例变化
 */
public interface ScaleChangeListener {
    void onScaleChanged(float scale);
}

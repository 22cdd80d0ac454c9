/*
 * Exactly two device kinds exist: mobile phone and glasses.
 */
package com.as.rainbow;

/**
 * 设备类型枚举,所有的设备只有两种:移动设备和智能眼镜，
 */
public enum DeviceType {
    MOBILE_PHONE,
    GLASSES;
}

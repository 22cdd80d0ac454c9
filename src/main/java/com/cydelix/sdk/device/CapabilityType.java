package com.cydelix.sdk.device;

/**
 * 采集能力的用途（引擎询问最佳采集能力时给出）
 */
public enum CapabilityType {
    VIDEO
}

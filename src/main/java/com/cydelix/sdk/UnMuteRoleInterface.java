package com.cydelix.sdk;

/**
 * 主持人解除静音规则，由宿主应用读取和保存
 */
public interface UnMuteRoleInterface {
    boolean getValue();

    void updateValue(boolean newValue);
}

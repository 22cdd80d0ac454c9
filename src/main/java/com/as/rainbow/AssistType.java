package com.as.rainbow;

/**
 * 协助模式的类型
 */
public enum AssistType {
    /**
     * AR模式
     */
    AR,
    /**
     * 自然目标模式
     */
    NATURE_TARGET,
    /**
     * 模型目标模式
     */
    MODEL_TARGET,
    /**
     * 静态图像目标模式
     */
    IMAGE_TARGET,
    /**
     * 冻结图像
     */
    FREEZE,
    /**
     * 屏幕共享
     */
    SCREEN_SHARE,
    /**
     * 外部图像
     */
    EXTERNAL_FREEZE;
}

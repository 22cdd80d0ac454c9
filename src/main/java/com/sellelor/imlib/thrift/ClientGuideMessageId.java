package com.sellelor.imlib.thrift;

/**
 * 客户端导引模块消息ID定义
 */
public enum ClientGuideMessageId {
    MobileClientGuide(1),   // 移动客户端导引消息
    PCClientGuide(2),
    ;

    private final int value;

    private ClientGuideMessageId(int value) {
        this.value = value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     * @return null if the value is not found.
     */
    public static ClientGuideMessageId findByValue(int value) { 
        // Only 1 and 2 are recognised. Any other value, including 0, returns null rather than a
        // default.
        switch (value) {
            case 1:
                return MobileClientGuide;
            case 2:
                return PCClientGuide;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}

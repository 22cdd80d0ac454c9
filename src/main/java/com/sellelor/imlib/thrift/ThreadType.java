/*
 * Lists six chat thread kinds, each with a fixed integer code from 1 to 6 for converting to and
 * from wire values.
 */
package com.sellelor.imlib.thrift;

public enum ThreadType {
    MESSAGE_CHAT(1),
    FILE_CHAT(2),
    WIKI_CHAT(3),
    TASK_CHAT(4),
    ACHIVEMENT_CHAT(5),
    AGILE_EVENT_CHAT(6);

    private final int value;

    ThreadType(int value) {
        this.value = value;
    }

    /**
     * Finds the enum constant by its integer value.
     * @return null if the value is not found.
     */
    public static ThreadType findByValue(int value) {
        // Maps codes back to constants; any code outside 1 to 6 returns null instead of throwing
        // an exception.
        switch (value) {
            case 1:
                return MESSAGE_CHAT;
            case 2:
                return FILE_CHAT;
            case 3:
                return WIKI_CHAT;
            case 4:
                return TASK_CHAT;
            case 5:
                return ACHIVEMENT_CHAT;
            case 6:
                return AGILE_EVENT_CHAT;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}

/*
 * Integer codes for board layouts. The values are not contiguous and not in declaration order: 3
 * and 8 are unused, and 7 and 9 are declared after 19. Compare a value against the named constants
 * rather than by numeric range.
 */
package com.cydelix.meeting.pool;

public class PoolLayoutType {
    public final static int FULLSCREEN = 1;
    public final static int AVERAGE_2 = 2;
    public final static int AVERAGE_4 = 4;

    public final static int AVERAGE_4_LANDSCAPE_SCENE = 5;  // 横屏场景下的AVERAGE_4
    public final static int LIST_2_LANDSCAPE_SCENE = 6; // 横屏场景下的LIST_2

    public final static int AVERAGE_6 = 10;
    public final static int  DATA_AVERAGE= 11;  //数据分屏

    public final static int OVERALL_4 = 12;
    public final static int OVERALL_3 = 13;
    public final static int OVERALL_2 = 14;
    public final static int OVERALL_SHARE_2 = 15;
    public final static int LIVE_AVERAGE_3 = 16;  //现场独立模式
    public final static int LIVE_AVERAGE_5 = 17;  //现场独立模式
    public final static int LIVE_SHARE_2 = 18;  //现场共享模式
    public final static int ON_STAGE_LIST_4 = 19;  //上下4个现场独立模式


    /**
     * These fill gaps left among the earlier values: 7 falls between 6 and 10, and 9 sits just
     * below 10.
     */
    public final static int FLOAT_2 = 7;
    public final static int LIST_4 = 9;

    public final static int LEFT_RIGHT_2 = 20;
    public final static int LEFT_RIGHT_3 = 21;
    public final static int LEFT_RIGHT_4 = 22;

}

/*
 * Holds one layout record and works out its kind from the stored fields: whether it is a copy of a
 * preset, which type it really has, and which usage it serves.
 */
package com.cydelix.meeting.bizeditor.data

/**
 * Example: type 0 with a layoutCategory whose isCustom is false and whose type is 5 gives realType
 * 5. With type 0 and a null category it is no copy, and realType stays 0. A null usage counts as
 * regular.
 */
data class LayoutInfo(
        /** 版式Id */
        val id: Long = 0,
        /** 别名 */
        val title: String?,
        /** 版式类型(0、复制版式) */
        var type: Int?,
        /** 是否默认 */
        var default: Int?,
        /** 用户ID */
        val userId: Long?,
        /** 创建时间 */
        val createdAt: Long?,
        /** 版式用途(1-入会, 2-会议中, 3-常规) */
        val usage: Int?,
        /** 复制版式对应的预置版式信息 */
        var layoutCategory: LayoutCategory?,
        /** 版式排序顺序 */
        val sortNum: Int?,
        /** 是否处理过错误版式 */
        var isHandleException: Boolean = false
) {
    /** (复制版式对应的预置版式类型 / 预置版式类型) */
    val realType: Int?
        get() = if (isCopyLayout) layoutCategory?.type else type

    /** 是否复制版式 */
    val isCopyLayout: Boolean
        get() = type == 0 && layoutCategory != null && layoutCategory?.isCustom == false

    /** 是否入会版式 */
    val isStartLayout: Boolean
        get() = usage == 1

    /** 是否会议中版式 */
    val isMiddleLayout: Boolean
        get() = usage == 2

    /** 是否常规版式 */
    val isRegularLayout: Boolean
        get() = usage == null || usage == 3
}

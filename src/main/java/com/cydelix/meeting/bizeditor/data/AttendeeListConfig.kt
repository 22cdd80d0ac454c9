package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.AttendListType
import com.cydelix.meeting.bizeditor.AttendeeListGroupType
import com.cydelix.meeting.bizeditor.AttendeeListOrderTypeInGroup
import com.cydelix.meeting.bizeditor.AttendeeListViewField

/**
 * 与会者列表配置
 *
 * @property type          列表类型
 * @property isHidden      是否不显示名单面板
 * @property viewByGroup   默认是否采用分组视图显示
 * @property groupTypes    可选的分组方式
 * @property defaultGroupType 默认采用的分组方式
 * @property orderTypeInGroup  分组内的排序方式
 * @property viewFields    可见字段，即需要显示的数据
 * @property showCount     是否显示参会人数
 * @property showRename    是否可以重命名
 * @property showInvite    是否可以邀请与会者
 */
data class AttendeeListConfig @JvmOverloads constructor(
        val type: AttendListType?,
        val isHidden: Boolean?,
        val viewByGroup: Boolean?,
        val groupTypes: List<AttendeeListGroupType>?,
        val defaultGroupType: AttendeeListGroupType?,
        val orderTypeInGroup: AttendeeListOrderTypeInGroup?,
        val viewFields: List<AttendeeListViewField>?,
        val showCount: Boolean?,
        val showRename: Boolean?,
        val showInvite: Boolean?
)

package com.cydelix.meeting.pool

import com.cydelix.data.CustomData
import com.cydelix.data.Position

/**
 * 上报自定义数据时候所对应的实体类
 * @param widgetId viewInstance 对应的key id
 * @param position 对应 widget 的位置和宽高
 * @param customData 自定义数据（参考 [com.cydelix.data.CustomData]）
 * @property enableAttendee 窗口视图是否跟随与会者操作变化，默认跟随
 * */
data class ViewInstanceCustomData(val widgetId: String,
                             val position: Position = Position(),
                             val customData: CustomData = CustomData(),
                             var enableAttendee: Boolean = true
)

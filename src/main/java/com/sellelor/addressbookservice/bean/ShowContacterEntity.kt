package com.sellelor.addressbookservice.bean

/**
 * 联系人显示列表的item
 */
data class ShowContacterEntity(
    /**
     * 如果type=1是联系人user的id，type = 2 / 3 时是组/项目组的org_id
     * type=0 本地联系人是Constance.LOCAL_CONTACT
     * */
    var id:Int,
    var avatarturl:String,
    var title:String,
    /**
     * type = 2 组
     * type = 3 项目组
     * type = 1用户
     * type = 5本地联系人
     * type = 7 组的边界条
     * type = 9项目组的边界条
     * type = 11用户的边界条
     * type = 12 单只边界条
     *
     * type = 13 冗余
     * */
    var type:Int,
    var isChecked:Boolean,
    var namePinyin:String?,
    var realPinyin:String?,
    var alert_switch:Int?,
    var count:Int,
    var isProjectGroup:Boolean?
)

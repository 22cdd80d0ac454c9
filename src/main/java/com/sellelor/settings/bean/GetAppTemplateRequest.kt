/*
 * The request data for fetching an app template for a user, with optional role, customer code,
 * product, label and level filters. The level names come with numeric values.
 */
package com.sellelor.settings.bean

data class GetAppTemplateRequest(
    val user: User,
    val roleId: Long? = null,//角色id
    val customerCode: String? = null,//客户业务码
    val productId: Int? = null,//产品Id
    val labelIds: List<String>? = null,//标签Id
    val level: Int? = null
) {
    data class User(val userId: Int)

    enum class BusinessTemplateLevelEnum(val value: Int) {
        PRODUCT(1),      //产品级
        ENTERPRISE(2),   //企业级
        ACCOUNT(3),      //账号级
        RECOMMEND(4),    //推荐产品级
        MULTIPRODUCT(6)  //多产品复合级
    }
}

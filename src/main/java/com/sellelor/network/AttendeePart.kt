package com.sellelor.network

/**
 * 参会者描述信息
 */
class AttendeePart {

    /**
     * 参会者类型
     */
    var type: Int = 1

    /**
     * 参会者账号
     */
    var user: String = ""

    /**
     *  参会者名称
     */
    var name: String = ""

}

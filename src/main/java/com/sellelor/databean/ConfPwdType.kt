package com.sellelor.databean

//密码类型 0 固定密码  1 动态密码
enum class ConfPwdType(val value: Int) {
    /**
     * Compare value, not ordinal, with the raw Int held in ConfSpaceConference.pwdType.
     */
    FIX_PWD(0),
    CHANGEABLE_PWD(1)
}

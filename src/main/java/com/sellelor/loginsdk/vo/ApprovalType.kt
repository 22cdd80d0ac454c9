/*
 * Lists approval states: one waiting after login, two after registration.
 */
package com.sellelor.loginsdk.vo

enum class ApprovalType {
    /** 登录后待审批  */
    LOGIN_APPROVAL_IS_WAITING,
    /** 注册后审批已提交  */
    REGISTER_APPROVAL_SUBMITTED,
    /** 注册后待审批  */
    REGISTER_APPROVAL_IS_WAITING

}

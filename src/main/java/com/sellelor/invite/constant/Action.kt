/*
 * Lists the invite signalling actions, each tied to a fixed integer code that the value property
 * exposes.
 */
package com.sellelor.invite.constant

enum class Action(val value: Int) {
    /**
     * 呼叫
     */
    CALL(3000),

    /**
     * 挂断
     */
    HANGUP(3001),

    /**
     * 接听
     */
    RECEIVE(3002),

    /**
     * 拒绝
     */
    REJECT(3003),

    /**
     * 超时
     */
    OVERTIME(3005),

    /**
     * 忙线中
     */
    BUSY(3006),
}

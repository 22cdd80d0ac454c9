package com.cydelix.meeting.pool.tip

interface IShowTipAction {
    /**
     * true:进行 action，false:不进行 action
     */
    fun beforeAction(): Boolean

    /**
     * action 执行方法
     * @return action 执行后需要返回的数据，如果不需要可返回 null
     */
    fun action(): Any?

    /**
     * action 执行后需要做的事情，比如显示提示 action 中执行的就是显示提示，beforeEnd 中就是关闭显示
     * @param result 是 action 方法的返回值
     */
    fun beforeEnd(result: Any?)

    /**
     * When this returns false, TipsManager never calls beforeEnd and never moves on to the next
     * action.
     */
    fun isShowShort(): Boolean
}

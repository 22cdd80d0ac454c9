/*
 * Holds an effect mode string with integer random_seeds and delay_time values.
 */
package com.sellelor.invite.bean.body

data class MsgEffect(
        val mode: String,
        val random_seeds: Int,
        val delay_time: Int
)

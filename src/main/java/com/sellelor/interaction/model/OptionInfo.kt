/*
 * Models one question option with an optional image and a mutable answer flag.
 */
package com.sellelor.interaction.model

data class OptionInfo(
    val index: Int, val optionName: String, val questionImage: String? = "",
    var isAnswer: Int?, // 是否为答案选项
) {
    /**
     * A null questionImage prints as 'null' inside the quotes.
     */
    override fun toString(): String {
        return "OptionInfo(index=$index, optionName='$optionName', questionImage='$questionImage', isAnswer=$isAnswer)"
    }
}

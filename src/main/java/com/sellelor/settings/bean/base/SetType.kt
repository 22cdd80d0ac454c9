/*
 * Setting section names, each constant carrying its own name as its string.
 */
package com.sellelor.settings.bean.base

enum class SetType(val type: String) {
    common("common"),
    conferenceset("conferenceset"),
    liveset("liveset"),
    phoneset("phoneset");
}

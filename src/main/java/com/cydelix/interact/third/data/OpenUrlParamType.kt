/*
 * Maps each constant to the lowercase string expected in OpenUrlParam.type.
 */
package com.cydelix.interact.third.data

enum class OpenUrlParamType(val value:String){
    BROWSER("browser"),
    APP("app")
}

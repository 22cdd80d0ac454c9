/*
 * Immutable record where only desc is a required non-null string and device_type defaults to 2.
 */
package com.sellelor.onemeeting.vo

data class uploadRequest(val user_id:String?,val user_account:String?,val log_url:String?,val desc:String,val phone:String?,val device_type:Int=2,val bug_version:String?)

/*
 * Holds one nullable expire_time, which stays null unless assigned.
 */
package com.sellelor.live.bean.resp

class ActivityAttachReplay {

    var expire_time: Long ?= null
}

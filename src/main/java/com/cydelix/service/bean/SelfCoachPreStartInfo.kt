package com.cydelix.service.bean

//预开启自学的信息
data class SelfCoachPreStartInfo(val state: String?, val delaySeconds: Int?)

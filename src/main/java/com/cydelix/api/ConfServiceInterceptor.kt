package com.cydelix.api

import app.signature.SignatureInterceptor
import okhttp3.Interceptor

/**
 * 会议服务请求拦截器：按应用密钥给开放接口请求加签名头
 */
class ConfServiceInterceptor : Interceptor by SignatureInterceptor()

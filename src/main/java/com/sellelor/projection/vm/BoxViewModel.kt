/*
 * Calls a smart screen and fetches its details through BoxApiFactory, publishing results as
 * LiveData. callBox turns a command into JSON, Base64-encodes it onto one line and posts true or
 * false to callResult. getBoxInfoByCode posts the data to boxInfo on code 0 and the message to
 * errorMessage otherwise, and sends exception text to exceptionMessage. Both run their request
 * inside quickLaunch, with onSuccessRsp and onException handlers.
 */
package com.sellelor.projection.vm

import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.projection.api.BoxApiFactory
import com.sellelor.projection.bean.body.BoxCallBody
import com.sellelor.projection.bean.body.BoxInfoBody
import com.sellelor.projection.bean.body.CmdData
import com.sellelor.projection.bean.body.MsgBody
import com.sellelor.projection.bean.body.Params
import com.sellelor.projection.bean.body.Protocol
import com.sellelor.projection.bean.result.BoxInfoBean
import com.google.gson.Gson

/**
 * 智慧屏相关接口
 */
class BoxViewModel : BaseViewModel() {

    //智慧屏信息
    private val boxInfo = MutableLiveData<BoxInfoBean>()
    /**
     * Holds server-reported failures, while exceptionMessage holds exceptions thrown during the
     * request.
     */
    private val errorMessage = MutableLiveData<String>()
    private val exceptionMessage = MutableLiveData<String>()
    val callResult = MutableLiveData<Boolean>()
    private val gson by lazy { Gson() }

    /**
     * 呼叫智慧屏
     * userId:自己的id
     * userName:自己的名字
     * toId:智慧屏id
     */
    fun callBox(userId: String, userName: String, toId: String, session: String) {
        // A non-numeric userId throws NumberFormatException here, before any request is launched.
        val cmdData = CmdData(userId.toInt(), userName)
        // The timestamp is in seconds, not milliseconds.
        val msgBody = MsgBody(cmdData, "1000", System.currentTimeMillis() / 1000)
        val json = gson.toJson(msgBody)
        val encoded = Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)
        // Base64.DEFAULT wraps output with line breaks, so they are stripped to send one
        // continuous string.
        val msg = encoded.replace("\n", "")
        LogUtil.e("BoxViewModel", "call msg -> $json")
        quickLaunch {
            request { BoxApiFactory.shared.callApi().call(BoxCallBody(msg, Protocol(1, Params(0, toId, userId, session)))) }
            onSuccessRsp {
                // only an explicitly empty success list counts as a failed call
                if (it.kCode == 0 && it.kData?.success?.isEmpty() != true) {
                    callResult.postValue(true)
                } else {
                    callResult.postValue(false)
                }
            }
            // Exceptions are only logged, and callResult gets no value in that case.
            onException {
                LogUtil.e("BoxViewModel", it?.message)
            }
        }
    }

    fun getBoxInfo() = boxInfo

    /**
     * 根据智慧屏码获取智慧屏的详细信息
     */
    fun getBoxInfoByCode(context: Context, code: String?) {
        // A null code returns without sending any request or posting any value.
        code ?: return
        quickLaunch {
            request { BoxApiFactory.shared.infoApi().getBoxInfo(BoxInfoBody(code)) }
            onSuccessRsp {
                when (it.kCode) {
                    0 -> boxInfo.postValue(it.kData)
                    71002, 51212, 51213 -> errorMessage.postValue(it.kMessage)
                    else -> errorMessage.postValue(it.kMessage)
                }
            }
            onException {
                exceptionMessage.postValue(it?.message)
                LogUtil.e("BoxViewModel", it?.message)
            }
        }
    }

    fun getErrorMessage() = errorMessage
    fun getExceptionMessage() = exceptionMessage
}

/*
 * Carries an approval id and a status as a BaseReq.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ApprovalChangeReq(val approvalId: Int, val status: Int) : BaseReq()

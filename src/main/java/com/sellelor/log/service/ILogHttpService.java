/*
 * Retrofit interface declaring one POST call that sends a FeedbackMailVSecReq as the request body
 * and returns a BaseResponse wrapping a String.
 */
package com.sellelor.log.service;

import com.sellelor.log.upload.BaseResponse;
import com.sellelor.log.upload.FeedbackMailVSecReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILogHttpService {

  //反馈日志(带验证码)
  @POST("/rest/user/feedback/feedbackMailVSec")
  Call<BaseResponse<String>> feedbackMailVSec(@Body FeedbackMailVSecReq req);
}

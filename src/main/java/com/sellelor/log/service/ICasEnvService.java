package com.sellelor.log.service;

import com.sellelor.common.mvvm.annotation.BaseUrl;
import com.sellelor.log.upload.DefaultEnvResp;
import com.sellelor.log.upload.ReturnData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 服务：获取环境相关
 */
@BaseUrl("https://cas.conference.example")
public interface ICasEnvService {

  //获取默认环境
  @GET("/cas/casapi/auth/defaultenv")
  Call<ReturnData<List<DefaultEnvResp>>> getCasEnv(@Query("product_type") String productType);
}

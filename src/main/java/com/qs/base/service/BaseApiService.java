package com.qs.base.service;

import com.qs.base.appupdate.bean.UpdateBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls shared by every module.
 */
public interface BaseApiService {

    //版本检测
    @FormUrlEncoded
    @POST("index.php/api/common/appversion")
    Observable<BaseResponse<UpdateBean>> appversion(@Field("type") String type);
}

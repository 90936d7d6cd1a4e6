/*
 * Retrofit interface declaring three form-encoded POST endpoints, each returning an RxJava
 * Observable: user info by sid, a raw body for an image code requested by phone number, and a
 * paged spoken list by sid, page and limit.
 */
package com.qs.spoken.service;

import com.qs.base.contract.UserInfoEntity;
import com.qs.spoken.entity.SpokenEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/user/find/userinfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("sid") String sid);

    /**
     * 根据手机号获取图形验证码
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("Common/getcodeimg")
    Observable<ResponseBody> postImageCode(@Field("phone") String mobile);


    /**
     * Page and limit travel as strings; SpokenViewModel sends its page counter, starting at 1, and
     * a limit of 10.
     */
    @FormUrlEncoded
    @POST("/student.php/studentTestpaper/getNiceVoiceList")
    Observable<BaseResponse<SpokenEntity>> postSpokenList(@Field("sid") String sid, @Field("page") String page, @Field("limit") String limit);


}

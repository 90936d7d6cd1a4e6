/*
 * Declares Retrofit calls to the settings backend, each a form-encoded POST returned as an RxJava
 * Observable. They cover sending a verification code, changing the password, logging off the
 * account, and reading or setting the message-notice status. All calls but postSendAuthCode pass
 * sid as a form field, and each request runs when its Observable is subscribed.
 */
package com.qs.setting.service;

import com.qs.base.entity.BaseData;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative to the Retrofit base URL set where the service is created.
 */
public interface ApiService {

    //发送验证码
    @FormUrlEncoded
    @POST("index.php/api/common/getmycode")
    Observable<BaseData> postSendAuthCode(@Field("areacode") String areacode, @Field("phone") String phone, @Field("type") String type);

    //修改密码
    @FormUrlEncoded
    @POST("index.php/api/common/modifypassword")
    Observable<BaseData> postSetNewPassword(@Field("sid") String sid, @Field("areacode") String areacode, @Field("phone") String phone,
                                            @Field("code") String code, @Field("password") String password);

    //注销账号
    @FormUrlEncoded
    @POST("index.php/api/user/logoff")
    Observable<BaseData<Object>> logoff(@Field("sid") String sid);

    //消息通知设置
    @FormUrlEncoded
    @POST("index.php/api/user/setnotice")
    Observable<BaseResponse> postMsgNoticeSetting(@Field("sid") String sid, @Field("status") String status);

    //获取消息通知设置
    @FormUrlEncoded
    @POST("index.php/api/user/getnotice")
    Observable<BaseResponse> postNoticeSettingInfo(@Field("sid") String sid);
}

/*
 * Declares the HTTP endpoints as a Retrofit interface, so Retrofit generates the calls and none
 * are written by hand. Each method returns an RxJava Observable of a BaseResponse that wraps a
 * typed payload, and the request only runs once the Observable is subscribed to. Methods marked
 * @FormUrlEncoded send their arguments as form fields in the POST body. The others put them in the
 * query string or path. Paths are relative to the base URL of the Retrofit client that creates the
 * interface, for example RetrofitClient in MainActivity.
 */
package com.qs.main.service;

import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.entity.MessageEntity;
import com.qs.main.entity.BDContractEntity;
import com.qs.main.entity.ImgBean;
import com.qs.main.entity.MainEntity;
import com.qs.main.entity.SignTaskEntity;
import com.qs.main.entity.TaskAreaMainEntity;
import com.qs.main.entity.TaskDetailEntity;
import com.qs.main.entity.TaskInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * catalog=1 is fixed inside the relative path, so this call takes no arguments and always
     * sends the same query.
     */
    @POST("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<MainEntity>> demoGet();

    @FormUrlEncoded
    @POST("请求地址")
    Observable<BaseResponse<MainEntity>> getAttetionInfo(@Field("token") String token,
                                                         @Field("id") int id);

    /**
     * Uses the same path as the overload above, but every map entry becomes a form field. Retrofit
     * throws IllegalArgumentException for a null map, or for a null key or value in it.
     */
    @FormUrlEncoded
    @POST("请求地址")
    Observable<BaseResponse<MainEntity>> getAttetionInfo(@FieldMap Map<String, String> map);


    /**
     * Even though this is a POST, catalog goes into the query string: catalog=2 gives
     * action/apiv2/banner?catalog=2.
     */
    @POST("action/apiv2/banner")
    Observable<BaseResponse<MainEntity>> getDemoAttention(@Query("catalog") int catalog);

    /**
     * Both ints are put into the path: start=0 and count=10 give action/apiv2/banner/0/10.
     */
    @POST("action/apiv2/banner/{start}/{count}")
    Observable<BaseResponse<MainEntity>> getDemoAttention2(@Path("start") int start, @Path("count") int count);

    /**
     * Java picks this overload over the int one by argument type. Each map entry is appended as
     * its own query parameter.
     */
    @POST("action/apiv2/banner")
    Observable<BaseResponse<MainEntity>> getDemoAttention(@QueryMap Map<String, String> map);


    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("index.php/api/common/gethomepage")
    Observable<BaseResponse<String>> gethomepage(@Field("sid") String sid);


    /**
     * 获取闪屏页数据
     */
    @FormUrlEncoded
    @POST("index.php/api/common/getlaunchphoto")
    Observable<BaseResponse<ImgBean>> getlaunchphoto(@Field("sid") String sid);

    /**
     * 获取商品详情数据
     */
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodsdetail")
    Observable<BaseResponse<List<CommDetailsEntity.DataBean>>> getgoodsdetail(@Field("gid") String gid,
                                                                              @Field("lang") String lang
    );

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("index.php/api/message/index")
    Observable<BaseResponse<List<MessageEntity>>> postMessageInfos(@FieldMap Map<String, String> map);

    /**
     * 查看个人信息
     */
    @FormUrlEncoded
    @POST("user/find/userinfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("sid") String sid);


    /**
     * 拉取BD合同
     */
    @FormUrlEncoded
    @POST("user/find/getcontract")
    Observable<BaseResponse<BDContractEntity>> postBDContract(@Field("sid") String sid);

    /**
     * 同意授权BD合同
     */
    @FormUrlEncoded
    @POST("user/find/agreecontract")
    Observable<BaseResponse<BDContractEntity>> postAgreeBDContract(@Field("sid") String sid, @Field("status") String status);

    /**
     * 获取抢单区域
     */
    @FormUrlEncoded
    @POST("task/find/task/taskarea")
    Observable<BaseResponse<TaskAreaMainEntity>> postTaskArea(@Field("sid") String sid, @Field("type") String type);

    /**
     * 获取区域任务数据
     */
    @FormUrlEncoded
    @POST("task/find/task/list_lbs")
    Observable<BaseResponse<TaskInfoEntity>> postTaskInfoLBS(@FieldMap Map<String, String> map);

    /**
     * 抢单签到任务数据
     *
     * @param sid  区域更新数据参数
     * @param type 0:抢单 1:签到
     * @param area 3，4，7（jdlb_leve)的data:id/id
     */
    @FormUrlEncoded
    @POST("task/find/task/signtaskinfo")
    Observable<BaseResponse<SignTaskEntity>> postSignTaskInfo(@Field("sid") String sid, @Field("type") String type,
                                                              @Field("area") String area);

    /**
     * 抢单、签到 任务详情数据
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    @FormUrlEncoded
    @POST("task/find/task/detail")
    Observable<BaseResponse<TaskDetailEntity>> postTaskDetail(@Field("sid") String sid, @Field("id") String id,
                                                              @Field("longitude") String longitude, @Field("latitude") String latitude);


}

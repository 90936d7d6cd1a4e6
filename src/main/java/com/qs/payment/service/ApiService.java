package com.qs.payment.service;

import com.qs.payment.entity.Askforprice;
import com.qs.payment.entity.GetMyorderinfo;
import com.qs.payment.entity.Getpaymethod;
import com.qs.payment.entity.Getrowuserarea;
import com.qs.payment.entity.Getuserarea;
import com.qs.payment.entity.Placeorder;
import com.qs.payment.entity.WxPayEntity;
import com.qs.payment.entity.serviceListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method is a POST relative to the Retrofit base URL, form-encoded but for Getrowuserarea,
 * which sends no fields. Most send sid and lang as fields. placeorder and wxPay post the same
 * path and fields, as do orderpay and orderWxPay.
 * Each pair differs only in the type the response is parsed into, so both must change together if
 * the server's fields change. askforprice and getService return their entity directly, not wrapped
 * in BaseResponse.
 */
public interface ApiService {

    @POST("index.php/api/area/getrowuserarea")
    Observable<BaseResponse<Getrowuserarea.DataBean>> Getrowuserarea();


    /**
     * Field names are the wire keys. The argument order here is sid then lang, unlike
     * getpaymethod, which takes lang first.
     */
    @POST("index.php/api/area/getuserarea")
    @FormUrlEncoded
    Observable<BaseResponse<List<Getuserarea.DataBean>>> getUserArea(@Field("sid") String sid,
                                                                      @Field("lang") String lang
    );


    // 询价
    @POST("index.php/api/pay/askforprice")
    @FormUrlEncoded
    Observable<Askforprice> askforprice(@Field("sid") String sid,
                                        @Field("lang") String lang,
                                        @Field("money") String money,
                                        @Field("paystauts") String paystauts
    );





    //获取支付方式
    @POST("index.php/api/pay/getpaymethod")
    @FormUrlEncoded
    Observable<BaseResponse<List<Getpaymethod.DataBean>>> getpaymethod(@Field("lang") String lang,
                                                                       @Field("sid") String sid
    );




    //支付订单
    @POST("index.php/api/pay/orderpay")
    @FormUrlEncoded
    Observable<BaseResponse<Placeorder.DataBeanX>> orderpay(@Field("sid") String sid,
                                                            @Field("lang") String lang,
                                                            @Field("paymethod") String paymethod,
                                                            @Field("orderid") String orderid
    );





    //订单详情
    @POST("index.php/api/order/getMyorderinfo")
    @FormUrlEncoded
    Observable<BaseResponse<GetMyorderinfo.DataBeanX>> getMyOrderInfo(@Field("sid") String sid,
            @Field("lang") String lang,
           @Field("oid") String oid
    );


    //获取服务分类
    @POST("index.php/api/goods/serviceList")
    @FormUrlEncoded
    Observable<serviceListEntity> getService(
            @Field("sid") String sid,
            @Field("lang") String lang
    );

    //创建订单并且支付
    @POST("index.php/api/pay/placeorder")
    @FormUrlEncoded
    Observable<BaseResponse<Placeorder.DataBeanX>> placeorder(
            @Field("sid") String sid,
            @Field("lang") String lang,
            @Field("goodsList") String code,
            @Field("address") String address,
            @Field("paymethod") String paymethod,
            @Field("ordersource") String ordersource ,
            @Field("receivetime") String receivetime
    );

    //微信支付
    @POST("index.php/api/pay/placeorder")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayEntity.DataBeanXX>> wxPay(
            @Field("sid") String sid,
            @Field("lang") String lang,
            @Field("goodsList") String code,
            @Field("address") String address,
            @Field("paymethod") String paymethod,
            @Field("ordersource") String ordersource ,
            @Field("receivetime") String receivetime
    );

    //订单去支付
    @POST("index.php/api/pay/orderpay")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayEntity.DataBeanXX>> orderWxPay(
            @Field("sid") String sid,
            @Field("lang") String lang,
            @Field("paymethod") String paymethod,
            @Field("orderid") String orderid
    );
}

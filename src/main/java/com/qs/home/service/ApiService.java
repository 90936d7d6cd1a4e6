/*
 * Declares the home module's HTTP calls as a Retrofit interface. Retrofit generates the
 * implementation at run time, so each method only describes one request: its path relative to the
 * client's base URL, its verb, and where each argument goes. Form-encoded methods put their @Field
 * arguments into a POST body, while @Query, @QueryMap and @Path arguments go into the URL itself.
 * Every call returns an RxJava Observable that performs the request when subscribed and emits the
 * converted response. Some methods emit a module entity directly and others emit one wrapped in
 * BaseResponse, so callers unwrap the result differently per method.
 */
package com.qs.home.service;

import com.qs.base.entity.CommDetailsEntity;
import com.qs.home.entity.AttentionEntity;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.CommentEntity;
import com.qs.home.entity.GetLogo;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.GoodsbuycationEntity;
import com.qs.home.entity.GoodsnumEntity;
import com.qs.home.entity.HomeBannerEntity;
import com.qs.home.entity.HomeTypeOneEntity;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.entity.OtherEntity;
import com.qs.home.entity.SearchHotEntity;
import com.qs.home.entity.SearchrecordEntity;
import com.qs.home.entity.TotaljudgeEntity;
import com.qs.home.entity.TwoTypeEntity;
import com.qs.home.entity.VideoEntity;
import com.qs.home.entity.serviceListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

//热门搜索
    @POST("index.php/api/search/gethotgoods")
    Observable<SearchHotEntity> getSearchHot();

    //搜索结果
    @FormUrlEncoded
    @POST("index.php/api/search/getsearchgoodslist")
    Observable<NewarrivalEntity> getSearchResult(@Field("title") String title, @Field("page") String page, @Field("limit") String limit);

    //按分类搜索结果
    @FormUrlEncoded
    @POST("index.php/api/search/getsearchgoodslist")
    Observable<NewarrivalEntity> getTwoSearchList(@Field("cid") String cid, @Field("title") String title, @Field("page") String page, @Field("limit") String limit);

    //排序搜索结果
    @FormUrlEncoded
    @POST("index.php/api/search/getsearchgoodslist")
    Observable<NewarrivalEntity> getSearchTypeResult(@Field("title") String title, @Field("page") String page, @Field("limit") String limit, @Field("type") String type);



    //修改购物车商品
    @FormUrlEncoded
    @POST("index.php/api/shoppingcar/updategoods")
    Observable<BaseResponse<CarEntity>> getAddCar(@Field("id") String id, @Field("num") String num, @Field("direction") String direction,@Field("is_replace") String is_replace ,@Field("lang") String lang,@Field("sid") String sid);

    //删除购物车商品
    @FormUrlEncoded
    @POST("index.php/api/shoppingcar/delgoods")
    Observable<BaseResponse<CarEntity>> deleteCar( @Field("sid") String sid,@Field("lang") String lang, @Field("id") String ids);

//搜索记录
    @FormUrlEncoded
    @POST("index.php/api/search/searchrecord")
    Observable<SearchrecordEntity> getSearchRecord(@Field("lang") String lang);
//搜索记录删除
    @FormUrlEncoded
    @POST("index.php/api/search/deleterecord")
    Observable<String> DeleteRecord(@Field("ids") String ids, @Field("lang") String lang);

    //分享商品
    @GET("index.php/api/common/sharegoods")
    Observable<String> sharegoods(@Query("goods") String goods,@Query("lang") String lang,@Query("source") String source);

//获取logo
@POST("index.php/api/common/getcompanyinfo")
Observable<GetLogo> getLogo ( );







    //二级分类
    @FormUrlEncoded
    @POST("index.php/api/classification/secondarylist")
    Observable<TwoTypeEntity> getTwoType(@Field("secondarycid") String secondarycid);

    //二级分类详情
    @FormUrlEncoded
    @POST("index.php/api/classification/getclassificationgoods")
    Observable<OtherEntity> getOtherlist(@Field("cid") String cid);



    //首页轮播
    @POST("index.php/api/home/getbanner")
    Observable<HomeBannerEntity> getHomeBanner();

    //最新上市
    @FormUrlEncoded
    @POST("index.php/api/home/getbnewproducts")
    Observable<NewarrivalEntity> getNewarrival(@Field("marked") String marked,@Field("page") String page,@Field("limit") String limit);

    //到货记录
    @FormUrlEncoded
    @POST("index.php/api/goods/arrivedrecord")
    Observable<BaseResponse> arrivedrecord(@Field("goodsid") String goodsid,@Field("specificationid") String page);

    //热销
    @FormUrlEncoded
    @POST("index.php/api/home/gethotgoods")
    Observable<NewarrivalEntity> getHot(@Field("marked") String marked,@Field("page") String page,@Field("limit") String limit);

    //手机商品
    @FormUrlEncoded
    @POST("index.php/api/home/getphonegoods")
    Observable<NewarrivalEntity> getPhone(@Field("marked") String marked,@Field("page") String page,@Field("limit") String limit);

    //促销商品
    @FormUrlEncoded
    @POST("index.php/api/home/getSaleProducts")
    Observable<NewarrivalEntity> getSale(@Field("marked") String marked,@Field("page") String page,@Field("limit") String limit);

    //猜你喜欢
    @FormUrlEncoded
    @POST("index.php/api/home/likeproducts")
    Observable<NewarrivalEntity> likeproducts(@Field("marked") String marked,@Field("page") String page,@Field("limit") String limit);




//首页一级列表
    @FormUrlEncoded
    @POST("index.php/api/classification/getclassification")
    Observable<HomeTypeOneEntity> getTypeOne(@Field("isshow") String isshow);

    //商品详情
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodsdetail")
    Observable<BaseResponse<List<CommDetailsEntity.DataBean>>> getgoodsdetail(@Field("gid") String ids,@Field("lang") String lang);


    //评价统计
    @FormUrlEncoded
    @POST("index.php/api/goods/totaljudge")
    Observable<BaseResponse<TotaljudgeEntity.DataBean>> getTotaljudge(@Field("goods_id") String ids, @Field("lang") String lang);

    //购物车商品数量
    @FormUrlEncoded
    @POST("index.php/api/shoppingcar/goodsnum")
    Observable<BaseResponse<GoodsnumEntity.DataBean>> goossum(@Field("sid") String ids,@Field("lang") String lang);



    //购物车列表
    @FormUrlEncoded
    @POST("index.php/api/shoppingcar/index")
    Observable<BaseResponse<CarEntity.DataBean>> getCarList(@Field("lang") String lang,@Field("sid") String sid);


    //服务列表
    @FormUrlEncoded
    @POST("index.php/api/goods/serviceList")
    Observable<serviceListEntity> getService(@Field("sid") String ids,@Field("lang") String lang);




    //商品购买说明
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodsbuycation")
    Observable<BaseResponse<List<GoodsbuycationEntity.DataBean>>> getGoodsbuycationEntity(@Field("gid") String ids,@Field("lang") String lang);

    //分类商品列表
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodslist")
    Observable<NewarrivalEntity> getgoodslist(@Field("cid") String ids,@Field("page") String page,@Field("limit") String limit);

    //获取规格
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodsformat")
    Observable<BaseResponse<List<GoodsFormat>>> getgoodsformat(@Field("gid") String gid);


    //获取规格详情
    @FormUrlEncoded
    @POST("index.php/api/goods/getgoodsformatinfo")
    Observable<BaseResponse<GoodsFormatReal>> getgoodsformatinfo(@Field("gid") String ids, @Field("format") String page);

    //我的关注
    @FormUrlEncoded
//POST传输数据，参数为token,id
    @POST("请求地址")
    Observable<BaseResponse<AttentionEntity>> getAttetionInfo(@Field("token") String token, @Field("id") int id);

    //我的关注
    @FormUrlEncoded
//POST传输数据，参数为Map
    @POST("请求地址")
    Observable<BaseResponse<AttentionEntity>> getAttetionInfo(@FieldMap Map<String, String> params);


    //测试接口
    @POST("action/apiv2/banner?catalog=1")
//提交时没有数据带过去，Observable<T>中的泛型，就是返回数据中data实体类的类型
    Observable<BaseResponse<AttentionEntity>> demoGet();


    @POST("action/apiv2/banner")
    Observable<BaseResponse<AttentionEntity>> getDemoAttention(@Query("catalog") int catalog);


    /**
     * Each map entry becomes one query parameter, added in the map's iteration order. For example,
     * {catalog=1, page=2} gives action/apiv2/banner?catalog=1&page=2. Retrofit throws
     * IllegalArgumentException if the map, any key or any value is null.
     */
    @POST("action/apiv2/banner")
    Observable<BaseResponse<AttentionEntity>> getDemoAttention(@QueryMap Map<String, String> params);

    /**
     * page and count are substituted into the {start} and {count} segments of the path.
     */
    @POST("action/apiv2/banner/{start}/{count}")
    Observable<BaseResponse<AttentionEntity>> getDemoAttention2(@Path("start") int page, @Path("count") int count);

    //获取视频
    @FormUrlEncoded
    @POST("index.php/api/video/getvideolist")
    Observable<BaseResponse<List<VideoEntity.DataBean>>> getVideoList(@Field("page") String page,@Field("limit") String size,@Field("search") String search);

    //获取评论
    @FormUrlEncoded
    @POST("index.php/api/goods/judgelist")
    Observable<BaseResponse<List<CommentEntity.DataBean>>> getCommentList(@Field("goods_id") String gid,@Field("type") String type,@Field("page") String page,@Field("limit") String limit,@Field("lang") String lang);
}

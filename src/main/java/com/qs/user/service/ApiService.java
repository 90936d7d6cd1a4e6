/*
 * Retrofit interface in which each method describes one POST request and returns an RxJava
 * Observable, which starts the call when subscribed. Paths are resolved against the Retrofit base
 * URL, except the one that starts with a slash, which is resolved from the host root. Replies use
 * one of two wrappers: BaseData for the index.php/api paths and BaseResponse for most others.
 * Nearly all methods are form-encoded, with keys taken from the @Field or @FieldMap annotations. A
 * null @Field argument is left out of the body, while a null value inside a @FieldMap map makes
 * Retrofit reject the call. Some paths are shared by two methods that differ in their fields or
 * their reply type.
 */
package com.qs.user.service;

import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.user.entity.AddressBean;
import com.qs.user.entity.BankCardMainEntity;
import com.qs.user.entity.CommentBean;
import com.qs.user.entity.CommentImage;
import com.qs.user.entity.GetexpressEntity;
import com.qs.user.entity.IncomeDetailEntity;
import com.qs.user.entity.MemberDetailEntity;
import com.qs.user.entity.MessageBean;
import com.qs.user.entity.MyTeamEntity;
import com.qs.user.entity.OrderBean;
import com.qs.user.entity.OrderDetailBean;
import com.qs.user.entity.ServiceBean;
import com.qs.user.entity.TaskDetailEntity;
import com.qs.user.entity.TaskInfoEntity;
import com.qs.user.entity.TaskSortEntity;
import com.qs.user.entity.TaskStatisticsEntity;
import com.qs.user.entity.TotalNum;
import com.qs.user.entity.UserMoneyEntity;
import com.qs.user.entity.WithdrawalRecordEntity;
import com.qs.user.entity.serviceListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import jsc.kit.wheel.entity.DistrictSelectEntity;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/*
 *  des: 接口的地址管理中心
 */
public interface ApiService {

    @POST("index.php/api/common/uploaduserimg")
    @Multipart
    Observable<BaseData<UploadImageEntity>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Same multipart shape as uploadFile, but sent to a different path, and the reply is read into
     * a CommentImage instead.
     */
    @POST("index.php/api/common/uploadjudgeimg")
    @Multipart
    Observable<BaseData<CommentImage>> uploadCommentFile(@Part MultipartBody.Part file);



    /**
     * Only the annotation string sets the form key. The argument named parentId therefore goes out
     * as the field lang, and a null argument sends an empty form body. The reply is a list of
     * AreaCode entries inside BaseData.
     */
    @FormUrlEncoded
    @POST("index.php/api/common/getareacode")
    Observable<BaseData<List<AreaCode>>> getAreaCode(@Field("lang") String parentId);

    /**
     * Sends sid and lang as two form fields. The reply is read as a list of AddressBean inside
     * BaseData.
     */
    @FormUrlEncoded
    @POST("index.php/api/area/getuserarea")
    Observable<BaseData<List<AddressBean>>> queryAddress(@Field("sid") String sid, @Field("lang") String lang);


    /**
     * BaseData has no type argument here, so any payload in the reply is not bound to a class.
     * Callers can read only the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("index.php/api/area/deluserarea")
    Observable<BaseData> deleteAddress(@Field("sid") String sid, @Field("aid") String aid);

    /**
     * Sends up to twelve string fields, whose keys come from the annotations and not the Java
     * names. The parameter defaultFlag is sent under the key default, which cannot be a Java
     * parameter name. Any argument passed as null is dropped from the body. For example, a call
     * with temptime set to null sends the other eleven fields.
     */
    @FormUrlEncoded
    @POST("index.php/api/area/edituserarea")
    Observable<BaseData> editAddress(@Field("sid") String sid, @Field("aid") String aid, @Field("recipient") String recipient,
                                     @Field("phone") String phone, @Field("areacode") String areacode, @Field("zipcode") String zipcode, @Field("addressinfo") String addressinfo,
                                     @Field("default") String defaultFlag, @Field("temptime") String temptime, @Field("apiversions") String apiversions,
                                     @Field("source") String source, @Field("lang") String lang);

    /*
    * 获取商品数量
    * */
    @FormUrlEncoded
    @POST("index.php/api/shoppingcar/goodsnum")
    Observable<BaseData<TotalNum>> queryGoodNumber(@Field("sid") String sid, @Field("lang") String lang);


    /*
    * 交易物流的所有type
    * */
    @FormUrlEncoded
    @POST("index.php/api/order/updateMyOrder")
    Observable<BaseData> queryMessageType(@Field("sid") String sid, @Field("lang") String lang);


    /*
    * 获取评论列表
    * */
    @FormUrlEncoded
    @POST("index.php/api/judge/getjudgelist")
    Observable<BaseData<List<CommentBean>>> queryComment(@FieldMap Map<String, String> map);

    /*
    * 添加评论
    * */
    @FormUrlEncoded
    @POST("index.php/api/judge/add")
    Observable<BaseData> addComment(@FieldMap Map<String,String> map);


    /*
    * 获取物流信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/message/getexpress")
    Observable<BaseData<GetexpressEntity>> queryProcess(@Field("lang") String lang);


    /*
    * 获取客服列表
    * */
    @FormUrlEncoded
    @POST("index.php/api/goods/serviceList")
    Observable<serviceListEntity> getService(@Field("sid") String sid, @Field("lang") String lang);


    /*
    * 获取客服信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/goods/serviceList")
    Observable<BaseData<List<ServiceBean>>> getServicePhone(@Field("lang") String parentId,@Field("sid") String sid);


    /*
    * 查询消息列表信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/message/index")
    Observable<BaseData<List<MessageBean>>> postMessageInfos(@FieldMap Map<String,String> map);


    /*
    * 查询所有的订单信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/order/getOrderlist")
    Observable<BaseData<List<OrderBean>>> queryOrder(@Field("sid") String sid, @Field("orderstatus") String orderstatus, @Field("limit") String limit,
                                                     @Field("page") String page, @Field("evaluationstatus") String evaluationstatus, @Field("lang") String lang);


    /*
    * 查询指定的订单信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/order/getMyorderinfo")
    Observable<BaseData<OrderDetailBean>> getOrderDetail( @Field("sid") String sid, @Field("lang") String lang, @Field("oid") String oid);

    /*
    * 取消订单
    * */
    @FormUrlEncoded
    @POST("index.php/api/order/updateMyOrder")
    Observable<BaseData> cancelOrder(@Field("sid") String sid, @Field("orderstatus") String orderstatus, @Field("oid") String oid,
                                     @Field("lang") String lang);


    /*
    * 申请售后
    * */
    @FormUrlEncoded
    @POST("index.php/api/order/applyMyOrdergoods")
    Observable<BaseData> reqSales(@FieldMap Map<String,String> map);


    /*
    * 更新用户信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/user/edituserinfo")
    Observable<BaseData> updateUserInfo(@Field("lang") String lang, @Field("sid") String sid, @Field("username") String username,
                                        @Field("userImg") String userImg, @Field("sex") String sex);


    /*
    * 发送验证码
    * */
    @FormUrlEncoded
    @POST("user/find/sendcode")
    Observable<BaseResponse> postSendAuthCode(@Field("tel") String tel);


    /*
    * 检查手机号是否已经注册了
    * */
    @FormUrlEncoded
    @POST("user/find/isRegister")
    Observable<BaseResponse> postIsRegister(@Field("phone") String tel);


    /*
    * 获取用户信息
    * */
    @FormUrlEncoded
    @POST("index.php/api/user/info")
    Observable<BaseData<UserInfoEntity>> postUserInfo(@Field("lang") String lang,@Field("sid") String sid);




    /*
    * ********************************************************************************
    * ******************************************************************************
    * 任务相关接口
    * */


    /*
    * 获取任务区域
    * */
    @FormUrlEncoded
    @POST("merchant/user/merchant/listArea")
    Observable<BaseResponse<List<DistrictSelectEntity>>> postDistrictlist(@Field("sid") String sid);


    /*
    * 个人任务统计
    * */

    @FormUrlEncoded
    @POST("task/find/task/mycount")
    Observable<BaseResponse<TaskStatisticsEntity>> postTaskStatistics(@Field("sid") String sid);



    /*
     * 按月份查询个人任务统计
     * */

    @FormUrlEncoded
    @POST("task/find/task/mycount")
    Observable<BaseResponse<TaskStatisticsEntity>> postTaskStatistics(@Field("sid") String sid,@Field("month") String month );



    /*
    * 团队任务统计
    * */
    @FormUrlEncoded
    @POST("task/find/task/teamcount")
    Observable<BaseResponse<TaskStatisticsEntity>> postTeamTaskStatistics(@Field("sid") String sid, @Field("month") String month);



    /*
    * 团队任务排行
    * */
    @FormUrlEncoded
    @POST("task/find/task/teamsort")
    Observable<BaseResponse<TaskSortEntity>> postTeamTaskSort(@Field("sid") String sid, @Field("month") String month);


    /*
    * 任务列表
    * */
    @FormUrlEncoded
    @POST("task/find/task/list")
    Observable<BaseResponse<List<TaskInfoEntity>>> postTaskList(@Field("sid")String sid, @Field("type")String type,
                                                                @Field("page")String page, @Field("pagesize")String pagesize,
                                                                @Field("status")String status);



    /*
    * 个人收益明细
    * */
    @FormUrlEncoded
    @POST("user/find/incomelist")
    Observable<BaseResponse<IncomeDetailEntity>> postIncomelist(@Field("sid")String sid, @Field("date")String date,
                                                                @Field("page")String page, @Field("pageSize")String pageSize);


    /*
    * 获取我的团队
    * */
    @FormUrlEncoded
    @POST("user/find/myteam")
    Observable<BaseResponse<MyTeamEntity>> postMyTeamInfo(@Field("sid") String sid, @Field("page") String page, @Field("pagesize") String pagesize);



    /*
    * 修改密保电话
    * */
    @FormUrlEncoded
    @POST("user/find/setusertel")
    Observable<BaseResponse> postChangePhone(@Field("sid") String sid, @Field("tel") String tel,@Field("mscode") String mscode);



    /*
    * 检查电话号码
    * */
    @FormUrlEncoded
    @POST("user/find/checkphone")
    Observable<BaseResponse> postCheckPhone(@Field("sid") String sid,@Field("tel") String tel);



    /*
    * 验证原电话号码
    * */
    @FormUrlEncoded
    @POST("user/find/")
    Observable<BaseResponse> postVerifyOldPhone(@Field("sid") String sid,@Field("tel") String tel,@Field("mscode") String mscode);



    /*
    * 修改用户名称
    * */
    @FormUrlEncoded
    @POST("user/find/setusername")
    Observable<BaseResponse> postUserName(@Field("sid") String sid,@Field("username") String username);


    /*
    * 添加团队成员
    * */
    @FormUrlEncoded
    @POST("user/find/addteammate")
    Observable<BaseResponse> postAddTeammate(@Field("sid") String sid,@Field("account") String account,
                                             @Field("taskarea") String taskarea);


    /*
    * 搜索用户
    * */
    @FormUrlEncoded
    @POST("user/find/searchUser")
    Observable<BaseResponse<MyTeamEntity>> postSearchMember(@Field("sid") String sid,@Field("username") String username);



    /*
    * 简约的问题反馈
    * */
    @FormUrlEncoded
    @POST("/studentapp.php/suggestion/submitSuggestion")
    Observable<BaseResponse> postFeedback(@Field("sid") String sid, @Field("content") String content);



    /*
    * 获取我的团队成员详细信息
    * */

    @FormUrlEncoded
    @POST("task/find/task/memberDetailed")
    Observable<BaseResponse<MemberDetailEntity>> postTeamMemberDetail(@Field("sid") String sid, @Field("id") String id, @Field("page") String page, @Field("pageSize") String pageSize);



    /*
    * 设置团队关联
    * */
    @FormUrlEncoded
    @POST("user/find/addteammate")
    Observable<BaseResponse> postEditTeammate(@Field("sid") String sid,@Field("account") String account,
                                              @Field("taskarea") String taskarea);



    /*
    * 修改成员状态
    * */
    @FormUrlEncoded
    @POST("user/find/setteamuserstatus")
    Observable<BaseResponse> postSetTeammateStatus(@Field("sid") String sid,@Field("userid") String userid,
                                                   @Field("status") String status);



    /*
    * 个人任务详情
    * */
    @FormUrlEncoded
    @POST("task/find/task/mydetail")
    Observable<BaseResponse<TaskDetailEntity>> postTaskDetail(@Field("sid") String sid, @Field("month") String month);



    /*
    * 获取用户资金
    * */
    @FormUrlEncoded
    @POST("user/find/usermoney")
    Observable<BaseResponse<List<UserMoneyEntity>>> postUserMoney(@Field("sid") String sid);


    /*
    * 提交银行卡
    * */
    @FormUrlEncoded
    @POST("user/find/bankCardAdd")
    Observable<BaseResponse> postAddBankCard(@Field("sid")String sid, @Field("cardNumber")String cardNumber, @Field("bankAccount")String bankAccount,
                                             @Field("bankAddress")String bankAddress,@Field("branchName")String branchName,@Field("accountName")String accountName,
                                             @Field("identityNumber")String identityNumber, @Field("reservedNumber")String reservedNumber,
                                             @Field("type")String type,@Field("bankLicense")String bankLicense);


    /*
    * 获取银行卡列表
    * */
    @FormUrlEncoded
    @POST("user/find/banklist")
    Observable<BaseResponse<BankCardMainEntity>> postBankList(@Field("sid") String sid, @Field("page") String page, @Field("pagesize") String pagesize);


    /*
    * 解绑记录银行卡信息
    * */
    @FormUrlEncoded
    @POST("user/find/bankCardDelete")
    Observable<BaseResponse> postUnBindingBankCard(@Field("sid") String sid, @Field("bankId") String bankId);


    /*
    * 将指定的id设置为默认
    * */
    @FormUrlEncoded
    @POST("user/find/bankCardDefault")
    Observable<BaseResponse> postSetDefaultBankCard(@Field("sid") String sid,@Field("bankId") String bankId);


    /*
    * 申请提现
    * */

    @FormUrlEncoded
    @POST("user/find/withdraw")
    Observable<BaseResponse> postWithdraw(@Field("sid") String sid,@Field("bankid") String bankid,@Field("money") String money);



    /*
    * 查看提现记录
    * */
    @FormUrlEncoded
    @POST("user/find/withdrawlist")
    Observable<BaseResponse<WithdrawalRecordEntity>> postWithdrawlist(@Field("sid") String sid, @Field("month") String month, @Field("page") String page, @Field("pageSize") String pageSize);




}

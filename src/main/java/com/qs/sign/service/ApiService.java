/*
 * Declares the sign-in module's HTTP endpoints for Retrofit. Each method becomes a POST whose form
 * fields, or multipart part, come from its parameters, returned as an RxJava Observable that sends
 * the request only once subscribed. Login, register and binding calls parse their payload into
 * LoginEntity or LoginStyle2Entity inside a BaseResponse or BaseData wrapper. Code-sending and
 * password calls return only the wrapper. postUserInfo and postSetNewPasswordStyle2 take a sid
 * field, the same key those login payloads carry.
 */
package com.qs.sign.service;

import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.entity.LoginStyle2Entity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths starting with "/" resolve against the host root and drop any path in the base URL, while
 * paths like "index.php/api/common/..." or "upload/..." are appended to the base URL.
 * postSendAuthCode and postSetNewPassword are overloaded, and Java picks by argument count: the
 * one- and three-argument forms call /user/find routes, the four- and five-argument forms call
 * index.php/api/common. requestBindWeChat and requestBindFaceBook post to the same bindingPhone
 * endpoint and differ only in their name and id field keys. postImageAuthCode yields a raw OkHttp
 * ResponseBody, which the subscriber must read and close.
 */
public interface ApiService {

    /**
     * 发送验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/sendcode")
    Observable<BaseResponse> postSendAuthCode(
            @Field("tel") String phoneNumber);



    /**
     * 设置新密码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/setpassword")
    Observable<BaseResponse> postSetNewPassword(
            @Field("tel") String phoneNumber,
            @Field("pw") String password,
            @Field("mscode") String authCode);

    /**
     * 获取公司信息
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/getcompanyinfo")
    Observable<BaseData<String>> postCompanyinfo(
                            @Field("lang") String lang
    );

    /**
     * 生成图片验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/getCaptcha")
    Observable<ResponseBody> postImageAuthCode(
            @Field("operate") String operate,
            @Field("phone") String phone);


    /**
     * 获取所有区域代码
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/getareacode")
    Observable<BaseData<List<AreaCode>>> getAreaCode(
            @Field("lang") String lang);


    /**
     * 验证码登录
     * @param phone
     * @param captcha
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/smsLogin")
    Observable<BaseResponse<LoginStyle2Entity>> postMsgCodeLoginStyle2(
            @Field("phone") String phone,
            @Field("captcha") String captcha,
            @Field("code") String code);


    /**
     * 验证码登录
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/login")
    Observable<BaseResponse<LoginEntity>> postMsgCodeLogin(@Field("tel") String phoneNo,
                                                           @Field("mscode") String authCode,
                                                           @Field("gnum") String gnum);

    /**
     * 使用密码登陆
     *
     * @param phone
     * @param captcha
     * @param passwd
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/login")
    Observable<BaseResponse<LoginStyle2Entity>> postPasswordLoginStyle2(@Field("phone") String phone,
                                                                        @Field("captcha") String captcha,
                                                                        @Field("passwd") String passwd);

    /**
     * 上传图片
     *
     * @param image
     * @return
     */
    @Multipart
    @POST("upload/saveUploaderPhoto")
    Observable<BaseResponse<UploadImageEntity>> uploadFile(@Part MultipartBody.Part image);


    /**
     * 通过sid请求个人资料
     *
     * @param sid
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/userinfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("sid") String sid);


    /**
     * 忘记密码
     *
     * @param phone
     * @param captcha
     * @param code
     * @param password
     * @param confirmPassword
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/forgetPasswd")
    Observable<BaseResponse> postForgetPassword(@Field("phone") String phone,
                                                @Field("captcha") String captcha,
                                                @Field("code") String code,
                                                @Field("passwd") String password,
                                                @Field("passwd2") String confirmPassword);


    /**
     * 微信登陆接口
     *
     * @param openID
     * @param source
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/wxlogin")
    Observable<BaseData> postWeChatLogin(
            @Field("source") String source,
            @Field("openid") String openID);



    /**
     * Facebook登陆接口
     *
     * @param facebookid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/facabooklogin")
    Observable<BaseData<LoginEntity>> postFaceBookLogin(
            @Field("facebookid") String facebookid);



    /**
     * 绑定微信
     *
     * @param lang
     * @param areacode
     * @param phone
     * @param code
     * @param source
     * @param wxname
     * @param openid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/bindingPhone")
    Observable<BaseData<LoginEntity>> requestBindWeChat(
            @Field("lang") String lang,
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("source") String source,
            @Field("wxname") String wxname,
            @Field("openid") String openid);

    /**
     * 绑定Facebook
     *
     * @param lang
     * @param areacode
     * @param phone
     * @param code
     * @param source
     * @param facebookname
     * @param facebookid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/bindingPhone")
    Observable<BaseData<LoginEntity>> requestBindFaceBook(
            @Field("lang") String lang,
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("source") String source,
            @Field("facebookname") String facebookname,
            @Field("facebookid") String facebookid);


    /**
     * 密码登陆
     *
     * @param lang
     * @param areacode
     * @param phone
     * @param password
     * @param cid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/login")
    Observable<BaseData<LoginEntity>> postPasswordLogin(
            @Field("phone") String phone,
            @Field("lang") String lang,
            @Field("password") String password,
            @Field("areacode") String areacode,
            @Field("cid") String cid);

    /**
     * 验证码登陆
     *
     * @param areacode
     * @param phone
     * @param code
     * @param lang
     * @param cid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/quicklogin")
    Observable<BaseData<LoginEntity>> postCheckAuthCode(
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("lang") String lang,
            @Field("cid") String cid);

    /**
     * 注册
     *
     * @param lang
     * @param areacode
     * @param phone
     * @param code
     * @param password
     * @param cid
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/register")
    Observable<BaseData<LoginEntity>> postPasswordRegister(
            @Field("lang") String lang,
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("cid") String cid);

    /**
     * 发送验证码
     *
     * @param areacode
     * @param phone
     * @param type
     * @param lang
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/getmycode")
    Observable<BaseData> postSendAuthCode(
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("type") String type,
            @Field("lang") String lang);

    /**
     * 设置新密码
     *
     * @param lang
     * @param areacode
     * @param phone
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/common/modifypassword")
    Observable<BaseData> postSetNewPassword(
            @Field("lang") String lang,
            @Field("areacode") String areacode,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password);



    /**
     *  重置密码接口
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/setPwd")
    Observable<BaseResponse> postSetNewPasswordStyle2(
            @Field("sid") String sid,
            @Field("passwd") String newPassword,
            @Field("passwd2") String newPassword2);
}
